/*
 * Home-list section that always adds one row built from the bottom_top layout. The holder finds
 * four LinearLayout buttons and hides the layout's two text views. onBind gives each button a
 * listener that posts a FragmentAddEventbus carrying a key from AppConstants, and whoever
 * subscribes to that event on the default bus opens the matching screen. Because the keys are the
 * same ones the player's header row sends, both places reach the same screens.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-row strip of shortcuts (favourites, notifications, share, rating); each posts its
 * fragment key over the event bus, as the player's header row does.
 */
public class ExtrafavNoShar extends Section<ExtrafavNoShar.MiscSectionHolder> {
    private Context mContext;
    private PostViewModel postViewModel;

    public ExtrafavNoShar(Context mContext, PostViewModel postViewModel) {
        this.mContext = mContext;
        this.postViewModel = postViewModel;
    }

    // ======================================================== //
    // ========----- Section implementation methods -----======= //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.bottom_top;
    }

    @Override
    public void onBind(MiscSectionHolder holder, int position) {
        // Listeners are set on every bind. Each setOnClickListener call replaces the view's
        // previous listener, so rebinding a recycled holder never stacks them.
        holder.favAction.setOnClickListener(v ->
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.FAVORITE_FRAGMENT)));
        holder.notificationIcon.setOnClickListener(v ->
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_FRAGMENT)));
        // Share and rating go through the same event type as the screens, with their own keys, so
        // the subscriber chooses the action from the key.
        holder.share.setOnClickListener(v ->
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_SHARE)));
        holder.rating.setOnClickListener(v ->
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_RATING)));
    }

    @Override
    public int getItemCount() {
        // Always one row; the strip has no data of its own.
        return 1;
    }

    @Override
    public MiscSectionHolder getViewHolder(View view) {
        return new MiscSectionHolder(view);
    }

    // ======================================================== //
    // =============------- View Holder class -------============ //
    // ======================================================== //

    public static class MiscSectionHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so onBind can reach them.
         */
        LinearLayout notificationIcon, rating, share, favAction;

        public MiscSectionHolder(View view) {
            super(view);
            notificationIcon = view.findViewById(R.id.notificationIcon);
            rating = view.findViewById(R.id.rating);
            share = view.findViewById(R.id.share);
            favAction = view.findViewById(R.id.favAction);
            // The layout's title and description belong to the player's header row; the home
            // strip has none, so they are hidden.
            TextView title = view.findViewById(R.id.textView3);
            // Both ids must exist in bottom_top; a missing one makes findViewById return null and
            // setVisibility throw.
            TextView description = view.findViewById(R.id.textView4);
            title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }
    }
}
