/*
 * Binds the popup's `rvOptions` field to the `rv_options` view in the inflated layout, and clears
 * it on unbind.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class RecycleViewStringPop_ViewBinding implements Unbinder {
  private RecycleViewStringPop target;

  public RecycleViewStringPop_ViewBinding(RecycleViewStringPop target, View source) {
    this.target = target;

    // Throws if the layout has no `rv_options` view or it is not a `RecyclerView`.
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecycleViewStringPop target = this.target;
    // Unbinding is allowed once; a second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOptions = null;
  }
}
