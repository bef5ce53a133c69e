/*
 * Fragment callbacks for a loaded subject list and a deletion; no BaseView.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.SubjectListBean;

public interface BillClassificationFragmentView {

    void subjectList(SubjectListBean data);

    void subjectDelete();

}
