// Stand-in for the sectioned RecyclerView library (com.shaishavgandhi.sectionedrecyclerview): a
// RecyclerView adapter whose rows are the rows of its sections, laid end to end in section order.
package com.shaishavgandhi.sectionedrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context mContext;
    private final List<Section> mSections = new ArrayList<Section>();
    /** Each added section gets its own view type, so holders are never shared between sections. */
    private final Map<Section, Integer> mViewTypes = new IdentityHashMap<Section, Integer>();
    private int mNextViewType = 1;

    public SectionedRecyclerAdapter(Context context) {
        mContext = context;
    }

    /** Appends a section. The caller notifies (notifySectionInserted). */
    public void addSection(Section section) {
        mSections.add(section);
        mViewTypes.put(section, mNextViewType++);
    }

    /**
     * Inserts a section at the given index of the section list (an index past the end appends)
     * and notifies the insertion of its rows.
     */
    public void addSectionAt(int index, Section section) {
        index = Math.max(0, Math.min(index, mSections.size()));
        mSections.add(index, section);
        mViewTypes.put(section, mNextViewType++);
        notifySectionInserted(section);
    }

    /** Removes a section. The caller notifies the removal of its rows. */
    public void removeSection(Section section) {
        mSections.remove(section);
        mViewTypes.remove(section);
    }

    public void notifySectionInserted(Section section) {
        int start = getSectionStart(section);
        if (start >= 0) {
            notifyItemRangeInserted(start, section.getItemCount());
        }
    }

    public void notifySectionChanged(Section section) {
        int start = getSectionStart(section);
        if (start >= 0) {
            notifyItemRangeChanged(start, section.getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : mSections) {
            count += section.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypes.get(getSectionAt(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Section section : mSections) {
            if (mViewTypes.get(section) == viewType) {
                View view = LayoutInflater.from(mContext).inflate(section.getLayout(), parent, false);
                return (VH) section.getViewHolder(view);
            }
        }
        throw new IllegalStateException("No section has view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(VH holder, int position) {
        Section section = getSectionAt(position);
        section.onBind(holder, position - getSectionStart(section));
    }

    /** Adapter position of the section's first row, or -1 if it is not in this adapter. */
    private int getSectionStart(Section section) {
        int start = 0;
        for (Section s : mSections) {
            if (s == section) {
                return start;
            }
            start += s.getItemCount();
        }
        return -1;
    }

    private Section getSectionAt(int position) {
        int start = 0;
        for (Section section : mSections) {
            int count = section.getItemCount();
            if (position < start + count) {
                return section;
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }
}
