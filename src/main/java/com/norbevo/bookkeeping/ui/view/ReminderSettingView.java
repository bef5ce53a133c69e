/*
 * Reminder setting callbacks that receive the subject list and one cycle plan's details, besides
 * BaseView's progress and message hooks.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.CyclePlanDetailsBean;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface ReminderSettingView extends BaseView{

    void subjectList(SubjectListBean data);

    void cyclePlanDetails(CyclePlanDetailsBean data);
}
