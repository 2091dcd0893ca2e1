/*
 * Binds a list of playlist Items to RecyclerView rows that show a thumbnail, a title, a
 * description and a favourite icon. Rows are added with add or addAll, and each added item
 * notifies one inserted position at the end of the list. Binding a row starts a background
 * database lookup that sets the star image for that video. Taps become EventBus posts: a row tap
 * posts a PlayEventbus with the item, the whole list and the position, and a favourite-icon tap
 * posts a FavModel carrying a new VideoDb record and the icon view. Loading and banner-ad holders
 * exist, but getItemViewType reports DATA_LOADING for every position.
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
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.Custom169ImageView;
import frametest.com.myapplication.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Backing list held by reference with the caller; add changes it in place, and click events
     * pass this same list on.
     */
    private List<Item> items;
    private Context context;
    private PostViewModel postViewModel;


    /**
     * The activity is the Context used for Glide loads and for the database lookups in
     * chalkFavorite.
     */
    public SearchRecyclerViewAdapter(MainActivity context, PostViewModel postViewModel, List<Item> items, ArrayList<HomeModel> homeModel) {
        this.context = context;
        this.postViewModel = postViewModel;
        this.items = items;
        mInflater = LayoutInflater.from(this.context);
    }

    /**
     * Adds items one at a time, so each item fires its own notifyItemInserted instead of one range
     * notification; an empty list changes nothing.
     */
    public void addAll(List<Item> moveResults) {
        for (Item result : moveResults) {
            add(result);
        }
    }


    public void add(Item r) {
        items.add(r);
        // The new item is at the last index, so size minus one is its position; a list of 4 grows
        // to 5 and position 4 is reported.
        notifyItemInserted(items.size() - 1);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks the layout and holder: DATA_LOADING gives the video row,
        // VIEW_TYPE_LOADING the progress row, and ADS_ITEM the banner container.
        if (viewType == AppConstants.DATA_LOADING) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_more, parent, false);
            return new MyViewHolder(viewItem);
        } else if (viewType == AppConstants.VIEW_TYPE_LOADING) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.load_more, parent, false);
            return new LoadingViewHolder(viewItem);
        } else if (viewType == AppConstants.ADS_ITEM) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.banner_ads, parent, false);
            return new AdViewBannerAds(viewItem);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = ((MyViewHolder) holder);

                // Disk and memory caching are both off, so every bind fetches the thumbnail again;
                // the movie icon shows while loading and on error.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_movie_black_48dp)
                        .error(R.drawable.ic_movie_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);

                // A fresh AsyncTask starts on each bind, and the star image is set later on the
                // main thread when the lookup finishes.
                new chalkFavorite(myViewHolder.favIcon, items.get(position).getSnippet().getResourceId().getVideoId()).execute();

                Glide.with(context).load(items.get(position).getSnippet().getThumbnails().getLargestUrl())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(myViewHolder.imgItem);


                myViewHolder.title.setText(items.get(position).getSnippet().getTitle() + System.getProperty("line.separator"));
                myViewHolder.subtitle.setText(items.get(position).getSnippet().getDescription());

                // The icon is hidden right after the lookup starts; onPostExecute changes only its
                // image, not its visibility.
                myViewHolder.favIcon.setVisibility(View.GONE);

                // The listener uses the position captured at bind time, not getAdapterPosition, so
                // it reads the index this holder was last bound with.
                myViewHolder.favIcon.setOnClickListener(v -> {

                    VideoDb videoDb = new VideoDb();

                    // The record is tagged FAVORITE_VIDEOS and filled from the same snippet fields
                    // the row shows; nothing is stored here, because the EventBus subscriber
                    // receives the record together with the icon view.
                    videoDb.setType(AppConstants.FAVORITE_VIDEOS);
                    videoDb.setThumbnail(items.get(position).getSnippet().getThumbnails().getLargestUrl());
                    videoDb.setTitle(items.get(position).getSnippet().getTitle());
                    videoDb.setDesc(items.get(position).getSnippet().getDescription());
                    videoDb.setVideoid(items.get(position).getSnippet().getResourceId().getVideoId());

                    EventBus.getDefault().post(new FavModel(videoDb, myViewHolder.favIcon));

                });


            } else if (holder instanceof LoadingViewHolder) {
                ((SearchRecyclerViewAdapter.LoadingViewHolder) holder).progressBar.setIndeterminate(true);
            } else if (holder instanceof AdViewBannerAds) {
                //set up ad view
                AdViewBannerAds adViewBannerAds = (AdViewBannerAds) holder;
                // A new PublisherAdView is built on every bind of an ad holder, sized as a medium
                // rectangle, with its ad unit taken from AppController's getBottomAdsUnit.
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                PublisherAdView adView = new PublisherAdView(context);
                adView.setAdSizes(adSize);
                // Keeps focus from reaching the ad's child views.
                adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                adView.setAdUnitId(AppController.getInstance().getBottomAdsUnit());
                adView.setAdListener(new AdListener() {

                    // The container receives the ad view only after a successful load; earlier
                    // children are removed first, so a rebound holder holds one ad view at a time.
                    @Override
                    public void onAdLoaded() {
                        //add the ad view into the parent layout and make the parent layout visible
                        adViewBannerAds.adView.removeAllViews();
                        adViewBannerAds.adView.addView(adView);
                        adViewBannerAds.adView.setVisibility(View.VISIBLE);
                    }

                    // On failure the container is set to GONE, so the empty slot takes no space in
                    // the list.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        adViewBannerAds.adView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                    }
                });
                // Full width, wrapping height, centred horizontally inside the LinearLayout
                // container.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                params.gravity = Gravity.CENTER_HORIZONTAL;
                PublisherAdRequest adRequest =
                        new PublisherAdRequest.Builder().build();


                adView.setLayoutParams(params);

                //request ad
                adView.loadAd(adRequest);

            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports DATA_LOADING, so onCreateViewHolder builds only MyViewHolder rows
        // for this adapter.
        return AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row views; the whole item view is its own click listener and sends taps to
     * onItemClick.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private LinearLayout clickParent;
        private Custom169ImageView imgItem;

        private TextView title;

        private TextView subtitle;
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
            // getAdapterPosition gives the position at tap time, which can differ from the
            // bind-time position if items have moved.
            onItemClick(v, getAdapterPosition());
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View viewloading) {
            super(viewloading);
            progressBar = viewloading.findViewById(R.id.progressBar);
        }

    }


    /**
     * Posts the tapped item together with the full list and its index, so the subscriber gets both
     * the list and the starting position.
     */
    private void onItemClick(View v, int adapterPosition) {
        EventBus.getDefault().post(
                new PlayEventbus(items.get(adapterPosition), items, adapterPosition)
        );
    }


    // Checks in the background whether the video is stored as a favourite and sets the star icon
    private class chalkFavorite extends AsyncTask<String, Void, Boolean> {


        /**
         * The target icon and the video id are fixed at construction, because execute is called
         * with no arguments.
         */
        ImageView favIcon;
        String videoId;

        public chalkFavorite(ImageView favIcon, String videoId) {

            this.favIcon = favIcon;
            this.videoId = videoId;

        }

        @Override
        protected Boolean doInBackground(String... strings) {

            // Runs off the main thread; the video counts as a favourite when isFavAvailable
            // returns one or more rows for this id.
            List<VideoDb> favTrueData = DatabaseClient.getInstance(context).getAppDatabase()
                    .taskDao()
                    .isFavAvailable(videoId);

            if (favTrueData.size() > 0) {
                return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isFav) {
            // Runs on the main thread: a filled star for a favourite, an empty star otherwise.
            if (isFav) {
                favIcon.setImageResource(R.drawable.star_fill);
            } else {
                favIcon.setImageResource(R.drawable.star_empty);
            }


        }
    }


    /**
     * Wraps the adsLayout container that receives the PublisherAdView once an ad loads.
     */
    private class AdViewBannerAds extends RecyclerView.ViewHolder {
        LinearLayout adView;

        AdViewBannerAds(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adsLayout);
        }

    }

}
