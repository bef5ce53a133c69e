/*
 * Generated ButterKnife binder for PrivacyPop. It assigns tvPrivacy and sends taps on the agree
 * and exit views to the popup's onClick through debouncing listeners. On unbind it clears the
 * field and both listeners.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class PrivacyPop_ViewBinding implements Unbinder {
  private PrivacyPop target;

  private View tvAgreeView;
  private View tvExitView;

  public PrivacyPop_ViewBinding(final PrivacyPop target, View source) {
    this.target = target;

    View view;
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    tvAgreeView = view;
    // The debouncing listener lets one click through until the main thread resets it, so a fast
    // double tap on agree reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPop target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;

    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
