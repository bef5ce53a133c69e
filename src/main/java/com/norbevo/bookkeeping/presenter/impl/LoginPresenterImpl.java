/*
 * Handles the login screen's two network actions, signing in with a phone number and SMS code and
 * requesting that code, and routes each result back to LoginActivity. Both methods follow the same
 * path: a network check, a string map filled by Params.paramMap, the Api call, then the API,
 * scheduler and dialog transformers applied in that order before an ApiSubscriber receives the
 * outcome. A failure shows only the NetError text. A success calls the matching view method, login
 * or sendMessage.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.LoginRequest;
import com.norbevo.bookkeeping.bean.response.LoginBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.LogUtils;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.LoginPresenter;
import com.norbevo.bookkeeping.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenterImpl extends XPresent<LoginActivity> implements LoginPresenter {
    @Override
    public void login(String mobile, String smsCode) {
        // When this check returns false the method returns before building any request, so the
        // view gets no callback from this presenter.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Params.paramMap fills the map in place. Here the map gets nothing else, because mobile
        // and code travel in the request body.
        Params.paramMap(map);
        // The body object carries the login fields, and the map is passed separately as the call's
        // first argument.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mobile);
        loginRequest.setSms_code(smsCode);
        Api.getApiService().login(map, loginRequest)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Every failure ends here with only the error text shown. getV().login is
                        // not called.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> loginResultBean) {
                        if (loginResultBean != null) {
                            // A response without data is treated the same as no response: the same
                            // fixed prompt is shown and no LoginBean is built.
                            if (loginResultBean.getData() != null) {
                                // Data is typed Object, so it is written back to JSON and read
                                // again through a TypeToken to obtain a LoginBean. Fields absent
                                // from that JSON keep their default values.
                                String json = new Gson().toJson(loginResultBean.getData());
                                LoginBean loginBean = new Gson().fromJson(json, new TypeToken<LoginBean>() {
                                }.getType());
                                getV().login(loginBean);
                            } else {
                                getV().showMsg("请重新登录");
                            }
                        } else {
                            getV().showMsg("请重新登录");
                        }
                    }
                });

    }

    @Override
    public void sendMessage(String mobile, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // Unlike login, these values go into the map itself, next to whatever Params.paramMap
        // added. HashMap.put replaces any same-named key that paramMap had set.
        map.put("mobile", mobile);
        map.put("type", type);
        LogUtils.d("SendMessagePresenterImpl", map.toString());
        Api.getApiService().sendSMS(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> loginResultBean) {
                        if (loginResultBean != null) {
                            // A non-empty server message is shown as is. Otherwise, and for a null
                            // response, a fixed success text is shown.
                            if (!TextUtils.isEmpty(loginResultBean.getMessage())) {
                                getV().showMsg(loginResultBean.getMessage());
                            } else {
                                getV().showMsg("验证码发送成功");
                            }
                        } else {
                            getV().showMsg("验证码发送成功");
                        }
                        // This runs after every onNext, whatever message was shown, so the view
                        // reacts to any response that did not fail. onFail never reaches it.
                        getV().sendMessage();
                    }
                });
    }
}
