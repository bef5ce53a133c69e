/*
 * Request for creating, updating or deleting a recurring bookkeeping plan. It holds a subject, a
 * date range, a cycle type and day, an amount, a note and an on/off state. Each value is written
 * through its own setter.
 */
package com.norbevo.bookkeeping.bean.request;

import java.math.BigDecimal;

public class ReminderSettingRequest {

    /**
     * cycle_accounting_plan_id : cyc-1a2b3c4d5e6f7a8b (update and delete only)
     * accounting_subject_id : sub-95eb7808bd8a3cf7
     * start_date_time : 2018-07-01
     * end_date_time : 2018-12-31
     * cycle_type : 1 (monthly)
     * day : 5
     * amount : 100.00
     * description :
     * state : 1 (1 on, 0 paused)
     */

    private String cycle_accounting_plan_id;
    private String accounting_subject_id;
    /**
     * Both dates are plain strings in the form shown above, and nothing here checks that the end
     * falls after the start.
     */
    private String start_date_time;
    private String end_date_time;
    private int cycle_type;
    /**
     * Nothing here ties day to cycle_type or to the length of a month; the value goes out exactly
     * as set.
     */
    private int day;
    private BigDecimal amount;
    private String description;
    /**
     * state is an int, so a request built without calling setState carries 0, which the listing
     * marks as paused.
     */
    private int state;

    public void setCycle_accounting_plan_id(String cycle_accounting_plan_id) {
        this.cycle_accounting_plan_id = cycle_accounting_plan_id;
    }

    public void setAccounting_subject_id(String accounting_subject_id) {
        this.accounting_subject_id = accounting_subject_id;
    }

    public void setStart_date_time(String start_date_time) {
        this.start_date_time = start_date_time;
    }

    public void setEnd_date_time(String end_date_time) {
        this.end_date_time = end_date_time;
    }

    public void setCycle_type(int cycle_type) {
        this.cycle_type = cycle_type;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setState(int state) {
        this.state = state;
    }
}
