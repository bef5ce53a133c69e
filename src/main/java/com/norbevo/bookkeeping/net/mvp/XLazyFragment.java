package com.norbevo.bookkeeping.net.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base fragment of the MVP layer: inflates getLayoutId(), binds the views, injects the presenter
 * and attaches this fragment to it, then runs initData. All of this happens when the view is
 * created, so it works the same for a fragment added hidden and for one created by a ViewPager,
 * and the presenter is set before onResume.
 */
public abstract class XLazyFragment<P extends IPresent> extends Fragment {

    /**
     * Set by XLazyFragment_MembersInjector from the fragment's Dagger component in initInjector.
     */
    P p;

    protected Activity context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Finds the generated <Class>_ViewBinding of the subclass.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is attached by the time its view exists, so getActivity() is non-null here.
        context = getActivity();
        // This runs on every view creation, so a fragment whose view is rebuilt is injected and
        // attached again.
        initInjector();
        if (p != null) {
            p.attachV(this);
        }
        // Runs after attachV, so the presenter already holds this fragment.
        initData(savedInstanceState);
    }

    protected P getP() {
        return p;
    }

    /**
     * Builds the fragment's Dagger component and injects this fragment.
     */
    protected abstract void initInjector();

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);
}
