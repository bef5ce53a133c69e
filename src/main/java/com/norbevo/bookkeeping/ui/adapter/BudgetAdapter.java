/*
 * Lists monthly budgets, one row per BudgetBean, beside the amounts actually earned and spent.
 * Budgeted income, outlay and balance are rounded half-up to whole numbers. Actual amounts keep
 * their decimals but drop trailing zeros. Tapping the budgeted income or budgeted outlay area
 * passes a type code and the row position to the ChangeMoneyListener given at construction.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.BudgetBean;
import com.norbevo.bookkeeping.ui.adapter.base.BaseRecyAdapter;

import java.math.BigDecimal;

public class BudgetAdapter extends BaseRecyAdapter<BudgetBean> {

    /**
     * Receives every tap on a row's budgeted income or outlay layout; it is set once, in the
     * constructor.
     */
    private ChangeMoneyListener changeMoneyListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget, parent, false);
        return new BudgetAdapter.BudgetItemViewHolder(view);
    }

    public BudgetAdapter(ChangeMoneyListener changeMoneyListener) {
        this.changeMoneyListener = changeMoneyListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BudgetAdapter.BudgetItemViewHolder) {
            BudgetAdapter.BudgetItemViewHolder viewHolder = (BudgetAdapter.BudgetItemViewHolder) holder;
            BudgetBean item = getItem(position);
            if (item != null) {
                // Concatenating with an empty string hands setText a String, so an integer month
                // is not taken as a string resource id.
                viewHolder.tvMonth.setText(item.getMonth() + "");
                // Half-up rounding to scale 0 turns 1500.5 into "1501" and 1500.4 into "1500";
                // toPlainString keeps the result out of exponent form.
                viewHolder.tvBudgetIncome.setText(item.getBudget_in_amount().setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
                viewHolder.tvBudgetOutlay.setText(item.getBudget_out_amount().setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
                // The balance is taken from the unrounded amounts and rounded only once, so 10.4 -
                // 0.6 shows "10", where rounding each side first would give 10 - 1 = "9".
                viewHolder.tvBudgetBalance.setText(item.getBudget_in_amount().subtract(item.getBudget_out_amount()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
                // Together, stripTrailingZeros and toPlainString show 120.50 as "120.5" and 100.00
                // as "100", although the stripped value 1E+2 would otherwise print in exponent
                // form.
                viewHolder.tvActualIncome.setText(item.getActual_in_amount().stripTrailingZeros().toPlainString());
                viewHolder.tvActualOutlay.setText(item.getActual_out_amount().stripTrailingZeros().toPlainString());
                // The actual balance is subtracted before trimming, so 100.50 - 20.50 shows "80",
                // and a larger outlay gives a negative value such as "-12.3".
                viewHolder.tvActualBalance.setText(item.getActual_in_amount().subtract(item.getActual_out_amount()).stripTrailingZeros().toPlainString());

                // Both listeners are reattached on every bind, so a recycled row reports the
                // position of its current item.
                viewHolder.layoutBudgetIncome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "1" marks the budgeted income; the outlay layout below sends "2".
                        changeMoneyListener.changeMoney("1", position);
                    }
                });
                viewHolder.layoutBudgetOutlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeMoneyListener.changeMoney("2", position);
                    }
                });
            }
        }
    }

    /**
     * Callback for the two editable budget amounts: type is "1" for income or "2" for outlay, and
     * position is the row's adapter position at bind time.
     */
    public interface ChangeMoneyListener {
        void changeMoney(String type, int position);
    }

    class BudgetItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_budget_income)
        TextView tvBudgetIncome;
        @BindView(R.id.tv_budget_outlay)
        TextView tvBudgetOutlay;
        @BindView(R.id.tv_budget_balance)
        TextView tvBudgetBalance;
        @BindView(R.id.tv_actual_income)
        TextView tvActualIncome;
        @BindView(R.id.tv_actual_outlay)
        TextView tvActualOutlay;
        @BindView(R.id.tv_actual_balance)
        TextView tvActualBalance;
        @BindView(R.id.layout_budget_income)
        LinearLayout layoutBudgetIncome;
        @BindView(R.id.layout_budget_outlay)
        LinearLayout layoutBudgetOutlay;

        public BudgetItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
