// Stand-in for the data binding runtime (androidx.databinding): the base class of the generated
// *Binding classes. It finds the tagged and id-bearing views of an inflated layout (mapBindings)
// and runs the bindings at once when asked to rebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    /** Root view -> its binding, as recorded by setRootTag. */
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<View, ViewDataBinding>();

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private boolean mExecuting;

    /** Describes included layouts; none of this app's layouts has any. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now (there is no frame-callback scheduling here). */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** Runs executeBindings if anything is pending; a call made while it runs is ignored. */
    public void executePendingBindings() {
        if (mExecuting || !hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Records this binding as the one belonging to the given root view. */
    protected void setRootTag(View view) {
        sBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View root) {
        return root == null ? null : sBindings.get(root);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Returns an array of numBindings views of the tree under root. The root goes to the slot its
     * tag names ("layout/<name>_0" gives slot 0), a view tagged "binding_N" to slot N, and a view
     * whose id is a key of viewsWithIds to the slot mapped to that id. Unfilled slots stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                           IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if ((isRoot && text.startsWith("layout/")) || text.startsWith("binding_")) {
                index = slotOf(text);
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The number after the last '_' of a tag, or -1. */
    private static int slotOf(String tag) {
        try {
            return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
