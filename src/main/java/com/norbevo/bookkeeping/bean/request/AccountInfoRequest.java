/*
 * Request holding one new nickname, written only through its setter.
 */
package com.norbevo.bookkeeping.bean.request;

public class AccountInfoRequest {

    /**
     * nick_name : 小明
     */

    private String nick_name;

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
