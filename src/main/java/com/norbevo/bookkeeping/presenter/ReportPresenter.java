package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 统计报表模块业务逻辑
 */
public interface ReportPresenter {
    //报表
   void outInReport(String billDateStart,String billDateEnd);
}
