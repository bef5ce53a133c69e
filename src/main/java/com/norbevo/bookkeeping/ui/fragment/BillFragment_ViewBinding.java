/*
 * Looks up the fragment's views in the given root, stores them in its fields and routes taps on
 * layout_data to onClick. unbind clears the fields and the listener, and only once.
 */
package com.norbevo.bookkeeping.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

/**
 * Binds the month summary views and the bill list of BillFragment from its root view, and routes
 * taps on the month picker to onClick.
 */
public class BillFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private BillFragment target;

  /**
   * Kept only so that unbind can remove its listener; the fragment has no field for this view.
   */
  private View layoutDataView;

  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout has no such id or the view is not of the named type.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvActualIncome = Utils.findRequiredViewAsType(source, R.id.tv_actual_income, "field 'tvActualIncome'", TextView.class);
    target.tvBudgetIncome = Utils.findRequiredViewAsType(source, R.id.tv_budget_income, "field 'tvBudgetIncome'", TextView.class);
    target.tvActualOutlay = Utils.findRequiredViewAsType(source, R.id.tv_actual_outlay, "field 'tvActualOutlay'", TextView.class);
    target.tvBudgetOutlay = Utils.findRequiredViewAsType(source, R.id.tv_budget_outlay, "field 'tvBudgetOutlay'", TextView.class);
    // layout_main is taken as a LinearLayout.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    // layout_data is needed only for its click, so it gets no field in the fragment.
    view = Utils.findRequiredView(source, R.id.layout_data, "method 'onClick'");
    layoutDataView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so it no longer holds the views.
    target.tvYear = null;
    target.tvMonth = null;
    target.tvBalance = null;
    target.tvActualIncome = null;
    target.tvBudgetIncome = null;
    target.tvActualOutlay = null;
    target.tvBudgetOutlay = null;
    target.layoutMain = null;
    target.rvBill = null;

    // Removes the listeners so the detached views no longer hold the target.
    layoutDataView.setOnClickListener(null);
    layoutDataView = null;
  }
}
