/*
 * Holds one month's budget record: the planned and actual income and spending amounts, with a
 * year, a month and a description. Nothing here computes or compares the amounts. Any relation
 * between the budget and actual values, such as what is left over, has to be worked out by the
 * caller.
 */
package com.norbevo.bookkeeping.bean.response;

import java.math.BigDecimal;

public class BudgetBean {


    /**
     * account_book_budget_id : bud-0b1acca855a16323
     * year : 2018
     * month : 7
     * budget_in_amount : 123123.00
     * budget_out_amount : 111.00
     * actual_in_amount : 420.00
     * actual_out_amount : 0.00
     * description :
     */

    private String account_book_budget_id;
    /**
     * Primitive ints default to 0, so a record without year or month reads back as year 0, month 0
     * rather than null.
     */
    private int year;
    private int month;
    /**
     * BigDecimal keeps the decimal digits exactly, so 123123.00 stays at two places with no binary
     * rounding. Compare with compareTo, because equals treats 111.0 and 111.00 as different.
     */
    private BigDecimal budget_in_amount;
    private BigDecimal budget_out_amount;
    private BigDecimal actual_in_amount;
    /**
     * Like the other amounts, this is an object field, so a missing value is null rather than
     * zero; check for null before doing arithmetic.
     */
    private BigDecimal actual_out_amount;
    /**
     * The sample shows an empty description, so callers should expect "" as well as null.
     */
    private String description;

    public String getAccount_book_budget_id() {
        return account_book_budget_id;
    }

    public void setAccount_book_budget_id(String account_book_budget_id) {
        this.account_book_budget_id = account_book_budget_id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public BigDecimal getBudget_in_amount() {
        return budget_in_amount;
    }

    public void setBudget_in_amount(BigDecimal budget_in_amount) {
        this.budget_in_amount = budget_in_amount;
    }

    public BigDecimal getBudget_out_amount() {
        return budget_out_amount;
    }

    public void setBudget_out_amount(BigDecimal budget_out_amount) {
        this.budget_out_amount = budget_out_amount;
    }

    public BigDecimal getActual_in_amount() {
        return actual_in_amount;
    }

    public void setActual_in_amount(BigDecimal actual_in_amount) {
        this.actual_in_amount = actual_in_amount;
    }

    public BigDecimal getActual_out_amount() {
        return actual_out_amount;
    }

    public void setActual_out_amount(BigDecimal actual_out_amount) {
        this.actual_out_amount = actual_out_amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
