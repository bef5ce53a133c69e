package com.norbevo.bookkeeping.listenter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the list's ItemTouchHelper to start dragging the given row.
 */
public interface StartDragListener {

    /**
     * Hands over the row's holder, because ItemTouchHelper.startDrag takes a ViewHolder.
     */
    void startDragItem(RecyclerView.ViewHolder viewHolder);
}
