/*
 * Supplies the home screen's presenter and its two fragments to a Dagger component. The module is
 * built with the HomeActivity it serves, and each provide method returns a new object on every
 * call.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.HomePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.norbevo.bookkeeping.ui.fragment.MeFragment;

import dagger.Provides;

@dagger.Module
public class HomeModule
{
    //注入对象
    private HomeActivity mView;

    //用来构造注入
    public HomeModule(HomeActivity view)
    {
        // Keeps the activity passed in, tying this module to one home screen.
        mView = view;
    }


    @PerActivity
    @Provides
    public HomePresenterImpl provideHomePresenterImpl()
    {
        return new HomePresenterImpl();
    }



    @PerActivity
    @Provides
    public BillFragment provideBillFragment(){
        return new BillFragment();
    }

    @PerActivity
    @Provides
    public MeFragment provideMeFragment(){
        return new MeFragment();
    }

}
