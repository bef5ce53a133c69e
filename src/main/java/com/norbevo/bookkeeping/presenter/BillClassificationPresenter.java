package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 账单分类设置业务逻辑层
 */
public interface BillClassificationPresenter {
    //查询分类列表
    void subjectList();

    //删除分类
    void subjectDelete(String accounting_subject_id);

    //排序分类
    void subjectSort(String current_accounting_subject_id,
                     String target_accounting_subject_id);
}
