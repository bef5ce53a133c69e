/*
 * Holds the system's predefined accounting subjects as an income list and a spending list that
 * share one item type. The item mirrors the user subject item but is keyed by
 * system_accounting_subject_id. It adds two local flags, isSelect and incomeOrOutlay. Both start
 * false and change only through their setters. Nothing here reads use_type or list membership to
 * set them.
 */
package com.norbevo.bookkeeping.bean.response;

import java.util.List;

public class SubjectSystemListBean {

    /**
     * Income subjects; null if missing. The getter returns the stored list itself.
     */
    private List<SystemAccountingSubjectListBean> system_accounting_subject_in_list;

    /**
     * Spending subjects, using the same item type as the income list.
     */
    private List<SystemAccountingSubjectListBean> system_accounting_subject_out_list;

    public List<SystemAccountingSubjectListBean> getSystem_accounting_subject_in_list() {
        return system_accounting_subject_in_list;
    }

    public void setSystem_accounting_subject_in_list(List<SystemAccountingSubjectListBean> system_accounting_subject_in_list) {
        this.system_accounting_subject_in_list = system_accounting_subject_in_list;
    }

    public List<SystemAccountingSubjectListBean> getSystem_accounting_subject_out_list() {
        return system_accounting_subject_out_list;
    }

    public void setSystem_accounting_subject_out_list(List<SystemAccountingSubjectListBean> system_accounting_subject_out_list) {
        this.system_accounting_subject_out_list = system_accounting_subject_out_list;
    }

    /**
     * One predefined subject together with its local selection and income-or-spending flags.
     */
    public static class SystemAccountingSubjectListBean {
        private String system_accounting_subject_id;
        private String subject_name;
        private String icon;
        private int use_type;
        private String description;
        /**
         * Ordering key as a long; no code here sorts by it.
         */
        private long display_order;
        /**
         * No initializer, so it starts at the boolean default of false until setSelect is called.
         */
        private boolean  isSelect;

        public boolean isIncomeOrOutlay() {
            return incomeOrOutlay;
        }

        /**
         * Only this setter changes the flag. Items read from system_accounting_subject_in_list
         * still report false here until a caller sets it.
         */
        public void setIncomeOrOutlay(boolean incomeOrOutlay) {
            this.incomeOrOutlay = incomeOrOutlay;
        }

        /**
         * Separate from use_type. The two are never compared, so a value set here can disagree
         * with use_type.
         */
        private boolean  incomeOrOutlay; //收入：true 支出：false

        public String getSystem_accounting_subject_id() {
            return system_accounting_subject_id;
        }

        public void setSystem_accounting_subject_id(String system_accounting_subject_id) {
            this.system_accounting_subject_id = system_accounting_subject_id;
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

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes only this item. Keeping a single item selected across a list is up to the
         * caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
