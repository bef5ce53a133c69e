package com.norbevo.bookkeeping.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.injector.components.DaggerAccountInfoComponent;
import com.norbevo.bookkeeping.injector.modules.AccountInfoModule;
import com.norbevo.bookkeeping.presenter.impl.AccountInfoPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.view.AccountInfoView;
import com.norbevo.bookkeeping.utils.SPNameUtils;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.widget.CustomDialog;

/**
 * 账户信息: the saved phone and nickname, renaming, signing out and the way to closing the
 * account (RiskNotifyActivity).
 */
public class AccountInfoActivity extends BaseActivity<AccountInfoPresenterImpl> implements AccountInfoView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void initInjector() {
        DaggerAccountInfoComponent.builder()
                .applicationComponent(getAppComponent())
                .accountInfoModule(new AccountInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("账户信息");
        // Both values were saved at sign-in; renaming updates the name on screen and in storage.
        tvPhone.setText(SPUtils.get(context, SPNameUtils.USER, SPNameUtils.PHONE, "").toString());
        tvName.setText(SPUtils.get(context, SPNameUtils.USER, SPNameUtils.NAME, "").toString());
    }

    /**
     * Only these three ids reach this method, so every tap lands in one of the cases.
     */
    @OnClick({R.id.layout_name, R.id.layout_close_account, R.id.tv_logout})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_name:
                showNameDialog();
                break;
            case R.id.layout_close_account:
                toActivity(RiskNotifyActivity.class, null);
                break;
            case R.id.tv_logout:
                // Nothing local is cleared here; the stored account goes only in logout(), when
                // the presenter reports back.
                getP().logout();
                break;
        }
    }

    /**
     * Asks for the new nickname; the server refuses an empty one and the presenter shows why.
     */
    private void showNameDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        final EditText etName = new EditText(context);
        etName.setHint("请输入昵称");
        // The field starts with the current nickname, so the user edits it rather than typing it
        // again.
        etName.setText(tvName.getText());
        builder.setContentView(etName);
        // As in the other dialogs of the app, the positive slot is cancel and the negative one
        // confirm.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes before the request, so it is already gone if the server
                // refuses the name.
                dialog.dismiss();
                // The value is trimmed, so a name made only of spaces reaches the presenter as
                // empty.
                getP().updateName(etName.getText().toString().trim());
            }
        });
        builder.create(true).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    /**
     * The server has forgotten the token: the local account is cleared and the app starts again
     * signed out on a fresh home, with every older screen closed.
     */
    @Override
    public void logout() {
        // This drops the whole user file, including the token and IS_LOGIN that
        // LoginActivity.login wrote.
        SPUtils.clear(context, SPNameUtils.USER);
        // This must follow the clear, so the new home reads a signed-out state.
        restartHome();
    }

    @Override
    public void updateName(String name) {
        tvName.setText(name);
        SPUtils.put(context, SPNameUtils.USER, SPNameUtils.NAME, name);
    }
}
