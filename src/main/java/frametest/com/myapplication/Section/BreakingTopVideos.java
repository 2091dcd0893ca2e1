/*
 * Home-list section that always adds exactly one row, whose layout holds an image slider. Binding
 * that row gives the whole item list to a new SliderAdapterExample. The context and list come from
 * the constructor and are read only in onBind.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;
import com.smarteist.autoimageslider.SliderView;

import frametest.com.myapplication.ControllView.Adapter.SliderAdapterExample;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.R;

import java.util.List;

/**
 * Single-row section at the top of the home list: a slider over the first playlist's items.
 */
public class BreakingTopVideos extends Section<BreakingTopVideos.SliderHolder> {
    /**
     * Needed by the slider adapter for loading images and starting playback.
     */
    private Context mContext;
    private List<Item> itemsList;
    private String nextPageToken;

    public static class SliderHolder extends RecyclerView.ViewHolder {
        private SliderView sliderView;

        public SliderHolder(View v) {
            super(v);
            sliderView = v.findViewById(R.id.imageSlider);
        }
    }

    public BreakingTopVideos(Context mContext, List<Item> itemsList, String nextPageToken) {
        this.mContext = mContext;
        this.itemsList = itemsList;
        this.nextPageToken = nextPageToken;
    }

    // ======================================================== //
    // ============---- Default Section Methods ----============ //
    // ======================================================== //

    @Override
    public int getLayout() {
        // This layout must contain imageSlider, or the holder's slider is null and onBind throws.
        return R.layout.row_slider;
    }

    /**
     * Builds a fresh adapter on every bind, so rebinding the row restarts the slider from the
     * current list.
     */
    @Override
    public void onBind(SliderHolder holder, int position) {
        // Each slide plays its item when tapped (see SliderAdapterExample).
        holder.sliderView.setSliderAdapter(new SliderAdapterExample(mContext, itemsList));
    }

    @Override
    public int getItemCount() {
        // Always one row, even when itemsList is empty; the slider then shows no slides.
        return 1;
    }

    @Override
    public SliderHolder getViewHolder(View view) {
        // The library inflates getLayout and passes the view here.
        return new SliderHolder(view);
    }
}
