/*
 * Sends the app start-up call for the home activity. After the network check and the shared params
 * from Params.paramMap, it runs initApp through the XApi scheduler and a DialogTransformer on
 * HomeActivity, without the API transformer that most calls in these presenters add. Both
 * callbacks are empty, so the response and any failure are dropped and the view is never called
 * back.
 */
package com.norbevo.bookkeeping.presenter.impl;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.HomePresenter;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;

import java.util.HashMap;

public class HomePresenterImpl extends XPresent<HomeActivity> implements HomePresenter {

    /**
     * app启动接口
     */
    @Override
    public void initApp() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        Api.getApiService().initApp(map)
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                    }
                });

    }
}
