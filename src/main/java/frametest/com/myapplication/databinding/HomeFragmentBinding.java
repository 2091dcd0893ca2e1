/*
 * Typed access to the home_fragment layout, exposing its RecyclerView and the SwipeRefreshLayout
 * that is the root. Each inflate and bind overload resolves to a DataBindingUtil call with
 * R.layout.home_fragment. Whenever no component is passed, DataBindingUtil.getDefaultComponent()
 * is used instead. A subclass builds the instance and hands both views to the constructor.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the home_fragment views. pullToRefresh is the root SwipeRefreshLayout itself.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views already found in the inflated layout. Both final fields are set
     * here, after the super call, and never change.
     */
    protected HomeFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView mRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.pullToRefresh = pullToRefresh;
    }


    /**
     * Sits inside pullToRefresh, which is the root, so the two fields always hold distinct views.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;


    /**
     * Fills in the default component and delegates to the four-argument form.
     */
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding returned is for the inflated home_fragment root, whether or not that root is
     * attached to root.
     */
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HomeFragmentBinding>inflate(inflater, frametest.com.myapplication.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attach, so the caller must add the returned root view to a container
     * itself.
     */
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HomeFragmentBinding>inflate(inflater, frametest.com.myapplication.R.layout.home_fragment, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static HomeFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a home_fragment layout. The result is cast to this type.
     */
    public static HomeFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HomeFragmentBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.home_fragment);
    }
}
