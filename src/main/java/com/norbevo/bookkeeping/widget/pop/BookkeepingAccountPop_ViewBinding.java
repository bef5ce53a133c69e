/*
 * Generated ButterKnife binder that fills BookkeepingAccountPop's rvOptions field from the
 * inflated layout and clears it on unbind; a missing rv_options id or a second unbind throws.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BookkeepingAccountPop_ViewBinding implements Unbinder {
  private BookkeepingAccountPop target;

  public BookkeepingAccountPop_ViewBinding(BookkeepingAccountPop target, View source) {
    this.target = target;

    // The cast to RecyclerView is checked, and a failure reports the quoted field name.
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookkeepingAccountPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOptions = null;
  }
}
