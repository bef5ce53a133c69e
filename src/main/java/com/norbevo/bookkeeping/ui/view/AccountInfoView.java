/*
 * Account screen callbacks for logout and name updates, plus BaseView hooks.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface AccountInfoView extends BaseView {

    void logout();

    void updateName(String name);

}
