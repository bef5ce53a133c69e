/*
 * Shows accounting subjects as selectable rows with an icon, a name and a check mark. Each bind
 * loads the subject's icon from its icon string with Glide, falling back to a bundled
 * classification image when the string is empty. It then sets the name and shows the mark only for
 * items whose select flag is set. Taps report the bound position to the click listener inherited
 * from the base adapter; the select flag is only read here, never changed.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.ui.adapter.base.OnItemClickListener;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class MakeNoteAdapter extends BaseRecyAdapter<SubjectListBean.AccountingSubjectListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_classification_setting, parent, false);
        return new BillClassificationSettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BillClassificationSettingViewHolder) {
            BillClassificationSettingViewHolder viewHolder = (BillClassificationSettingViewHolder) holder;
            SubjectListBean.AccountingSubjectListBean item = getItem(position);
            if (item != null) {
                if (!TextUtils.isEmpty(item.getIcon())) {
                    // Memory and disk caching are both on, so icons scrolled back into view are
                    // not fetched again; dontAnimate shows the image without a fade, and the
                    // placeholder fills the view until the load finishes.
                    Glide.with(MyApplication.getAppContext())
                            .load(item.getIcon())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_bill_classification)
                            .into(viewHolder.rivIcon);
                } else {
                    // A load still running for the row's earlier item is cancelled first.
                    Glide.with(MyApplication.getAppContext()).clear(viewHolder.rivIcon);
                    // The bundled image is the same one used as the placeholder above, so an item
                    // with no icon looks like one whose icon is still loading.
                    viewHolder.rivIcon.setImageDrawable(MyApplication.getAppContext().getResources().getDrawable(R.mipmap.ic_bill_classification));
                }
                // An empty name clears the text, so a recycled row never shows the previous item's
                // name.
                if (!TextUtils.isEmpty(item.getSubject_name())) {
                    viewHolder.tvName.setText(item.getSubject_name());
                } else {
                    viewHolder.tvName.setText("");
                }
                // Both branches set the visibility, so a recycled row drops the previous item's
                // mark; GONE takes the mark out of the row's layout instead of only hiding it.
                if (item.isSelect()) {
                    viewHolder.rivSelect.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rivSelect.setVisibility(View.GONE);
                }
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is final and captured at bind time, and that value is what
                            // a tap reports.
                            mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
            }
        }
    }

    /**
     * Click callback whose onItemClick receives the position of the tapped subject row.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        void onItemClick(int position);
    }

    class BillClassificationSettingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_icon)
        ResizableImageView rivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.riv_select)
        ResizableImageView rivSelect;

        public BillClassificationSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
