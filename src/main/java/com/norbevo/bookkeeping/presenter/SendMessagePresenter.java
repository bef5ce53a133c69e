/*
 * Contract with one call that sends a verification code to a phone.
 */
package com.norbevo.bookkeeping.presenter;

public interface SendMessagePresenter {
    //发送验证码
    void sendMessage(String phone, String type);
}
