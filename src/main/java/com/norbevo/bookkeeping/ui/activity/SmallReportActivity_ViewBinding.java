/*
 * Binds a SmallReportActivity to its layout: the constructor fills etContent and routes submit
 * clicks to the activity's onClick. Views are looked up under a source view, by default the
 * window's decor view. unbind clears the field and listener and may run only once.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

public class SmallReportActivity_ViewBinding implements Unbinder {

    private SmallReportActivity target;

    private View tvSubmitView;

    public SmallReportActivity_ViewBinding(SmallReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmallReportActivity_ViewBinding(final SmallReportActivity target, View source) {
        this.target = target;

        View view;
        // Throws if et_content is missing or not an EditText, so the activity's checks can read it
        // without a null test.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        // Debouncing drops rapid repeat taps on submit before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran; calling it again throws.
        SmallReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etContent = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
