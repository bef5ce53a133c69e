/*
 * Models the home screen data: one month summary plus a list of day groups, each holding its own
 * list of income and spending entries. The data goes from HomeDataBean to OutInGroupListBean to
 * OutInListBean, and every level holds values as received. Nothing is summed, sorted or checked
 * across levels. The list getters return the stored list itself, so changes made by a caller show
 * up inside the bean.
 */
package com.norbevo.bookkeeping.bean.response;

import java.math.BigDecimal;
import java.util.List;

public class HomeDataBean {


    /**
     * month_total : {"month_balance":1000,"month_actual_in":1000,"month_actual_out":100,"month_budget_out":200,"month_budget_in":2000}
     * out_in_group_list : [{"date":"20180501","sub_out_total":200,"sub_in_total":100,"date_description":"5月1日","out_in_list":[{"account_book_out_in_id":"acc-11d8329bc07da71c","use_type":1,"subject_name":"房租","month":5,"day":1,"amount":100},{"account_book_out_in_id":"acc-12d8329bc07da71d","use_type":2,"subject_name":"房租","month":5,"day":1,"amount":200}]},{"date":"20180601","sub_out_total":200,"sub_in_total":100,"date_description":"5月4日","out_in_list":[{"account_book_out_in_id":"acc-13d8329bc07da71e","use_type":1,"subject_name":"房租","month":6,"day":4,"amount":100},{"account_book_out_in_id":"acc-14d8329bc07da71f","use_type":2,"subject_name":"房租","month":6,"day":4,"amount":200}]}]
     */

    private MonthTotalBean month_total;
    /**
     * Null if the data carried no groups; the code does not replace it with an empty list.
     */
    private List<OutInGroupListBean> out_in_group_list;

    public MonthTotalBean getMonth_total() {
        return month_total;
    }

    public void setMonth_total(MonthTotalBean month_total) {
        this.month_total = month_total;
    }

    public List<OutInGroupListBean> getOut_in_group_list() {
        return out_in_group_list;
    }

    public void setOut_in_group_list(List<OutInGroupListBean> out_in_group_list) {
        this.out_in_group_list = out_in_group_list;
    }

    /**
     * Five month-level figures held side by side. In the sample, balance 1000 is not derived from
     * the others by any code here, so treat each one as given.
     */
    public static class MonthTotalBean {
        /**
         * month_balance : 1000
         * month_actual_in : 1000
         * month_actual_out : 100
         * month_budget_out : 200
         * month_budget_in : 2000
         */

        private BigDecimal month_balance;
        /**
         * Actual income for the month, stored as BigDecimal so values such as 1000 and 1000.50
         * keep their exact digits.
         */
        private BigDecimal month_actual_in;
        private BigDecimal month_actual_out;
        private BigDecimal month_budget_out;
        /**
         * Planned income for the month. It sits next to month_budget_out but is independent of it,
         * and neither value is checked against the actual figures.
         */
        private BigDecimal month_budget_in;

        public BigDecimal getMonth_balance() {
            return month_balance;
        }

        public void setMonth_balance(BigDecimal month_balance) {
            this.month_balance = month_balance;
        }

        public BigDecimal getMonth_actual_in() {
            return month_actual_in;
        }

        public void setMonth_actual_in(BigDecimal month_actual_in) {
            this.month_actual_in = month_actual_in;
        }

        public BigDecimal getMonth_actual_out() {
            return month_actual_out;
        }

        public void setMonth_actual_out(BigDecimal month_actual_out) {
            this.month_actual_out = month_actual_out;
        }

        public BigDecimal getMonth_budget_out() {
            return month_budget_out;
        }

        public void setMonth_budget_out(BigDecimal month_budget_out) {
            this.month_budget_out = month_budget_out;
        }

        public BigDecimal getMonth_budget_in() {
            return month_budget_in;
        }

        public void setMonth_budget_in(BigDecimal month_budget_in) {
            this.month_budget_in = month_budget_in;
        }
    }

    /**
     * One day's block: a date key, display text, the day's two subtotals and the entries for that
     * day.
     */
    public static class OutInGroupListBean {
        /**
         * date : 20180501
         * sub_out_total : 200
         * sub_in_total : 100
         * date_description : 5月1日
         * out_in_list : [{"account_book_out_in_id":"acc-11d8329bc07da71c","use_type":1,"subject_name":"房租","month":5,"day":1,"amount":100},{"account_book_out_in_id":"acc-12d8329bc07da71d","use_type":2,"subject_name":"房租","month":5,"day":1,"amount":200}]
         */

        private String date;
        /**
         * Ready-made display text such as "5月1日", stored apart from date. Nothing here keeps the
         * two consistent.
         */
        private String date_description;
        /**
         * In the sample group, the totals 200 and 100 equal the amounts of its two entries. This
         * class stores the totals as received and never recomputes them from out_in_list.
         */
        private BigDecimal sub_out_total;
        private BigDecimal sub_in_total;
        /**
         * Null when a group has no entries, so iterate with a null check.
         */
        private List<OutInListBean> out_in_list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate_description() {
            return date_description;
        }

        public void setDate_description(String date_description) {
            this.date_description = date_description;
        }

        public BigDecimal getSub_in_total() {
            return sub_in_total;
        }

        public void setSub_in_total(BigDecimal sub_in_total) {
            this.sub_in_total = sub_in_total;
        }

        public BigDecimal getSub_out_total() {
            return sub_out_total;
        }

        public void setSub_out_total(BigDecimal sub_out_total) {
            this.sub_out_total = sub_out_total;
        }

        public List<OutInListBean> getOut_in_list() {
            return out_in_list;
        }

        public void setOut_in_list(List<OutInListBean> out_in_list) {
            this.out_in_list = out_in_list;
        }

        /**
         * A single income or spending entry with its id, type code, subject name, month, day and
         * amount.
         */
        public static class OutInListBean {
            /**
             * account_book_out_in_id : acc-11d8329bc07da71c
             * use_type : 1
             * subject_name : 房租
             * month : 5
             * day : 1
             * amount : 100
             */

            private String account_book_out_in_id;
            /**
             * Primitive int, so a missing value reads as 0. The sample uses 1 and 2, and no
             * constants for them appear here.
             */
            private int use_type;
            private String subject_name;
            /**
             * Month and day are kept as separate ints next to the group's date string, and nothing
             * checks them against that date.
             */
            private int month;
            private int day;
            /**
             * Null if missing, unlike use_type, month and day, which fall back to 0.
             */
            private BigDecimal amount;

            public String getAccount_book_out_in_id() {
                return account_book_out_in_id;
            }

            public void setAccount_book_out_in_id(String account_book_out_in_id) {
                this.account_book_out_in_id = account_book_out_in_id;
            }

            public int getUse_type() {
                return use_type;
            }

            public void setUse_type(int use_type) {
                this.use_type = use_type;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }
        }
    }
}
