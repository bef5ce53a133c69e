/*
 * ButterKnife binding that looks up the fragment's RecyclerView by id when created and clears that
 * field on unbind.
 */
package com.norbevo.bookkeeping.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BillClassificationFragment_ViewBinding implements Unbinder {
  private BillClassificationFragment target;

  public BillClassificationFragment_ViewBinding(BillClassificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view found is not a
    // RecyclerView.
    target.rvBillClassification = Utils.findRequiredViewAsType(source, R.id.rv_bill_classification, "field 'rvBillClassification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillClassificationFragment target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBillClassification = null;
  }
}
