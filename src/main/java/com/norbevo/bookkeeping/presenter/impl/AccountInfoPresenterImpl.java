/*
 * Sends the profile screen's requests: logout and nickname update. Each method returns early when
 * NetUtils.isNetworkErrThenShowMsg gives false, fills a HashMap through Params.paramMap and calls
 * the Api service. It then chains the API transformer, the scheduler and a DialogTransformer on
 * the view before subscribing. Results go back to the view through getV(): failures show the error
 * message, and successes show a message or update the view.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.AccountInfoRequest;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.AccountInfoPresenter;
import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity;

import java.util.HashMap;

/**
 * @Desc 个人资料业务逻辑实现类
 */
public class AccountInfoPresenterImpl extends XPresent<AccountInfoActivity> implements AccountInfoPresenter {
    private static final String TAG = "AccountInfoPresenterImpl";


    /**
     * 退出登录
     */
    @Override
    public void logout() {
        // When the network check returns false, no request is sent and the view gets no callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The map goes to Params.paramMap before it is passed to the service, so whatever that
        // method puts in it is sent with the request.
        Params.paramMap(map);
        Api.getApiService().logout(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object>bean) {
                        // A non-empty server message takes priority. Otherwise, including a null
                        // bean, the fixed logout text is shown.
                        if(bean != null){
                            if(!TextUtils.isEmpty(bean.getMessage())){
                                getV().showMsg(bean.getMessage());
                            }else {
                                getV().showMsg("成功登出");
                            }
                        }else {
                            getV().showMsg("成功登出");
                        }
                        // The view's logout runs after every onNext, whichever message branch was
                        // taken.
                        getV().logout();
                    }
                });

    }

    /**
     * 更新暱稱
     *
     * @param nick_name
     */
    @Override
    public void updateName(String nick_name) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        AccountInfoRequest bean = new AccountInfoRequest();
        bean.setNick_name(nick_name);
        Api.getApiService().updateName(map, bean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object>bean) {
                        // The returned data's toString becomes the new name on the view. With a
                        // null bean or null data, only the success text is shown and the view's
                        // updateName is not called.
                        if (bean != null && bean.getData() != null) {
                            getV().updateName(bean.getData().toString());
                        } else {
                            getV().showMsg("更新成功");
                        }
                    }
                });

    }

}
