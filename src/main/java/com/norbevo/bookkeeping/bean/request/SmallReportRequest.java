/*
 * Feedback request holding one free-text content field, set by its setter.
 */
package com.norbevo.bookkeeping.bean.request;

public class SmallReportRequest {

    /**
     * content : 希望增加导出功能
     */

    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
