/*
 * Binds SendMessagePresenterImpl for the send-message screen. The module is built with a
 * SendMessageActivity and constructs a fresh presenter on each provide call.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.SendMessagePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity;

import dagger.Provides;

@dagger.Module
public class SendMessageModule
{
    private SendMessageActivity mView;

    public SendMessageModule(SendMessageActivity view)
    {
        mView = view;
    }



    @PerActivity
    @Provides
    public SendMessagePresenterImpl provideSendMessagePresenterImpl()
    {
        return new SendMessagePresenterImpl();
    }

}
