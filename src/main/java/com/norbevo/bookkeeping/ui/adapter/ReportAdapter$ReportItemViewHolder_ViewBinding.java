/*
 * Connects a report row's label, percentage and amount text views to the view holder's fields and
 * clears them again. The constructor finds each view by id and throws if one is missing or is not
 * a TextView; unbind nulls the three fields and the stored holder.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class ReportAdapter$ReportItemViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ReportItemViewHolder target;

  public ReportAdapter$ReportItemViewHolder_ViewBinding(ReportAdapter.ReportItemViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.ReportItemViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvPercentage = null;
    target.tvAmount = null;
  }
}
