package com.norbevo.bookkeeping.presenter;

import java.math.BigDecimal;

/**
 * @Desc 查询周期记账设置页面
 */
public interface ReminderSettingPresenter {
    //查询分类列表
    void subjectList();

    //查询周期记账设置页面明细
    void cyclePlanDetails(String cycle_accounting_plan_id);

    //新增周期记账计划
    void cyclePlanInsert(String accounting_subject_id, String start_date_time, String end_date_time, int cycle_type, int day,
                         BigDecimal amount, String description, int state);

    //更新周期记账计划
    void cyclePlanUpdate(String cycle_accounting_plan_id, String accounting_subject_id, String start_date_time, String end_date_time, int cycle_type, int day,
                         BigDecimal amount, String description, int state);


    //删除周期记账计划
    void cyclePlanDelete(String cycle_accounting_plan_id);
}
