/*
 * Generated ButterKnife binder for BillDetailsPop. The constructor looks up the four TextViews and
 * two buttons in the inflated view and writes them into the popup's package-private fields; unbind
 * reverses that. Both buttons forward to the same onClick, which tells them apart by view id.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class BillDetailsPop_ViewBinding implements Unbinder {
    private BillDetailsPop target;

    /**
     * Kept only so unbind can detach the click listeners later.
     */
    private View rivUpdateView;
    private View rivDeleteView;

    public BillDetailsPop_ViewBinding(final BillDetailsPop target, View source) {
        this.target = target;

        View view;
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // findRequiredView throws if the id is absent from the layout; the string names the member
        // for that error message.
        view = Utils.findRequiredView(source, R.id.riv_update, "method 'onClick'");
        rivUpdateView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its reset, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.riv_delete, "method 'onClick'");
        rivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BillDetailsPop target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.tvTips = null;
        target.tvDate = null;
        target.tvDescription = null;

        rivUpdateView.setOnClickListener(null);
        rivUpdateView = null;
        rivDeleteView.setOnClickListener(null);
        rivDeleteView = null;
    }
}
