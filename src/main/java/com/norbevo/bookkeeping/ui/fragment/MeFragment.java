/*
 * Inflates the 我的 layout, keeps references to the account views and sends every row click through
 * onClick, which starts one Activity. showUser reads the "user" preferences through SPUtils on
 * each onResume and each time the fragment is shown again. It switches between the account block
 * and the sign-in entry. showUser and onClick both use isLogin, so the same saved flag decides
 * what is shown and whether a row opens its own screen or the sign-in screen.
 */
package com.norbevo.bookkeeping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.ui.activity.AboutActivity;
import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity;
import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity;
import com.norbevo.bookkeeping.ui.activity.BudgetActivity;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;
import com.norbevo.bookkeeping.utils.SPNameUtils;
import com.norbevo.bookkeeping.utils.SPUtils;

/**
 * 我的 tab of HomeActivity: the signed-in account (or a sign-in entry) and the rows that open the
 * other screens. It has no presenter; everything shown comes from the "user" preferences.
 */
public class MeFragment extends Fragment implements View.OnClickListener {

    /**
     * These views are set in onCreateView and stay null before it runs; showUser checks tvLogin to
     * detect that state.
     */
    private View layoutUser;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvDays;
    private TextView tvLogin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        layoutUser = view.findViewById(R.id.layout_user);
        tvName = view.findViewById(R.id.tv_name);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvDays = view.findViewById(R.id.tv_days);
        tvLogin = view.findViewById(R.id.tv_login);
        // This fragment is the one listener for all eight clickable views, and onClick tells them
        // apart by view id.
        tvLogin.setOnClickListener(this);
        view.findViewById(R.id.layout_account_info).setOnClickListener(this);
        view.findViewById(R.id.layout_bill_classification).setOnClickListener(this);
        view.findViewById(R.id.layout_budget).setOnClickListener(this);
        view.findViewById(R.id.layout_reminder).setOnClickListener(this);
        view.findViewById(R.id.layout_report).setOnClickListener(this);
        view.findViewById(R.id.layout_small_report).setOnClickListener(this);
        view.findViewById(R.id.layout_about).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * HomeActivity switches tabs with show/hide, which does not resume the fragment again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private boolean isLogin() {
        // The Boolean default makes SPUtils.get use getBoolean, so the result casts to Boolean; a
        // missing key reads as signed out.
        return (Boolean) SPUtils.get(getActivity(), SPNameUtils.USER, SPNameUtils.IS_LOGIN, false);
    }

    /**
     * Re-reads the saved account, so a sign-in, rename or sign-out made elsewhere shows here.
     */
    private void showUser() {
        // onHiddenChanged can run before onCreateView has inflated the views, and SPUtils needs
        // the Activity as its Context, so either case returns without changing anything.
        if (tvLogin == null || getActivity() == null) {
            return;
        }
        if (isLogin()) {
            layoutUser.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            // The String default makes SPUtils.get return a String; a missing name or phone shows
            // as empty text.
            tvName.setText(SPUtils.get(getActivity(), SPNameUtils.USER, SPNameUtils.NAME, "").toString());
            tvPhone.setText(SPUtils.get(getActivity(), SPNameUtils.USER, SPNameUtils.PHONE, "").toString());
            // The Integer default reads an int, so a stored 12 shows 已记账12天 and a missing key
            // shows 已记账0天.
            tvDays.setText("已记账" + SPUtils.get(getActivity(), SPNameUtils.USER, SPNameUtils.TOTAL_DAYS, 0) + "天");
        } else {
            layoutUser.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Stays null for any clicked id that the switch does not list.
        Class<?> target = null;
        switch (view.getId()) {
            case R.id.tv_login:
                target = SendMessageActivity.class;
                break;
            case R.id.layout_account_info:
                target = AccountInfoActivity.class;
                break;
            case R.id.layout_bill_classification:
                target = BillClassificationActivity.class;
                break;
            case R.id.layout_budget:
                target = BudgetActivity.class;
                break;
            case R.id.layout_reminder:
                target = ReminderActivity.class;
                break;
            case R.id.layout_report:
                target = ReportActivity.class;
                break;
            case R.id.layout_small_report:
                target = SmallReportActivity.class;
                break;
            case R.id.layout_about:
                target = AboutActivity.class;
                break;
        }
        // Every row but 关于我们 needs an account: a signed-out user is sent to sign in instead.
        if (target != AboutActivity.class && !isLogin()) {
            // tv_login already maps to SendMessageActivity, so this check leaves it unchanged.
            target = SendMessageActivity.class;
        }
        startActivity(new Intent(getActivity(), target));
    }
}
