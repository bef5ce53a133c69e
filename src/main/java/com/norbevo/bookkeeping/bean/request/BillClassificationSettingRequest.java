/*
 * Request describing an accounting subject to create or update, built through setters only; an
 * unset accounting_subject_id stays null, which the listing below ties to the create case.
 */
package com.norbevo.bookkeeping.bean.request;

public class BillClassificationSettingRequest {

    /**
     * accounting_subject_id : sub-95eb7808bd8a3cf7 (only for an update)
     * subject_name : 餐饮
     * icon : http://.../icons/food.png
     * use_type : 1 (0 income, 1 outlay)
     */

    private String accounting_subject_id;
    private String subject_name;
    private String icon;
    private int use_type;

    public void setAccounting_subject_id(String accounting_subject_id) {
        this.accounting_subject_id = accounting_subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * use_type is an int, so a request whose setter is never called carries 0, the income value.
     */
    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }
}
