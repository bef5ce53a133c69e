/*
 * Binds BudgetActivity's annotated view fields to the views with matching ids and routes taps on
 * the save and year views to the activity's onClick. The constructor looks up each view, failing
 * if a required id is absent or has the wrong type, and attaches debouncing click listeners.
 * unbind later clears every field and listener it set, and refuses a second call.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BudgetActivity_ViewBinding implements Unbinder {
  private BudgetActivity target;

  private View tvRightView;

  private View tvYearView;

  /**
   * Without an explicit root, views are searched in the activity window's decor view.
   */
  public BudgetActivity_ViewBinding(BudgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BudgetActivity_ViewBinding(final BudgetActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves both as the tvRight field and as a click source, so it is kept in
    // tvRightView for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops a tap that comes while another one is being handled, so a
    // rapid double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBudget = Utils.findRequiredViewAsType(source, R.id.rv_budget, "field 'rvBudget'", RecyclerView.class);
    target.tvTotalBudgetIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_budget_income, "field 'tvTotalBudgetIncome'", TextView.class);
    target.tvTotalBudgetOutlay = Utils.findRequiredViewAsType(source, R.id.tv_total_budget_outlay, "field 'tvTotalBudgetOutlay'", TextView.class);
    target.tvTotalBudgetBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_budget_balance, "field 'tvTotalBudgetBalance'", TextView.class);
    target.tvTotalActualIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_actual_income, "field 'tvTotalActualIncome'", TextView.class);
    target.tvTotalActualOutlay = Utils.findRequiredViewAsType(source, R.id.tv_total_actual_outlay, "field 'tvTotalActualOutlay'", TextView.class);
    target.tvTotalActualBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_actual_balance, "field 'tvTotalActualBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    BudgetActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled before the fields are cleared, so a
    // second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvYear = null;
    target.rvBudget = null;
    target.tvTotalBudgetIncome = null;
    target.tvTotalBudgetOutlay = null;
    target.tvTotalBudgetBalance = null;
    target.tvTotalActualIncome = null;
    target.tvTotalActualOutlay = null;
    target.tvTotalActualBalance = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
