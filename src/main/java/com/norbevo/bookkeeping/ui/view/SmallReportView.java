/*
 * BaseView plus a single feedback callback for this screen.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface SmallReportView extends BaseView{
    void feedback();
}
