package com.norbevo.bookkeeping.presenter;

import java.math.BigDecimal;

/**
 * Budget list query and update for one book.
 */
public interface BudgetPresenter {
    //查询账簿预算列表
    void bookBudgetList(int bookid);

    //更新预算信息
    void bookBudgetUpdate(int id, int monthly_budget_amount, BigDecimal summary_budget_amount,BigDecimal budget_alert_amount,String budget_alert_message);

}
