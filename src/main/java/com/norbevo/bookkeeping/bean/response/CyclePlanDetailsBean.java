/*
 * Details of one recurring plan, read back through getters: its subject with name and use type,
 * its date range, day, amount and on/off state.
 */
package com.norbevo.bookkeeping.bean.response;

import java.math.BigDecimal;

public class CyclePlanDetailsBean {

    /**
     * cycle_accounting_plan_id : cyc-1a2b3c4d5e6f7a8b
     * accounting_subject_id : sub-95eb7808bd8a3cf7
     * accounting_subject_name : 房租
     * use_type : 1 (0 income, 1 outlay)
     * start_date_time : 2018-07-01
     * end_date_time : 2018-12-31
     * day : 5
     * amount : 100.00
     * state : 1 (1 on, 0 paused)
     */

    private String cycle_accounting_plan_id;
    private String accounting_subject_id;
    private String accounting_subject_name;
    private int use_type;
    private String start_date_time;
    private String end_date_time;
    private int day;
    private BigDecimal amount;
    /**
     * use_type and state are ints, so an answer that omits either reads as 0, which the listing
     * calls income and paused.
     */
    private int state;

    public String getAccounting_subject_id() {
        return accounting_subject_id;
    }

    public String getAccounting_subject_name() {
        return accounting_subject_name;
    }

    public int getUse_type() {
        return use_type;
    }

    /**
     * Dates come back as plain strings in the form shown above and are not parsed here.
     */
    public String getStart_date_time() {
        return start_date_time;
    }

    public String getEnd_date_time() {
        return end_date_time;
    }

    public int getDay() {
        return day;
    }

    /**
     * This may be null when the answer has no amount, since BigDecimal has no default value.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public int getState() {
        return state;
    }
}
