package com.norbevo.bookkeeping.presenter;

/**
 * @Desc 关于我们业务逻辑层
 */
public interface AboutPresenter {
}
