/*
 * A single closeAccount callback on top of BaseView's hooks.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface RiskNotifyView extends BaseView{

    void closeAccount();
}
