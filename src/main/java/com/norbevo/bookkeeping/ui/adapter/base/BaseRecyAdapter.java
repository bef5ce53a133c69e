package com.norbevo.bookkeeping.ui.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base list adapter holding the rows and the row click listener; subclasses create and fill their
 * own view holders and wire the listener to their rows themselves.
 */
public abstract class BaseRecyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy: changes the caller makes show after a notify.
     */
    protected List<T> mData;
    protected OnItemClickListener mOnItemClickListener;

    /**
     * Replaces the rows and refreshes the list.
     */
    public void setData(List<T> data) {
        // A null list is accepted and shows no rows.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The row at position, or null when the position is out of range or there is no data.
     */
    public T getItem(int position) {
        // Negative, too large and no-data positions all give null, never an exception.
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Subclasses attach the listener only when binding rows, so set it before the rows are bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Subclasses call this first and then fill their own holder; there is no shared row work.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
