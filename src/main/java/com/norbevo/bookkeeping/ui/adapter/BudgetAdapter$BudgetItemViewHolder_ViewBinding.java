/*
 * Connects the views of a budget row to the view holder's fields and releases them. The
 * constructor looks up seven text views for the month and the budgeted and actual income, outlay
 * and balance, plus the two layouts that BudgetAdapter makes tappable, and assigns each to the
 * holder. unbind nulls those nine fields and the stored holder.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BudgetAdapter$BudgetItemViewHolder_ViewBinding implements Unbinder {
  private BudgetAdapter.BudgetItemViewHolder target;

  public BudgetAdapter$BudgetItemViewHolder_ViewBinding(BudgetAdapter.BudgetItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so the layout and these fields must stay in step.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvBudgetIncome = Utils.findRequiredViewAsType(source, R.id.tv_budget_income, "field 'tvBudgetIncome'", TextView.class);
    target.tvBudgetOutlay = Utils.findRequiredViewAsType(source, R.id.tv_budget_outlay, "field 'tvBudgetOutlay'", TextView.class);
    target.tvBudgetBalance = Utils.findRequiredViewAsType(source, R.id.tv_budget_balance, "field 'tvBudgetBalance'", TextView.class);
    target.tvActualIncome = Utils.findRequiredViewAsType(source, R.id.tv_actual_income, "field 'tvActualIncome'", TextView.class);
    target.tvActualOutlay = Utils.findRequiredViewAsType(source, R.id.tv_actual_outlay, "field 'tvActualOutlay'", TextView.class);
    target.tvActualBalance = Utils.findRequiredViewAsType(source, R.id.tv_actual_balance, "field 'tvActualBalance'", TextView.class);
    target.layoutBudgetIncome = Utils.findRequiredViewAsType(source, R.id.layout_budget_income, "field 'layoutBudgetIncome'", LinearLayout.class);
    target.layoutBudgetOutlay = Utils.findRequiredViewAsType(source, R.id.layout_budget_outlay, "field 'layoutBudgetOutlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetAdapter.BudgetItemViewHolder target = this.target;
    // The holder is copied to a local and this.target is cleared before the fields, so a repeated
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvBudgetIncome = null;
    target.tvBudgetOutlay = null;
    target.tvBudgetBalance = null;
    target.tvActualIncome = null;
    target.tvActualOutlay = null;
    target.tvActualBalance = null;
    target.layoutBudgetIncome = null;
    target.layoutBudgetOutlay = null;
  }
}
