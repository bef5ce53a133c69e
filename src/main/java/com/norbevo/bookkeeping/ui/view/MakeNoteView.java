/*
 * Delivers a SubjectListBean, with BaseView's progress and message hooks added.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface MakeNoteView extends BaseView{

    void subjectList(SubjectListBean subjectListBean);

}
