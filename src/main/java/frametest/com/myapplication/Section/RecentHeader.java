/*
 * Shows a single header row titled with the recent-videos label; a tap on its header text posts an
 * EventBus event carrying the video list held by this section. The holder needs context for its
 * font, so only sections built with the two-argument constructor can create holders.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.MoreVideosEventListener;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecentHeader extends Section<RecentHeader.MiscSectionHolder>{

    private Context context;
    /**
     * Public and passed by reference in the event, so a tap sends the list as it stands at that
     * moment.
     */
    public List<VideoDb> items;

    public RecentHeader(Context context, List<VideoDb> items) {
        this.items=items;
       this. context = context;
    }

    public RecentHeader(){}

    // ======================================================== //
    // ========----- Section implementation methods -----======= //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.list_item_header;
    }

    @Override
    public void onBind(MiscSectionHolder holder, int position) {
        // Set on each bind, replacing any listener left from an earlier bind of a recycled holder.
        holder.mView.setOnClickListener(view -> EventBus.getDefault().post(new MoreVideosEventListener(items)));
        holder.header2.setText(AppConstants.RECENT_VIDEOS);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public MiscSectionHolder getViewHolder(View view) {
        return new MiscSectionHolder(view);
    }

    // ======================================================== //
    // =============------- View Holder class -------============ //
    // ======================================================== //

    public class MiscSectionHolder extends RecyclerView.ViewHolder {
        TextView mView,header2;

        /**
         * Inner so it can read context for the header font, which is loaded from assets for each
         * holder.
         */
        public MiscSectionHolder(View view) {
            super(view);
            mView = itemView.findViewById(R.id.header);
            header2 = itemView.findViewById(R.id.header2);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bullettokilla.ttf");
            header2.setTypeface(typeface);
            mView.setTypeface(typeface);
        }
    }

}
