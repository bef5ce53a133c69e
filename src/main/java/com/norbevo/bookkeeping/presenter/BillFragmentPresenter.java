package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 账单业务逻辑处理
 */
public interface BillFragmentPresenter {
    //获取首页数据
    void homeData(String yearMonth);

    //应用更新
    void appUpgrade();

    //查询账单明细
    void bookOutInDetails(String id);

    //删除账单
    void bookOutInDelete(String id);
}
