/*
 * Runs MakeNoteFragment's network work: loading the list of bill subjects, adding an entry, and
 * updating an existing entry. Each method does a network check, fills a map through
 * Params.paramMap, and calls Api through the API, scheduler and dialog transformers in that order
 * before an ApiSubscriber handles the result. The view is a fragment, so the progress dialog and
 * the final finish() both go through getV().getActivity(). A completed save therefore closes the
 * whole hosting activity.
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
import com.norbevo.bookkeeping.presenter.MakeNoteFragmentPresenter;
import com.norbevo.bookkeeping.ui.fragment.MakeNoteFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;

public class MakeNoteFragmentPresenterImpl extends XPresent<MakeNoteFragment> implements MakeNoteFragmentPresenter {

    @Override
    public void subjectList() {
        // If the check returns false, no request is made and the fragment receives neither a list
        // nor a message from here.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        Api.getApiService().subjectList(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A null response and a null data field both end in the same fixed
                        // message, and subjectList is not called on the view.
                        if (bean != null && bean.getData() != null) {
                            // Generic data typed Object is converted to JSON and back so Gson can
                            // build a SubjectListBean from it.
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
        // The map holds only what Params.paramMap adds, and the entry fields are sent in the
        // MakeNoteRequest body.
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // No entry id is set here, which is the only field difference from bookOutInUpdate. Amount
        // travels as a BigDecimal, so its scale is whatever the caller passed.
        MakeNoteRequest makeNoteRequest = new MakeNoteRequest();
        makeNoteRequest.setAccounting_subject_id(accountingSubjectId);
        makeNoteRequest.setDate_time(dateTime);
        makeNoteRequest.setAmount(amount);
        makeNoteRequest.setDescription(description);
        Api.getApiService().bookOutInInsert(map, makeNoteRequest)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure only the error text appears and the host activity stays open.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A non-empty server message is preferred. An empty message or a null
                        // response shows a fixed success text instead.
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else {
                            getV().showMsg("新增成功");
                        }
                        // This runs after either message, so any insert that did not fail closes
                        // the host activity.
                        getV().getActivity().finish();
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
        // This id names the existing entry to change. The rest of the body is filled exactly as in
        // bookOutInInsert.
        makeNoteRequest.setAccount_book_out_in_id(accountBookOutInId);
        makeNoteRequest.setAccounting_subject_id(accountingSubjectId);
        makeNoteRequest.setDate_time(dateTime);
        makeNoteRequest.setAmount(amount);
        makeNoteRequest.setDescription(description);
        Api.getApiService().bookOutInUpdate(map, makeNoteRequest)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // The message is chosen by the same rule as the insert path, with a fixed
                        // update-success text as the fallback.
                        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                            getV().showMsg(bean.getMessage());
                        } else {
                            getV().showMsg("更新成功");
                        }
                        // Like the insert path, any update that did not fail ends by finishing the
                        // host activity.
                        getV().getActivity().finish();
                    }
                });
    }

}
