/*
 * Connects the activity's layout to its fields and click handling. The constructor looks up each
 * view by id, assigns the nine bound fields, and gives the date label, close icon, save button and
 * every keypad button a listener that forwards to onCLick. unbind reverses this. Every clickable
 * view is kept in its own field so its listener can be removed later. A binding can be cleared
 * only once, and a second unbind throws.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.widget.ResizableImageView;
import com.google.android.material.tabs.TabLayout;

public class MakeNoteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private MakeNoteActivity target;

  private View view7f090165;

  private View view7f09004d;

  private View view7f090053;

  private View view7f090052;

  private View view7f09004b;

  private View view7f09004a;

  private View view7f090050;

  private View view7f09004f;

  private View view7f090049;

  private View view7f0900fc;

  private View view7f09004e;

  private View view7f09004c;

  private View view7f090046;

  private View view7f090051;

  private View view7f090054;

  private View view7f090048;

  private View view7f090047;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  public MakeNoteActivity_ViewBinding(MakeNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or wrong view type fails here, and the description
   * string names the field or method for that error.
   */
  public MakeNoteActivity_ViewBinding(final MakeNoteActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step because they need no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The date label is both a field and a click source, so it is found once as a View, then cast
    // for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onCLick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f090165 = view;
    // The debouncing listener drops rapid repeat taps, so one press reaches onCLick once; onCLick
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", ResizableImageView.class);
    // Close icon: its click ends the activity through onCLick.
    view = Utils.findRequiredView(source, R.id.riv_right, "field 'rivRight' and method 'onCLick'");
    target.rivRight = Utils.castView(view, R.id.riv_right, "field 'rivRight'", ResizableImageView.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The tab strip and pager are found here but get no listener; initData wires them together.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vpTab'", ViewPager.class);
    // Save button: bound as a field so initData can change its background, and as a click source
    // for validation and saving.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onCLick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The keypad buttons have no fields in the activity; each view is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_one, "method 'onCLick'");
    view7f09004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'onCLick'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "method 'onCLick'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_four, "method 'onCLick'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_five, "method 'onCLick'");
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_six, "method 'onCLick'");
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seven, "method 'onCLick'");
    view7f09004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_eight, "method 'onCLick'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nine, "method 'onCLick'");
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zero, "method 'onCLick'");
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The decimal point key goes through the same onCLick, which allows one point per operand.
    view = Utils.findRequiredView(source, R.id.btn_spot, "method 'onCLick'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The add, delete and clear keys follow, each forwarding to onCLick like the digits.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onCLick'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onCLick'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onCLick'");
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated call hits the
    // check above and throws.
    MakeNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvName = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.etDescription = null;
    target.rivIcon = null;
    target.rivRight = null;
    target.layoutTab = null;
    target.vpTab = null;
    target.btnSave = null;

    // Detaching each listener removes the anonymous listener, which holds the activity through the
    // captured target, before the stored view reference is dropped.
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
    view7f09004d.setOnClickListener(null);
    view7f09004d = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
  }
}
