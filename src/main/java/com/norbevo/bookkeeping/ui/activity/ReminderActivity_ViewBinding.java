/*
 * Wires a ReminderActivity's views by id. It stores the add icon and the list view into the
 * activity's fields, and it forwards taps on the icon to the activity's onClick through a
 * debouncing listener. unbind reverses this and works only once, because it nulls target and
 * throws on a second call.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  private View rivRightView;

  public ReminderActivity_ViewBinding(ReminderActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.riv_right, "field 'rivRight' and method 'onClick'");
    target.rivRight = Utils.castView(view, R.id.riv_right, "field 'rivRight'", ResizableImageView.class);
    // Kept so that unbind can still remove the click listener after the activity's field has been
    // nulled.
    rivRightView = view;
    // Debouncing drops a tap that closely follows another, so a quick double tap does not open the
    // settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvReminder = Utils.findRequiredViewAsType(source, R.id.rv_reminder, "field 'rvReminder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivRight = null;
    target.rvReminder = null;

    rivRightView.setOnClickListener(null);
    rivRightView = null;
  }
}
