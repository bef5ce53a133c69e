/*
 * Edits one recurring bookkeeping plan. The intent extra "type" picks create mode ("1": today's
 * dates, no delete button) or edit mode ("2": fields loaded from the presenter by plan id). Form
 * state lives in fields (dates, day of month, income/outlay flag, subject id) that the pickers,
 * popups and presenter callbacks all write, and the save button reads them back to call either
 * insert or update. The subject list response fills separate income and outlay lists, and the
 * income/outlay flag decides which of them the account popup offers. A text watcher keeps the
 * amount to a decimal with at most two fraction digits.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.CyclePlanDetailsBean;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.injector.components.DaggerReminderSettingComponent;
import com.norbevo.bookkeeping.injector.modules.ReminderSettingModule;
import com.norbevo.bookkeeping.presenter.impl.ReminderSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.view.ReminderSettingView;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.utils.DisplayUtil;
import com.norbevo.bookkeeping.utils.SoftKeyboardUtil;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.norbevo.bookkeeping.widget.CustomDialog;
import com.norbevo.bookkeeping.widget.ResizableImageView;
import com.norbevo.bookkeeping.widget.pop.BookkeepingAccountPop;
import com.norbevo.bookkeeping.widget.pop.RecycleViewStringPop;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 周期自动记账设置
 */
public class ReminderSettingActivity extends BaseActivity<ReminderSettingPresenterImpl> implements ReminderSettingView {

    private static final String TAG = "ReminderSettingActivity";

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_bookkeeping_date)
    TextView tvBookkeepingDate;
    @BindView(R.id.tv_income_outlay)
    TextView tvIncomeOutlay;
    @BindView(R.id.tv_bookkeeping_account)
    TextView tvBookkeepingAccount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.riv_switch)
    ResizableImageView rivSwitch;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * "1" means create and "2" means edit. Any other value loads no plan, and save then calls
     * neither insert nor update after validation.
     */
    private String type;
    private String startDate;
    private String endDate;
    private String cyclePlanId;
    private String subjectId;
    /**
     * Day of month: 1 to 28 from the picker, or whatever value the loaded plan carries.
     */
    private int day;
    /**
     * true means income and false means outlay; the value selects which subject list the account
     * popup shows.
     */
    private boolean incomeOrOutlay;

    private List<SubjectListBean.AccountingSubjectListBean> incomeList;
    private List<SubjectListBean.AccountingSubjectListBean> outlayList;
    /**
     * Reused buffer for the account popup, refilled from one of the two lists each time the popup
     * opens.
     */
    private List<SubjectListBean.AccountingSubjectListBean> showList;

    @Override
    protected void initInjector() {
        DaggerReminderSettingComponent.builder()
                .applicationComponent(getAppComponent())
                .reminderSettingModule(new ReminderSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        tvRight.setText("保存");
        setTitleRes("周期自动记账设置");
        incomeList = new ArrayList<>();
        outlayList = new ArrayList<>();
        showList = new ArrayList<>();

        type = getIntent().getStringExtra("type");
        // Create-mode defaults: day 1, outlay, switch on, and both start and end set to today.
        if ("1".equals(type)) {
            day = 1;
            incomeOrOutlay = false;
            rivSwitch.setSelected(true);
            startDate = DateUtil.getYearMonthDay(DateUtil.timestamp());
            endDate = DateUtil.getYearMonthDay(DateUtil.timestamp());
            tvStartDate.setText(startDate);
            tvEndDate.setText(endDate);
            tvDelete.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            cyclePlanId = getIntent().getStringExtra("cyclePlanId");
            tvDelete.setVisibility(View.VISIBLE);
            // Details and the subject list are requested back to back and may return in either
            // order. subjectList never overwrites the subject in edit mode, so the order does not
            // affect subjectId.
            getP().cyclePlanDetails(cyclePlanId);
        }
        getP().subjectList();
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" passes. setText re-enters this method with the new text, which then passes
                // the checks.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etAmount.setText(charSequence.subSequence(0, 1));
                        etAmount.setSelection(1);
                        return;
                    }
                }
                // A leading dot is replaced by "0.", with the cursor placed after it.
                if (charSequence.toString().startsWith(".")) {
                    etAmount.setText("0.");
                    etAmount.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    // Digits after the dot are capped at two. For "1.234" the dot is at index 1
                    // and 5 - 1 - 1 = 3 > 2, so the text becomes subSequence(0, 4) = "1.23".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 2 + 1);
                        etAmount.setText(charSequence);
                        etAmount.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.layout_income_outlay, R.id.layout_bookkeeping_date, R.id.layout_bookkeeping_account, R.id.layout_start_date, R.id.layout_end_date, R.id.layout_main, R.id.tv_delete, R.id.tv_right, R.id.riv_switch})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_income_outlay:
                SoftKeyboardUtil.hideSoftKeyboard(context);
                List<String> list = new ArrayList<>();
                list.add("收入");
                list.add("支出");
                DisplayUtil.backgroundAlpha(context, 0.5f);
                new RecycleViewStringPop(context, context, list, false, new RecycleViewStringPop.SelectItemListener() {
                    @Override
                    public void selectItem(String string, int position) {
                        tvIncomeOutlay.setText(string);
                        // Position 1 is the second entry, outlay, and position 0 is income.
                        // Switching resets the subject to the first entry of the chosen list, or
                        // to "" when that list is empty, which then blocks saving.
                        if (position == 1) {
                            incomeOrOutlay = false;
                            if (outlayList.size() > 0) {
                                tvBookkeepingAccount.setText(outlayList.get(0).getSubject_name());
                                subjectId = outlayList.get(0).getAccounting_subject_id();
                            } else {
                                tvBookkeepingAccount.setText("");
                                subjectId = "";
                            }

                        } else if (position == 0) {
                            incomeOrOutlay = true;
                            if (incomeList.size() > 0) {
                                tvBookkeepingAccount.setText(incomeList.get(0).getSubject_name());
                                subjectId = incomeList.get(0).getAccounting_subject_id();
                            } else {
                                tvBookkeepingAccount.setText("");
                                subjectId = "";
                            }
                        }
                    }
                }).showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_bookkeeping_date:
                SoftKeyboardUtil.hideSoftKeyboard(context);
                List<String> dates = new ArrayList<>();
                // Offers days 1 to 28 only. Position p maps to day p + 1, so position 27 gives day
                // 28.
                for (int i = 0; i < 28; i++) {
                    dates.add("每月" + (i + 1) + "号");
                }
                DisplayUtil.backgroundAlpha(context, 0.5f);
                new RecycleViewStringPop(context, context, dates, true, new RecycleViewStringPop.SelectItemListener() {
                    @Override
                    public void selectItem(String string, int position) {
                        tvBookkeepingDate.setText(string);
                        day = position + 1;
                    }
                }).showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_bookkeeping_account:
                SoftKeyboardUtil.hideSoftKeyboard(context);
                showList.clear();
                DisplayUtil.backgroundAlpha(context, 0.5f);
                // incomeOrOutlay picks the source list, so the popup offers only subjects of the
                // current kind.
                if (incomeOrOutlay) {
                    showList.addAll(incomeList);
                } else {
                    showList.addAll(outlayList);
                }
                new BookkeepingAccountPop(context, context, showList, new BookkeepingAccountPop.SelectItemListener() {
                    @Override
                    public void selectItem(SubjectListBean.AccountingSubjectListBean item) {
                        tvBookkeepingAccount.setText(item.getSubject_name());
                        subjectId = item.getAccounting_subject_id();
                    }
                }).showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_start_date:
                SoftKeyboardUtil.hideSoftKeyboard(context);
                TimePickerBuilder mBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvStartDate.setText(DateUtil.dateToString(date));
                        startDate = DateUtil.dateToString(date);
                    }
                });
                mBuilder.build().show();
                break;
            case R.id.layout_end_date:
                SoftKeyboardUtil.hideSoftKeyboard(context);
                Calendar selectedDate = Calendar.getInstance();
                // The picker opens on the start date and allows dates from that day up to the same
                // month and day 100 years later.
                Calendar startCalendar = DateUtil.stringToCalendar(this.startDate);
                // 可选范围上限为开始日期之后 100 年
                selectedDate.set(startCalendar.get(Calendar.YEAR) + 100, startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH));
                //时间选择器
                TimePickerBuilder endBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvEndDate.setText(DateUtil.dateToString(date));
                        endDate = DateUtil.dateToString(date);
                    }
                });
                endBuilder.setDate(startCalendar)
                        .setRangDate(startCalendar, selectedDate).build().show();
                break;
            case R.id.tv_delete:
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确定删除？");
                // The button labelled cancel only dismisses the dialog. The one set through
                // setNegativeButton carries the confirm label and sends the delete request for
                // cyclePlanId.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getP().cyclePlanDelete(cyclePlanId);
                        dialog.dismiss();
                    }
                });
                builder.create(true).show();
                break;
            // Save validates in order: a subject must be chosen, timeCompare(startDate, endDate)
            // must not return 1, and the amount must be non-empty. The first failure shows a toast
            // and returns without saving.
            case R.id.tv_right:
                //请先添加记账科目
                if (TextUtils.isEmpty(subjectId)) {
                    ToastUtils.showToastAtCenter("请先添加记账科目");
                    return;
                }
                //结束时间要晚于开始时间
                if (DateUtil.timeCompare(startDate, endDate) == 1) {
                    ToastUtils.showToastAtCenter("结束时间要晚于开始时间");
                    return;
                }
                if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入记账金额");
                    return;
                }
                // BigDecimal keeps the entered decimal exact instead of routing it through a
                // double.
                BigDecimal amount = new BigDecimal(etAmount.getText().toString().trim());
                int state;
                // The switch's selected state becomes the plan state (selected gives 1, unselected
                // gives 0), the same mapping that cyclePlanDetails reads back.
                if (rivSwitch.isSelected()) {
                    state = 1;
                } else {
                    state = 0;
                }
                // Both calls pass the same fixed 1 and "" arguments; only update also needs
                // cyclePlanId.
                if ("1".equals(type)) {
                    getP().cyclePlanInsert(subjectId, startDate, endDate, 1, day, amount, "", state);
                } else if ("2".equals(type)) {
                    getP().cyclePlanUpdate(cyclePlanId, subjectId, startDate, endDate, 1, day, amount, "", state);
                }
                break;
            case R.id.riv_switch:
                // Only toggles the selection; the new value is read when saving.
                if (rivSwitch.isSelected()) {
                    rivSwitch.setSelected(false);
                } else {
                    rivSwitch.setSelected(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void subjectList(SubjectListBean bean) {
        // Both lists are cleared before refilling so a repeated response does not duplicate
        // subjects. A null bean or null lists leave them empty.
        incomeList.clear();
        outlayList.clear();
        if (null != bean) {
            if (null != bean.getAccounting_subject_in_list() && bean.getAccounting_subject_in_list().size() > 0) {
                incomeList.addAll(bean.getAccounting_subject_in_list());
            }
            if (null != bean.getAccounting_subject_out_list() && bean.getAccounting_subject_out_list().size() > 0) {
                outlayList.addAll(bean.getAccounting_subject_out_list());
                // Only create mode takes the first outlay subject as the default, matching
                // incomeOrOutlay = false. Edit mode keeps the subject loaded from the plan.
                if ("1".equals(type)) {
                    tvBookkeepingAccount.setText(outlayList.get(0).getSubject_name());
                    subjectId = outlayList.get(0).getAccounting_subject_id();
                }
            }
        }
    }

    @Override
    public void cyclePlanDetails(CyclePlanDetailsBean bean) {
        startDate = bean.getStart_date_time();
        endDate = bean.getEnd_date_time();
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        day = bean.getDay();
        tvBookkeepingDate.setText("每月" + day + "号");
        tvBookkeepingAccount.setText(bean.getAccounting_subject_name());
        subjectId = bean.getAccounting_subject_id();
        // use_type 0 means income and 1 means outlay; any other value leaves the previous flag and
        // label.
        if (bean.getUse_type() == 0) {
            incomeOrOutlay = true;
            tvIncomeOutlay.setText("收入");
        } else if (bean.getUse_type() == 1) {
            incomeOrOutlay = false;
            tvIncomeOutlay.setText("支出");
        }
        // Two fixed decimals, so 12.5 shows as "12.50". That text passes the watcher unchanged
        // because it has exactly two fraction digits.
        DecimalFormat df = new DecimalFormat("0.00");
        etAmount.setText(df.format(bean.getAmount()));
        // States 0 and 1 map back onto the switch; any other value leaves the switch as it was.
        if (bean.getState() == 0) {
            rivSwitch.setSelected(false);
        } else if (bean.getState() == 1) {
            rivSwitch.setSelected(true);
        }
    }
}
