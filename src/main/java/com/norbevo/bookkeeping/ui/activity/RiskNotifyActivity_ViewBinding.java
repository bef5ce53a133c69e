/*
 * Wires the logout view of a RiskNotifyActivity to the activity's onClick and later undoes that
 * wiring. The constructor looks the view up under a source view, by default the window's decor
 * view. unbind detaches the listener and drops both references, so it may run only once.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class RiskNotifyActivity_ViewBinding implements Unbinder {

    private RiskNotifyActivity target;

    private View tvLogoutView;

    public RiskNotifyActivity_ViewBinding(RiskNotifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RiskNotifyActivity_ViewBinding(final RiskNotifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the onClick method, if the layout lacks tv_logout, so a
        // missing view shows up at binding time rather than on click.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        tvLogoutView = view;
        // The debouncing listener ignores clicks that follow too quickly and forwards the rest to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RiskNotifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
