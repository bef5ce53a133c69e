/*
 * ButterKnife binding for the category row holder. The constructor finds the delete, update, name
 * and icon views by id and stores them in the holder. unbind nulls those fields, and a second call
 * throws.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class BillClassificationAdapter$BillClassificationViewHolder_ViewBinding implements Unbinder {
  private BillClassificationAdapter.BillClassificationViewHolder target;

  public BillClassificationAdapter$BillClassificationViewHolder_ViewBinding(
      BillClassificationAdapter.BillClassificationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, with the
    // field name in the message.
    target.rivDelete = Utils.findRequiredViewAsType(source, R.id.riv_delete, "field 'rivDelete'", ResizableImageView.class);
    target.rivUpdate = Utils.findRequiredViewAsType(source, R.id.riv_update, "field 'rivUpdate'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    BillClassificationAdapter.BillClassificationViewHolder target = this.target;
    // The target is cleared before the fields, so repeat calls are caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivDelete = null;
    target.rivUpdate = null;
    target.tvName = null;
    target.rivIcon = null;
  }
}
