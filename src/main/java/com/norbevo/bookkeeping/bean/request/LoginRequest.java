/*
 * Sign-in request pairing a mobile number with its SMS code; both are strings, so leading zeros
 * survive.
 */
package com.norbevo.bookkeeping.bean.request;

public class LoginRequest {

    /**
     * mobile : 13800000000
     * sms_code : 1234
     */

    private String mobile;
    private String sms_code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
