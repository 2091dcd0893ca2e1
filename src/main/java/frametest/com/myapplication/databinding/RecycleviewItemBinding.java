/*
 * Abstract holder for the recycleview_item layout, with final references to a RecyclerView, a
 * TextView and the RelativeLayout stored as parents. The inflate and bind overloads each end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.recycleview_item. Overloads
 * without a component take DataBindingUtil.getDefaultComponent(), and the ones without a parent
 * inflate detached.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecycleviewItemBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; each view argument must already be cast to its field's type,
     * since the fields are final and never reassigned.
     */
    protected RecycleviewItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView noDataAvailable
            , android.widget.RelativeLayout parents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.noDataAvailable = noDataAvailable;
        this.parents = parents;
    }


    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView noDataAvailable;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout parents;


    @androidx.annotation.NonNull
    public static RecycleviewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so both paths share one inflate call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecycleviewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, LayoutInflater adds the new view to root
        // before the binding is returned.
        return androidx.databinding.DataBindingUtil.<RecycleviewItemBinding>inflate(inflater, frametest.com.myapplication.R.layout.recycleview_item, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static RecycleviewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the layout's own root layout parameters are not resolved against any
        // ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecycleviewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RecycleviewItemBinding>inflate(inflater, frametest.com.myapplication.R.layout.recycleview_item, null, false, bindingComponent);
    }

    public static RecycleviewItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecycleviewItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already attached to an existing view of this layout, or creates one,
        // and casts it to this type.
        return (RecycleviewItemBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.recycleview_item);
    }
}
