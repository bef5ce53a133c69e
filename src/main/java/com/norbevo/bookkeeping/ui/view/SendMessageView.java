/*
 * BaseView plus a single sendMessage callback for this screen.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface SendMessageView extends BaseView{
    void sendMessage();
}
