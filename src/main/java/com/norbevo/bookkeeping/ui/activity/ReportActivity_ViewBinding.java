/*
 * Finds ReportActivity's views in a root view, stores them in its fields and hooks the four texts'
 * clicks to onClick. The four clickable views are also kept here so that unbind can remove their
 * listeners. unbind undoes all of this, and only once.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbevo.bookkeeping.R;

/**
 * ButterKnife binding for ReportActivity: it sets the date and side texts and the list, and sends
 * the date and side clicks to onClick.
 */
public class ReportActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReportActivity target;

    private View tvStartDateView;

    private View tvEndDateView;

    private View tvIncomeView;

    private View tvOutlayView;

    /**
     * Uses the window's decor view as the root to search.
     */
    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once if the layout has no such id; the message names the field and the method
        // for that case.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
        // Also checks that the found view is a TextView.
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        tvStartDateView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onClick'");
        target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
        tvIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_outlay, "field 'tvOutlay' and method 'onClick'");
        target.tvOutlay = Utils.castView(view, R.id.tv_outlay, "field 'tvOutlay'", TextView.class);
        tvOutlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list takes no clicks, so only its field is set.
        target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) {
            // A second unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the activity's fields so it no longer holds the views.
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvIncome = null;
        target.tvOutlay = null;
        target.rvReport = null;

        // Each listener is removed so the view stops holding the activity.
        tvStartDateView.setOnClickListener(null);
        tvStartDateView = null;
        tvEndDateView.setOnClickListener(null);
        tvEndDateView = null;
        tvIncomeView.setOnClickListener(null);
        tvIncomeView = null;
        tvOutlayView.setOnClickListener(null);
        tvOutlayView = null;
    }
}
