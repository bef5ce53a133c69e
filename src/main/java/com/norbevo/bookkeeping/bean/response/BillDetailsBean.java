package com.norbevo.bookkeeping.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One entry (AccountBookOutIn/Get). Serializable because BillFragment hands it to MakeNoteActivity
 * in a bundle for editing.
 */
public class BillDetailsBean implements Serializable {

    /**
     * account_book_out_in_id : acc-a46e90569aec923f
     * accounting_subject_id : sub-95eb7808bd8a3cf7
     * subject_name : 餐饮
     * use_type : 1 (0 income, 1 outlay)
     * amount : 12.50
     * date_time : 2018-07-01
     * description :
     */

    private String account_book_out_in_id;
    private String accounting_subject_id;
    private String subject_name;
    /**
     * 0 is income and 1 is outlay. A missing field reads as 0.
     */
    private int use_type;
    /**
     * BigDecimal is Serializable, so the amount crosses the bundle exactly.
     */
    private BigDecimal amount;
    /**
     * Same text form as MakeNoteRequest.date_time, e.g. 2018-07-01.
     */
    private String date_time;
    private String description;

    public String getAccount_book_out_in_id() {
        return account_book_out_in_id;
    }

    public String getAccounting_subject_id() {
        return accounting_subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public int getUse_type() {
        return use_type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getDescription() {
        return description;
    }
}
