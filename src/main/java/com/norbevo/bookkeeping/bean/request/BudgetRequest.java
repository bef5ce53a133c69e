/*
 * Request carrying one month's income and outlay budget plus a note, filled only through setters.
 */
package com.norbevo.bookkeeping.bean.request;

import java.math.BigDecimal;

public class BudgetRequest {

    /**
     * year : 2018
     * month : 7
     * budget_in_amount : 5000.00
     * budget_out_amount : 3000.00
     * description :
     */

    private int year;
    /**
     * There is no range check on month here, and an unset month stays 0.
     */
    private int month;
    /**
     * Amounts are BigDecimal, so values such as 5000.00 avoid binary floating-point rounding; an
     * amount that is never set stays null.
     */
    private BigDecimal budget_in_amount;
    private BigDecimal budget_out_amount;
    private String description;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setBudget_in_amount(BigDecimal budget_in_amount) {
        this.budget_in_amount = budget_in_amount;
    }

    public void setBudget_out_amount(BigDecimal budget_out_amount) {
        this.budget_out_amount = budget_out_amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
