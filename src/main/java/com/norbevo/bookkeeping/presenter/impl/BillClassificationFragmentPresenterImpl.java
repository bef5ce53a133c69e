/*
 * Sends the bill category requests for the category fragment: list, delete and reorder. Each
 * method returns early when NetUtils.isNetworkErrThenShowMsg gives false and fills a HashMap
 * through Params.paramMap. Delete and sort also wrap their ids in a BillClassificationRequest
 * body. Every call chains the API transformer, the scheduler and a DialogTransformer built on the
 * fragment's host activity, and failures show the error message on the fragment. List results are
 * parsed into SubjectListBean and handed to the view, and a delete triggers the view's
 * subjectDelete callback.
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
import com.norbevo.bookkeeping.presenter.BillClassificationFragmentPresenter;
import com.norbevo.bookkeeping.ui.fragment.BillClassificationFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * @Desc 账单分类业务逻辑实现类
 */
public class BillClassificationFragmentPresenterImpl extends XPresent<BillClassificationFragment> implements BillClassificationFragmentPresenter {


    /**
     * 查询分类
     */
    @Override
    public void subjectList() {
        // When the network check returns false, no request is sent and the fragment is not
        // notified.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        Api.getApiService().subjectList(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object>bean) {
                        // A null bean or null data is reported as no categories found, and the
                        // view's subjectList is not called.
                        if (bean != null && bean.getData() != null) {
                            // ResultBean<Object> leaves the data untyped, so Gson writes it back
                            // to JSON and parses it again as SubjectListBean, with the TypeToken
                            // supplying the target type.
                            String json = new Gson().toJson(bean.getData());
                            SubjectListBean detailBean = new Gson()
                                    .fromJson(json, new TypeToken<SubjectListBean>() {
                                    }.getType());
                            getV().subjectList(detailBean);
                        }else {
                            getV().showMsg("没有查询到您的账单分类");
                        }
                    }
                });

    }

    /**
     * 删除分类
     *
     * @param accounting_subject_id
     */
    @Override
    public void subjectDelete(String accounting_subject_id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        BillClassificationRequest bean = new BillClassificationRequest();
        bean.setAccounting_subject_id(accounting_subject_id);
        Api.getApiService().subjectDelete(map, bean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object>bean) {
                        // A non-empty server message is shown. Otherwise, including a null bean,
                        // the fixed delete-success text is shown.
                        if(bean != null){
                            if(!TextUtils.isEmpty(bean.getMessage())){
                                getV().showMsg(bean.getMessage());
                            }else {
                                getV().showMsg("删除成功");
                            }
                        }else {
                            getV().showMsg("删除成功");
                        }
                        // The view's subjectDelete callback runs after every onNext, even when the
                        // bean is null.
                        getV().subjectDelete();
                    }
                });

    }

    /**
     * 分类排序
     *
     * @param currentSubjectId
     * @param targetSubjectId
     */
    @Override
    public void subjectSort(String currentSubjectId, String targetSubjectId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        // Both ids travel in one request body, so the server receives the current and target
        // category ids together in a single call.
        BillClassificationRequest bean = new BillClassificationRequest();
        bean.setCurrent_accounting_subject_id(currentSubjectId);
        bean.setTarget_accounting_subject_id(targetSubjectId);
        Api.getApiService().subjectSort(map, bean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object>bean) {
                    }
                });

    }
}
