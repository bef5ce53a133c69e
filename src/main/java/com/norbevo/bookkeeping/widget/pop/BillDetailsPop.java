/*
 * Shows one bill's amount, subject name, date and description in a full-width, wrap-height popup.
 * When the update or delete button is tapped, it hands the bill's account_book_out_in_id to a
 * listener the caller supplied. The constructor inflates and fills the layout first, then
 * configures the window around it. The generated binding class fills the TextView fields and
 * routes both button clicks to onClick. Delete goes through a confirmation dialog; update does
 * not.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.BillDetailsBean;
import com.norbevo.bookkeeping.utils.DisplayUtil;
import com.norbevo.bookkeeping.widget.CustomDialog;

import java.text.DecimalFormat;

/**
 * @name 账单详情
 */
public class BillDetailsPop extends PopupWindow {

    private View popView;
    private Context context;
    private BillDetailsBean detailsBean;
    private DeleteListener deleteListener;
    private UpdateListener updateListener;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * init must run before setPopupWindow, because setContentView there uses the popView that init
     * inflates; both listeners are stored without null checks and are called directly on click.
     */
    public BillDetailsPop(Activity activity, Context context, BillDetailsBean bean, DeleteListener deleteListener, UpdateListener updateListener) {
        this.context = context;
        this.detailsBean = bean;
        this.deleteListener = deleteListener;
        this.updateListener = updateListener;
        init(context);
        setPopupWindow(activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_bill_details, null);
        ButterKnife.bind(this, popView);
        // Pattern 0.00 always gives two decimals and at least one integer digit: 12.5 becomes
        // 12.50, 3 becomes 3.00 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        tvAmount.setText(df.format(detailsBean.getAmount()));
        tvTips.setText(detailsBean.getSubject_name());
        tvDate.setText(detailsBean.getDate_time());
        // TextUtils.isEmpty treats null and an empty string alike, so both show the fixed
        // placeholder text instead of a blank line.
        tvDescription.setText(TextUtils.isEmpty(detailsBean.getDescription()) ? "无" : detailsBean.getDescription());
    }

    @OnClick({R.id.riv_update, R.id.riv_delete})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.riv_update:
                // The popup is dismissed before the update callback runs, which also triggers the
                // dismiss listener; no confirmation is asked on this path.
                dismiss();
                updateListener.update(detailsBean.getAccount_book_out_in_id());
                break;
            case R.id.riv_delete:
                final CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确定删除？");
                // The button registered as positive only closes the dialog and deletes nothing.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Only the button registered as negative calls delete, and this popup itself stays
                // open afterwards; nothing here dismisses it on this path.
                builder.setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteListener.delete(detailsBean.getAccount_book_out_in_id());
                                dialog.dismiss();
                            }
                        });
                builder.create(true).show();
                break;
            default:
                break;
        }
    }

    private void setPopupWindow(final Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Every dismissal passes 1.0f to DisplayUtil.backgroundAlpha, whether it comes from the
        // update button, an outside touch or the back key.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * Both callbacks receive the account_book_out_in_id string, not the bean.
     */
    public interface DeleteListener {
        void delete(String id);
    }

    public interface UpdateListener {
        void update(String id);
    }
}
