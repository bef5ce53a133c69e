package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 周期记账列表
 */
public interface ReminderPresenter {
    //查询周期记账列表
    void cyclePlanList();
}
