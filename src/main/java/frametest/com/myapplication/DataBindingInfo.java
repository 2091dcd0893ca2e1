package frametest.com.myapplication;

/**
 * com.app.ramayan
 * 13
 * 1.0
 */
public class DataBindingInfo {

}
