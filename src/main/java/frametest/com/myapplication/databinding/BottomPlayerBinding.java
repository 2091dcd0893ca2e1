/*
 * Typed access to the bottom_player layout. Every inflate and bind overload ends in a
 * DataBindingUtil call with R.layout.bottom_player. The overloads that take no component argument
 * fill in DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass such
 * as BottomPlayerBindingImpl, whose constructor passes the mapped RecyclerView here.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the bottom_player view. recyclerView is the root RecyclerView itself.
 */
public abstract class BottomPlayerBinding extends ViewDataBinding {

    /**
     * Only subclasses call this. BottomPlayerBindingImpl passes 0 local fields, because its layout
     * observes nothing, and passes the view from slot 0 as recyclerView.
     */
    protected BottomPlayerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * Same as the four-argument form, with the default binding component.
     */
    @androidx.annotation.NonNull
    public static BottomPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the view is added to root. Either way, the binding returned is
     * for the inflated bottom_player root.
     */
    @androidx.annotation.NonNull
    public static BottomPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<BottomPlayerBinding>inflate(inflater, frametest.com.myapplication.R.layout.bottom_player, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static BottomPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is inflated unattached and the caller adds it to
     * a container later.
     */
    @androidx.annotation.NonNull
    public static BottomPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<BottomPlayerBinding>inflate(inflater, frametest.com.myapplication.R.layout.bottom_player, null, false, bindingComponent);
    }

    /**
     * Uses the default component, like the inflate overloads that take no component.
     */
    public static BottomPlayerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a bottom_player layout. The result is cast to this type.
     */
    public static BottomPlayerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (BottomPlayerBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.bottom_player);
    }
}
