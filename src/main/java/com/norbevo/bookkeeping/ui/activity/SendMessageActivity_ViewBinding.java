/*
 * Binds a SendMessageActivity to its layout: the constructor fills the etPhone field and routes
 * clicks on the verification-code and go-home views to the activity's single onClick, which tells
 * them apart by view id. Views are looked up under a source view, by default the window's decor
 * view. unbind reverses all of it and may be called only once.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class SendMessageActivity_ViewBinding implements Unbinder {

    private SendMessageActivity target;

    private View tvVerificationCodeView;

    private View tvGoHomeView;

    public SendMessageActivity_ViewBinding(SendMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if et_phone is absent or is not an EditText, so the
        // activity never runs with a null or wrongly typed etPhone.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verification_code, "method 'onClick'");
        tvVerificationCodeView = view;
        // Each listener debounces rapid repeat taps, so a double tap on the code button does not
        // send two requests at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onClick'");
        tvGoHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target reference serves as the "still bound" flag; a second call finds it null and
        // throws.
        SendMessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the activity's field and both listeners, leaving the views with no reference back
        // to the activity.
        target.etPhone = null;

        tvVerificationCodeView.setOnClickListener(null);
        tvVerificationCodeView = null;
        tvGoHomeView.setOnClickListener(null);
        tvGoHomeView = null;
    }
}
