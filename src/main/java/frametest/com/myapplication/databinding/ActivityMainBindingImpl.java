/*
 * Concrete binding for activity_main. The constructor collects the inflated tree into a nine-slot
 * array laid out by sViewsWithIds, hands the slots to the base constructor, attaches itself to the
 * root and schedules a first pass. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings do no view work. Their only state is mDirtyFlags, which is
 * read and written under this object's lock.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the layout's document order. The root RelativeLayout has no entry and
        // always fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(frametest.com.myapplication.R.id.searchLayout, 1);
        sViewsWithIds.put(frametest.com.myapplication.R.id.searchText, 2);
        sViewsWithIds.put(frametest.com.myapplication.R.id.searchButton, 3);
        sViewsWithIds.put(frametest.com.myapplication.R.id.fragmentContainer, 4);
        sViewsWithIds.put(frametest.com.myapplication.R.id.playerLayout, 5);
        sViewsWithIds.put(frametest.com.myapplication.R.id.playerContainer, 6);
        sViewsWithIds.put(frametest.com.myapplication.R.id.playerBottomContainer, 7);
        // bottomAdsLayout takes the highest slot, 8, which is why the array is sized 9.
        sViewsWithIds.put(frametest.com.myapplication.R.id.bottomAdsLayout, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight id-bearing views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to the RelativeLayout because the root fills that slot. The remaining
        // casts must match the slot numbers assigned in the static block.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
        );
        // Clears the layout tag that mapping read from the root, so setRootTag can then attach
        // this binding to it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single dirty bit this binding uses. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as accepted, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so hasPendingBindings returns false once
        // this pass has begun.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
