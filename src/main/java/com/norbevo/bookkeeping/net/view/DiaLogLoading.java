/*
 * Shows a loading dialog with an animated progress image and a text line, and hides the system
 * bars each time it starts. Callers change the text through setText while it is visible.
 */
package com.norbevo.bookkeeping.net.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbevo.bookkeeping.R;

public class DiaLogLoading extends Dialog {
    private TextView tvInfo;
    private ImageView ivProgress;

    public DiaLogLoading(Context context) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.widget_dialogloading);
        tvInfo = findViewById(R.id.textView_tips);
        ivProgress = findViewById(R.id.iv_progress);
        // The drawable is cast to AnimationDrawable and started once, here in the constructor, so
        // loading_anim must be an animation drawable or construction fails.
        ivProgress.setImageResource(R.drawable.loading_anim);
        ((AnimationDrawable) ivProgress.getDrawable()).start();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the immersive full-screen flags are set again each time the
        // dialog is shown.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    public void setText(String err) {
        tvInfo.setText(err);
    }
}
