/*
 * Receives cycle plans as a list, plus BaseView's progress and message hooks.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.CyclePlanListBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

import java.util.List;

public interface ReminderView extends BaseView{

    void cyclePlanList(List<CyclePlanListBean> data);
}
