/*
 * Supplies the bill list fragment: it checks for an app upgrade, loads the home data for a
 * year-month, loads one bill's details and deletes a bill. Each call checks the network, fills
 * shared params through Params.paramMap and adds its own key where needed. It composes the XApi
 * scheduler plus a DialogTransformer built from the fragment's host activity. homeData,
 * bookOutInDetails and bookOutInDelete also compose XApi.getApiTransformer, which appUpgrade
 * skips. appUpgrade also ignores failures silently, while the others show the error text. Typed
 * results are rebuilt from the untyped data by a Gson round trip before being handed to the
 * fragment.
 */
package com.norbevo.bookkeeping.presenter.impl;

import android.text.TextUtils;

import com.norbevo.bookkeeping.bean.Params;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.bean.request.BillFragmentRequest;
import com.norbevo.bookkeeping.bean.response.AppUpgradeResponse;
import com.norbevo.bookkeeping.bean.response.BillDetailsBean;
import com.norbevo.bookkeeping.bean.response.HomeDataBean;
import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.net.retrofit.Api;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.DialogTransformer;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.presenter.BillFragmentPresenter;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class BillFragmentPresenterImpl extends XPresent<BillFragment> implements BillFragmentPresenter {

    /**
     * app更新
     */
    @Override
    public void appUpgrade() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        Api.getApiService().appUpgrade(map)
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    // This is empty, so a failed upgrade check shows nothing and calls no view
                    // method.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        //不为null时
                        if (result != null && result.getData() != null) {
                            String jsonString = new Gson().toJson(result.getData());
                            // The untyped data becomes an AppUpgradeResponse through JSON, and the
                            // fragment's appUpgrade receives it.
                            AppUpgradeResponse response = new Gson().fromJson(jsonString, new TypeToken<AppUpgradeResponse>() {
                            }.getType());
                            getV().appUpgrade(response);
                        } else {
                            // A null result or null data shows a message, even though failures
                            // through onFail stay silent.
                            getV().showMsg("获取升级接口失败");
                        }
                    }
                });
    }

    /**
     * 获取首页数据
     *
     * @param yearMonth 年月
     */
    @Override
    public void homeData(String yearMonth) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // This is added after paramMap, so a shared entry with the key year_month would be
        // replaced by this value. yearMonth is stored unchecked, and a null is kept as a null
        // value.
        map.put("year_month", yearMonth);

        Api.getApiService().homeData(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        //不为null时
                        if (result != null && result.getData() != null) {
                            String jsonString = new Gson().toJson(result.getData());
                            // The untyped data is converted into a HomeDataBean via a JSON round
                            // trip before it is handed to homeData.
                            HomeDataBean bean = new Gson().fromJson(jsonString, new TypeToken<HomeDataBean>() {
                            }.getType());
                            getV().homeData(bean);
                        } else {
                            getV().showMsg("获取数据失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 获取账单详情
     *
     * @param outInId 账单id
     */
    @Override
    public void bookOutInDetails(String outInId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        Params.paramMap(map);
        // For details the bill id goes into the query map, whereas delete sends its id in a
        // request body.
        map.put("account_book_out_in_id", outInId);

        Api.getApiService().bookOutInDetails(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        //不为null时
                        if (result != null && result.getData() != null) {
                            String jsonString = new Gson().toJson(result.getData());
                            BillDetailsBean bean = new Gson().fromJson(jsonString, new TypeToken<BillDetailsBean>() {
                            }.getType());
                            // The view method receiving the details is billDetails.
                            getV().billDetails(bean);
                        } else {
                            getV().showMsg("获取数据失败，请再试一次");
                        }
                    }
                });
    }

    /**
     * 删除账单
     *
     * @param accountBookOutInId 账单id
     */
    @Override
    public void bookOutInDelete(String accountBookOutInId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        Params.paramMap(map);

        BillFragmentRequest request = new BillFragmentRequest();
        // Delete carries the id in a BillFragmentRequest body, and the map holds only the shared
        // params.
        request.setAccount_book_out_in_id(accountBookOutInId);

        Api.getApiService().bookOutInDelete(map, request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        //不为null时
                        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                            getV().showMsg(result.getMessage());
                        } else {
                            getV().showMsg("删除成功");
                        }
                        // This is called after the message on every onNext, whatever the message
                        // held. onFail does not call it.
                        getV().bookOutInDelete();
                    }
                });
    }
}
