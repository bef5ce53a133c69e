/*
 * ButterKnife binding for the bill row holder. The constructor finds the row's five views by id
 * and stores them in the holder's fields. unbind clears the fields again and can run only once.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BillAdapter$BillItemViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.BillItemViewHolder target;

  public BillAdapter$BillItemViewHolder_ViewBinding(BillAdapter.BillItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, naming the field in the message.
    target.tvOutlay = Utils.findRequiredViewAsType(source, R.id.tv_outlay, "field 'tvOutlay'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillAdapter.BillItemViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOutlay = null;
    target.tvIncome = null;
    target.tvWeek = null;
    target.tvDate = null;
    target.rvDetails = null;
  }
}
