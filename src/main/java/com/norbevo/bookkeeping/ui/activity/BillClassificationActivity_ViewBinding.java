/*
 * Connects a BillClassificationActivity to the views in its layout using ButterKnife. The
 * constructor looks up each required view by id and stores it in the activity's fields. Clicks on
 * the right image and on the expenditure and income labels are routed to the activity's onClick.
 * Those three clickable views are also kept here so unbind can detach their listeners. unbind may
 * run only once after binding, and it leaves the activity's view fields null.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;
import com.google.android.material.tabs.TabLayout;

public class BillClassificationActivity_ViewBinding implements Unbinder {
  private BillClassificationActivity target;

  private View rivRightView;

  private View tvExpenditureView;

  private View tvIncomeView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this constructor runs or the required lookups below throw.
   */
  public BillClassificationActivity_ViewBinding(BillClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillClassificationActivity_ViewBinding(final BillClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these ids stops binding here; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.riv_right, "field 'rivRight' and method 'onClick'");
    target.rivRight = Utils.castView(view, R.id.riv_right, "field 'rivRight'", ResizableImageView.class);
    rivRightView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expenditure, "field 'tvExpenditure' and method 'onClick'");
    target.tvExpenditure = Utils.castView(view, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    tvExpenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onClick'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    tvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and pager need no click handling, so only their fields are set and no view
    // reference is kept for unbind.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vpTab'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillClassificationActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivRight = null;
    target.tvExpenditure = null;
    target.tvIncome = null;
    target.layoutTab = null;
    target.vpTab = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity as
    // target.
    rivRightView.setOnClickListener(null);
    rivRightView = null;
    tvExpenditureView.setOnClickListener(null);
    tvExpenditureView = null;
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
  }
}
