/*
 * Loads the list of cycle plans for ReminderActivity. After a network check, it fills a map
 * through Params.paramMap, calls Api.cyclePlanList through the API, scheduler and dialog
 * transformers in that order, and hands the parsed list to the view. On failure or empty data it
 * shows a message instead.
 */
package com.norbevo.bookkeeping.presenter.impl;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.response.CyclePlanListBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.ReminderPresenter;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class ReminderPresenterImpl extends XPresent<ReminderActivity> implements ReminderPresenter {
    @Override
    public void cyclePlanList() {
        // When the check returns false, no request is made and the view gets no callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);
        Api.getApiService().cyclePlanList(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> cyclePlanListBeanResultBean) {
                        // A null response and null data are handled alike, with the fixed retry
                        // message and no call to cyclePlanList.
                        if (cyclePlanListBeanResultBean != null && cyclePlanListBeanResultBean.getData() != null) {
                            String json = new Gson().toJson(cyclePlanListBeanResultBean.getData());
                            // The TypeToken keeps the element type List<CyclePlanListBean>, which
                            // a plain class literal would lose to erasure. Without it, Gson would
                            // not produce CyclePlanListBean elements.
                            List<CyclePlanListBean> list = new Gson().fromJson(json, new TypeToken<List<CyclePlanListBean>>() {
                            }.getType());
                            getV().cyclePlanList(list);
                        } else {
                            getV().showMsg("获取数据失败，请再试一次");
                        }
                    }
                });
    }
}
