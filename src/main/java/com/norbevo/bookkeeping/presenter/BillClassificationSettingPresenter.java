package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 账单分类表单业务逻辑层
 */
public interface BillClassificationSettingPresenter {
    //获取系统分类列表
    void subjectSystemList();

    //更新分类信息
    void subjectUpdate(String accounting_subject_id, String subject_name, String subject_icon, int subject_type);

    //新增分类
    void subjectInsert(String subject_name, String subject_icon, int subject_type);

}
