/*
 * Plain holder for a single entry id; it stays null until the setter is called.
 */
package com.norbevo.bookkeeping.bean.request;

public class BillFragmentRequest {

    /**
     * account_book_out_in_id : acc-a46e90569aec923f
     */

    private String account_book_out_in_id;

    public String getAccount_book_out_in_id() {
        return account_book_out_in_id;
    }

    public void setAccount_book_out_in_id(String account_book_out_in_id) {
        this.account_book_out_in_id = account_book_out_in_id;
    }
}
