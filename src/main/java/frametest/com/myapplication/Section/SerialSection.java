/*
 * Shows one row with a horizontal list of episodes from a single EpisodeVideos object, plus a
 * header that, through onSingleClick, posts an EventBus event asking for the serial fragment with
 * that same object attached.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.SerialAdapter.SerialAdapter;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.EventBusListenerModel.FragmentWithDataAddEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.OnSingleClickListener;
import frametest.com.myapplication.app.AppConstants;

import org.greenrobot.eventbus.EventBus;

public class SerialSection extends Section<SerialSection.MediaHolder> {
    private Context mContext;
    private EpisodeVideos serialList;

    public static class MediaHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private TextView moreHeader;
        public MediaHolder(View v) {
            super(v);
            mRecyclerView = v.findViewById(R.id.mRecyclerView);
            // The more link is the view with id header in this layout.
            moreHeader = v.findViewById(R.id.header);
        }
    }

    public SerialSection(Context mContext, EpisodeVideos episodeList) {
        this.mContext=mContext;
        this.serialList=episodeList;
    }

    @Override
    public int getLayout() {
        return R.layout.row_serial_recycleview;
    }

    @Override
    public void onBind(MediaHolder holder, int position) {

        // A new adapter over the same episode data is built on every bind, and the click listener
        // is replaced the same way.
        SerialAdapter adapter =new SerialAdapter(mContext,serialList);
        holder.mRecyclerView.setAdapter(adapter);
        holder.moreHeader.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                EventBus.getDefault().post(new FragmentWithDataAddEventbus(AppConstants.SERIAL_FRAGMENT,serialList));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole section is one row; the episodes scroll inside it.
        return 1;
    }

    @Override
    public MediaHolder getViewHolder(View view) {
        return new MediaHolder(view);
    }


}
