/*
 * Shows one year's budget rows in a list, lets the user edit each row's budgeted income or outlay,
 * and saves the edits. The presenter delivers a year's rows to bookBudgetList, which refills the
 * list shared with the adapter, sorts it by month and recomputes the total row. changeMoney is
 * this activity's BudgetAdapter.ChangeMoneyListener callback; it replaces the edited row in that
 * list and records its position in changeList. Saving sends one bookBudgetUpdate request per
 * recorded position, and the screen closes once that many update callbacks have arrived.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.BudgetBean;
import com.norbevo.bookkeeping.injector.components.DaggerBudgetComponent;
import com.norbevo.bookkeeping.injector.modules.BudgetModule;
import com.norbevo.bookkeeping.presenter.impl.BudgetPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.adapter.BudgetAdapter;
import com.norbevo.bookkeeping.ui.view.BudgetView;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.norbevo.bookkeeping.widget.CustomDialog;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class BudgetActivity extends BaseActivity<BudgetPresenterImpl> implements BudgetView, BudgetAdapter.ChangeMoneyListener {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rv_budget)
    RecyclerView rvBudget;
    @Inject
    BudgetAdapter adapter;
    @BindView(R.id.tv_total_budget_income)
    TextView tvTotalBudgetIncome;
    @BindView(R.id.tv_total_budget_outlay)
    TextView tvTotalBudgetOutlay;
    @BindView(R.id.tv_total_budget_balance)
    TextView tvTotalBudgetBalance;
    @BindView(R.id.tv_total_actual_income)
    TextView tvTotalActualIncome;
    @BindView(R.id.tv_total_actual_outlay)
    TextView tvTotalActualOutlay;
    @BindView(R.id.tv_total_actual_balance)
    TextView tvTotalActualBalance;

    /**
     * The same list object is handed to the adapter, so it is only cleared, refilled or set in
     * place, never reassigned. After each load it is ordered by month ascending.
     */
    private List<BudgetBean> beanList;
    /**
     * Positions in beanList of rows edited since the last load, each held once, in the order they
     * were first edited. The save button sends exactly these rows.
     */
    private List<Integer> changeList;
    private int year;

    /**
     * Count of update callbacks received; it is compared with changeList.size() to tell when every
     * saved row has been answered.
     */
    private int index = 0;

    @Override
    protected void initInjector() {
        DaggerBudgetComponent.builder()
                .applicationComponent(getAppComponent())
                .budgetModule(new BudgetModule(this,this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        back();
        setTitleRes("年度预算");
        tvRight.setText("保存");
        tvYear.setVisibility(View.VISIBLE);
        beanList = new ArrayList<>();
        changeList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBudget.addItemDecoration(new MyDividerItemDecoration(context, MyDividerItemDecoration.VERTICAL_LIST,
                getResources().getDimension(R.dimen.dp_0_5), R.color.color_CFCFCF));
        rvBudget.setLayoutManager(manager);
        adapter.setData(beanList);
        rvBudget.setAdapter(adapter);
        Calendar calendar = Calendar.getInstance();
        // Starts at the current calendar year; the year picker later overwrites it before
        // reloading.
        year = calendar.get(Calendar.YEAR);
        tvYear.setText(year + "");
        getP().bookBudgetList(year);
    }

    @OnClick({R.id.tv_year, R.id.tv_right})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                Calendar lastDate = Calendar.getInstance();//最小值
                Calendar endDate = Calendar.getInstance();//最大值
                Calendar todayCalendar = Calendar.getInstance();
                // The picker's upper bound is today in the current year until October. From
                // November on (Calendar.MONTH is zero-based, so 10 is November) it is moved one
                // year ahead so next year's budget can be chosen.
                lastDate.set(2020, todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));
                if (todayCalendar.get(Calendar.MONTH) < 10) {
                    endDate.set(todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH),
                            todayCalendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    endDate.set(todayCalendar.get(Calendar.YEAR) + 1, todayCalendar.get(Calendar.MONTH),
                            todayCalendar.get(Calendar.DAY_OF_MONTH));
                }
                new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picker shows only its first column (the year), so only the chosen
                        // year is read. It is stored before the request so bookBudgetList can
                        // label the reloaded rows with it.
                        year = Integer.parseInt(DateUtil.dateToYear(date));
                        getP().bookBudgetList(year);
                    }
                }).setRangDate(lastDate, endDate)
                        .setType(new boolean[]{true, false, false, false, false, false}).build().show();
                break;
            case R.id.tv_right:
                if (changeList.size() == 0) {
                    ToastUtils.showToastAtCenter("您没有修改任何记录无需保存");
                } else {
                    // One update request per edited row, each carrying the row's year, month, both
                    // budget amounts and description as they stand in beanList now.
                    for (int i = 0; i < changeList.size(); i++) {
                        int position = changeList.get(i);
                        getP().bookBudgetUpdate(beanList.get(position).getYear(),
                                beanList.get(position).getMonth(),
                                beanList.get(position).getBudget_in_amount(),
                                beanList.get(position).getBudget_out_amount(),
                                beanList.get(position).getDescription());
                    }
                }
                break;
        }
    }

    @Override
    public void bookBudgetList(List<BudgetBean> list) {
        tvYear.setText(year + "");
        // The list is cleared before refilling, and so is changeList: its positions point into the
        // old list, and edits not saved before a year switch are dropped with it.
        beanList.clear();
        changeList.clear();
        // Totals and sorting run only when rows came back; the totals do not depend on order, so
        // computing them before the sort gives the same figures.
        if (list != null && list.size() > 0) {
            beanList.addAll(list);
            //计算总预算
            calculationTotal(beanList);
            // Subtracting month numbers gives negative, zero or positive as the comparator
            // contract needs; month values are small, so the difference cannot overflow.
            Comparator comparator = new Comparator<BudgetBean>() {
                @Override
                public int compare(BudgetBean object1, BudgetBean object2) {
                    return object1.getMonth() - object2.getMonth();
                }
            };
            Collections.sort(beanList, comparator);// 排序
        }
        adapter.setData(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bookBudgetUpdate() {
        // Runs once per finished update request. With two edited rows, the first callback makes
        // index 1 and nothing happens; the second makes it 2, equal to changeList.size(), so the
        // success toast shows and the screen closes.
        index++;
        if (index == changeList.size()) {
            ToastUtils.showToastAtCenter("保存成功");
            finish();
        }
    }

    //计算总计
    private void calculationTotal(List<BudgetBean> beanList) {
        BigDecimal budgetIncome = BigDecimal.ZERO;
        BigDecimal budgetOutlay = BigDecimal.ZERO;
        BigDecimal actualIncome = BigDecimal.ZERO;
        BigDecimal actualOutlay = BigDecimal.ZERO;
        for (int i = 0; i < beanList.size(); i++) {
            // Budget amounts are rounded to whole units (half up) before summing, while actual
            // amounts below are summed unrounded. For example, budget incomes 10.5 and 20.4 become
            // 11 and 20, giving a total of 31.
            budgetIncome = budgetIncome.add(beanList.get(i).getBudget_in_amount().setScale(0, BigDecimal.ROUND_HALF_UP));
            budgetOutlay = budgetOutlay.add(beanList.get(i).getBudget_out_amount().setScale(0, BigDecimal.ROUND_HALF_UP));

            actualIncome = actualIncome.add(beanList.get(i).getActual_in_amount());
            actualOutlay = actualOutlay.add(beanList.get(i).getActual_out_amount());
        }
        // stripTrailingZeros alone would turn 100 into 1E+2; toPlainString prints it back as
        // "100", and 12.50 is shown as "12.5".
        tvTotalBudgetIncome.setText(budgetIncome.stripTrailingZeros().toPlainString());
        tvTotalBudgetOutlay.setText(budgetOutlay.stripTrailingZeros().toPlainString());
        // Balance is budgeted income minus budgeted outlay and may be negative, e.g. 31 − 40 shows
        // "-9".
        BigDecimal surplus = budgetIncome.subtract(budgetOutlay);
        tvTotalBudgetBalance.setText(surplus.stripTrailingZeros().toPlainString());

        tvTotalActualIncome.setText(actualIncome.stripTrailingZeros().toPlainString());
        tvTotalActualOutlay.setText(actualOutlay.stripTrailingZeros().toPlainString());
        BigDecimal actualSurplus = actualIncome.subtract(actualOutlay);
        tvTotalActualBalance.setText(actualSurplus.stripTrailingZeros().toPlainString());
    }

    //修改金额
    @Override
    public void changeMoney(String type, final int position) {
        // Only rows of the current year are checked. The row position is compared with the
        // zero-based Calendar.MONTH, so in May (MONTH 4) positions 0 to 3 are refused and
        // positions from 4 on may be edited. Rows of other years are always editable.
        if (year == Calendar.getInstance().get(Calendar.YEAR)) {
            if (position < Calendar.getInstance().get(Calendar.MONTH)) {
                ToastUtils.showToastAtCenter("修改的预算年月需在本月或本月之后");
                return;
            }
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_edittext_number, null);
        final EditText etNumber = view.findViewById(R.id.et_view);
        // Type "1" edits the budgeted income and "2" the budgeted outlay. Any other type leaves
        // the field empty, and on confirm neither amount is changed, though the row is still
        // marked as changed.
        switch (type) {
            case "1":
                etNumber.setText(beanList.get(position).getBudget_in_amount().stripTrailingZeros().toPlainString());
                break;
            case "2":
                etNumber.setText(beanList.get(position).getBudget_out_amount().stripTrailingZeros().toPlainString());
                break;
        }
        builder.setContentView(view);
        // This button, labelled as cancel, only closes the dialog. The edit is applied by the
        // negative-button listener below.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Blank or space-only input counts as zero, so clearing the field sets the amount
                // to 0 rather than being refused.
                if (TextUtils.isEmpty(etNumber.getText().toString().trim()))
                    etNumber.setText("0");
                // Text that is not a number, such as a lone ".", is refused and nothing changes.
                BigDecimal amount;
                try {
                    amount = new BigDecimal(etNumber.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToastAtCenter("请输入正确的金额");
                    return;
                }
                // The contains check keeps a row edited several times to a single save request.
                if (!changeList.contains(position))
                    changeList.add(position);
                // A fresh bean is built with every field copied from the current row, and only the
                // edited amount is then overwritten. The new bean replaces the row, so the other
                // fields stay as they were.
                BudgetBean bean = new BudgetBean();
                bean.setAccount_book_budget_id(beanList.get(position).getAccount_book_budget_id());
                bean.setBudget_in_amount(beanList.get(position).getBudget_in_amount());
                bean.setBudget_out_amount(beanList.get(position).getBudget_out_amount());
                bean.setActual_in_amount(beanList.get(position).getActual_in_amount());
                bean.setActual_out_amount(beanList.get(position).getActual_out_amount());
                bean.setYear(beanList.get(position).getYear());
                bean.setMonth(beanList.get(position).getMonth());
                bean.setDescription(beanList.get(position).getDescription());
                if ("1".equals(type)) {
                    bean.setBudget_in_amount(amount);
                } else if ("2".equals(type)) {
                    bean.setBudget_out_amount(amount);
                }
                // The totals are recalculated so the total row shows the edited amount.
                beanList.set(position, bean);
                calculationTotal(beanList);
                adapter.setData(beanList);
                // Only the edited row is redrawn; the totals were already redrawn by
                // calculationTotal.
                adapter.notifyItemChanged(position);
            }
        });
        builder.create(true).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_budget;
    }
}
