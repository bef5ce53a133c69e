package com.norbevo.bookkeeping.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coloured divider for RecyclerViews. Orientation 0 (vertical list) puts a line of the given size
 * in pixels below every row; orientation 2 (grid) puts one to the right of and below every cell.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any orientation other than GRID is treated as VERTICAL_LIST.
     */
    public static final int VERTICAL_LIST = 0;
    public static final int GRID = 2;

    private final int orientation;
    private final int size;
    private final Paint paint;

    /**
     * @param size     divider thickness in pixels (fractions are rounded, at least 1 px)
     * @param colorRes colour resource id of the line
     */
    public MyDividerItemDecoration(Context context, int orientation, float size, int colorRes) {
        this.orientation = orientation;
        // 0.4 rounds to 0 and is raised to 1; 1.6 gives 2.
        this.size = Math.max(1, Math.round(size));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == GRID) {
            // These offsets reserve exactly the space onDraw paints, so both must use the same
            // size.
            outRect.set(0, 0, size, size);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints before the items, so a row's own background may cover the line unless the
        // offset above leaves room for it.
        if (orientation == GRID) {
            drawGrid(c, parent);
        } else {
            drawRows(c, parent);
        }
    }

    private void drawRows(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // Row lines span the list's width inside its padding, not the child's width.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's margin, inside the space reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    private void drawGrid(Canvas c, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Line below the cell, also covering the corner under the right line.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin + size;
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
            // Line to the right of the cell.
            int lineLeft = child.getRight() + params.rightMargin;
            c.drawRect(lineLeft, child.getTop() - params.topMargin, lineLeft + size, child.getBottom() + params.bottomMargin, paint);
        }
    }
}
