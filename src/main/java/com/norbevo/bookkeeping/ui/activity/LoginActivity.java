package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.LoginBean;
import com.norbevo.bookkeeping.injector.components.DaggerLoginComponent;
import com.norbevo.bookkeeping.injector.modules.LoginModule;
import com.norbevo.bookkeeping.presenter.impl.LoginPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.view.LoginView;
import com.norbevo.bookkeeping.utils.SPNameUtils;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.utils.ToastUtils;

/**
 * Second sign-in step: the phone comes from SendMessageActivity, the user types the code that was
 * sent to it (or asks for another one) and signs in.
 */
public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * This is read once from the intent; getStringExtra gives null when no "phone" extra was
     * passed.
     */
    private String phone;

    @Override
    protected void initInjector() {
        DaggerLoginComponent.builder()
                .applicationComponent(getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("登录");
        // The number was already checked by SendMessageActivity, which also sent the first code.
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
    }

    @OnClick({R.id.tv_send_again, R.id.tv_login})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_again:
                // Same type "1" as the first send in SendMessageActivity.
                getP().sendMessage(phone, "1");
                break;
            case R.id.tv_login:
                // The code is trimmed, so one made only of spaces counts as empty and is stopped
                // below.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastAtCenter("请输入验证码");
                    return;
                }
                // Only a non-empty code gets here; no length or digit check is made.
                getP().login(phone, code);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The presenter has already shown the send result; the user stays on this screen.
     */
    @Override
    public void sendMessage() {

    }

    /**
     * Saves the account under the "user" preferences (the token is what MyInterceptor sends with
     * every later request), then opens a fresh signed-in home and closes every screen before it.
     */
    @Override
    public void login(LoginBean loginBean) {
        // Every key goes to the one user file, so AccountInfoActivity.logout removes them all in a
        // single clear.
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.TOKEN, loginBean.getToken());
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.USER_ID, loginBean.getUser_id());
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.PHONE, loginBean.getMobile());
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.NAME, loginBean.getNick_name());
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.REGISTER_DATE, loginBean.getRegister_date());
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.TOTAL_DAYS, loginBean.getTotal_days());
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.IS_LOGIN, true);
        // Closes the older screens (an old home, SendMessageActivity, this one).
        restartHome();
    }
}
