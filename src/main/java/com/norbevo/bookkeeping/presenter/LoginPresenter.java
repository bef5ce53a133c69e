/*
 * Contract for phone login: send a verification code and log in.
 */
package com.norbevo.bookkeeping.presenter;

public interface LoginPresenter {
    //发送验证码
    void sendMessage(String phone, String type);
    //登录
    void login(String phone, String code);
}
