/*
 * Drives the bill-category screen: it loads the user's category list, deletes one category and
 * sorts a category against a target. Every method follows the same sequence. It first checks the
 * network and stops when that check returns false. It then fills a fresh map through
 * Params.paramMap, builds an Observable from the API service, and composes the XApi transformers
 * and a DialogTransformer built from the attached BillClassificationActivity. Results come back
 * through an ApiSubscriber, whose onFail forwards the error text to the view and whose onNext
 * converts or reports the server result.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.BillClassificationRequest;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.BillClassificationPresenter;
import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class BillClassificationPresenterImpl extends XPresent<BillClassificationActivity> implements BillClassificationPresenter {

    /**
     * 查询分类列表
     */
    @Override
    public void subjectList() {
        // When the check returns false, the method returns before any map or request is built, so
        // the view gets no callback at all.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Params.paramMap puts the shared request parameters into this map, and they are the only
        // query data for the list call.
        Params.paramMap(map);

        Api.getApiService().subjectList(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure the NetError message is shown as is, and subjectList on the
                        // view is not called.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        //不为null时
                        if (result != null && result.getData() != null) {
                            // data is typed as Object, so Gson serializes it back to JSON and
                            // parses it again with a TypeToken to get a SubjectListBean. A new
                            // Gson is created for each of the two steps.
                            String jsonString = new Gson().toJson(result.getData());
                            SubjectListBean listBean = new Gson().fromJson(jsonString, new TypeToken<SubjectListBean>() {
                            }.getType());
                            getV().subjectList(listBean);
                        } else {
                            // A null result or null data falls back to a fixed message instead of
                            // calling subjectList on the view.
                            getV().showMsg("没有查询到您的账单分类");
                        }
                    }
                });
    }

    /**
     * 删除分类
     *
     * @param accountingSubjectId 分类Id
     */
    @Override
    public void subjectDelete(String accountingSubjectId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        BillClassificationRequest request = new BillClassificationRequest();
        // The id travels in the request body, not in the parameter map, which holds only the
        // shared params.
        request.setAccounting_subject_id(accountingSubjectId);

        Api.getApiService().subjectDelete(map, request)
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
                        if (result != null) {
                            // A non-empty server message is shown first. Otherwise, and also when
                            // result is null, the fixed success text is shown.
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                getV().showMsg(result.getMessage());
                            } else {
                                getV().showMsg("删除成功");
                            }
                        } else {
                            getV().showMsg("删除成功");
                        }

                        // This runs after the message on every onNext, whatever the result held,
                        // so the view's delete callback depends only on reaching onNext. onFail
                        // never calls it.
                        getV().subjectDelete();
                    }
                });
    }

    /**
     * 排序
     *
     * @param currentSubjectId 当前要排序的分类Id
     * @param targetSubjectId  目标分类Id
     */
    @Override
    public void subjectSort(String currentSubjectId, String targetSubjectId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        BillClassificationRequest body = new BillClassificationRequest();
        body.setCurrent_accounting_subject_id(currentSubjectId);
        // Both ids go into one body: the current category id and the target category id.
        body.setTarget_accounting_subject_id(targetSubjectId);

        Api.getApiService().subjectSort(map, body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    // The result is not used here, so on this path the view is only reached
                    // through onFail.
                    @Override
                    public void onNext(ResultBean<Object> result) {
                    }
                });
    }
}
