/*
 * Connects a reminder row's content text and switch image to the view holder's fields and clears
 * them. The constructor finds both views by id and throws if either is missing or has another
 * type; unbind nulls the two fields and the stored holder and throws if run twice.
 */
package com.norbevo.bookkeeping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class ReminderAdapter$ReminderItemViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.ReminderItemViewHolder target;

  public ReminderAdapter$ReminderItemViewHolder_ViewBinding(
      ReminderAdapter.ReminderItemViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rivSwitch = Utils.findRequiredViewAsType(source, R.id.riv_switch, "field 'rivSwitch'", ResizableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderAdapter.ReminderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rivSwitch = null;
  }
}
