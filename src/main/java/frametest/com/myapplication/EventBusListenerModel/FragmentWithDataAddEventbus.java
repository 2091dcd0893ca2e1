package frametest.com.myapplication.EventBusListenerModel;

/**
 * Event that carries a fragment type and an untyped payload, both fixed at construction.
 */
public class FragmentWithDataAddEventbus {
    String fragmentType;
    Object data;

    public String getFragmentType() {
        return fragmentType;
    }

    /**
     * Returns the payload as a plain Object. Callers cast it themselves.
     */
    public Object getData() {
        return data;
    }

    public FragmentWithDataAddEventbus(String fragmentType, Object data) {
        this.fragmentType = fragmentType;
        this.data = data;
    }
}
