/*
 * Backs the budget screen: it loads the budgets of a year and saves one month's budget. Both
 * methods check the network first and seed a fresh map with Params.paramMap. They then run the API
 * call through the XApi transformers and a DialogTransformer built from the BudgetActivity. The
 * list call rebuilds a List<BudgetBean> from the untyped result data with a Gson round trip. The
 * update call sends a BudgetRequest body and only tells the view that it finished.
 */
package com.norbevo.bookkeeping.presenter.impl;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.BudgetRequest;
import com.norbevo.bookkeeping.bean.response.BudgetBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.BudgetPresenter;
import com.norbevo.bookkeeping.ui.activity.BudgetActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BudgetPresenterImpl extends XPresent<BudgetActivity> implements BudgetPresenter {

    /**
     * 获取预算
     *
     * @param year 年份
     */
    @Override
    public void bookBudgetList(int year) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // raw map: holds the string params plus the integer year
        Map map = new HashMap<>();
        Params.paramMap(map);
        // This is put after paramMap, so this Integer replaces any shared entry with the key year.
        map.put("year", year);

        Api.getApiService().bookBudgetList(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        //不为null时
                        if (result != null && result.getData() != null) {
                            String jsonString = new Gson().toJson(result.getData());
                            // The TypeToken of List<BudgetBean> keeps the element type, so Gson
                            // builds BudgetBean objects rather than generic maps. An empty JSON
                            // array gives an empty list, which is still passed to the view.
                            List<BudgetBean> budgetList = new Gson().fromJson(jsonString, new TypeToken<List<BudgetBean>>() {
                            }.getType());
                            getV().bookBudgetList(budgetList);
                        } else {
                            // This is reached when result or its data is null, and bookBudgetList
                            // on the view is not called then.
                            getV().showMsg("获取失败，请再试一次");
                        }
                    }
                });
    }

    /**
     * 修改预算
     *
     * @param year            年份
     * @param month           月份
     * @param budgetInAmount  预算收入金额
     * @param budgetOutAmount 预算支出金额
     * @param description     备注说明
     */
    @Override
    public void bookBudgetUpdate(int year, int month, BigDecimal budgetInAmount, BigDecimal budgetOutAmount, String description) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        BudgetRequest request = new BudgetRequest();
        request.setYear(year);
        request.setMonth(month);
        // The amounts are passed as BigDecimal with no scale or sign check here, and year and
        // month go in as given, with no range check.
        request.setBudget_in_amount(budgetInAmount);
        request.setBudget_out_amount(budgetOutAmount);
        request.setDescription(description);

        Api.getApiService().bookBudgetUpdate(map, request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        // Any onNext, whatever the result holds, tells the view the update is
                        // done. No message is shown on this path.
                        getV().bookBudgetUpdate();
                    }
                });
    }
}
