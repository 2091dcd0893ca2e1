/*
 * Home-list section adding one header row for a playlist. Each public constructor reads the title
 * and the moreButton flag from its kind of home entry and passes them to the private constructor.
 * onBind shows the title, and it shows and wires the "more" link only when the flag is true. That
 * link posts a MoreVideosEventListener on the default event bus with the items and page token, for
 * a subscriber to open the full list.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.HomeModel.ExtraHomeVideosList;
import frametest.com.myapplication.ControllView.HomeModel.HomeVideosList;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.EventBusListenerModel.MoreVideosEventListener;
import frametest.com.myapplication.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-row header above a playlist row: the home entry's title and, when the entry asks for it,
 * a "more" link that posts the playlist's items and next page token over the event bus.
 */
public class MediaHeader extends Section<MediaHeader.MiscSectionHolder> {

    private Context context;
    private List<Item> items;
    private String nextPageToken;
    private String title;
    /**
     * Plain boolean, so onBind never has to deal with null.
     */
    private boolean moreButton;

    public MediaHeader(Context context, List<Item> items, String nextPageToken, HomeVideosList homeVideosList) {
        // Both public constructors pass on the same fields; only the source of title and
        // moreButton differs.
        this(context, items, nextPageToken, homeVideosList.getTitle(), homeVideosList.getMoreButton());
    }

    public MediaHeader(Context context, List<Item> items, String nextPageToken, ExtraHomeVideosList extraHomeVideosList) {
        this(context, items, nextPageToken, extraHomeVideosList.getTitle(), extraHomeVideosList.getMoreButton());
    }

    private MediaHeader(Context context, List<Item> items, String nextPageToken, String title, Boolean moreButton) {
        this.context = context;
        this.items = items;
        this.nextPageToken = nextPageToken;
        this.title = title;
        // A missing moreButton key (null) means no "more" link.
        this.moreButton = Boolean.TRUE.equals(moreButton);
    }

    // ======================================================== //
    // ========----- Section implementation methods -----======= //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.list_item_header;
    }

    @Override
    public void onBind(MiscSectionHolder holder, int position) {
        holder.header2.setText(title);
        if (moreButton) {
            holder.mView.setVisibility(View.VISIBLE);
            // A new ArrayList is made at click time, so the event carries the items as they are
            // then. Later changes to this section's list do not reach a list that has already been
            // posted.
            holder.mView.setOnClickListener(view -> EventBus.getDefault().post(new MoreVideosEventListener(new ArrayList<>(items), nextPageToken)));
        } else {
            holder.mView.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder that once had a link from still
            // posting events while the link is hidden.
            holder.mView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the number of items.
        return 1;
    }

    @Override
    public MiscSectionHolder getViewHolder(View view) {
        return new MiscSectionHolder(view);
    }

    // ======================================================== //
    // =============------- View Holder class -------============ //
    // ======================================================== //

    /**
     * Inner, not static, because the font is loaded from the outer context.
     */
    public class MiscSectionHolder extends RecyclerView.ViewHolder {
        /**
         * mView is the "more" link and header2 is the title.
         */
        TextView mView, header2;

        public MiscSectionHolder(View view) {
            super(view);
            mView = itemView.findViewById(R.id.header);
            header2 = itemView.findViewById(R.id.header2);
            // Reads the font from assets each time a holder is created; the file must exist under
            // assets or this throws.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bullettokilla.ttf");
            header2.setTypeface(typeface);
            mView.setTypeface(typeface);
        }
    }

}
