/*
 * Backs the category add/edit screen: it fetches the system category list and sends inserts and
 * updates of a user category. Each method checks the network, stops when that check returns false,
 * and fills the shared params with Params.paramMap. It then runs the API call through the XApi
 * transformers and a DialogTransformer bound to the BillClassificationSettingActivity. Insert and
 * update share BillClassificationSettingRequest and differ in that update also sets the category
 * id. Both end every onNext by showing a message and finishing the activity. Failures from any
 * call surface only as the NetError message.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.BillClassificationSettingRequest;
import com.norbevo.bookkeeping.bean.response.SubjectSystemListBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.BillClassificationSettingPresenter;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class BillClassificationSettingPresenterImpl extends XPresent<BillClassificationSettingActivity> implements BillClassificationSettingPresenter {

    /**
     * 查询系统分类
     */
    @Override
    public void subjectSystemList() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        Api.getApiService().subjectSystemList(map)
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
                            // The untyped data is round-tripped through JSON so Gson can build a
                            // SubjectSystemListBean with the TypeToken's concrete type.
                            String jsonString = new Gson().toJson(result.getData());
                            SubjectSystemListBean listBean = new Gson().fromJson(jsonString, new TypeToken<SubjectSystemListBean>() {
                            }.getType());
                            getV().subjectSystemList(listBean);
                        } else {
                            // A null result or null data reports failure to the user, and
                            // subjectSystemList on the view is not called.
                            getV().showMsg("获取数据失败，请再试一次");
                        }
                    }
                });
    }

    /**
     * 新增分类
     *
     * @param subjectName 分类名称
     * @param icon        小图标
     * @param useType     收支类型
     */
    @Override
    public void subjectInsert(String subjectName, String icon, int useType) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        // No accounting_subject_id is set for an insert. The body carries only name, icon and use
        // type.
        BillClassificationSettingRequest body = new BillClassificationSettingRequest();
        body.setSubject_name(subjectName);
        body.setIcon(icon);
        // useType is passed straight through as an int, with no range check here.
        body.setUse_type(useType);

        Api.getApiService().subjectInsert(map, body)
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
                        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                            getV().showMsg(result.getMessage());
                        } else {
                            getV().showMsg("新增成功");
                        }

                        // finish() runs on every onNext, so the screen closes once any response
                        // arrives there. onFail does not call it, so the screen stays open after a
                        // failure.
                        getV().finish();
                    }
                });
    }

    /**
     * 修改分类
     *
     * @param subjectId   分类Id
     * @param subjectName 分类名称
     * @param icon        小图标
     * @param useType     收支类型
     */
    @Override
    public void subjectUpdate(String subjectId, String subjectName, String icon, int useType) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        BillClassificationSettingRequest body = new BillClassificationSettingRequest();
        // Unlike subjectInsert, the id is set here, so the body names the category to change, and
        // it is sent to subjectUpdate.
        body.setAccounting_subject_id(subjectId);
        body.setSubject_name(subjectName);
        body.setIcon(icon);
        body.setUse_type(useType);

        Api.getApiService().subjectUpdate(map, body)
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
                        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                            // Same message rule as insert: a non-empty server message wins,
                            // otherwise the update default is shown.
                            getV().showMsg(result.getMessage());
                        } else {
                            getV().showMsg("更新成功");
                        }

                        // As with insert, the activity finishes after any onNext, but not after
                        // onFail.
                        getV().finish();
                    }
                });
    }

}
