/*
 * Asks the presenter for a report between startDate and endDate and shows one side of the reply.
 * initData sets the range to the first of this month through today, hands the adapter the shared
 * list and sends the first request. Each date picked afterwards sends a new request with both
 * dates. outInReport keeps the reply in reportBean, and only showSide refills the list, from
 * reportBean and isIncome, so switching sides needs no request and a new reply keeps the side
 * already chosen.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.ReportBean;
import com.norbevo.bookkeeping.injector.components.DaggerReportComponent;
import com.norbevo.bookkeeping.injector.modules.ReportModule;
import com.norbevo.bookkeeping.presenter.impl.ReportPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.adapter.ReportAdapter;
import com.norbevo.bookkeeping.ui.view.ReportView;
import com.norbevo.bookkeeping.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 统计报表: income or outlay subtotals per subject, with their shares, for a date range that
 * starts as this month up to today.
 */
public class ReportActivity extends BaseActivity<ReportPresenterImpl> implements ReportView {

    /**
     * Filled by ReportActivity_ViewBinding, which also sends clicks on the four texts to onClick.
     */
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_outlay)
    TextView tvOutlay;
    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    /**
     * Set by ReportActivity_MembersInjector during initInjector.
     */
    @Inject
    ReportAdapter reportAdapter;

    /**
     * Both dates are yyyy-MM-dd, the format the report call and DateUtil.stringToCalendar use.
     */
    private String startDate;
    private String endDate;
    /**
     * true shows the income subtotals, false the outlay ones.
     */
    private boolean isIncome;
    /**
     * Null until the first outInReport; until then showSide leaves the list empty.
     */
    private ReportBean reportBean;
    /**
     * The one list the adapter holds; switching sides or a new report refills it.
     */
    private List<ReportBean.SubtotalListBean> list;

    @Override
    protected void initInjector() {
        // Must run before initData, which uses getP() and reportAdapter; the module gets this
        // activity as the view it reports to.
        DaggerReportComponent.builder()
                .applicationComponent(getAppComponent())
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("统计报表");
        // For example, on the 15th of a month the range runs from the 1st of that month to the
        // 15th.
        startDate = DateUtil.dateToString(DateUtil.getFirstDayOfMonth());
        endDate = DateUtil.getYearMonthDay(DateUtil.timestamp());
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvReport.setLayoutManager(manager);
        // The adapter gets this list before showSide runs, so showSide's clear and addAll change
        // the rows the adapter shows.
        list = new ArrayList<>();
        reportAdapter.setData(list);
        rvReport.setAdapter(reportAdapter);
        // Starts on the outlay side with an empty list, as no report has arrived yet.
        showSide(false);
        // The reply comes back through outInReport.
        getP().outInReport(startDate, endDate);
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_income, R.id.tv_outlay})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                // The start picker opens on the current start and passes endDate as the upper end
                // of its range, with no lower end.
                new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startDate = DateUtil.dateToString(date);
                        tvStartDate.setText(startDate);
                        // Both dates are sent again, so the report covers the range the two texts
                        // show.
                        getP().outInReport(startDate, endDate);
                    }
                }).setDate(DateUtil.stringToCalendar(startDate))
                        .setRangDate(null, DateUtil.stringToCalendar(endDate)).build().show();
                break;
            case R.id.tv_end_date:
                // Mirrors the start picker: it opens on the current end and passes startDate as
                // the lower end of its range, with no upper end.
                new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate = DateUtil.dateToString(date);
                        tvEndDate.setText(endDate);
                        getP().outInReport(startDate, endDate);
                    }
                }).setDate(DateUtil.stringToCalendar(endDate))
                        .setRangDate(DateUtil.stringToCalendar(startDate), null).build().show();
                break;
            case R.id.tv_income:
                showSide(true);
                break;
            case R.id.tv_outlay:
                showSide(false);
                break;
        }
    }

    /**
     * Marks the chosen side's text and fills the list with that side of the last report.
     */
    private void showSide(boolean income) {
        // Kept so that a later outInReport refills the same side.
        isIncome = income;
        // The chosen side's text turns blue and the other turns black.
        tvIncome.setTextColor(getResources().getColor(income ? R.color.colorBlue : R.color.colorBlack));
        tvOutlay.setTextColor(getResources().getColor(income ? R.color.colorBlack : R.color.colorBlue));
        // Cleared even when there is no report, so the rows never stay from the other side.
        list.clear();
        if (reportBean != null) {
            // For example, income true takes getIn_subtotal_list and false takes
            // getOut_subtotal_list.
            List<ReportBean.SubtotalListBean> side = income ? reportBean.getIn_subtotal_list() : reportBean.getOut_subtotal_list();
            // A null side leaves the list empty instead of failing.
            if (side != null) {
                list.addAll(side);
            }
        }
        reportAdapter.setData(list);
        reportAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    /**
     * Receives the presenter's reply to outInReport and replaces the stored report.
     */
    @Override
    public void outInReport(ReportBean data) {
        reportBean = data;
        showSide(isIncome);
    }
}
