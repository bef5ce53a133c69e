package com.norbevo.bookkeeping.net.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.net.view.DiaLogLoading;

/**
 * Base activity of the MVP layer: sets the layout, binds the views, looks up the shared title bar,
 * injects the presenter and attaches this screen to it before initData runs.
 */
public abstract class XActivity<P extends IPresent> extends AppCompatActivity {

    /**
     * Set by XActivity_MembersInjector from the screen's Dagger component in initInjector.
     */
    P p;

    protected Activity context;
    protected DiaLogLoading mDiaLogloading;
    /**
     * Title text and back button of layout_title_bar; both stay null when the layout has no title
     * bar.
     */
    protected TextView tvTitle;
    protected View layoutBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, so ButterKnife and the findViewById calls below can find their
        // views.
        setContentView(getLayoutId());
        // Finds the generated <Class>_ViewBinding of the subclass.
        ButterKnife.bind(this);
        context = this;
        tvTitle = findViewById(R.id.tv_title);
        layoutBack = findViewById(R.id.layout_back);
        // Created before the presenter is attached, so the screen's dialog already exists when
        // initData runs.
        mDiaLogloading = new DiaLogLoading(this);
        // Must run before attachV. If initInjector sets nothing, p stays null and attaching is
        // skipped.
        initInjector();
        // Screens without a presenter (e.g. WebViewActivity) inject nothing.
        if (p != null) {
            p.attachV(this);
        }
        // Runs last, so getP(), the bound views and the title bar are ready inside it.
        initData(savedInstanceState);
    }

    protected P getP() {
        return p;
    }

    /**
     * Builds the screen's Dagger component and injects this activity.
     */
    protected abstract void initInjector();

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);
}
