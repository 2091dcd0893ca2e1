/*
 * An empty class with no fields or methods.
 */
package frametest.com.myapplication.ControllView;

public class AdsModel {

}
