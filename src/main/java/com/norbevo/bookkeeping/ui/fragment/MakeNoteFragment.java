package com.norbevo.bookkeeping.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.BillDetailsBean;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.injector.components.DaggerMakeNoteFragmentComponent;
import com.norbevo.bookkeeping.injector.modules.MakeNoteFragmentModule;
import com.norbevo.bookkeeping.presenter.impl.MakeNoteFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;
import com.norbevo.bookkeeping.ui.fragment.base.BaseFragment;
import com.norbevo.bookkeeping.ui.view.MakeNoteFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 记一笔 page: a grid of the user's income or outlay subjects. The picked subject is marked and
 * handed to the host activity, which must implement SendDataToActivityListener.
 * <p>
 * MakeNoteActivity's FragmentPagerAdapter hands out the instances it built, so the constructor with
 * arguments is enough for a fresh start; there is no no-arg constructor for re-creation.
 */
public class MakeNoteFragment extends BaseFragment<MakeNoteFragmentPresenterImpl> implements MakeNoteFragmentView {

    @BindView(R.id.rv_make_note)
    RecyclerView rvMakeNote;
    @Inject
    MakeNoteAdapter makeNoteAdapter;

    /**
     * "1" new entry, "2" editing detailsBean (then its subject starts selected).
     */
    private String type;
    private BillDetailsBean detailsBean;
    /**
     * false shows the outlay subjects, true the income ones; MakeNoteActivity sets it through
     * getState when this page's tab is selected, and the first tab (outlay) gets no call.
     */
    private boolean incomeOrOutlay;
    private List<SubjectListBean.AccountingSubjectListBean> incomeList;
    private List<SubjectListBean.AccountingSubjectListBean> outlayList;
    private SendDataToActivityListener listener;

    /**
     * type and detailsBean are read only when the subject list arrives.
     */
    public MakeNoteFragment(String type, BillDetailsBean detailsBean) {
        this.type = type;
        this.detailsBean = detailsBean;
    }

    @Override
    protected void initInjector() {
        DaggerMakeNoteFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .makeNoteFragmentModule(new MakeNoteFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The host must implement SendDataToActivityListener; any other activity throws
        // ClassCastException here.
        listener = (SendDataToActivityListener) getActivity();
        // Both lists exist before any call to currentList, so the adapter never gets null from
        // here on.
        incomeList = new ArrayList<>();
        outlayList = new ArrayList<>();
        // Five columns per row, as in the subject catalogue.
        rvMakeNote.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        makeNoteAdapter.setData(currentList());
        rvMakeNote.setAdapter(makeNoteAdapter);
        makeNoteAdapter.setOnItemClickListener(new MakeNoteAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes whichever side is shown at the time of the tap.
                select(currentList().get(position));
            }
        });
        getP().subjectList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_note;
    }

    /**
     * Called by MakeNoteActivity when a tab is selected: true shows income, false outlay. It may
     * come before this page's view exists; the lists are then shown once they are made.
     */
    public void getState(boolean incomeOrOutlay) {
        this.incomeOrOutlay = incomeOrOutlay;
        // A null incomeList means initData has not run yet. The flag is kept, and initData then
        // hands the adapter the matching list.
        if (makeNoteAdapter != null && incomeList != null) {
            makeNoteAdapter.setData(currentList());
            makeNoteAdapter.notifyDataSetChanged();
        }
    }

    private List<SubjectListBean.AccountingSubjectListBean> currentList() {
        return incomeOrOutlay ? incomeList : outlayList;
    }

    /**
     * Marks only this subject and hands it to the activity.
     */
    private void select(SubjectListBean.AccountingSubjectListBean item) {
        // Marks are cleared on both sides, so at most one subject across income and outlay is
        // selected.
        for (SubjectListBean.AccountingSubjectListBean bean : incomeList) {
            bean.setSelect(false);
        }
        for (SubjectListBean.AccountingSubjectListBean bean : outlayList) {
            bean.setSelect(false);
        }
        item.setSelect(true);
        makeNoteAdapter.notifyDataSetChanged();
        // The activity receives the subject's id, name and icon, not the bean.
        listener.sendDataToActivity(item.getAccounting_subject_id(), item.getSubject_name(), item.getIcon());
    }

    @Override
    public void subjectList(SubjectListBean subjectListBean) {
        // The lists are refilled in place, so the adapter's reference stays valid. A null response
        // or a null side leaves that list empty.
        incomeList.clear();
        outlayList.clear();
        if (subjectListBean != null) {
            if (subjectListBean.getAccounting_subject_in_list() != null) {
                incomeList.addAll(subjectListBean.getAccounting_subject_in_list());
            }
            if (subjectListBean.getAccounting_subject_out_list() != null) {
                outlayList.addAll(subjectListBean.getAccounting_subject_out_list());
            }
        }
        makeNoteAdapter.setData(currentList());
        makeNoteAdapter.notifyDataSetChanged();
        // When editing, the entry's own subject starts selected.
        if ("2".equals(type) && detailsBean != null) {
            // Both sides are searched because the edited entry may be income or outlay; the first
            // id match wins.
            List<SubjectListBean.AccountingSubjectListBean> all = new ArrayList<>(incomeList);
            all.addAll(outlayList);
            for (SubjectListBean.AccountingSubjectListBean bean : all) {
                // Subjects with a null id never match, and an entry with a null id matches
                // nothing.
                if (bean.getAccounting_subject_id() != null
                        && bean.getAccounting_subject_id().equals(detailsBean.getAccounting_subject_id())) {
                    select(bean);
                    break;
                }
            }
        }
    }

    /**
     * Implemented by the host activity to receive the picked subject.
     */
    public interface SendDataToActivityListener {
        void sendDataToActivity(String id, String name, String icon);
    }
}
