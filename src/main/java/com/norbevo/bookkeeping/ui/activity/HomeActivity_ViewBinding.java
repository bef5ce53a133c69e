/*
 * Links HomeActivity's bottom bar to the activity. The constructor sets icon and label fields only
 * for the bill and me tabs; the make-note tab is bound for clicks alone. All three tabs get a
 * debouncing listener that hands the tapped view to target.onClick, where the id chooses the tab.
 * unbind may run only once and releases the four fields and the three listeners.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;

/**
 * Binds the two tab icons and labels of HomeActivity and routes taps on the three bottom tabs to
 * onClick.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private HomeActivity target;

  private View layoutBillView;

  private View layoutMakeNoteView;

  private View layoutMeView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the decor view as the search root, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each of these four lookups throws if the id is missing or the view has another type, so a
    // layout that lacks one fails at bind time.
    target.rivBill = Utils.findRequiredViewAsType(source, R.id.riv_bill, "field 'rivBill'", ResizableImageView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.rivMe = Utils.findRequiredViewAsType(source, R.id.riv_me, "field 'rivMe'", ResizableImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    // Kept in a field only so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_bill, "method 'onClick'");
    layoutBillView = view;
    // Debouncing means a fast double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The make-note tab has no field on the activity; this binding holds its only reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layout_make_note, "method 'onClick'");
    layoutMakeNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me, "method 'onClick'");
    layoutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Refuses a second unbind, since the views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields this binding set are cleared; other state on the activity is left as it
    // is.
    target.rivBill = null;
    target.tvBill = null;
    target.rivMe = null;
    target.tvMe = null;

    // Removes the listeners so the detached views no longer hold the target.
    layoutBillView.setOnClickListener(null);
    layoutBillView = null;
    layoutMakeNoteView.setOnClickListener(null);
    layoutMakeNoteView = null;
    layoutMeView.setOnClickListener(null);
    layoutMeView = null;
  }
}
