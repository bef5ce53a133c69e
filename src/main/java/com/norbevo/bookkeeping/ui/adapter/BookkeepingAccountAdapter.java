/*
 * Shows each accounting subject's name in an item_options row. The base adapter holds the rows and
 * the listener. Binding sets the name and, when a listener is set, a click handler that reports
 * the position the row was bound at.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;

/**
 * List of accounting subject names for the subject picker; a tap reports the row position to the
 * OptionsAdapter.OptionsItemClickListener.
 */
public class BookkeepingAccountAdapter extends BaseRecyAdapter<SubjectListBean.AccountingSubjectListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as OptionsAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The base bind does nothing, so this call leaves the row unchanged.
        super.onBindViewHolder(holder, position);
        if (holder instanceof AccountViewHolder) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            SubjectListBean.AccountingSubjectListBean item = getItem(position);
            // getItem returns null for a position outside the data; the row then keeps whatever
            // text it had.
            if (item != null) {
                viewHolder.tvOption.setText(item.getSubject_name());
            }
            // Checked at bind time, so a listener set later reaches a row only when that row is
            // bound again.
            if (mOnItemClickListener != null) {
                // The listener must be an OptionsAdapter.OptionsItemClickListener, or the cast
                // throws on the tap; the position reported is the one this row was bound at.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OptionsAdapter.OptionsItemClickListener) mOnItemClickListener).onItemClick(position);
                    }
                });
            }
        }
    }

    /**
     * Holds the text of an item_options row.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        TextView tvOption;

        AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_option is looked up once per holder and reused on every bind.
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }
}
