/*
 * Typed access to the search_fragment layout: an error TextView, a RecyclerView and a
 * SwipeRefreshLayout. All inflate and bind overloads resolve to DataBindingUtil calls with
 * R.layout.search_fragment. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass locates the three views and
 * passes them to the constructor, together with the root view given to super.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the three id-bearing views of search_fragment. Only the subclass keeps the RelativeLayout
 * root.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {

    /**
     * Arguments arrive in field order: errorText, mRecyclerView, pullToRefresh. Each is stored
     * once here, after the super call.
     */
    protected SearchFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView errorText, androidx.recyclerview.widget.RecyclerView mRecyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.mRecyclerView = mRecyclerView;
        this.pullToRefresh = pullToRefresh;
    }


    /**
     * All three fields are marked non-null, so a subclass must supply every view. None of them is
     * looked up again later.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView errorText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;


    /**
     * Delegates to the four-argument form with the default component.
     */
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for the inflated search_fragment, attached to root only when
     * attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchFragmentBinding>inflate(inflater, frametest.com.myapplication.R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Default component and no parent.
     */
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated view has no parent, so the caller adds it to its container.
     */
    @androidx.annotation.NonNull
    public static SearchFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchFragmentBinding>inflate(inflater, frametest.com.myapplication.R.layout.search_fragment, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static SearchFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a search_fragment layout. The result is cast to this type.
     */
    public static SearchFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (SearchFragmentBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.search_fragment);
    }
}
