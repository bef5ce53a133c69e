package com.norbevo.bookkeeping.presenter.impl;

import com.norbevo.bookkeeping.net.mvp.XPresent;
import com.norbevo.bookkeeping.presenter.AboutPresenter;
import com.norbevo.bookkeeping.ui.activity.AboutActivity;

/**
 * @Desc 关于我们业务逻辑实现类
 */
public class AboutPresenterImpl extends XPresent<AboutActivity> implements AboutPresenter {

}
