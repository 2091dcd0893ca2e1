/*
 * Home-list section that always adds one row: the home entry's title over a horizontal list of
 * sponsored cards. Each bind sets the title and attaches a new SponceredAdapter. That inner
 * adapter reads the outer section's spList and mContext, so the cards always match the list given
 * to the constructor. Each card loads its thumbnail with Glide, using a placeholder and an error
 * image.
 */
package frametest.com.myapplication.Sponcered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.HomeModel.HomeVideosList;
import frametest.com.myapplication.R;

import java.util.List;

/**
 * Single-row section: the home entry's title over a horizontal list of sponsored entries.
 */
public class SponceredSection extends Section<SponceredSection.MediaHolder> {
    private Context mContext;
    private List<SpList> spList;
    /**
     * Only its title is read here.
     */
    private HomeVideosList homeVideosList;

    public static class MediaHolder extends RecyclerView.ViewHolder {
        private TextView header2;
        private RecyclerView mRecyclerView;

        public MediaHolder(View v) {
            super(v);
            // row_sponcered must contain both ids, or onBind throws.
            header2 = v.findViewById(R.id.header2);
            mRecyclerView = v.findViewById(R.id.mRecyclerView);
        }
    }

    public SponceredSection(Context mContext, List<SpList> spList, HomeVideosList homeVideosList) {
        this.mContext = mContext;
        this.spList = spList;
        this.homeVideosList = homeVideosList;
    }

    // ======================================================== //
    // ============---- Default Section Methods ----============ //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.row_sponcered;
    }

    @Override
    public void onBind(MediaHolder holder, int position) {
        holder.header2.setText(homeVideosList.getTitle());
        // The adapter reads spList directly from this section; an empty list shows the title with
        // no cards.
        holder.mRecyclerView.setAdapter(new SponceredAdapter());
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the number of sponsored entries.
        return 1;
    }

    @Override
    public MediaHolder getViewHolder(View view) {
        return new MediaHolder(view);
    }

    /**
     * One card per sponsored entry: thumbnail and title.
     */
    private class SponceredAdapter extends RecyclerView.Adapter<SponceredAdapter.SpHolder> {

        @NonNull
        @Override
        public SpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, because RecyclerView adds the view
            // itself.
            return new SpHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_sponcered_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SpHolder holder, int position) {
            // position runs from 0 to spList.size() - 1, as getItemCount reports.
            SpList item = spList.get(position);
            holder.title.setText(item.getTitle());
            // The placeholder shows while loading and the same icon shows if the load fails.
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_movie_black_48dp)
                    .error(R.drawable.ic_movie_black_48dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(item.getThumbnail()).apply(options).into(holder.thumbnail);
        }

        @Override
        public int getItemCount() {
            // One card per entry.
            return spList.size();
        }

        class SpHolder extends RecyclerView.ViewHolder {
            private ImageView thumbnail;
            private TextView title;

            SpHolder(View v) {
                super(v);
                thumbnail = v.findViewById(R.id.spThumbnail);
                title = v.findViewById(R.id.spTitle);
            }
        }
    }
}
