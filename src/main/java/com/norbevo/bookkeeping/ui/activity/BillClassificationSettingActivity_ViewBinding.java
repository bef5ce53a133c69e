/*
 * Binds the settings screen's views to the BillClassificationSettingActivity fields through
 * ButterKnife, looking each one up by id in the given root view. Only the save text on the right
 * gets a click listener, which forwards to the activity's onClick. That view is remembered so
 * unbind can remove its listener. unbind nulls all five view fields and may run only once.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class BillClassificationSettingActivity_ViewBinding implements Unbinder {
  private BillClassificationSettingActivity target;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public BillClassificationSettingActivity_ViewBinding(BillClassificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillClassificationSettingActivity_ViewBinding(final BillClassificationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the expected class,
    // naming the field in the message.
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rvIncome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debouncing ignores a second tap while the first is still being handled, so a quick double
    // tap cannot trigger two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCategory = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'etCategory'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    BillClassificationSettingActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncome = null;
    target.tvRight = null;
    target.etCategory = null;
    target.tvTips = null;
    target.rivIcon = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
