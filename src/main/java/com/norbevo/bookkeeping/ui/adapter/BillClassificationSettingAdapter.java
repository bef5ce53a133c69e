/*
 * Shows system categories to pick from. Each row shows an icon loaded by Glide and a name. The
 * adapter only reflects each bean's isSelect flag: a selected row shows its selection image and an
 * underlined name, in green when isIncomeOrOutlay is true and red otherwise, while other rows are
 * black with no underline. To change the selection, update the beans and rebind. Row taps go to
 * mOnItemClickListener, which is inherited from BaseRecyAdapter.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.bean.response.SubjectSystemListBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.ui.adapter.base.OnItemClickListener;
import com.norbevo.bookkeeping.widget.ResizableImageView;

/**
 * description:  账单分类设置
 */

public class BillClassificationSettingAdapter extends BaseRecyAdapter<SubjectSystemListBean.SystemAccountingSubjectListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_bill_classification_setting, parent, false);
        return new BillClassificationSettingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BillClassificationSettingViewHolder) {
            // Unlike the other category adapter, no view here is used inside a listener, so the
            // holder need not be final.
            BillClassificationSettingViewHolder holder1 = (BillClassificationSettingViewHolder) holder;
            SubjectSystemListBean.SystemAccountingSubjectListBean bean = getItem(position);
            if (bean != null) {
                //图片
                if (!TextUtils.isEmpty(bean.getIcon())) {
                    // Uses the same Glide setup as the category list: memory and full disk
                    // caching, no fade-in, and the default icon as placeholder.
                    Glide.
                            with(MyApplication.getAppContext()).
                            load(bean.getIcon()).
                            skipMemoryCache(false).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            dontAnimate().
                            placeholder(R.mipmap.ic_bill_classification).
                            into(holder1.rivIcon);
                } else {
                    // A recycled row with no icon shows the default, not the previous image.
                    Glide.with(MyApplication.getAppContext()).clear(holder1.rivIcon);
                    holder1.rivIcon.setImageDrawable(MyApplication.getAppContext().getResources().getDrawable(R.mipmap.ic_bill_classification));
                }

                //名称
                if (!TextUtils.isEmpty(bean.getSubject_name())) {
                    holder1.tvName.setText(bean.getSubject_name());
                } else {
                    // An empty name clears the old text of a recycled row.
                    holder1.tvName.setText("");
                }

                //是否选中
                if (bean.isSelect()) {
                    // The selection image shows only for selected rows; the else branch hides it
                    // with GONE so a recycled row loses it.
                    holder1.rivSelect.setVisibility(View.VISIBLE);
                    // A true isIncomeOrOutlay gives green text, and false gives red.
                    if (bean.isIncomeOrOutlay()) {
                        holder1.tvName.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.green));
                    } else {
                        holder1.tvName.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.red));
                    }
                    // setFlags replaces all paint flags, so anti-aliasing is set along with the
                    // underline.
                    holder1.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    // Every style set by the selected branch is reset here, so a recycled row
                    // loses the colour and underline.
                    holder1.rivSelect.setVisibility(View.GONE);
                    holder1.tvName.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.colorBlack));
                    // Only anti-aliasing is kept, which removes the underline.
                    holder1.tvName.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                }


                //监听
                if (mOnItemClickListener != null) {
                    // The click listener is attached only if mOnItemClickListener is set at bind
                    // time; one set later takes effect only after the rows are bound again.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the position captured at bind time, not getAdapterPosition
                            // at tap time.
                            mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
            }
        }
    }

    //账单分类设置
    class BillClassificationSettingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_icon)
        ResizableImageView rivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.riv_select)
        ResizableImageView rivSelect;

        /**
         * Binding goes through the generated
         * BillClassificationSettingAdapter$BillClassificationSettingViewHolder_ViewBinding.
         */
        public BillClassificationSettingViewHolder(View itemView) {
            super(itemView);
            //绑定视图
            ButterKnife.bind(this, itemView);
        }
    }

    //监听
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        /**
         * Receives the tapped row's position.
         */
        void onItemClick(int position);
    }

}
