package com.norbevo.bookkeeping.presenter;

import java.math.BigDecimal;

/**
 * Budget list of one year, and the update of one month's budget.
 */
public interface BudgetPresenter {
    //查询账簿预算列表
    void bookBudgetList(int year);

    //更新预算信息
    void bookBudgetUpdate(int year, int month, BigDecimal budgetInAmount, BigDecimal budgetOutAmount, String description);

}
