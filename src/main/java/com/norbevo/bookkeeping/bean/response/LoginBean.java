/*
 * Sign-in answer read through getters: the session token, user id, mobile number, nickname,
 * registration date and a count of days.
 */
package com.norbevo.bookkeeping.bean.response;

public class LoginBean {

    /**
     * token : 3f2b...
     * user_id : usr-0b1acca855a16323
     * mobile : 13800000000
     * nick_name :
     * register_date : 2018-07-01
     * total_days : 1 (days since register_date, counting today)
     */

    private String token;
    private String user_id;
    private String mobile;
    private String nick_name;
    private String register_date;
    private int total_days;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRegister_date() {
        return register_date;
    }

    /**
     * total_days is an int, so an answer without that field reads as 0 instead of failing.
     */
    public int getTotal_days() {
        return total_days;
    }
}
