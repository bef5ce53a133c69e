/*
 * Callback interface that reports the list position of a clicked item.
 */
package com.norbevo.bookkeeping.ui.adapter.base;

public interface OnItemClickListener {
    void onItemClick(int position);
}
