/*
 * One row of the recurring-plan list: an id, a ready-made display title and an on/off state, all
 * read through getters.
 */
package com.norbevo.bookkeeping.bean.response;

public class CyclePlanListBean {

    /**
     * cycle_accounting_plan_id : cyc-1a2b3c4d5e6f7a8b
     * title : 每月5号 房租 100.00
     * state : 1 (1 on, 0 paused)
     */

    private String cycle_accounting_plan_id;
    private String title;
    private int state;

    public String getCycle_accounting_plan_id() {
        return cycle_accounting_plan_id;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }
}
