/*
 * Plain holder for three accounting-subject ids, each set and read through its own getter and
 * setter. It has no validation, so any id left unset stays null.
 */
package com.norbevo.bookkeeping.bean.request;

public class BillClassificationRequest {


    /**
     * accounting_subject_id : sub-95eb7808bd8a3cf7
     * current_accounting_subject_id : sub-95eb7808bd8a3cf7
     * target_accounting_subject_id : sub-95eb7808bd8a3cf7
     */

    private String accounting_subject_id;
    /**
     * Field names are snake_case and match the sample keys above. Renaming a field changes the
     * name that any field-name-based mapping sees.
     */
    private String current_accounting_subject_id;
    private String target_accounting_subject_id;

    public String getAccounting_subject_id() {
        return accounting_subject_id;
    }

    public void setAccounting_subject_id(String accounting_subject_id) {
        this.accounting_subject_id = accounting_subject_id;
    }

    public String getCurrent_accounting_subject_id() {
        return current_accounting_subject_id;
    }

    public void setCurrent_accounting_subject_id(String current_accounting_subject_id) {
        this.current_accounting_subject_id = current_accounting_subject_id;
    }

    public String getTarget_accounting_subject_id() {
        return target_accounting_subject_id;
    }

    public void setTarget_accounting_subject_id(String target_accounting_subject_id) {
        this.target_accounting_subject_id = target_accounting_subject_id;
    }
}
