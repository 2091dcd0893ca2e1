/*
 * One no-argument callback that implementers run when called.
 */
package frametest.com.myapplication.ControllView;

public interface AlertInterface {
	
	void alertinterface();

}
