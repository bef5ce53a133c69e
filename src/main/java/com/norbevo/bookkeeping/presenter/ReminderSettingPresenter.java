package com.norbevo.bookkeeping.presenter;

import java.math.BigDecimal;

/**
 * @Desc 查询周期记账设置页面
 */
public interface ReminderSettingPresenter {
    //查询分类列表
    void subjectList();

    //查询周期记账设置页面明细
    void cyclePlanDetails(String cycle_account_plan_id);

    //新增周期记账计划
    void cyclePlanInsert(String cycle_account_plan_name, String bookOut, String bookIn, int cycle_method, int account_day_value,
                         BigDecimal money_num, String remark, int is_pause);

    //更新周期记账计划
    void cyclePlanUpdate(String cycle_account_plan_id, String cycle_account_plan_name, String bookOut, String bookIn, int cycle_method, int account_day_value,
                         BigDecimal money_num, String remark, int is_pause);


    //删除周期记账计划
    void cyclePlanDelete(String cycle_account_plan_id);
}
