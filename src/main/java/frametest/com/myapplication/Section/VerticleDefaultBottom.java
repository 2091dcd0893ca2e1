/*
 * A one-row section that shows the item_loading_verticle layout; it holds no data, needs no
 * context and binds nothing.
 */
package frametest.com.myapplication.Section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.R;

public class VerticleDefaultBottom extends Section<VerticleDefaultBottom.MiscSectionHolder>{



    // ======================================================== //
    // ========----- Section implementation methods -----======= //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.item_loading_verticle;
    }

    @Override
    public void onBind(MiscSectionHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public MiscSectionHolder getViewHolder(View view) {
        return new VerticleDefaultBottom.MiscSectionHolder(view);
    }

    // ======================================================== //
    // =============------- View Holder class -------============ //
    // ======================================================== //

    public static class MiscSectionHolder extends RecyclerView.ViewHolder {
        TextView mView;

        /**
         * Static, since it needs no outer state; mView is found by the header id and left as the
         * layout defines it.
         */
        public MiscSectionHolder(View view) {
            super(view);
            mView = itemView.findViewById(R.id.header);
        }
    }

}
