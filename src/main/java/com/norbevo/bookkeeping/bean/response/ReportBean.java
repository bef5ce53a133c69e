/*
 * Holds a report as two lists of per-subject subtotals, one for income and one for spending, that
 * share a single item type. Each item has a subject name, a total, and its share given both as a
 * number and as ready-formatted text. Nothing here computes the shares or checks that a list adds
 * up to 100.
 */
package com.norbevo.bookkeeping.bean.response;

import java.math.BigDecimal;
import java.util.List;

public class ReportBean {


    /**
     * Income subtotals. The list may be null and is returned by reference, not copied.
     */
    private List<SubtotalListBean> in_subtotal_list;

    /**
     * Spending subtotals, using the same item type as the income list.
     */
    private List<SubtotalListBean> out_subtotal_list;

    public List<SubtotalListBean> getIn_subtotal_list() {
        return in_subtotal_list;
    }

    public void setIn_subtotal_list(List<SubtotalListBean> in_subtotal_list) {
        this.in_subtotal_list = in_subtotal_list;
    }

    public List<SubtotalListBean> getOut_subtotal_list() {
        return out_subtotal_list;
    }

    public void setOut_subtotal_list(List<SubtotalListBean> out_subtotal_list) {
        this.out_subtotal_list = out_subtotal_list;
    }

    /**
     * One subject's share in a report list.
     */
    public static class SubtotalListBean {
        /**
         * subject_name : 报销
         * total_amount : 666
         * perpercent_str : 66.67%
         * perpercent : 66.67
         */

        private String subject_name;
        /**
         * BigDecimal keeps amounts such as 666 exact; null when missing.
         */
        private BigDecimal total_amount;
        /**
         * Display text such as "66.67%", sent apart from perpercent. Changing one does not update
         * the other.
         */
        private String perpercent_str;
        /**
         * Numeric share such as 66.67, on a 0 to 100 scale in the sample rather than 0 to 1. As a
         * double it can carry binary rounding, so format it or use perpercent_str for display.
         */
        private double perpercent;

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public double getPerpercent() {
            return perpercent;
        }

        public void setPerpercent(double perpercent) {
            this.perpercent = perpercent;
        }

        public String getPerpercent_str() {
            return perpercent_str;
        }

        public void setPerpercent_str(String perpercent_str) {
            this.perpercent_str = perpercent_str;
        }

        public BigDecimal getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(BigDecimal total_amount) {
            this.total_amount = total_amount;
        }
    }
}
