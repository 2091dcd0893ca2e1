/*
 * Home-list section that always adds one row holding a horizontal RecyclerView. Each bind gives
 * that inner list a new RowHorizantalAdapter built from this section's items and page token, so
 * the inner adapter decides how videos are shown and what happens when one is tapped.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.Adapter.RowHorizantalAdapter;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.R;

import java.util.List;

/**
 * Single-row section wrapping a horizontal list of playlist videos.
 */
public class MediaSection extends Section<MediaSection.MediaHolder> {
    private Context mContext;
    private List<Item> itemsList;
    private String nextPageToken;

    public static class MediaHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;

        public MediaHolder(View v) {
            super(v);
            // The row_recycleview layout must contain mRecyclerView, or onBind throws.
            mRecyclerView = v.findViewById(R.id.mRecyclerView);
        }
    }

    public MediaSection(Context mContext, List<Item> itemsList, String nextPageToken) {
        this.mContext = mContext;
        this.itemsList = itemsList;
        this.nextPageToken = nextPageToken;
    }

    // ======================================================== //
    // ============---- Default Section Methods ----============ //
    // ======================================================== //

    @Override
    public int getLayout() {
        // The layout supplies the inner RecyclerView together with its layout manager.
        return R.layout.row_recycleview;
    }

    @Override
    public void onBind(MediaHolder holder, int position) {
        // A new adapter on each bind means the inner list always shows the section's current
        // items, but its scroll position is not kept across rebinds.
        holder.mRecyclerView.setAdapter(new RowHorizantalAdapter(mContext, itemsList, nextPageToken));
    }

    @Override
    public int getItemCount() {
        // One row, however many items it holds.
        return 1;
    }

    @Override
    public MediaHolder getViewHolder(View view) {
        return new MediaHolder(view);
    }
}
