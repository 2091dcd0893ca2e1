/*
 * Shows the entries of one EpisodeVideos object as thumbnail cards in the same way as
 * SerialAdapter: row_serial_media rows are sized and shaped by getWidth, getHeight and getRound,
 * and a click posts a FragmentWithDataAddEventbus for SERIAL_MORE_FRAGMENT with the entry's videos
 * list id. It differs in two ways: square thumbnails may use Glide's disk cache, and square cards
 * keep a 2-pixel inner padding. The view type is DATA_LOADING for every position, so each row is a
 * MyViewHolder. The inner holders are non-static and read itemsList while they are built.
 */
package frametest.com.myapplication.ControllView.SerialAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.EventBusListenerModel.FragmentWithDataAddEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.CircleTransform;
import frametest.com.myapplication.Utility.OnSingleClickListener;
import frametest.com.myapplication.app.AppConstants;

import org.greenrobot.eventbus.EventBus;

public class SerialMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Supplies both the rows and the layout settings; the item count and each bind read
     * getSerialList() at the adapter position.
     */
    private EpisodeVideos itemsList;

    public SerialMoreAdapter(Context mContext, EpisodeVideos itemsList) {
        this.mContext = mContext;
        this.itemsList = itemsList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            try {
                final MyViewHolder myHolder = (MyViewHolder) holder;

                // Square-branch options: a movie icon as the placeholder and error image,
                // AUTOMATIC disk caching so Glide chooses what to keep on disk, and no memory
                // cache, so a repeat bind can come from disk but not from memory. The round branch
                // skips these and only applies CircleTransform.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_movie_black_48dp);
                requestOptions.error(R.drawable.ic_movie_black_48dp);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                requestOptions.skipMemoryCache(true);
                if (itemsList.getRound()) {
                    Glide.with(mContext)
                            .load(itemsList.getSerialList().get(position).getThumbnail())
                            .transform(new CircleTransform(mContext))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(myHolder.thumbnail);

                } else
                    Glide.with(mContext)
                            .load(itemsList.getSerialList().get(position).getThumbnail())
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(myHolder.thumbnail);


                myHolder.cardView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Uses the position captured at bind time to pick the videos list id sent
                        // with the event.
                        EventBus.getDefault().post(new FragmentWithDataAddEventbus(AppConstants.SERIAL_MORE_FRAGMENT, itemsList.getSerialList().get(position).getVideosListId()));
                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The same for every position, so onCreateViewHolder takes the row_serial_media branch
        // each time.
        return  AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return itemsList.getSerialList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType ==  AppConstants.DATA_LOADING) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_serial_media, parent, false);

            return new MyViewHolder(view);
        }
        else if (viewType ==  AppConstants.VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);

            return new LoadingViewHolder(view);

        }
        // Any other view type gets null.
        return null;
    }

    /**
     * Holder for item_loading; its progress bar is set to indeterminate on bind.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;


        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);

        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private LinearLayout clickparent;
        private CardView cardView;

        private MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            clickparent = view.findViewById(R.id.clickParent);
            cardView = view.findViewById(R.id.rootView);
            // setPadding takes pixels; round cards keep 8 on every side.
            int padding=8;
            clickparent.setPadding(padding,padding,padding,padding);

            // Every card gets the same fixed size, which is the EpisodeVideos width and height
            // converted by AppController.convertDPToPixel.
            cardView.setLayoutParams(new RelativeLayout.LayoutParams(AppController.convertDPToPixel(itemsList.getWidth(), mContext),
                    AppController.convertDPToPixel(itemsList.getHeight(), mContext)));
            // Square cards get elevation 4, radius 3 in pixels and compat padding for the shadow.
            // Their inner padding drops from 8 to 2 pixels, where SerialAdapter uses 0.
            if (!itemsList.getRound()){
                cardView.setCardElevation(4);
                cardView.setRadius(3);
                clickparent.setPadding(2,2,2,2);
                cardView.setPreventCornerOverlap(true);
                cardView.setUseCompatPadding(true);
            }
        }
    }
}
