package frametest.com.myapplication.EventBusListenerModel;

/**
 * Event that carries a fragment type and an untyped payload, both fixed at construction.
 */
public class FragmentWithDataAddEventbus {
    String fragmentType;
    Object object;

    public String getFragmentType() {
        return fragmentType;
    }

    /**
     * Returns the payload as a plain Object. Callers cast it themselves, whatever the getter's
     * name suggests.
     */
    public Object getFragment() {
        return object;
    }

    public FragmentWithDataAddEventbus(String fragmentType, Object object) {
        this.fragmentType = fragmentType;
        this.object = object;
    }
}
