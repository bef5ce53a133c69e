/*
 * Subject list and delete callbacks, extending BaseView for progress and messages.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface BillClassificationView extends BaseView {

    void subjectList(SubjectListBean data);

    void subjectDelete();

}
