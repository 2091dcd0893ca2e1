/*
 * Gives typed access to the views of the activity_main layout. Every inflate overload ends in
 * DataBindingUtil with the activity_main layout id, using the default binding component unless the
 * caller passes one. bind wraps a view tree that has already been inflated. The view fields are
 * filled once, by the protected constructor, from the subclass's slot array.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_main views. mainLayout is the root RelativeLayout itself, not a child.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Parameters follow field-name order, not layout order, so when the subclass casts its slots
     * each cast must line up with the parameter in the same position. Passing, say, slot 4 where
     * searchText is expected would fail the EditText cast.
     */
    protected ActivityMainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout bottomAdsLayout, android.widget.FrameLayout fragmentContainer
            , android.widget.RelativeLayout mainLayout, android.widget.FrameLayout playerBottomContainer
            , android.widget.FrameLayout playerContainer, android.widget.LinearLayout playerLayout
            , android.widget.ImageView searchButton, android.widget.LinearLayout searchLayout
            , android.widget.EditText searchText
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAdsLayout = bottomAdsLayout;
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
        this.playerBottomContainer = playerBottomContainer;
        this.playerContainer = playerContainer;
        this.playerLayout = playerLayout;
        this.searchButton = searchButton;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }


    /**
     * Each view field is final and set only in the constructor. If the views are replaced later,
     * these references are not updated.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomAdsLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mainLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout playerBottomContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout playerContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout playerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout searchLayout;
    @androidx.annotation.NonNull
    public final android.widget.EditText searchText;


    /**
     * Forwards with the default component. The parent supplies layout params, and the view is
     * added to it only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, frametest.com.myapplication.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless form: the returned root has no parent layout params, and the caller must attach
     * it.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false here means inflation neither reads params from a parent nor
        // attaches the view to one.
        return androidx.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, frametest.com.myapplication.R.layout.activity_main, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must be the root of an activity_main layout.
     */
    public static ActivityMainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and the result is cast to
        // this type.
        return (ActivityMainBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.activity_main);
    }
}
