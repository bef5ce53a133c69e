package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.injector.components.DaggerBillClassificationComponent;
import com.norbevo.bookkeeping.injector.modules.BillClassificationModule;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.fragment.BillClassificationFragment;
import com.norbevo.bookkeeping.ui.view.BillClassificationView;
import com.norbevo.bookkeeping.widget.ResizableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * 账单分类: one BillClassificationFragment lists, sorts, edits and deletes the subjects of the
 * side chosen with the 支出 / 收入 texts; the add icon opens BillClassificationSettingActivity for
 * that side.
 */
public class BillClassificationActivity extends BaseActivity<BillClassificationPresenterImpl> implements BillClassificationView {

    @BindView(R.id.riv_right)
    ResizableImageView rivRight;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.layout_tab)
    TabLayout layoutTab;
    @BindView(R.id.vp_tab)
    ViewPager vpTab;

    /**
     * This is the pager's only page; every position returns this one instance, and showSide
     * switches what it lists.
     */
    private BillClassificationFragment classificationFragment;
    /**
     * Same values as the fragment's index: 0 income, 1 outlay (the fragment starts on outlay).
     */
    private int index = 1;

    @Override
    protected void initInjector() {
        DaggerBillClassificationComponent.builder()
                .applicationComponent(getAppComponent())
                .billClassificationModule(new BillClassificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("账单分类");
        rivRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_add));
        // The sides are chosen with the two texts, so the tab strip stays hidden.
        layoutTab.setVisibility(View.GONE);
        classificationFragment = new BillClassificationFragment();
        // The adapter has one page and never pages; the side switch reloads the same fragment
        // instead.
        vpTab.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return classificationFragment;
            }

            @Override
            public int getCount() {
                // With a count of 1, position is always 0 in getItem.
                return 1;
            }
        });
        // The screen starts on outlay, which matches the field's start value of 1 and the
        // fragment's own start.
        showSide(1);
    }

    @OnClick({R.id.riv_right, R.id.tv_expenditure, R.id.tv_income})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.riv_right:
                // "1" adds an income subject, "2" an outlay subject.
                Bundle bundle = new Bundle();
                // The two numberings differ: index 0 (income) sends "1", and index 1 (outlay)
                // sends "2".
                bundle.putString("type", index == 0 ? "1" : "2");
                toActivity(BillClassificationSettingActivity.class, bundle);
                break;
            case R.id.tv_expenditure:
                showSide(1);
                break;
            case R.id.tv_income:
                showSide(0);
                break;
        }
    }

    /**
     * Marks the chosen text and switches the fragment's list.
     */
    private void showSide(int index) {
        // The side is stored first so the add icon opens the settings for the side now shown.
        this.index = index;
        // Exactly one text is blue: 1 colours 支出, 0 colours 收入.
        tvExpenditure.setTextColor(getResources().getColor(index == 1 ? R.color.colorBlue : R.color.colorBlack));
        tvIncome.setTextColor(getResources().getColor(index == 0 ? R.color.colorBlue : R.color.colorBlack));
        // The fragment gets the same 0/1 value, so its index and this one never differ.
        classificationFragment.getIndex(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_classification;
    }

    /**
     * The fragment loads and deletes the subjects through its own presenter; this screen makes no
     * such calls, so these callbacks have nothing to do.
     */
    @Override
    public void subjectList(SubjectListBean data) {

    }

    /**
     * This is empty for the same reason as subjectList.
     */
    @Override
    public void subjectDelete() {

    }
}
