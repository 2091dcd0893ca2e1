/*
 * Shows a single row holding a horizontal list of recent videos, built on a list the caller passes
 * in and shares. onBind creates the adapter that add and addAll notify, so those calls only work
 * after the row has been bound once.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.Adapter.RecentsHorizantalAdapter;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.R;

import java.util.List;

public class RecentSection extends Section<RecentSection.MediaHolder> {
    Context mContext;
    List<VideoDb> itemsList;
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private String nextPageToken = "";
    private boolean isLastPage = false;
   private RecentsHorizantalAdapter recentsHorizantalAdapter;

    public static class MediaHolder extends RecyclerView.ViewHolder {
        TextView mDescription;
        ImageView mPoster;
        RecyclerView mRecyclerView;

        public MediaHolder(View v) {
            super(v);
            mRecyclerView = v.findViewById(R.id.mRecyclerView);
        }
    }

    public RecentSection(Context context, List<VideoDb> itemsList) {
        this.mContext = context;
        this.itemsList = itemsList;
    }

    public void add(VideoDb r) {
        // Inserts at the front and reports index 0, so the newest items lead the row.
        itemsList.add(0,r);
        recentsHorizantalAdapter.notifyItemInserted(0);

    }

    /**
     * Each item goes to index 0 in turn, which reverses the batch: adding [a, b] leaves b first,
     * then a.
     */
    public void addAll(List<VideoDb> moveResults) {
        for (VideoDb result : moveResults) {
            add(result);
        }
    }

    // ======================================================== //
    // ============---- Default Section Methods ----============ //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.row_recycleview;
    }

    @Override
    public void onBind(MediaHolder holder, int position) {

         // A new adapter on each bind replaces the one that add reports to.
         recentsHorizantalAdapter = new RecentsHorizantalAdapter(mContext, itemsList);
        holder.mRecyclerView.setAdapter(recentsHorizantalAdapter);
        // An empty listener still makes the row clickable.
        holder.itemView.setOnClickListener(view -> {});
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public MediaHolder getViewHolder(View view) {
        return new MediaHolder(view);
    }


}
