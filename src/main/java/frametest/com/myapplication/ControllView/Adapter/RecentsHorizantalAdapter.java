/*
 * Shows locally stored VideoDb records in a list, drawing null entries as loading spinners. Each
 * data row shows a cleaned title, the stored description and a Glide thumbnail, and a tap posts a
 * PlayEventbus carrying only that one record. The list given to the constructor is held by
 * reference, so the caller's later changes show after a notify.
 */
package frametest.com.myapplication.ControllView.Adapter;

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

import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecentsHorizantalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Null entries mark loading rows; all others are drawn as media rows.
     */
    List<VideoDb> itemsList;

    public RecentsHorizantalAdapter(Context mContext, List<VideoDb> itemsList) {

        this.mContext = mContext;
        this.itemsList = itemsList;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            try {
                MyViewHolder myHolder = (MyViewHolder) holder;
                // Strips the same fixed channel phrases as the other adapters and trims; a null
                // title throws, and the catch below ends the bind.
                String title = (itemsList.get(position).getTitle()).
                        replace("Ramanand Sagars", "").
                        replace("With English Subtitles", "").
                        replace("BY RAMANAND SAGAR", "").
                        replace("जय गंगा मैया !! ", "").
                        replace("RAMANAND SAGAR", "").trim();
                myHolder.title.setText(title);
                // Shows the stored description; the favourite click handlers in this package fill
                // it with the channel title.
                myHolder.tvSubItem.setText(itemsList.get(position).getDesc());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_movie_black_48dp)
                        .error(R.drawable.ic_movie_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Thumbnail is the URL stored with the record; a missing or failed image falls
                // back to the movie icon.
                Glide.with(mContext).load(itemsList.get(position).getThumbnail())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(myHolder.thumbnail);
                // The handler reads the item at the bind-time position when tapped and posts only
                // that record, not the list.
                myHolder.clickParent.setOnClickListener(view ->
                        EventBus.getDefault().post(new PlayEventbus(itemsList.get(position))));
            } catch (Exception e) {
                // Errors stop the bind quietly; fields set before the failure stay on the row.
                e.getMessage();
            }
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    //This function is used for determining the viewtype from the incoming data (itemsList)
    @Override
    public int getItemViewType(int position) {
        // A null entry yields a loading row, so onBindViewHolder never reads fields from a null
        // record.
        return (itemsList.get(position) == null) ? AppConstants.VIEW_TYPE_LOADING : AppConstants.DATA_LOADING;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data rows and loading rows use different layouts; the loading layout's bar has the id
        // progressBar1.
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

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private TextView title;
        private TextView tvSubItem;
        private LinearLayout clickParent;

        private MyViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgItem);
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
