package com.norbevo.bookkeeping.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

/**
 * Binds the subject grid field and clears it again on unbind.
 */
public class MakeNoteFragment_ViewBinding implements Unbinder {
  private MakeNoteFragment target;

  public MakeNoteFragment_ViewBinding(MakeNoteFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_make_note view of this type.
    target.rvMakeNote = Utils.findRequiredViewAsType(source, R.id.rv_make_note, "field 'rvMakeNote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MakeNoteFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the null check above.
    this.target = null;

    // Drops the view reference, so the fragment stops pointing at the destroyed layout.
    target.rvMakeNote = null;
  }
}
