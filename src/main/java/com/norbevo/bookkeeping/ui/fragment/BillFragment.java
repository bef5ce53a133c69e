/*
 * Shows one month's bill totals and grouped bill list, and runs the app's upgrade check. initData
 * sets up the list and header for the current month and may show a privacy popup. Each onResume
 * asks the presenter for an upgrade check and, when logged in, for the month's home data. Replies
 * come back through appUpgrade, homeData, billDetails and bookOutInDelete, which update the views,
 * the shared list and the details popup. An accepted upgrade passes a storage permission check
 * before UpdateManger's checkUpdateInfo runs, and a forced upgrade exits the app when cancelled or
 * denied.
 */
package com.norbevo.bookkeeping.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.AppUpgradeResponse;
import com.norbevo.bookkeeping.bean.response.BillDetailsBean;
import com.norbevo.bookkeeping.bean.response.HomeDataBean;
import com.norbevo.bookkeeping.injector.components.DaggerBillFragmentComponent;
import com.norbevo.bookkeeping.injector.modules.BillFragmentModule;
import com.norbevo.bookkeeping.presenter.impl.BillFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;
import com.norbevo.bookkeeping.ui.adapter.BillAdapter;
import com.norbevo.bookkeeping.ui.fragment.base.BaseFragment;
import com.norbevo.bookkeeping.ui.view.BillFragmentView;
import com.norbevo.bookkeeping.utils.Constants;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.utils.DisplayUtil;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.norbevo.bookkeeping.utils.UpdateManger;
import com.norbevo.bookkeeping.widget.CustomDialog;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;
import com.norbevo.bookkeeping.widget.pop.BillDetailsPop;
import com.norbevo.bookkeeping.widget.pop.PrivacyPop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 记账-账单
 */
public class BillFragment extends BaseFragment<BillFragmentPresenterImpl> implements BillFragmentView, BillAdapter.BillDetailsListener {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_actual_income)
    TextView tvActualIncome;
    @BindView(R.id.tv_budget_income)
    TextView tvBudgetIncome;
    @BindView(R.id.tv_actual_outlay)
    TextView tvActualOutlay;
    @BindView(R.id.tv_budget_outlay)
    TextView tvBudgetOutlay;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @Inject
    BillAdapter billAdapter;

    /**
     * Handed to billAdapter once in initData; homeData clears and refills this same list.
     */
    private List<HomeDataBean.OutInGroupListBean> list;
    /**
     * Read from preferences only in initData, so later changes to the stored flag are not seen by
     * onResume.
     */
    private boolean isLogin;
    /**
     * Month sent to homeData: the current month at start, then the picker's choice;
     * bookOutInDelete reloads the same month.
     */
    private String yearMonth;
    /**
     * True while the last upgrade reply was forced; then cancelling the dialog or denying the
     * permission exits the app.
     */
    private boolean updateFlag;
    /**
     * Set to false once storage permission is granted for an update, which stops onResume from
     * requesting the upgrade check again; the bill data still reloads on every resume.
     */
    private boolean isUpdateFlag = true;//是否请求update
    /**
     * Download address from the latest upgrade reply, used by both places that create
     * UpdateManger.
     */
    private String apkUrl;
    /**
     * Latest details popup; bookOutInDelete dismisses it, so that callback relies on billDetails
     * having run first.
     */
    private BillDetailsPop detailsPop;

    @Override
    protected void initInjector() {
        DaggerBillFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .billFragmentModule(new BillFragmentModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header shows the current year and month before any data arrives.
        setDate(Calendar.getInstance());
        isLogin = (boolean) SPUtils.get(context, "user", "isLogin", false);
        list = new ArrayList<>();
        yearMonth = DateUtil.getYearMonth(DateUtil.timestamp());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBill.setLayoutManager(linearLayoutManager);
        rvBill.addItemDecoration(new MyDividerItemDecoration(context, MyDividerItemDecoration.VERTICAL_LIST, 10.0f, R.color.colorGray));
        billAdapter.setData(list);
        rvBill.setAdapter(billAdapter);
        // 首次启动时延迟弹出隐私政策
        final Handler handler = new Handler();
        // After 1000 ms the privacy popup is shown, centred over layoutMain with the background
        // dimmed to 0.5, unless the isFirst flag in the noClear store is true.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SPUtils.getBoolean(context, "noClear", "isFirst")) {
                    PrivacyPop privacyPop = new PrivacyPop(context, context);
                    privacyPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
                    DisplayUtil.backgroundAlpha(context, 0.5f);
                }
            }
        }, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the upgrade check again, until the download has started; for
        // optional updates the dialog is limited by the once-a-day stored date.
        if (isUpdateFlag) {
            getP().appUpgrade();
        }
        if (isLogin) {
            // Without a login no data request is made and the list keeps its contents.
            getP().homeData(yearMonth);
        } else {
            ToastUtils.showToastAtCenter("请先登录");
        }
    }

    @OnClick({R.id.layout_data})
    protected void onClick(View v) {
        // Opens a year-and-month picker covering the last 100 years up to today; a choice updates
        // the header and yearMonth and reloads that month.
        if (v.getId() == R.id.layout_data) {
            Calendar startData = Calendar.getInstance();
            Calendar endData = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            // The start is today's month and day 100 years back; endData stays at now and is both
            // the initial and the latest selectable date.
            startData.set(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    calendar.setTime(date);
                    setDate(calendar);
                    yearMonth = DateUtil.dateToYearMonth(date);
                    getP().homeData(yearMonth);
                }
            });
            // Only the first two columns, year and month, are shown.
            builder.setType(new boolean[]{true, true, false, false, false, false}).setDate(endData).setRangDate(startData, endData).build().show();
        }
    }

    /**
     * Calendar months are 0-based, so 1 is added; months before October get a leading zero, e.g.
     * MONTH 2 shows "03" and MONTH 10 shows "11".
     */
    private void setDate(Calendar calendar) {
        tvYear.setText(calendar.get(Calendar.YEAR) + "年");
        if (calendar.get(Calendar.MONTH) < 9) {
            tvMonth.setText("0" + (calendar.get(Calendar.MONTH) + 1));
        } else {
            tvMonth.setText((calendar.get(Calendar.MONTH) + 1) + "");
        }
    }

    /**
     * If storage permission is already granted the update check runs at once; otherwise the result
     * arrives in onRequestPermissionsResult. This direct path leaves isUpdateFlag true, so later
     * resumes still request an upgrade check.
     */
    private void runPermission() {
        //判断是否已经获取了权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.WRITE_EXTERNAL_STORAGE_CODE);

        } else {
            //权限已经存在，执行操作
            new UpdateManger(getContext(), apkUrl).checkUpdateInfo();
        }
    }

    /**
     * The request code is the one runPermission sends. If permission is denied during a forced
     * update, the app exits.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_CODE) {
            // Only the first result is checked, since a single permission was requested; a denied
            // optional update is simply ignored.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isUpdateFlag = false;
                //权限回调，执行操作
                new UpdateManger(getContext(), apkUrl).checkUpdateInfo();
            } else if (updateFlag) {
                //强制更新时关闭页面
                getActivity().finish();
                System.exit(0);
            }
        }
    }

    @Override
    public void appUpgrade(AppUpgradeResponse data) {
        // apkUrl is stored before the daily check, so it is set even when the dialog is skipped.
        apkUrl = data.getUrl();
        // Value 0 shows the dialog at most once a day: a stored date equal to today returns early,
        // otherwise today's date is stored and the dialog follows. Value 1 always shows it; any
        // other value shows it with updateFlag unchanged.
        if (data.getForced_upgrade() == 0) {//非强制更新
            updateFlag = false;
            Object o = SPUtils.get(context, "noClear", "isShowUpdateDialog", "");
            if (!(TextUtils.isEmpty(o.toString())) && DateUtil.isToday(o.toString())) {
                return;
            }
            SPUtils.put(context, "noClear", "isShowUpdateDialog", DateUtil.getYearMonthDay(DateUtil.timestamp()));
        } else if (data.getForced_upgrade() == 1) {//强制更新
            updateFlag = true;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("系统检测到新版本，是否更新？");
        // The positive button dismisses the dialog and, during a forced update, ends the process;
        // the negative button goes on to the permission check.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (updateFlag) {
                    System.exit(0);
                }
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                runPermission();
            }
        });
        builder.create(true).show();
    }

    @Override
    public void homeData(HomeDataBean data) {
        list.clear();
        // Amounts are printed with two decimals, e.g. 1234.5 becomes 1234.50.
        DecimalFormat df = new DecimalFormat("0.00");

        // On a null reply the list stays cleared, and the adapter is notified of it below.
        if (data != null) {//账本数据
            HomeDataBean.MonthTotalBean monthTotal = data.getMonth_total();
            // A null month total leaves the previous figures on screen.
            if (monthTotal != null) {
                tvBalance.setText(df.format(monthTotal.getMonth_balance()));
                tvActualIncome.setText(df.format(monthTotal.getMonth_actual_in()));
                tvBudgetIncome.setText("预计收入:" + df.format(monthTotal.getMonth_budget_in()));
                tvActualOutlay.setText(df.format(monthTotal.getMonth_actual_out()));
                tvBudgetOutlay.setText("预计支出:" + df.format(monthTotal.getMonth_budget_out()));
            }
            if (data.getOut_in_group_list() != null) {//账单数据
                if (data.getOut_in_group_list().size() > 0) {
                    list.addAll(data.getOut_in_group_list());
                }
            }
        }
        billAdapter.setData(list);
        billAdapter.notifyDataSetChanged();
    }

    @Override
    public void billDetails(final BillDetailsBean detailsBean) {
        // Dims the background and shows the details popup at the bottom. Deleting sends the id to
        // bookOutInDelete; editing opens MakeNoteActivity with type 2 and the whole details bean.
        DisplayUtil.backgroundAlpha(context, 0.5f);
        detailsPop = new BillDetailsPop(context, context, detailsBean, new BillDetailsPop.DeleteListener() {
            @Override
            public void delete(String id) {
                getP().bookOutInDelete(id);
            }
        }, new BillDetailsPop.UpdateListener() {
            @Override
            public void update(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putSerializable("detailsBean", detailsBean);
                toActivityDown(MakeNoteActivity.class, bundle);
            }
        });
        detailsPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void bookOutInDelete() {
        // Presenter confirmation of a deletion: closes the popup and reloads yearMonth so the list
        // and totals no longer include the bill.
        detailsPop.dismiss();
        getP().homeData(yearMonth);
    }

    @Override
    public void billDetailsClick(String id) {
        // Adapter callback for a tapped bill; the presenter's reply arrives in billDetails.
        getP().bookOutInDetails(id);
    }
}
