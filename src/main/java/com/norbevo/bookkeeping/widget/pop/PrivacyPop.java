/*
 * Shows consent text in a popup three quarters of the screen wide, with exit and agree buttons and
 * one tappable, orange range that opens WebViewActivity. init builds the styled text, and
 * setPopupWindow sizes the window and stops outside touches from closing it. The generated binding
 * routes the two buttons to onClick. Agreeing stores a flag through SPUtils; exiting ends the
 * process.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.ui.activity.WebViewActivity;
import com.norbevo.bookkeeping.utils.DisplayUtil;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.widget.CustomClickableSpan;

public class PrivacyPop extends PopupWindow {

    private View popView;
    private Context context;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    public PrivacyPop(Activity activity, Context context) {
        this.context = context;
        init(context);
        setPopupWindow(activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_privacy, null);
        ButterKnife.bind(this, popView);
        // Span offsets are counted back from the end: the last literal is 31 characters and the
        // bracketed middle literal is 11, so the tappable range is [length - 42, length - 31).
        // Editing either literal means changing those numbers both in the onClickSpan call and in
        // the color span below.
        String privacy = "感谢您使用本产品。为了更好的保障您的个人隐私安全，请认真阅读" + "《用户协议和隐私政策》" + "如您同意以上协议内容，可以点击「同意并继续」，开始使用小明记账";
        SpannableString spannableString = onClickSpan(
                privacy,
                new int[]{privacy.length() - 11 - 31},
                new int[]{privacy.length() - 31},
                new View.OnClickListener[]{
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickAgreement();
                            }
                        }
                });
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.orange));
        spannableString.setSpan(colorSpan, privacy.length() - 11 - 31, privacy.length() - 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setPopupWindow(final Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        setOutsideTouchable(false);
        // Integer math multiplies first: a screen width of 1080 gives 1080 * 3 / 4 = 810.
        setWidth(DisplayUtil.getScreenWidth(context) * 3 / 4);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // With focusable true and outside touch off, this returns true for every event, consuming
        // it before PopupWindow's own handling, so an outside tap does not dismiss the popup. Each
        // event is first sent by hand to the content view, so the buttons and the span still
        // respond.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });
    }

    @OnClick({R.id.tv_exit, R.id.tv_agree})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                dismiss();
                // System.exit(0) ends the whole process right after the popup closes.
                System.exit(0);
                break;
            case R.id.tv_agree:
                dismiss();
                // Stores true under key isFirst in the noClear store via SPUtils, after the popup
                // has closed.
                SPUtils.putBoolean(context, "noClear", "isFirst", true);
                break;
            default:
                break;
        }
    }

    /**
     * keyStart, keyEnd and listeners are parallel arrays: entry i makes characters [keyStart[i],
     * keyEnd[i]) clickable and calls listeners[i]. listeners must be at least as long as keyStart,
     * and a null listeners array yields spans that do nothing.
     */
    private SpannableString onClickSpan(String str, int[] keyStart, int[] keyEnd, final View.OnClickListener[] listeners) {
        SpannableString spannableString = new SpannableString(str);
        for (int i = 0; i < keyStart.length; i++) {
            final int index = i;
            CustomClickableSpan customClickableSpan = new CustomClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listeners != null) {
                        listeners[index].onClick(widget);
                    }
                }
            };
            spannableString.setSpan(customClickableSpan, keyStart[i], keyEnd[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Starts WebViewActivity from the stored context with extra type set to the string 3.
     */
    public void onClickAgreement() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", "3");
        context.startActivity(intent);
    }
}
