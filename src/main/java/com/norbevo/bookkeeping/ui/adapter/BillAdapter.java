/*
 * Shows bills grouped by day. Each row shows the day's date, a label of today, yesterday or the
 * weekday, and the day's outlay and income totals, with the day's entries in a nested vertical
 * list backed by a BillDetailsAdapter. Tapping an entry looks it up in the day's list and sends
 * its account_book_out_in_id to the listener passed to the constructor.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.bean.response.HomeDataBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;

import java.text.DecimalFormat;

/**
 * description:  账单记录
 */

public class BillAdapter extends BaseRecyAdapter<HomeDataBean.OutInGroupListBean> {

    /**
     * Not checked for null, so a null listener throws on the first entry tap.
     */
    private BillDetailsListener billDetailsListener;

    public BillAdapter(BillDetailsListener billDetailsListener) {
        this.billDetailsListener = billDetailsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_bill, parent, false);
        return new BillItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BillItemViewHolder) {
            BillItemViewHolder billViewHolder = (BillItemViewHolder) holder;
            // When getItem returns null, nothing in the row is bound.
            final HomeDataBean.OutInGroupListBean listBean = getItem(position);
            if (listBean != null) {
                // The totals below use the pattern 0.00, so 12.5 shows as 支:12.50 and 3 as 收:3.00.
                billViewHolder.tvDate.setText(listBean.getDate_description());


                //判断是否为今天、昨天或星期几
                if (DateUtil.isToday(listBean.getDate()))
                    billViewHolder.tvWeek.setText("今天");
                else if (DateUtil.isYesterday(listBean.getDate()))
                    billViewHolder.tvWeek.setText("昨天");
                else
                    billViewHolder.tvWeek.setText(DateUtil.dayForWeek(listBean.getDate()));

                //支出
                billViewHolder.tvOutlay.setText("支:" + new DecimalFormat("0.00").format(listBean.getSub_out_total()));

                //收入
                billViewHolder.tvIncome.setText("收:" + new DecimalFormat("0.00").format(listBean.getSub_in_total()));

                // A new layout manager is made on every bind, and setLayoutManager replaces the
                // one a recycled row already had.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getAppContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                billViewHolder.rvDetails.setLayoutManager(linearLayoutManager);
                //复用的条目已有分割线，不再重复添加
                if (billViewHolder.rvDetails.getItemDecorationCount() == 0) {
                    billViewHolder.rvDetails.addItemDecoration(new MyDividerItemDecoration(MyApplication.getAppContext(),
                            MyDividerItemDecoration.VERTICAL_LIST,
                            1.0F,
                            R.color.colorGray));
                }
                // A new details adapter is made on every bind, so the nested list is rebuilt from
                // this day's data each time.
                final BillDetailsAdapter billDetailsAdapter = new BillDetailsAdapter();
                // With a null list the adapter is attached empty, so a recycled row never shows the
                // previous day's entries.
                if (listBean.getOut_in_list() != null) {
                    billDetailsAdapter.setData(listBean.getOut_in_list());
                }
                billViewHolder.rvDetails.setAdapter(billDetailsAdapter);

                billDetailsAdapter.setOnItemClickListener(new BillDetailsAdapter.OnRecodeItemClickListener() {
                    @Override
                    public void onItemClick(int detailsPosition) {
                        // detailsPosition indexes the same out_in_list handed to the details
                        // adapter, and the lookup happens at tap time. A null list gives an empty
                        // adapter, so there is no entry to tap.
                        billDetailsListener.billDetailsClick(listBean.getOut_in_list().get(detailsPosition).getAccount_book_out_in_id());
                    }
                });


            }
        }
    }

    //账单
    public interface BillDetailsListener {
        /**
         * Receives the id of the tapped entry, not its position.
         */
        void billDetailsClick(String account_book_out_in_id);
    }

    //日记账
    class BillItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_outlay)
        TextView tvOutlay;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rv_details)
        RecyclerView rvDetails;

        public BillItemViewHolder(View itemView) {
            super(itemView);
            //绑定视图
            ButterKnife.bind(this, itemView);
        }
    }


}
