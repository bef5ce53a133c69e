package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 首页业务逻辑模块接口
 */
public interface HomePresenter {
    //在home开始加载，查询app基础数据，检测更新数据
    void initApp();
}
