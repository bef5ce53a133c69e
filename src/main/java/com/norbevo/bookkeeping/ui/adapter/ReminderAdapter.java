/*
 * Lists cycle plans as rows with a title and an on/off switch image. Each bind sets the title,
 * then sets the switch image's selected state from the plan's state, where 1 is on and 0 is off.
 * Taps on a row pass its bound position to the click listener inherited from the base adapter.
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
import com.norbevo.bookkeeping.bean.response.CyclePlanListBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.ui.adapter.base.OnItemClickListener;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class ReminderAdapter extends BaseRecyAdapter<CyclePlanListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
        return new ReminderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ReminderAdapter.ReminderItemViewHolder) {
            ReminderAdapter.ReminderItemViewHolder viewHolder = (ReminderAdapter.ReminderItemViewHolder) holder;
            CyclePlanListBean item = getItem(position);
            if (item != null) {
                viewHolder.tvContent.setText(item.getTitle());
                // The switch's selected state mirrors the plan state and is set in both known
                // cases, so a recycled row does not keep the previous plan's switch.
                if (item.getState() == 0) {
                    //状态 0否 1是
                    viewHolder.rivSwitch.setSelected(false);
                } else if (item.getState() == 1) {
                    viewHolder.rivSwitch.setSelected(true);
                }
                // The listener is attached only when one has been set on the adapter, and the tap
                // reports the final position captured at bind time.
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
            }
        }
    }

    /**
     * Click callback whose onItemClick receives the tapped reminder row's position.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        void onItemClick(int position);
    }

    class ReminderItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.riv_switch)
        ResizableImageView rivSwitch;

        public ReminderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
