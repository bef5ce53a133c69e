/*
 * Callback receiving ReportBean data, with BaseView's progress and messages.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.ReportBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface ReportView extends BaseView {

    void outInReport(ReportBean data);

}
