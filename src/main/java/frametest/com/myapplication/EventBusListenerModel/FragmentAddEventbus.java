/*
 * Value holder carrying one fragment type string, set by the constructor and read through a
 * getter.
 */
package frametest.com.myapplication.EventBusListenerModel;

public class FragmentAddEventbus {
    String fragmentType;

    public String getFragmentType() {
        return fragmentType;
    }

    public FragmentAddEventbus(String fragmentType) {
        this.fragmentType = fragmentType;
    }
}
