/*
 * Receives the system subject list; progress and message display come from BaseView.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.SubjectSystemListBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface BillClassificationSettingView extends BaseView{

    void subjectSystemList(SubjectSystemListBean data);
}
