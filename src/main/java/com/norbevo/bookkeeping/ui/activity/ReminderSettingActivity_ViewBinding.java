/*
 * Binds ReminderSettingActivity's layout to the activity. The constructor sets ten fields on the
 * activity: six are display or input only (four dates and choices, the income/outlay text and the
 * amount), and four, the main layout, the right text, the switch and the delete text, are also
 * click targets. Five more rows are click-only. All nine click views are kept here and get
 * debouncing listeners that forward the tapped view to the one onClick, which must tell them apart
 * by id. unbind, allowed once, releases all ten fields and all nine listeners.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

/**
 * Binds the fields of ReminderSettingActivity and routes taps on its rows, the save text, the switch
 * and the delete text to onClick.
 */
public class ReminderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it to refuse a second call.
   */
  private ReminderSettingActivity target;

  /**
   * These nine views are kept only so unbind can detach their listeners; five of them have no
   * field on the activity, so this is their only reference.
   */
  private View layoutIncomeOutlayView;

  private View layoutBookkeepingDateView;

  private View layoutBookkeepingAccountView;

  private View layoutStartDateView;

  private View layoutEndDateView;

  private View layoutMainView;

  private View tvDeleteView;

  private View tvRightView;

  private View rivSwitchView;

  public ReminderSettingActivity_ViewBinding(ReminderSettingActivity target) {
    // Searches the decor view, so each id may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ReminderSettingActivity_ViewBinding(final ReminderSettingActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once; the description names both
    // uses, so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain' and method 'onClick'");
    // castView throws if layout_main is not a LinearLayout, before the field is set.
    target.layoutMain = Utils.castView(view, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    layoutMainView = view;
    // Every listener in this binding forwards to the same onClick, so adding a click view means
    // adding a case there for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six fields get no listener here; the activity only reads or writes them.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvBookkeepingDate = Utils.findRequiredViewAsType(source, R.id.tv_bookkeeping_date, "field 'tvBookkeepingDate'", TextView.class);
    target.tvIncomeOutlay = Utils.findRequiredViewAsType(source, R.id.tv_income_outlay, "field 'tvIncomeOutlay'", TextView.class);
    target.tvBookkeepingAccount = Utils.findRequiredViewAsType(source, R.id.tv_bookkeeping_account, "field 'tvBookkeepingAccount'", TextView.class);
    // etAmount is the only EditText bound; it is a field only, with no click handling.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // rivSwitch is kept twice, as the activity's field and as rivSwitchView, so unbind can still
    // detach its listener after nulling the field.
    view = Utils.findRequiredView(source, R.id.riv_switch, "field 'rivSwitch' and method 'onClick'");
    target.rivSwitch = Utils.castView(view, R.id.riv_switch, "field 'rivSwitch'", ResizableImageView.class);
    rivSwitchView = view;
    // Debouncing turns a quick double tap on the switch into one toggle rather than two that
    // cancel out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debounce also keeps a double tap on delete from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five rows from here on are click-only, bound by id with no cast, since no field needs
    // their type.
    view = Utils.findRequiredView(source, R.id.layout_income_outlay, "method 'onClick'");
    layoutIncomeOutlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bookkeeping_date, "method 'onClick'");
    layoutBookkeepingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bookkeeping_account, "method 'onClick'");
    layoutBookkeepingAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_start_date, "method 'onClick'");
    layoutStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_date, "method 'onClick'");
    layoutEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReminderSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked unbound before anything is released, so a failure below cannot permit another unbind.
    this.target = null;

    // All ten fields set by the constructor are nulled, including the four that are also click
    // targets.
    target.layoutMain = null;
    target.tvRight = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBookkeepingDate = null;
    target.tvIncomeOutlay = null;
    target.tvBookkeepingAccount = null;
    target.etAmount = null;
    target.rivSwitch = null;
    target.tvDelete = null;

    // Removes the listeners so the detached views no longer hold the target.
    layoutIncomeOutlayView.setOnClickListener(null);
    // Each view field is dropped right after its listener is removed, so nothing here keeps a view
    // once unbind returns.
    layoutIncomeOutlayView = null;
    layoutBookkeepingDateView.setOnClickListener(null);
    layoutBookkeepingDateView = null;
    layoutBookkeepingAccountView.setOnClickListener(null);
    layoutBookkeepingAccountView = null;
    layoutStartDateView.setOnClickListener(null);
    layoutStartDateView = null;
    layoutEndDateView.setOnClickListener(null);
    layoutEndDateView = null;
    // The four views that are also fields are detached last; the order does not matter, as each
    // removal stands alone.
    layoutMainView.setOnClickListener(null);
    layoutMainView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rivSwitchView.setOnClickListener(null);
    rivSwitchView = null;
  }
}
