/*
 * Connects LoginActivity's layout to the activity. The constructor sets the phone TextView and the
 * code EditText, keeps the send-again and sign-in texts, and gives each a debouncing listener that
 * forwards the tapped view to target.onClick. unbind may run once; it nulls both fields and
 * removes both listeners.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

/**
 * ButterKnife binding for LoginActivity: it sets tvPhone and etCode and sends the send-again and
 * sign-in clicks to onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind throws on it.
     */
    private LoginActivity target;

    private View tvSendAgainView;

    private View tvLoginView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // etCode must be an EditText, since the activity reads the typed code from it.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_again, "method 'onClick'");
        tvSendAgainView = view;
        // Debouncing means a fast double tap sends one code request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        tvLoginView = view;
        // The same debounce keeps one tap of sign-in from sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so the binding counts as unbound even if a later step throws.
        this.target = null;

        target.tvPhone = null;
        target.etCode = null;

        // Detaching the listeners stops the texts from holding the activity through the anonymous
        // listeners.
        tvSendAgainView.setOnClickListener(null);
        tvSendAgainView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
