/*
 * Drives the reminder (cycle plan) settings screen: it fetches the subject list, and creates,
 * loads, updates or deletes one cycle accounting plan through the API service. Every method first
 * checks the network with NetUtils, seeds a map with Params.paramMap, sends the request and runs
 * the reply through the same three transformers. An ApiSubscriber then reports back to the
 * ReminderSettingActivity returned by getV(). Reads turn the untyped data into a typed bean and
 * hand it to the view. Writes show the server's message or a default success text and then finish
 * the activity; no state is kept between calls.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.ReminderSettingRequest;
import com.norbevo.bookkeeping.bean.response.CyclePlanDetailsBean;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.ReminderSettingPresenter;
import com.norbevo.bookkeeping.ui.activity.ReminderSettingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Bound to ReminderSettingActivity through XPresent, so getV() in every callback below yields that
 * activity.
 */
public class ReminderSettingPresenterImpl extends XPresent<ReminderSettingActivity> implements ReminderSettingPresenter {

    @Override
    public void subjectList() {
        // When the network check returns false the method returns before building any request, so
        // the view gets no callback at all.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        HashMap<String, String> map = new HashMap<>();
        // Params.paramMap fills the map in place, and here that is its only content, since the
        // subject list takes no other arguments.
        Params.paramMap(map);
        // Each method keeps the same transformer order: the API transformer, then the scheduler,
        // then a DialogTransformer built on the current view.
        Api.getApiService().subjectList(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Failure only shows the error text; the view's subjectList is not called,
                        // so whatever it already shows stays.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A null bean or null data is reported as 没有查询到您的账单分类 (no bill categories
                        // found) instead of calling the view.
                        if (bean != null && bean.getData() != null) {
                            // ResultBean carries data as Object, so it is written back to JSON and
                            // parsed with a TypeToken into SubjectListBean; fields absent from the
                            // payload keep their defaults.
                            String json = new Gson().toJson(bean.getData());
                            SubjectListBean data = new Gson().fromJson(json, new TypeToken<SubjectListBean>() {
                            }.getType());
                            getV().subjectList(data);
                        } else 
                            getV().showMsg("没有查询到您的账单分类");
                    }
                });
    }

    @Override
    public void cyclePlanInsert(String accounting_subject_id, String start_date_time, String end_date_time, int cycle_type, int day, BigDecimal amount, String description, int state) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // The plan fields travel in a ReminderSettingRequest body while the map carries only what
        // Params adds; no plan id is set here, unlike in the update.
        ReminderSettingRequest params = new ReminderSettingRequest();
        params.setAccounting_subject_id(accounting_subject_id);
        params.setStart_date_time(start_date_time);
        params.setEnd_date_time(end_date_time);
        params.setCycle_type(cycle_type);
        params.setDay(day);
        params.setAmount(amount);
        params.setDescription(description);
        params.setState(state);
        Api.getApiService().cyclePlanInsert(map, params)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A non-empty server message replaces the default 新增成功 (added
                        // successfully), so the server's text is what the user sees whenever it
                        // has one.
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else 
                            getV().showMsg("新增成功");
                        // finish runs after either message, so the screen closes on every onNext;
                        // on onFail it stays open and the user can try again.
                        getV().finish();
                    }
                });
    }

    @Override
    public void cyclePlanDetails(String cycle_accounting_plan_id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Map<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // The plan id goes into the same map as the common parameters, whereas update and delete
        // put it in the request body.
        map.put("cycle_accounting_plan_id", cycle_accounting_plan_id);
        Api.getApiService().cyclePlanDetails(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // Without data the user is told to re-enter the page, and the view's
                        // cyclePlanDetails is never called, so the form keeps what it had.
                        if (bean != null && bean.getData() != null) {
                            String json = new Gson().toJson(bean.getData());
                            CyclePlanDetailsBean data = new Gson().fromJson(json, new TypeToken<CyclePlanDetailsBean>() {
                            }.getType());
                            getV().cyclePlanDetails(data);
                        } else 
                            getV().showMsg("获取详情失败，请重新进入页面获取");
                    }
                });
    }

    @Override
    public void cyclePlanUpdate(String cycle_accounting_plan_id, String accounting_subject_id, String start_date_time, String end_date_time, int cycle_type, int day, BigDecimal amount, String description, int state) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        ReminderSettingRequest params = new ReminderSettingRequest();
        // Update builds the same body as insert plus the plan id, so every field is sent again,
        // not only the changed ones.
        params.setCycle_accounting_plan_id(cycle_accounting_plan_id);
        params.setAccounting_subject_id(accounting_subject_id);
        params.setStart_date_time(start_date_time);
        params.setEnd_date_time(end_date_time);
        params.setCycle_type(cycle_type);
        params.setDay(day);
        params.setAmount(amount);
        params.setDescription(description);
        params.setState(state);
        Api.getApiService().cyclePlanUpdate(map, params)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else 
                            getV().showMsg("更新成功");
                        // As with insert, the activity closes after any reply, whichever message
                        // was shown.
                        getV().finish();
                    }
                });
    }

    @Override
    public void cyclePlanDelete(String cycle_accounting_plan_id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        ReminderSettingRequest params = new ReminderSettingRequest();
        // Only the plan id is set on the request; none of the other plan fields are filled in for
        // a delete.
        params.setCycle_accounting_plan_id(cycle_accounting_plan_id);
        Api.getApiService().cyclePlanDelete(map, params)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else 
                            getV().showMsg("删除成功");
                        // The activity finishes after the delete reply whatever message is shown;
                        // a failed call leaves it open.
                        getV().finish();
                    }
                });
    }
}
