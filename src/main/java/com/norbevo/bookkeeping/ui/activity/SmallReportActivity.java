/*
 * Feedback screen: the user types text, the submit button checks it is non-empty and at most 100
 * characters after trimming, and the presenter's feedback call sends it. When the presenter
 * reports back through feedback(), the input is cleared for the next entry.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.injector.components.DaggerSmallReportComponent;
import com.norbevo.bookkeeping.injector.modules.SmallReportModule;
import com.norbevo.bookkeeping.presenter.impl.SmallReportPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.view.SmallReportView;
import com.norbevo.bookkeeping.utils.ToastUtils;

public class SmallReportActivity extends BaseActivity<SmallReportPresenterImpl> implements SmallReportView {


    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void initInjector() {
        // Builds the screen's component from the application component and a module holding this
        // view, then injects the presenter used by getP.
        DaggerSmallReportComponent.builder()
                .applicationComponent(getAppComponent())
                .smallReportModule(new SmallReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up the back action and the screen title once data is initialised.
        back();
        setTitleRes("打小报告");
    }

    @OnClick({R.id.tv_submit})
    protected void onClick(View view){
        switch (view.getId()){
            case R.id.tv_submit:
                // Trimmed, so whitespace-only text counts as empty and is not sent.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    ToastUtils.showToastAtCenter("请输入反馈内容");
                    return;
                }
                // The limit is on trimmed length: 100 characters plus trailing spaces passes,
                // while 101 characters shows the limit toast and returns.
                if(etContent.getText().toString().trim().length() > 100){
                    ToastUtils.showToastAtCenter("反馈内容最多100字");
                    return;
                }
                // The same trimmed text that passed both checks is what the presenter receives.
                getP().feedback(etContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_report;
    }

    @Override
    public void feedback() {
        // Clearing the input is the only visible reaction to a completed submission here.
        etContent.setText("");
    }
}
