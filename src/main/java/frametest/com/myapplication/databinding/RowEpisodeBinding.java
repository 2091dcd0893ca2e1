/*
 * Abstract holder for the row_episode layout, keeping final references to two ImageViews, a
 * ConstraintLayout and two TextViews, all set by the protected constructor. The static inflate
 * overloads resolve to DataBindingUtil.inflate with R.layout.row_episode, and the bind overloads
 * resolve to ViewDataBinding.bind. An overload that omits a DataBindingComponent supplies
 * DataBindingUtil.getDefaultComponent(), and one that omits a parent inflates with null and false.
 */
package frametest.com.myapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowEpisodeBinding extends ViewDataBinding {

    /**
     * Argument order is imageView, menuOption, parentClick, txtDescripton, txtOffer; subclasses
     * must match it, because both ImageViews share a type, as do both TextViews, so a swap would
     * still compile.
     */
    protected RowEpisodeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView, android.widget.ImageView menuOption
            , androidx.constraintlayout.widget.ConstraintLayout parentClick
            , android.widget.TextView txtDescripton, android.widget.TextView txtOffer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.menuOption = menuOption;
        this.parentClick = parentClick;
        this.txtDescripton = txtDescripton;
        this.txtOffer = txtOffer;
    }


    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView menuOption;
    /**
     * parentClick is a ConstraintLayout inside the row, separate from the layout's outer view, for
     * which this class holds no field.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentClick;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtDescripton;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtOffer;


    @androidx.annotation.NonNull
    public static RowEpisodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RowEpisodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which XML is inflated; bind below uses the same id.
        return androidx.databinding.DataBindingUtil.<RowEpisodeBinding>inflate(inflater, frametest.com.myapplication.R.layout.row_episode, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static RowEpisodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RowEpisodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowEpisodeBinding>inflate(inflater, frametest.com.myapplication.R.layout.row_episode, null, false, bindingComponent);
    }

    public static RowEpisodeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowEpisodeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Reuses any binding already tagged on view, otherwise builds one for row_episode, then
        // narrows it to this type.
        return (RowEpisodeBinding) bind(bindingComponent, view, frametest.com.myapplication.R.layout.row_episode);
    }
}
