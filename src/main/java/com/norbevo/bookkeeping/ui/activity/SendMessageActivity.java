/*
 * Screen that takes a phone number, checks it and asks the presenter to send a message, then opens
 * the login screen once the presenter reports back through sendMessage. The number is kept in the
 * phone field between the click and the callback, so the callback forwards the value read at the
 * last accepted click. A second button leaves for the home screen instead.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.injector.components.DaggerSendMessageComponent;
import com.norbevo.bookkeeping.injector.modules.SendMessageModule;
import com.norbevo.bookkeeping.presenter.impl.SendMessagePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.view.SendMessageView;
import com.norbevo.bookkeeping.utils.ActivityStack;
import com.norbevo.bookkeeping.utils.RegularExpressionUtils;
import com.norbevo.bookkeeping.utils.ToastUtils;

public class SendMessageActivity extends BaseActivity<SendMessagePresenterImpl> implements SendMessageView {

    @BindView(R.id.et_phone)
    EditText etPhone;

    private String phone;

    @Override
    protected void initInjector() {
        // Builds the screen's component from the application component and a module holding this
        // view, then injects the presenter that getP returns later.
        DaggerSendMessageComponent.builder()
                .applicationComponent(getAppComponent())
                .sendMessageModule(new SendMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_go_home, R.id.tv_verification_code})
    protected void onClick(View view){
        switch (view.getId()){
            case R.id.tv_go_home:
                // Home is started before this screen is closed, both through ActivityStack and
                // through finish().
                toActivity(HomeActivity.class, null);
                ActivityStack.getInstance().finishActivity(SendMessageActivity.class);
                finish();
                break;
            case R.id.tv_verification_code:
                // Trimmed, so input of only spaces counts as empty and gets the first prompt.
                phone = etPhone.getText().toString().trim();
                // Emptiness is checked before format, so each failure shows one toast and returns
                // without calling the presenter.
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showToastAtCenter("请输入手机号码");
                    return;
                }else if(!RegularExpressionUtils.isPhone(phone)){
                    ToastUtils.showToastAtCenter("请输入正确的手机号码");
                    return;
                }
                // Only a non-empty, valid number reaches the presenter; the second argument is
                // passed as given.
                getP().sendMessage(phone, "1");
                break;

        }
    }

    @Override
    public void sendMessage() {
        Bundle bundle = new Bundle();
        // LoginActivity receives the stored number under the key "phone".
        bundle.putString("phone", phone);
        toActivity(LoginActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_message;
    }
}
