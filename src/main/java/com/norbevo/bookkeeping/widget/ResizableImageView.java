package com.norbevo.bookkeeping.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that takes its width from the layout and sets its height from the drawable's aspect
 * ratio, so the picture is never stretched.
 */
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Without a drawable (or one without a size, e.g. a colour) the normal measuring applies.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // The spec size is taken whatever the mode, so the layout must give this view a
            // definite width.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounds up and ignores the height spec: 1080 wide with a 400x300 drawable gives 810,
            // and 1000 wide at 3:1 gives 334.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
