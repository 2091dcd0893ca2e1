/*
 * Shows MusicDb records as thumbnail-and-title rows inflated from next_row_music_media and starts
 * playback when a row is tapped. It calls the radio manager from AppController directly and posts
 * no event. The constructor keeps the caller's list, and addAll appends to it while notifying the
 * adapter it is given. Every position reports AppConstants.DATA_LOADING, so each row is bound
 * through MyViewHolder.
 */
package frametest.com.myapplication.ControllView.MusicAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.OnSingleClickListener;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;

public class MusicNextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference rather than copied, so the caller and the adapter see the same list; any
     * change made outside addAll needs its own notify call.
     */
    private List<MusicDb> itemsList;

    public MusicNextAdapter(Context context, List<MusicDb> set) {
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
        private LinearLayout clickParent;

        private MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgItem);
            title = view.findViewById(R.id.tvItem);
            clickParent = view.findViewById(R.id.clickParent);
        }
    }

    /**
     * Appends and notifies at the new last index: a list of five grows to six, and position 5 is
     * announced.
     */
    private void add(MusicDb mc, MusicNextAdapter adapter) {

        itemsList.add(mc);
        adapter.notifyItemInserted(itemsList.size() - 1);
    }

    /**
     * Sends one notification per record; an empty input adds nothing and notifies nothing.
     */
    public void addAll(List<MusicDb>
                               musicResults, MusicNextAdapter adapter) {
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
                // The same drawable serves as placeholder and error image, so a thumbnail that
                // fails looks like one still loading; the memory cache is skipped, while disk
                // caching is left to Glide's automatic strategy.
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
                myHolder.title.setText(itemsList.get(position).getTitle());
                // A tap passes the record's feed URL, the position captured at bind time and the
                // full list to playOrPause on the manager returned by
                // AppController.getRadioManagere().
                myHolder.clickParent.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        AppController.getRadioManagere().playOrPause(itemsList.get(position).getFeedUrl(), position, itemsList);
                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }

        } else {
            if (holder instanceof MusicNextAdapter.LoadingViewHolder) {
                MusicNextAdapter.LoadingViewHolder loadingViewHolder =
                        (MusicNextAdapter.LoadingViewHolder) holder;
                // A loading row shows only an indeterminate progress bar.
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows share one type and therefore one layout.
        return AppConstants.DATA_LOADING;

    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A type that matches neither constant returns null.
        if (viewType == AppConstants.DATA_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.next_row_music_media, viewGroup, false);
            return new MyViewHolder(view);
        } else if (viewType == AppConstants.VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new MusicNextAdapter.LoadingViewHolder(v);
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
