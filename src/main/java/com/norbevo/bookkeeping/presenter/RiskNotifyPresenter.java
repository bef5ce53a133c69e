package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 本地缓存账务数据风险提示Activity业务逻辑模块接口
 */
public interface RiskNotifyPresenter {

    //风险提示
    void closeAccount();
}
