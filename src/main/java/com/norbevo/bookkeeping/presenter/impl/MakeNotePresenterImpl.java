/*
 * Does the same subject-list, add-entry and update-entry requests as the fragment presenter, but
 * for MakeNoteActivity, which is itself the view. Each method checks the network, fills a map
 * through Params.paramMap, sends the Api call through the API, scheduler and dialog transformers
 * in that order, and handles the outcome in an ApiSubscriber. The activity is passed straight to
 * DialogTransformer, and a successful save calls finish() on it directly.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.MakeNoteRequest;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.MakeNotePresenter;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;

public class MakeNotePresenterImpl extends XPresent<MakeNoteActivity> implements MakeNotePresenter {

    @Override
    public void subjectList() {
        // A false result from the network check skips the request completely.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        Api.getApiService().subjectList(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // Both a missing response and missing data lead to the fixed not-found
                        // message, and no list reaches the view.
                        if (bean != null && bean.getData() != null) {
                            // Data typed Object is round-tripped through JSON so Gson can map it
                            // onto SubjectListBean.
                            String json = new Gson().toJson(bean.getData());
                            SubjectListBean subjectListBean = new Gson().fromJson(json, new TypeToken<SubjectListBean>() {
                            }.getType());
                            getV().subjectList(subjectListBean);
                        } else {
                            getV().showMsg("没有查询到您的账单分类");
                        }
                    }
                });
    }

    @Override
    public void bookOutInInsert(String accountingSubjectId, String dateTime, BigDecimal amount, String description) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // The insert body carries subject id, date text, BigDecimal amount and description, but no
        // entry id.
        MakeNoteRequest makeNoteRequest = new MakeNoteRequest();
        makeNoteRequest.setAccounting_subject_id(accountingSubjectId);
        makeNoteRequest.setDate_time(dateTime);
        makeNoteRequest.setAmount(amount);
        makeNoteRequest.setDescription(description);
        Api.getApiService().bookOutInInsert(map, makeNoteRequest)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure shows the error text and leaves the activity open.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // The server message is used when non-empty. Otherwise, including a null
                        // response, a fixed success text is shown.
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else {
                            getV().showMsg("新增成功");
                        }
                        // finish() is reached after every onNext, so any insert that did not fail
                        // closes this screen.
                        getV().finish();
                    }
                });
    }

    @Override
    public void bookOutInUpdate(String accountBookOutInId, String accountingSubjectId, String dateTime, BigDecimal amount, String description) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        MakeNoteRequest makeNoteRequest = new MakeNoteRequest();
        // Setting the existing entry's id is the only difference in the body from the insert path.
        makeNoteRequest.setAccount_book_out_in_id(accountBookOutInId);
        makeNoteRequest.setAccounting_subject_id(accountingSubjectId);
        makeNoteRequest.setDate_time(dateTime);
        makeNoteRequest.setAmount(amount);
        makeNoteRequest.setDescription(description);
        Api.getApiService().bookOutInUpdate(map, makeNoteRequest)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // The same message rule applies here, with an update-success text as the
                        // fallback.
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else {
                            getV().showMsg("更新成功");
                        }
                        // Like the insert path, any update that did not fail closes the activity.
                        getV().finish();
                    }
                });
    }

}
