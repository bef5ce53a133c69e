package com.norbevo.bookkeeping.presenter;

import java.math.BigDecimal;

/**
 * @Desc 记一笔业务逻辑层
 */
public interface MakeNotePresenter {
    //记账明细添加
    void bookOutInInsert(String accounting_subject_id, String notes_date, BigDecimal money_num, String notes);

    //记账明细更新
    void bookOutInUpdate(String out_in_id, String accounting_subject_id, String notes_date, BigDecimal money_num, String notes);

    //查询分类列表
    void subjectList();
}
