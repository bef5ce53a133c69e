/*
 * Fragment callback delivering a SubjectListBean; it does not extend BaseView.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.SubjectListBean;

public interface MakeNoteFragmentView {

    void subjectList(SubjectListBean subjectListBean);

}
