/*
 * Connects a classification row's icon, name and selection-mark views to the view holder's fields
 * and clears them again. The constructor finds each view by id inside the row, with the two image
 * views typed as ResizableImageView; unbind nulls the three fields and the stored holder.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class MakeNoteAdapter$BillClassificationSettingViewHolder_ViewBinding implements Unbinder {
  private MakeNoteAdapter.BillClassificationSettingViewHolder target;

  public MakeNoteAdapter$BillClassificationSettingViewHolder_ViewBinding(
      MakeNoteAdapter.BillClassificationSettingViewHolder target, View source) {
    this.target = target;

    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rivSelect = Utils.findRequiredViewAsType(source, R.id.riv_select, "field 'rivSelect'", ResizableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeNoteAdapter.BillClassificationSettingViewHolder target = this.target;
    // A repeated call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivIcon = null;
    target.tvName = null;
    target.rivSelect = null;
  }
}
