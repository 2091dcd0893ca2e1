/*
 * Shows a list of MusicDb records as rows with a thumbnail and a title, and turns a tap on a row
 * into a MusicEpisodeListener event on the default EventBus. The constructor keeps the caller's
 * list, and addAll appends to that same list while notifying the adapter it is given, so the data
 * and the notifications stay in step. Every position reports AppConstants.DATA_LOADING, so each
 * row is inflated from radio_item and filled from the MusicDb at that position.
 */
package frametest.com.myapplication.ControllView.MusicAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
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

import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.EventBusListenerModel.MusicEpisodeListener;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.OnSingleClickListener;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicHorizantalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference rather than copied, so the adapter and its caller share one list;
     * getItemCount and every bind read it directly, and any change made outside addAll needs its
     * own notify call.
     */
    private List<MusicDb> itemsList;

    public MusicHorizantalAdapter(Context context, List<MusicDb> set) {
        mContext = context;
        itemsList = set;

    }


    /**
     * @use this class is view holder
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView thumbnail;
        private TextView tvSubItem;
        private ImageView favIcon;
        /**
         * Row container that receives the click listener in onBindViewHolder.
         */
        private LinearLayout clickParent;

        private MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgItem);
            title = view.findViewById(R.id.tvItem);
            clickParent = view.findViewById(R.id.clickParent);

        }


    }

    /**
     * Appends one record and notifies the given adapter at the index just filled: a list of three
     * grows to four, and size() - 1 announces position 3.
     */
    private void add(MusicDb mc, MusicHorizantalAdapter adapter) {

        itemsList.add(mc);
        adapter.notifyItemInserted(itemsList.size() - 1);
    }

    /**
     * Adds records one at a time, so the adapter gets one item-inserted notification per record;
     * an empty input list changes nothing.
     */
    public void addAll(List<MusicDb>
                               musicResults, MusicHorizantalAdapter adapter) {
        for (MusicDb result : musicResults) {
            add(result, adapter);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        if (holder instanceof MyViewHolder) {
            try {
                MyViewHolder myHolder = (MyViewHolder) holder;
                // Placeholder and error use the same drawable, so a failed thumbnail looks the
                // same as one still loading; skipMemoryCache keeps these images out of Glide's
                // memory cache, while the disk cache is left to Glide's automatic choice.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_movie_black_48dp)
                        .error(R.drawable.ic_movie_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true);
                Glide.with(mContext)
                        .load(itemsList.get(position).getThumbnail())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(myHolder.thumbnail);
                // The listener keeps the bind-time position and reads the record from itemsList
                // when tapped, then posts its feed URL, that position and the whole list to
                // whichever subscriber handles MusicEpisodeListener.
                myHolder.clickParent.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        EventBus.getDefault().post(new MusicEpisodeListener(itemsList.get(position).getFeedUrl(), position, itemsList));
                    }
                });
                // The font is loaded from the app's assets on each bind, before the title text is
                // set.
                Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/avenir_medium.otf");
                myHolder.title.setTypeface(fontFace);
                myHolder.title.setText(itemsList.get(position).getTitle());
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            // A loading row carries no data and only needs its progress bar set to indeterminate.
            if (holder instanceof LoadingViewHolder) {
                MusicHorizantalAdapter.LoadingViewHolder loadingViewHolder =
                        (MusicHorizantalAdapter.LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row gets the same type, which onCreateViewHolder maps
        // to the radio_item layout.
        return AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // A view type that matches neither constant falls through to return null.
        if (viewType == AppConstants.DATA_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.radio_item, viewGroup, false);
            return new MyViewHolder(view);
        } else if (viewType == AppConstants.VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new MusicHorizantalAdapter.LoadingViewHolder(v);
        }
        return null;
    }


    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }
}
