/*
 * Fills a RecyclerView with thumbnail cards for the entries of one EpisodeVideos object, whose
 * getRound, getWidth and getHeight also set the shape and size of each card. Every position
 * reports DATA_LOADING as its view type, so onCreateViewHolder inflates row_serial_media for each
 * row. onBindViewHolder then loads that entry's thumbnail with Glide and sets a click that posts a
 * FragmentWithDataAddEventbus for SERIAL_MORE_FRAGMENT, carrying the entry's videos list id. The
 * inner holders are non-static, so they can read the adapter's serialList while they are built.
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

public class SerialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Source of both the rows and the layout settings; getItemCount and each bind index into its
     * getSerialList() by adapter position.
     */
    private EpisodeVideos serialList;

    public SerialAdapter(Context mContext, EpisodeVideos serialList) {
        this.mContext = mContext;
        this.serialList = serialList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof SerialAdapter.MyViewHolder) {

                try {
                    final SerialAdapter.MyViewHolder myHolder = (SerialAdapter.MyViewHolder) holder;

                    // These options use a movie icon as the placeholder and error image and turn
                    // off both disk and memory caching. Only the square branch applies them; the
                    // round branch uses CircleTransform with Glide's default caching.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.ic_movie_black_48dp);
                    requestOptions.error(R.drawable.ic_movie_black_48dp);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    requestOptions.skipMemoryCache(true);
                    if (serialList.getRound()) {
                        Glide.with(mContext)
                                .load(serialList.getSerialList().get(position).getThumbnail())
                                .transform(new CircleTransform(mContext))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(myHolder.thumbnail);

                    } else
                        Glide.with(mContext)
                                .load(serialList.getSerialList().get(position).getThumbnail())
                                .apply(requestOptions)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(myHolder.thumbnail);

                    myHolder.cardView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The listener keeps the position this holder was bound with, so the
                            // posted id belongs to the entry at that index when the click happens.
                            EventBus.getDefault().post(new FragmentWithDataAddEventbus(AppConstants.SERIAL_MORE_FRAGMENT, serialList.getSerialList().get(position).getVideosListId()));
                        }
                    });

                } catch (Exception e) {
                    e.getMessage();
                }

            } else if (holder instanceof SerialAdapter.LoadingViewHolder) {
                SerialAdapter.LoadingViewHolder loadingViewHolder = (SerialAdapter.LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns DATA_LOADING for every position, so onCreateViewHolder always builds a
        // MyViewHolder row from row_serial_media.
        return  AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return serialList.getSerialList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType ==  AppConstants.DATA_LOADING) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_serial_media, parent, false);

            return new SerialAdapter.MyViewHolder(view);
        }
        else if (viewType ==  AppConstants.VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);

            return new SerialAdapter.LoadingViewHolder(view);

        }
        // Any view type other than DATA_LOADING or VIEW_TYPE_LOADING gets null.
        return null;
    }

    /**
     * Row that holds an indeterminate progress bar, created only for VIEW_TYPE_LOADING.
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
        private CardView cardView;
        private LinearLayout clickparent;
        private MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            cardView = view.findViewById(R.id.rootView);
            clickparent = view.findViewById(R.id.clickParent);
            // setPadding takes raw pixels; round cards keep 8 on each side.
            int padding=8;
            clickparent.setPadding(padding,padding,padding,padding);
            // The card size comes from the EpisodeVideos width and height passed through
            // AppController.convertDPToPixel and is set as RelativeLayout params, so every card in
            // the list has the same size.
            cardView.setLayoutParams(new RelativeLayout.LayoutParams(AppController.convertDPToPixel(serialList.getWidth(), mContext),
                    AppController.convertDPToPixel(serialList.getHeight(), mContext)));
            // Square cards get elevation 4 and corner radius 3 (both in pixels) and lose the
            // 8-pixel padding. They also use compat padding, which leaves room inside the card
            // bounds for the shadow.
            if (!serialList.getRound()){
                cardView.setCardElevation(4);
                cardView.setRadius(3);
                clickparent.setPadding(0,0,0,0);
                cardView.setPreventCornerOverlap(true);
                cardView.setUseCompatPadding(true);
            }
        }
    }
}
