/*
 * Wires AboutActivity's layout to the activity. The constructor looks up the version TextView and
 * the three row views, keeps the rows so unbind can reach them, and gives each row a debouncing
 * listener that forwards the tapped view to target.onClick. unbind may run only once: it nulls the
 * activity's field, then detaches and drops each listener.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

/**
 * ButterKnife binding for AboutActivity: it sets tvVersion and sends the three row clicks to
 * onClick.
 */
public class AboutActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private AboutActivity target;

    private View layoutVersionRecordView;

    private View layoutAboutUsView;

    private View layoutPrivacyView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // The window's decor view is the root, so every lookup searches the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_version is missing or is not a TextView, so a layout change fails at bind
        // time instead of as a later null.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_version_record, "method 'onClick'");
        layoutVersionRecordView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap opens one WebViewActivity rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged, which is how onClick tells the three
                // rows apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'onClick'");
        layoutAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'onClick'");
        layoutPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding counts as unbound even if a later step fails.
        this.target = null;

        target.tvVersion = null;

        // Without this, each row would keep its anonymous listener, and through it a reference to
        // the activity.
        layoutVersionRecordView.setOnClickListener(null);
        layoutVersionRecordView = null;
        layoutAboutUsView.setOnClickListener(null);
        layoutAboutUsView = null;
        layoutPrivacyView.setOnClickListener(null);
        layoutPrivacyView = null;
    }
}
