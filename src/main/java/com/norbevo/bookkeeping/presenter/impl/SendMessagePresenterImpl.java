/*
 * Requests an SMS verification code for SendMessageActivity. sendMessage checks the network, adds
 * mobile and type to the Params map, logs the map and calls sendSMS through the shared
 * transformers. After a reply it shows a message and calls the view's sendMessage.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.LogUtils;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.SendMessagePresenter;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity;

import java.util.HashMap;
import java.util.Map;

public class SendMessagePresenterImpl extends XPresent<SendMessageActivity> implements SendMessagePresenter {

    @Override
    public void sendMessage(String mobile, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Map<String, String> map = new HashMap<>();
        Params.paramMap(map);
        map.put("mobile", mobile);
        // mobile and type are passed through as given; this presenter does not check either value.
        map.put("type", type);
        // The whole map is logged, including the mobile number and every entry Params.paramMap
        // added.
        LogUtils.d("SendMessagePresenterImpl", map.toString());
        Api.getApiService().sendSMS(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Only the error text is shown; the view's sendMessage is not called, so
                        // it does not act as if a code was sent.
                        getV().showMsg(e.getMessage());
                        
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // A null bean and an empty message both fall back to 验证码发送成功 (code sent);
                        // a non-empty server message is shown instead.
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.getMessage())) {
                                getV().showMsg(bean.getMessage());
                            } else 
                                getV().showMsg("验证码发送成功");
                        } else 
                            getV().showMsg("验证码发送成功");
                        // Reached for every reply, even a null bean, so the view treats any answer
                        // from the server as a sent code.
                        getV().sendMessage();
                    }
                });
    }
}
