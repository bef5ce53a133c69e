/*
 * Submits user feedback text for SmallReportActivity. feedback checks the network, wraps the
 * content in a SmallReportRequest body next to the Params map and posts it through the shared
 * transformers. On a reply it shows the server message or 提交成功 (submitted) before calling the
 * view's feedback.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.SmallReportRequest;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.SmallReportPresenter;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;

import java.util.HashMap;

public class SmallReportPresenterImpl extends XPresent<SmallReportActivity> implements SmallReportPresenter {

    @Override
    public void feedback(String content) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        SmallReportRequest params = new SmallReportRequest();
        // The content goes into the body unchanged; an empty or null string is not rejected here.
        params.setContent(content);
        Api.getApiService().feedback(map, params)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // On failure only the error text is shown, and the view's feedback
                        // callback is not called.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A null bean is handled like an empty message, so both show the default
                        // text.
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.getMessage())) {
                                getV().showMsg(bean.getMessage());
                            } else 
                                getV().showMsg("提交成功");
                        } else 
                            getV().showMsg("提交成功");
                        // Runs after every reply, whatever message was shown, so the view learns
                        // of completion only through onNext.
                        getV().feedback();
                    }
                });
    }
}
