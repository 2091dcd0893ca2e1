/*
 * Abstract holder for the more_music_cast layout that keeps final references to its RecyclerView,
 * ProgressBar, LinearLayout and TabLayout, each set once by the constructor. The static inflate
 * and bind overloads funnel into DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.more_music_cast. When no DataBindingComponent is passed, they fill in the default one,
 * and they return the concrete subclass typed as this class.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoreMusicCastBinding extends ViewDataBinding {
    /**
     * Subclasses pass views already cast from the mapBindings slots; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected MoreMusicCastBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.ProgressBar pBar3
            , android.widget.LinearLayout parentLayout, com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.pBar3 = pBar3;
        this.parentLayout = parentLayout;
        this.tabLayout = tabLayout;
    }


    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pBar3;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout parentLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;


    @androidx.annotation.NonNull
    public static MoreMusicCastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MoreMusicCastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return androidx.databinding.DataBindingUtil.<MoreMusicCastBinding>inflate(inflater, frametest.com.myapplication.R.layout.more_music_cast, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MoreMusicCastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MoreMusicCastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is detached and gets no parent
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<MoreMusicCastBinding>inflate(inflater, frametest.com.myapplication.R.layout.more_music_cast, null, false, bindingComponent);
    }

    public static MoreMusicCastBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreMusicCastBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one,
        // then casts the resulting binding to this type.
        return (MoreMusicCastBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.more_music_cast);
    }
}
