package frametest.com.myapplication.Section;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.R;

/**
 * One-row section with a spinner, shown at the bottom of the home list while the extra playlists
 * load.
 */
public class HeaderLoadMoreBottom extends Section<HeaderLoadMoreBottom.MiscSectionHolder> {

    // ======================================================== //
    // ========----- Section implementation methods -----======= //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.item_loading;
    }

    @Override
    public void onBind(MiscSectionHolder holder, int position) {
        holder.progressBar.setIndeterminate(true);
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

    public static class MiscSectionHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public MiscSectionHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

}
