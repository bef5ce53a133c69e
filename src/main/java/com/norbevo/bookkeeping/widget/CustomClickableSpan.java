package com.norbevo.bookkeeping.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text without the link underline or link colour; the colour is left to the other spans
 * on the same text.
 */
public abstract class CustomClickableSpan extends ClickableSpan {

    public CustomClickableSpan() {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's link colour and underline are never applied and
        // the text keeps the colour its other spans give it.
        ds.setUnderlineText(false);
    }
}
