/*
 * Contract with one call that submits feedback text.
 */
package com.norbevo.bookkeeping.presenter;

public interface SmallReportPresenter {
    //意见反馈
    void feedback(String content);
}
