/*
 * Shows playlist items in a list with a cleaned title, the app name, a bundled font, the largest
 * thumbnail and a favourite star whose state is read from the local database. Null entries become
 * loading rows. A row tap posts a PlayEventbus with the whole list and position; a star tap posts
 * a FavModel with a record built from the item and the icon itself. Each bind tags the star with
 * the video id and starts a chalkFavorite task, which paints the star only if the tag still
 * matches, so results from earlier binds of a recycled row are dropped.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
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

import frametest.com.myapplication.ControllView.FavModel;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RowHorizantalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Held by reference from the caller; null entries are drawn as loading rows.
     */
    List<Item> itemsList;
    private String[] monthsArray = new String[]{"Jan.", "Feb.", "Mar.", "Apr.", "May", "Jun.", "Jul.", "Aug.", "Sep.", "Oct.", "Nov.", "Dec."};
    private String nextTocken;

    public RowHorizantalAdapter(Context mContext, List<Item> itemsList, String nextTocken) {

        this.mContext = mContext;
        this.itemsList = itemsList;
        this.nextTocken = nextTocken;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            try {
                MyViewHolder myHolder = (MyViewHolder) holder;
                // Strips fixed channel phrases and trims; the "BY" phrase goes before the bare
                // phrase it contains, so no stray "BY" is left.
                String title = (itemsList.get(position).getSnippet().getTitle()).
                        replace("Ramanand Sagars", "").
                        replace("With English Subtitles", "").
                        replace("BY RAMANAND SAGAR", "").
                        replace("जय गंगा मैया !! ", "").
                        replace("RAMANAND SAGAR", "").trim();
                myHolder.title.setText(title);

                // The subtitle is always the app name.
                myHolder.tvSubItem.setText(mContext.getText(R.string.app_name));
                // The font file is read from assets on every bind; if it is missing this throws,
                // and the thumbnail, click handlers and star below are left unset for that row.
                Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/avenir_black.otf");
                myHolder.title.setTypeface(typeface);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_movie_black_48dp)
                        .error(R.drawable.ic_movie_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Shows the largest thumbnail, while a saved favourite stores the medium one (see
                // the star handler).
                Glide.with(mContext).load(itemsList.get(position).getSnippet().getThumbnails().getLargestUrl())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(myHolder.thumbnail);
                // Uses the position captured at bind time, and posts the whole list so the
                // receiver knows where the row sits.
                myHolder.clickParent.setOnClickListener(view -> {
                    EventBus.getDefault().post(new PlayEventbus(itemsList.get(position), itemsList, position));
                });
                // Starts one background lookup for each bind; the star changes when that lookup
                // finishes, unless the holder has been bound to another video by then.
                myHolder.favIcon.setTag(itemsList.get(position).getSnippet().getResourceId().getVideoId());
                // AsyncTask.execute runs tasks one after another on a shared serial executor, so
                // fast scrolling queues one lookup per bind.
                new chalkFavorite(myHolder.favIcon, itemsList.get(position).getSnippet().getResourceId().getVideoId()).execute();
                // getType() must not be null here. Items of type "DM" hide the star, though the
                // lookup above still runs for them; a reused holder shows it again for others.
                if (itemsList.get(position).getType().equalsIgnoreCase("DM"))
                    myHolder.favIcon.setVisibility(View.GONE);
                else
                    myHolder.favIcon.setVisibility(View.VISIBLE);
                // The record saved as a favourite holds the medium thumbnail, the raw title, the
                // channel title as description and the video id.
                myHolder.favIcon.setOnClickListener(v -> {
                    VideoDb videoDb = new VideoDb();
                    videoDb.setType(AppConstants.FAVORITE_VIDEOS);
                    videoDb.setThumbnail(itemsList.get(position).getSnippet().getThumbnails().getMedium().getUrl());
                    videoDb.setTitle(itemsList.get(position).getSnippet().getTitle());
                    videoDb.setDesc(itemsList.get(position).getSnippet().getChannelTitle());
                    videoDb.setVideoid(itemsList.get(position).getSnippet().getResourceId().getVideoId());
                    EventBus.getDefault().post(new FavModel(videoDb, myHolder.favIcon));
                });
            } catch (Exception e) {
                // Exceptions during binding are dropped; steps after the failing one are skipped.
                e.getMessage();
            }
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    //This function is used for determining the viewtype from the incoming data (itemsList)
    @Override
    public int getItemViewType(int position) {
        // A null entry yields a loading row, so the bind code never dereferences a null item.
        return (itemsList.get(position) == null) ? AppConstants.VIEW_TYPE_LOADING : AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AppConstants.DATA_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_media, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == AppConstants.VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(v);
        }

        return null;
    }

    /**
     * Holds the icon while the lookup runs and applies the result on the main thread, if the icon
     * still shows the same video.
     */
    @SuppressLint("StaticFieldLeak")
    private class chalkFavorite extends AsyncTask<String, Void, Boolean> {

        ImageView favIcon;
        String videoId;

        /**
         * videoId is the value the star was tagged with when this task was created; it is compared
         * to the tag again when the task finishes.
         */
        public chalkFavorite(ImageView favIcon, String videoId) {
            this.favIcon = favIcon;
            this.videoId = videoId;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Runs off the main thread, as a blocking database query must.
            List<VideoDb> videoDbs = DatabaseClient.getInstance(mContext)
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
            // Example: a holder bound to video A starts a lookup, is then rebound to video B and
            // tagged B; when A's result arrives the tag no longer matches, so it is ignored.
            if (!Objects.equals(videoId, favIcon.getTag())) {
                return;
            }
            if (isFav) {
                favIcon.setImageResource(R.drawable.star_fill);
            } else {
                favIcon.setImageResource(R.drawable.star_empty);
            }
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail, favIcon;
        private TextView title;
        private TextView tvSubItem;
        private LinearLayout clickParent;

        private MyViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgItem);
            // favIcon is present only in this row layout's holder; the loading holder has no star.
            favIcon = itemView.findViewById(R.id.favIcon);
            title = itemView.findViewById(R.id.tvItem);
            tvSubItem = itemView.findViewById(R.id.tvSubItem);
            clickParent = itemView.findViewById(R.id.clickParent);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar1);
        }
    }
}
