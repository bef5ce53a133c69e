/*
 * Budget callbacks: the list of budgets, and notice of a finished update.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.BudgetBean;

import java.util.List;

public interface BudgetView {

    void bookBudgetList(List<BudgetBean> data);

    void bookBudgetUpdate();
}
