/*
 * Loads the income and expense report for a date range and hands it to ReportActivity. outInReport
 * checks the network, adds start_date and end_date to the Params map, and sends the request
 * through the API, scheduler and dialog transformers. It converts the untyped data into a
 * ReportBean for the view's outInReport.
 */
package com.norbevo.bookkeeping.presenter.impl;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.response.ReportBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.ReportPresenter;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ReportPresenterImpl extends XPresent<ReportActivity> implements ReportPresenter {

    @Override
    public void outInReport(String start_date, String end_date) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Map<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // The dates are put after Params.paramMap, so they overwrite any entry with the same key;
        // their format is passed through unchanged.
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        Api.getApiService().outInReport(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A failed call only shows the error text; the report already on screen is
                        // left as it is.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A null bean or missing data shows 获取数据失败，请再试一次 (failed to get data, try
                        // again) and leaves the view's report untouched.
                        if (bean != null && bean.getData() != null) {
                            // Data is serialized back to JSON and parsed into ReportBean because
                            // ResultBean carries it only as Object.
                            String json = new Gson().toJson(bean.getData());
                            ReportBean data = new Gson().fromJson(json, new TypeToken<ReportBean>() {
                            }.getType());
                            getV().outInReport(data);
                        } else 
                            getV().showMsg("获取数据失败，请再试一次");
                    }
                });
    }
}
