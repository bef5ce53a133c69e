/*
 * Closes the user's account on behalf of RiskNotifyActivity. closeAccount checks the network,
 * sends only the Params map to the closeAccount endpoint through the shared transformers, and on
 * any reply shows a message and then calls the view's closeAccount.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.RiskNotifyPresenter;
import com.norbevo.bookkeeping.ui.activity.RiskNotifyActivity;

import java.util.HashMap;

public class RiskNotifyPresenterImpl extends XPresent<RiskNotifyActivity> implements RiskNotifyPresenter {

    @Override
    public void closeAccount() {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        Api.getApiService().closeAccount(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // On failure only the error text is shown and the view's closeAccount is
                        // not called.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // Both a null bean and an empty server message fall back to 注销成功 (account
                        // closed), so the nested check only decides which text appears.
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.getMessage())) {
                                getV().showMsg(bean.getMessage());
                            } else 
                                getV().showMsg("注销成功");
                        } else 
                            getV().showMsg("注销成功");
                        // Called for every onNext regardless of the bean's content; since onFail
                        // skips it, the view only moves on after a reply arrives.
                        getV().closeAccount();
                    }
                });
    }
}
