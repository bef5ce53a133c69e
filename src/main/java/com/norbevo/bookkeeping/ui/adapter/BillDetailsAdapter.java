/*
 * Shows a list of bill entries as rows with an icon, a subject name and an amount.
 * onCreateViewHolder inflates each row, and the row's holder binds its three views through
 * ButterKnife when it is built. onBindViewHolder then fills a row from the item at its position,
 * colours it by the entry's use type and formats the amount to two decimals. Row taps go to the
 * click listener inherited from the base adapter, which receives the tapped position.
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
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.bean.response.HomeDataBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.ui.adapter.base.OnItemClickListener;

import java.text.DecimalFormat;

public class BillDetailsAdapter extends BaseRecyAdapter<HomeDataBean.OutInGroupListBean.OutInListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_details, parent, false);
        return new BillDetailsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BillDetailsAdapter.BillDetailsItemViewHolder) {
            BillDetailsAdapter.BillDetailsItemViewHolder viewHolder = (BillDetailsAdapter.BillDetailsItemViewHolder) holder;
            HomeDataBean.OutInGroupListBean.OutInListBean item = getItem(position);
            if (item != null) {
                // Use type 0 gets a green round icon and a green amount, and use type 1 gets red
                // for both.
                if (item.getUse_type() == 0) {
                    viewHolder.tvIcon.setBackground(MyApplication.getAppContext().getResources().getDrawable(R.drawable.shape_round_green));
                    viewHolder.tvAmount.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.green));
                } else if (item.getUse_type() == 1) {
                    viewHolder.tvIcon.setBackground(MyApplication.getAppContext().getResources().getDrawable(R.drawable.shape_round_red));
                    viewHolder.tvAmount.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.red));
                }
                viewHolder.tvName.setText(item.getSubject_name());
                // The pattern keeps exactly two decimals and rounds half-even, so 12 shows "12.00"
                // and 3.456 shows "3.46".
                viewHolder.tvAmount.setText(new DecimalFormat("0.00").format(item.getAmount()));
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position captured when the row was bound is what gets reported,
                            // not a position looked up at tap time.
                            mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
            }
        }
    }

    public interface OnRecodeItemClickListener extends OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holder for one bill row; ButterKnife fills its three text views when the holder is
     * constructed.
     */
    class BillDetailsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_icon)
        TextView tvIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public BillDetailsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
