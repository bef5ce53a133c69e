/*
 * Connects AccountInfoActivity's layout to the activity. The constructor sets the phone and name
 * TextViews, keeps the name row, the close-account row and the logout text, and gives each a
 * debouncing listener that calls target.onClick with the tapped view. unbind, allowed once, nulls
 * the two fields and removes and drops the three listeners.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

/**
 * ButterKnife binding for AccountInfoActivity: it sets tvPhone and tvName and sends the name,
 * close-account and logout clicks to onClick.
 */
public class AccountInfoActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    private AccountInfoActivity target;

    private View layoutNameView;

    private View layoutCloseAccountView;

    private View tvLogoutView;

    public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
        // Binds against the decor view, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        // Both TextViews are required: a missing id or a view of another type throws here, before
        // initData writes to them.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The name row is click-only; the activity keeps no field for it, so this binding holds
        // the only reference needed to detach it.
        view = Utils.findRequiredView(source, R.id.layout_name, "method 'onClick'");
        layoutNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_close_account, "method 'onClick'");
        layoutCloseAccountView = view;
        // Debouncing keeps a double tap from opening RiskNotifyActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same debounce means a quick double tap sends one logout call to the presenter, not
        // two.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marked unbound before the views are released, so a failure below cannot allow a second
        // unbind.
        this.target = null;

        target.tvPhone = null;
        target.tvName = null;

        // Dropping the listeners stops these views from holding the activity through the anonymous
        // classes.
        layoutNameView.setOnClickListener(null);
        layoutNameView = null;
        layoutCloseAccountView.setOnClickListener(null);
        layoutCloseAccountView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
