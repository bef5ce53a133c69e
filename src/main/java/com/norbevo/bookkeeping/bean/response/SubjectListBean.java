/*
 * Holds the user's accounting subjects split into an income list and a spending list that share
 * one item type. Each item carries the fields of a subject plus a local isSelect flag, which
 * starts false and changes only through setSelect.
 */
package com.norbevo.bookkeeping.bean.response;

import java.util.List;

public class SubjectListBean {

    /**
     * Income subjects; null if missing. The getter returns the stored list itself.
     */
    private List<AccountingSubjectListBean> accounting_subject_in_list;

    /**
     * Spending subjects, using the same item type, so the list an item is in tells which side it
     * belongs to.
     */
    private List<AccountingSubjectListBean> accounting_subject_out_list;

    public List<AccountingSubjectListBean> getAccounting_subject_in_list() {
        return accounting_subject_in_list;
    }

    public void setAccounting_subject_in_list(List<AccountingSubjectListBean> accounting_subject_in_list) {
        this.accounting_subject_in_list = accounting_subject_in_list;
    }

    public List<AccountingSubjectListBean> getAccounting_subject_out_list() {
        return accounting_subject_out_list;
    }

    public void setAccounting_subject_out_list(List<AccountingSubjectListBean> accounting_subject_out_list) {
        this.accounting_subject_out_list = accounting_subject_out_list;
    }

    /**
     * One subject. Its mutable isSelect flag lets a list of these record which item is chosen
     * without a separate structure.
     */
    public static class AccountingSubjectListBean {
        private String accounting_subject_id;
        private String subject_name;
        private String icon;
        /**
         * Primitive int, so 0 when missing; no constants for its values are defined here.
         */
        private int use_type;
        private String description;
        /**
         * Ordering key held as a long. Nothing here sorts by it, so a list keeps whatever order it
         * was built in.
         */
        private long display_order;

        /**
         * Reads the field declared further down; in Java, field order inside a class does not
         * affect access from methods.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Starts false, the same as the boolean default. It changes only through setSelect, so
         * clearing the other items in a list is up to the caller.
         */
        private boolean isSelect=false;

        public String getAccounting_subject_id() {
            return accounting_subject_id;
        }

        public void setAccounting_subject_id(String accounting_subject_id) {
            this.accounting_subject_id = accounting_subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getUse_type() {
            return use_type;
        }

        public void setUse_type(int use_type) {
            this.use_type = use_type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getDisplay_order() {
            return display_order;
        }

        public void setDisplay_order(long display_order) {
            this.display_order = display_order;
        }
    }
}
