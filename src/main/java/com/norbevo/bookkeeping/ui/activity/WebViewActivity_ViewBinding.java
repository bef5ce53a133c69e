/*
 * Binds a WebViewActivity to its layout by filling bwvAboutUs under a source view, by default the
 * window's decor view; unbind clears the field and may run only once.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewActivity_ViewBinding implements Unbinder {

    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // Throws if bwv_about_us is missing or is not a BridgeWebView.
        target.bwvAboutUs = Utils.findRequiredViewAsType(source, R.id.bwv_about_us, "field 'bwvAboutUs'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A null target means the binding was already cleared, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bwvAboutUs = null;
    }
}
