/*
 * ButterKnife binding for the category-setting row holder. The constructor finds the icon, name
 * and selection views by id and stores them in the holder. unbind nulls those fields and refuses
 * to run a second time.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class BillClassificationSettingAdapter$BillClassificationSettingViewHolder_ViewBinding implements Unbinder {
  private BillClassificationSettingAdapter.BillClassificationSettingViewHolder target;

  public BillClassificationSettingAdapter$BillClassificationSettingViewHolder_ViewBinding(
      BillClassificationSettingAdapter.BillClassificationSettingViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the inflated row or the view has another type.
    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rivSelect = Utils.findRequiredViewAsType(source, R.id.riv_select, "field 'rivSelect'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    BillClassificationSettingAdapter.BillClassificationSettingViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivIcon = null;
    target.tvName = null;
    target.rivSelect = null;
  }
}
