// Stand-in for the sectioned RecyclerView library (com.shaishavgandhi.sectionedrecyclerview): one
// section of a SectionedRecyclerAdapter, with its own row layout, row count, holder and binding.
package com.shaishavgandhi.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section<VH extends RecyclerView.ViewHolder> {

    /** Layout resource inflated for every row of this section. */
    public abstract int getLayout();

    /** Binds the row at position, counted from this section's first row. */
    public abstract void onBind(VH holder, int position);

    public abstract int getItemCount();

    /** Wraps a view inflated from getLayout(). */
    public abstract VH getViewHolder(View view);
}
