/*
 * Shows one string per item_options row and, when a listener is set, reports the tapped row's
 * position. It shares its row layout and listener type with BookkeepingAccountAdapter.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.ui.adapter.base.OnItemClickListener;

/**
 * Plain list of option strings; a tap reports the row position to the OptionsItemClickListener.
 */
public class OptionsAdapter extends BaseRecyAdapter<String> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false);
        return new OptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof OptionsViewHolder) {
            OptionsViewHolder viewHolder = (OptionsViewHolder) holder;
            // The row shows the string itself; getItem gives null for a position outside the data.
            viewHolder.tvOption.setText(getItem(position));
            // Checked at bind time, so a listener set later reaches a row only when that row is
            // bound again.
            if (mOnItemClickListener != null) {
                // The listener must implement OptionsItemClickListener, or the cast throws when
                // the row is tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OptionsItemClickListener) mOnItemClickListener).onItemClick(position);
                    }
                });
            }
        }
    }

    /**
     * Adds the position callback to the base listener type; BookkeepingAccountAdapter casts to it
     * as well.
     */
    public interface OptionsItemClickListener extends OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the text of an item_options row.
     */
    static class OptionsViewHolder extends RecyclerView.ViewHolder {

        TextView tvOption;

        OptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }
}
