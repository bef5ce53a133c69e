/*
 * Contract for the profile screen: change the nickname and log out.
 */
package com.norbevo.bookkeeping.presenter;

public interface AccountInfoPresenter {
    //更新昵称
    void updateName(String nickName);

    //退出登录
    void logout();
}
