/*
 * Lists the user's bill categories. Each row shows the category name and an icon, which Glide
 * loads from a URL or which falls back to a default image. Each row also has delete and edit
 * buttons that report the row's current adapter position to listeners set through setDragListener.
 * No listener is set by default, so setDragListener must run before any button is tapped.
 */
package com.norbevo.bookkeeping.ui.adapter;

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
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.listenter.StartDragListener;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.widget.ResizableImageView;

/**
 * description:  账单分类
 */

public class BillClassificationAdapter extends BaseRecyAdapter<SubjectListBean.AccountingSubjectListBean> {

    /**
     * Neither this nor updateInfoListener is checked for null when its button is tapped.
     */
    private DeleteItemListener deleteItemListener;
    private UpdateInfoListener updateInfoListener;
    private StartDragListener startDragListener;

    /**
     * All three listeners are replaced together; passing null for delete or update makes that
     * button throw when tapped.
     */
    public void setDragListener(StartDragListener startDragListener, DeleteItemListener deleteItemListener, UpdateInfoListener updateInfoListener) {
        this.startDragListener = startDragListener;
        this.deleteItemListener = deleteItemListener;
        this.updateInfoListener = updateInfoListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_bill_classification, parent, false);
        return new BillClassificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BillClassificationViewHolder) {
            // final so the anonymous click listeners below can read the holder.
            final BillClassificationViewHolder holder1 = (BillClassificationViewHolder) holder;
            SubjectListBean.AccountingSubjectListBean bean = getItem(position);
            if (bean != null) {
                //名称
                if (!TextUtils.isEmpty(bean.getSubject_name())) {
                    // An empty or null name writes "", clearing the text a recycled row still
                    // holds.
                    holder1.tvName.setText(bean.getSubject_name());
                } else {
                    holder1.tvName.setText("");
                }

                //图片
                if (!TextUtils.isEmpty(bean.getIcon())) {
                    // Keeps the memory cache on, caches both source and resized images on disk,
                    // skips the fade-in, and shows the default icon while loading. into() also
                    // cancels any earlier request on this view.
                    Glide.
                            with(MyApplication.getAppContext()).
                            load(bean.getIcon()).
                            skipMemoryCache(false).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            dontAnimate().
                            placeholder(R.mipmap.ic_bill_classification).
                            into(holder1.rivIcon);
                } else {
                    // Without an icon URL the default icon is set explicitly, replacing any image
                    // left on a recycled row, after a load still running for it is cancelled.
                    Glide.with(MyApplication.getAppContext()).clear(holder1.rivIcon);
                    holder1.rivIcon.setImageDrawable(MyApplication.getAppContext().getResources().getDrawable(R.mipmap.ic_bill_classification));
                }
            }

            // These listeners are set even when the item is null, and pass the row's position at
            // the time of the tap, which a drag changes without rebinding the row.
            holder1.rivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's
                    // position is pending, and that value is passed on unchecked.
                    deleteItemListener.deleteItem(holder1.getAdapterPosition());
                }
            });

            holder1.rivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time, like the delete button, so the value is
                    // correct after a drag moves the row.
                    updateInfoListener.updateInfo(holder1.getAdapterPosition());
                }
            });
        }
    }

    //占位者
    class BillClassificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_delete)
        ResizableImageView rivDelete;
        @BindView(R.id.riv_update)
        ResizableImageView rivUpdate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.riv_icon)
        ResizableImageView rivIcon;

        /**
         * Binding goes through the generated
         * BillClassificationAdapter$BillClassificationViewHolder_ViewBinding.
         */
        public BillClassificationViewHolder(View itemView) {
            super(itemView);
            //绑定视图
            ButterKnife.bind(this, itemView);
        }
    }

    //删除
    public interface DeleteItemListener {

        /**
         * position is the row's adapter position at tap time, possibly -1.
         */
        void deleteItem(int position);
    }

    //修改
    public interface UpdateInfoListener {

        /**
         * position is read the same way as for deleteItem.
         */
        void updateInfo(int position);
    }

}
