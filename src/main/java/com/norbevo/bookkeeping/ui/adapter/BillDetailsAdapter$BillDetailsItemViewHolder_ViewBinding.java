/*
 * Connects the three text views of a bill-details row to the view holder's fields and clears them
 * again. The constructor looks each view up by id inside the inflated row and assigns it to the
 * holder; unbind nulls those fields and the stored holder, and it may run only once.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BillDetailsAdapter$BillDetailsItemViewHolder_ViewBinding implements Unbinder {
  private BillDetailsAdapter.BillDetailsItemViewHolder target;

  public BillDetailsAdapter$BillDetailsItemViewHolder_ViewBinding(
      BillDetailsAdapter.BillDetailsItemViewHolder target, View source) {
    this.target = target;

    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsAdapter.BillDetailsItemViewHolder target = this.target;
    // A second unbind finds the holder already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvName = null;
    target.tvAmount = null;
  }
}
