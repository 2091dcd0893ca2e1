/*
 * Shows a vertical list of playlist items mixed with loading rows and banner ads, picking each
 * row's kind from the item's id. Data rows get a Glide thumbnail, a cleaned title and the app
 * name, and a tap posts a PlayEventbus carrying the whole list and the tapped position. Ad rows
 * build a fresh ad view on every bind and swap it into the row's container once it loads. Rows are
 * appended through add and addAll, which change the list given to the constructor in place, so the
 * caller and the adapter share one list.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.content.Context;
import android.os.AsyncTask;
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
import frametest.com.myapplication.ControllView.FavModel;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.Custom169ImageView;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private PostViewModel postViewModel;
    /**
     * Backing list, shared with the caller; each entry's id decides its row kind (see
     * getItemViewType).
     */
    private List<Item> items;

    public MoreRecyclerViewAdapter(MainActivity context, PostViewModel postViewModel, List<Item> items) {
        this.context = context;
        this.postViewModel = postViewModel;
        this.mInflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    /**
     * Appends in order and notifies each insert on its own; an empty list changes nothing.
     */
    public void addAll(List<Item> moveResults) {
        for (Item result : moveResults) {
            add(result);
        }
    }

    public void add(Item r) {
        items.add(r);
        // The new item is last, so its index is size - 1: with 5 items before the add there are 6
        // after, and position 5 is notified.
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The value from getItemViewType picks both the layout and the holder class, one kind
        // each.
        if (viewType == AppConstants.DATA_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_more, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == AppConstants.VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.load_more, parent, false);
            return new LoadingViewHolder(v);
        } else if (viewType == AppConstants.ADS_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.banner_ads, parent, false);
            return new AdViewBannerAds(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof MyViewHolder) {

                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Placeholder and error share the movie icon; DiskCacheStrategy.ALL caches both
                // the source image and the resized result.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_movie_black_48dp)
                        .error(R.drawable.ic_movie_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Loads the medium thumbnail; a null anywhere in the snippet chain throws, and the
                // catch at the end stops the bind there.
                Glide.with(context).load(items.get(position).getSnippet().getThumbnails().getMedium().getUrl())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(myViewHolder.imgItem);

                // Removes fixed channel phrases, then trims; replace drops every occurrence, and
                // the phrase starting with "BY" is removed before the bare uppercase phrase it
                // contains, so no stray "BY" is left.
                String title = items.get(position).getSnippet().getTitle().
                        replace("Ramanand Sagars", "").
                        replace("With English Subtitles", "").
                        replace("BY RAMANAND SAGAR", "").
                        replace("जय गंगा मैया !! ", "").
                        replace("RAMANAND SAGAR", "").trim();
                myViewHolder.title.setText(title);
                // The star is hidden on every data row in this list and reset to empty, so a
                // recycled holder never carries another row's state.
                myViewHolder.favIcon.setVisibility(View.GONE);
                myViewHolder.favIcon.setImageResource(R.drawable.star_empty);
                // Builds a favourite record from the item at the bind-time position and posts it
                // with the icon to whichever EventBus subscriber takes FavModel.
                myViewHolder.favIcon.setOnClickListener(v -> {
                    VideoDb videoDb = new VideoDb();
                    videoDb.setType(AppConstants.FAVORITE_VIDEOS);
                    videoDb.setThumbnail(items.get(position).getSnippet().getThumbnails().getMedium().getUrl());
                    videoDb.setTitle(items.get(position).getSnippet().getTitle());
                    videoDb.setDesc(items.get(position).getSnippet().getChannelTitle());
                    videoDb.setVideoid(items.get(position).getSnippet().getResourceId().getVideoId());
                    EventBus.getDefault().post(new FavModel(videoDb, myViewHolder.favIcon));
                });

                // The subtitle is always the app name, not the item's channel.
                myViewHolder.subtitle.setText(context.getString(R.string.app_name));

            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
            } else if (holder instanceof AdViewBannerAds) {
                // Every bind creates a new ad view and request, so a recycled ad row loads a new
                // ad each time it is bound.
                AdViewBannerAds bannerAds = (AdViewBannerAds) holder;
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                PublisherAdView adView = new PublisherAdView(context);
                adView.setAdSizes(adSize);
                // Keeps the ad's child views from taking focus away from the list.
                adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                adView.setAdUnitId(AppController.getInstance().getBottomAdsUnit());
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        bannerAds.adView.removeAllViews();
                        // Clearing first leaves only the latest loaded ad in the container, even
                        // when the holder is bound more than once.
                        bannerAds.adView.addView(adView);
                        bannerAds.adView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        bannerAds.adView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                LinearLayout.LayoutParams adParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER_HORIZONTAL;
                // Create an ad request.
                PublisherAdRequest adRequest =
                        new PublisherAdRequest.Builder().build();

                adView.setLayoutParams(adParams);
                // Start loading the ad in the background.
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
            // Exceptions thrown while binding are dropped; the row keeps whatever was set before
            // the failing step.
            e.getMessage();
        }
    }

    //This function is used for determining the viewtype from the incoming data (items)
    @Override
    public int getItemViewType(int position) {
        // "Ads" is tested first, so an id holding both markers, e.g. "loaderAds", becomes an ad
        // row; a null id or one with neither marker gives a data row.
        if (items.get(position).getId() != null && items.get(position).getId().contains("Ads"))
            return AppConstants.ADS_ITEM;
        if (items.get(position).getId() != null && items.get(position).getId().contains("loader"))
            return AppConstants.VIEW_TYPE_LOADING;
        else
            return AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for ad rows; adsLayout is the container that the loaded ad view is put into.
     */
    private class AdViewBannerAds extends RecyclerView.ViewHolder {
        LinearLayout adView;

        AdViewBannerAds(View adView) {
            super(adView);
            this.adView = adView.findViewById(R.id.adsLayout);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Custom169ImageView imgItem;
        private TextView title;
        private TextView subtitle;
        private LinearLayout clickParent;
        private ImageView favIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            title = itemView.findViewById(R.id.tvItem);
            subtitle = itemView.findViewById(R.id.tvSubItem);
            favIcon = itemView.findViewById(R.id.favIcon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so a tap resolves to the item's current
            // index; it is -1 (NO_POSITION) while the holder is being removed, and items.get would
            // then throw.
            onItemClick(v, getAdapterPosition());
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    private void onItemClick(View view, int position) {
        // Sends the whole list and the index along with the tapped item, so the receiver has the
        // row's context in the list.
        EventBus.getDefault().post(new PlayEventbus(items.get(position), items, position));
    }

    /**
     * Checks off the main thread whether a video id is stored as a favourite, then sets the star
     * on the main thread.
     */
    private class chalkFavorite extends AsyncTask<String, Void, Boolean> {

        ImageView favIcon;
        String videoId;

        public chalkFavorite(ImageView favIcon, String videoId) {
            this.favIcon = favIcon;
            this.videoId = videoId;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            List<VideoDb> videoDbs = DatabaseClient.getInstance(context)
                    .getAppDatabase()
                    .taskDao()
                    .isFavAvailable(videoId);
            // Any matching row counts as a favourite; an empty result gives false.
            if (videoDbs.size() > 0)
                return true;
            return false;

        }

        @Override
        protected void onPostExecute(Boolean isFav) {
            if (isFav) {
                favIcon.setImageResource(R.drawable.star_fill);
            } else {
                favIcon.setImageResource(R.drawable.star_empty);
            }
        }
    }
}
