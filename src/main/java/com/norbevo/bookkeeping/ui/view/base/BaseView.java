/*
 * Common view contract: show and hide a progress indicator, and show a message.
 */
package com.norbevo.bookkeeping.ui.view.base;

public interface BaseView {

    /**
     * 显示请等待进度条。
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 显示消息
     */
    void showMsg(String msg);

}
