/*
 * Request for saving one bookkeeping entry, either new or edited, filled only through setters.
 */
package com.norbevo.bookkeeping.bean.request;

import java.math.BigDecimal;

public class MakeNoteRequest {

    /**
     * account_book_out_in_id : acc-a46e90569aec923f (only for an update)
     * accounting_subject_id : sub-95eb7808bd8a3cf7
     * amount : 12.50
     * date_time : 2018-07-01
     * description :
     */

    private String account_book_out_in_id;
    private String accounting_subject_id;
    private BigDecimal amount;
    private String date_time;
    private String description;

    /**
     * Leave this unset when creating an entry, so it stays null.
     */
    public void setAccount_book_out_in_id(String account_book_out_in_id) {
        this.account_book_out_in_id = account_book_out_in_id;
    }

    public void setAccounting_subject_id(String accounting_subject_id) {
        this.accounting_subject_id = accounting_subject_id;
    }

    /**
     * BigDecimal keeps an amount such as 12.50 free of binary rounding.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * The date is a plain string in the form shown above, not a date type, so callers must format
     * it themselves.
     */
    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
