/*
 * Shows report subtotals as rows of subject name, percentage and total amount. Each bind copies
 * the name and the percentage string as given and formats the total to two decimals. The
 * percentage is used as ready-made text, not computed here.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.ReportBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;

import java.text.DecimalFormat;

public class ReportAdapter extends BaseRecyAdapter<ReportBean.SubtotalListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false);
        return new ReportItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ReportAdapter.ReportItemViewHolder) {
            ReportAdapter.ReportItemViewHolder viewHolder = (ReportAdapter.ReportItemViewHolder) holder;
            ReportBean.SubtotalListBean item = getItem(position);
            if (item != null) {
                viewHolder.tvLabel.setText(item.getSubject_name());
                // The percentage arrives already formatted as a string, so no rounding or percent
                // sign is added here.
                viewHolder.tvPercentage.setText(item.getPerpercent_str());
                // The "0.00" pattern fixes two decimals with half-even rounding, so 2500 shows
                // "2500.00" and 0.125 shows "0.12".
                viewHolder.tvAmount.setText(new DecimalFormat("0.00").format(item.getTotal_amount()));
            }
        }
    }

    /**
     * Holder whose three text views are bound by ButterKnife when it is created.
     */
    class ReportItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ReportItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
