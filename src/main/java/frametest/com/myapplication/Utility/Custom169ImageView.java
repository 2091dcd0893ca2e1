/*
 * An ImageView whose height follows its width at a 16:9 ratio.
 */
package frametest.com.myapplication.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height is 9/16 of its measured width.
 */
public class Custom169ImageView extends ImageView {

    public Custom169ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer division rounds down: a width of 320 gives 180, and a width of 100 gives 56. The
        // height spec from the parent is ignored.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
