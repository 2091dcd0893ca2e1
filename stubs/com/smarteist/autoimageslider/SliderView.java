// Stand-in for the auto image slider library (com.smarteist.autoimageslider): a view that shows
// all of its adapter's slides side by side in a horizontal scroller, each as wide as the view.
// There is no auto-cycling or page indicator.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SliderView extends FrameLayout {
    private final LinearLayout mSlides;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        mSlides = new LinearLayout(context);
        mSlides.setOrientation(LinearLayout.HORIZONTAL);
        scroller.addView(mSlides, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Replaces the shown slides: one holder is created and bound for each position. */
    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter adapter) {
        mSlides.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(mSlides);
            adapter.onBindViewHolder(holder, i);
            mSlides.addView(holder.itemView, new LinearLayout.LayoutParams(
                    getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int width = w;
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mSlides.getChildCount(); i++) {
                    mSlides.getChildAt(i).getLayoutParams().width = width;
                }
                mSlides.requestLayout();
            }
        });
    }
}
