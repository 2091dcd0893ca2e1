/*
 * Shows a vertical list of video `Item`s, with ad banners mixed in. `getItemViewType` marks a row
 * as an ad when its id contains "Ads", and `onCreateViewHolder` inflates a matching layout. Video
 * rows load their thumbnail with Glide, show a cleaned title, and show a delete icon only for
 * favorite items; deletion is handed to the fragment. A tap posts a `PlayEventbus` carrying the
 * item, the whole list and the position. `setFragmentObject` must be called before any delete or
 * removal, because both use the fragment field.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.Fragment.FavNorificationFragment;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.Custom169ImageView;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Item> items;
    private Context context;
    /**
     * Set only through `setFragmentObject` and null until then; `remove` and the delete icon both
     * call into it.
     */
    private FavNorificationFragment favNorificationFragment;
    private PostViewModel postViewModel;

    public MoreFavoriteAdapter(MainActivity context, PostViewModel postViewModel, List<Item> items) {
        this.context = context;
        this.postViewModel = postViewModel;
        this.mInflater = LayoutInflater.from(this.context);
        this.items = items;
    }
    /**
     * Adds items one at a time, so each one gets its own `notifyItemInserted` call.
     */
    public void addAll(List<Item> moveResults) {
        for (Item item : moveResults) {
            add(item);
        }
    }


    public void add(Item item) {
        items.add(item);
        // The new item is last, so its position is size − 1; adding to a list of 4 notifies
        // position 4.
        notifyItemInserted(items.size() - 1);
    }

    public void remove(int index) {
        items.remove(index);
        notifyItemRemoved(index);
        // Rebinds the rows from `index` onward, so the positions captured by their delete
        // listeners shift down to match the shortened list.
        notifyItemRangeChanged(index, items.size());
        // When the last item is removed, the fragment switches to its no-data state.
        if (items.size() == 0) {
            favNorificationFragment.setNodataAvailable();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each view type maps to its own layout; an unknown type returns null.
        if (viewType == AppConstants.DATA_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_more, viewGroup, false);
            return new MoreFavoriteAdapter.MyViewHolder(view);
        } else if (viewType == AppConstants.VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.load_more, viewGroup, false);
            return new LoadingViewHolder(view);
        } else if (viewType == AppConstants.ADS_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.banner_ads, viewGroup, false);
            return new AdViewBannerAds(view);
        }

        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof MoreFavoriteAdapter.MyViewHolder) {
                MoreFavoriteAdapter.MyViewHolder myViewHolder = (MoreFavoriteAdapter.MyViewHolder) holder;
                // The same icon is used as placeholder and error image, and every image is cached
                // on disk.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_movie_black_48dp)
                        .error(R.drawable.ic_movie_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(items.get(position).getSnippet().getThumbnails().getLargestUrl())
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(myViewHolder.imgItem);

                // Removes several fixed phrases from the title wherever they occur, then trims the
                // ends.
                myViewHolder.title.setText(items.get(position).getSnippet().getTitle().replace("Ramanand Sagars", "")
                        .replace("With English Subtitles", "")
                        .replace("BY RAMANAND SAGAR", "")
                        .replace("\u091c\u092f \u0917\u0902\u0917\u093e \u092e\u0948\u092f\u093e !! ", "")
                        .replace("RAMANAND SAGAR", "").trim());
                myViewHolder.subtitle.setText(context.getString(R.string.app_name));
                // Only favorite items show the delete icon; the icon is hidden on every other row.
                if (items.get(position).getType().equals(AppConstants.FAVORITE_VIDEOS)) {
                    myViewHolder.favIcon.setVisibility(View.VISIBLE);
                    myViewHolder.favIcon.setImageResource(R.drawable.delete_emty);
                } else {
                    myViewHolder.favIcon.setVisibility(View.GONE);
                }

                // Captures the position at bind time, so it depends on `remove` triggering a
                // rebind; the fragment receives the whole list and the index to delete.
                myViewHolder.favIcon.setOnClickListener(view -> {
                    if (items.get(position).getType().equals(AppConstants.FAVORITE_VIDEOS)) {
                        favNorificationFragment.deletFav(items, position);
                    }
                });
            } else if (holder instanceof LoadingViewHolder) {
                MoreFavoriteAdapter.LoadingViewHolder loadingViewHolder = (MoreFavoriteAdapter.LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            } else if (holder instanceof AdViewBannerAds) {
                final AdViewBannerAds adHolder = (AdViewBannerAds) holder;
                // Each bind builds a new medium-rectangle ad view and requests an ad for it.
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;

                final PublisherAdView adView = new PublisherAdView(context);
                adView.setAdSizes(adSize);
                adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // The ad unit id is read from the app controller singleton at bind time.
                adView.setAdUnitId(AppController.getInstance().getBottomAdsUnit());

                // The container shows the ad only after it loads, replacing any earlier ad view;
                // on failure the container is hidden.
                adView.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        adHolder.adView.removeAllViews();
                        adHolder.adView.addView(adView);
                        adHolder.adView.setVisibility(View.VISIBLE);
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        adHolder.adView.setVisibility(View.GONE);
                    }

                    public void onAdOpened() {
                    }
                });
                LinearLayout.LayoutParams params
                        = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adView.setLayoutParams(params);
                adView.loadAd(adRequest);
            }
        } catch (Exception ex) {
            // Any exception during binding is swallowed, and the row keeps whatever it showed
            // before.
            ex.getMessage();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The check is case-sensitive and matches anywhere in the id, so "x_Ads_1" becomes an ad
        // row; a null id always gives a video row.
        if (items.get(position).getId() != null &&
                items.get(position).getId().contains("Ads")) {
            return AppConstants.ADS_ITEM;
        } else {
            return AppConstants.DATA_LOADING;
        }
    }

    /**
     * Returns the total number of items in the data set
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setFragmentObject(FavNorificationFragment favNorificationFragment) {
        this.favNorificationFragment = favNorificationFragment;
    }

    /**
     * Holds the views of one video row, and sends row taps to `onItemClick`.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Custom169ImageView imgItem;
        private TextView title, subtitle;
        private ImageView favIcon;
        private LinearLayout clickParent;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            title = itemView.findViewById(R.id.tvItem);
            subtitle = itemView.findViewById(R.id.tvSubItem);
            favIcon = itemView.findViewById(R.id.favIcon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the position at click time rather than at bind time; a row being removed has
            // none.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                onItemClick(view, getAdapterPosition());

        }
    }

    private void onItemClick(View v, int pos) {
        // Subscribers receive the tapped item together with the whole backing list and its index.
        EventBus.getDefault().post(new PlayEventbus(items.get(pos), items, pos));

    }

    /**
     * Holds the spinner shown by a loading row.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    private class AdViewBannerAds extends RecyclerView.ViewHolder {
        LinearLayout adView;

        AdViewBannerAds(View view) {
            super(view);
            // The container that receives the loaded ad view, or is hidden when loading fails.
            adView = view.findViewById(R.id.adsLayout);
        }
    }
}
