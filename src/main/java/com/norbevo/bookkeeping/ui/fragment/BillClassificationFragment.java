/*
 * Shows the income or outlay accounting subjects in a drag-sortable list and passes sorting,
 * deleting and editing to the presenter. The presenter's subjectList reply refills both lists in
 * place, and index decides which of them the injected adapter is given. Dragging a row swaps it in
 * the local list and sends the two subject ids to subjectSort. Deleting asks for confirmation,
 * remembers the row in pos and removes it only when the presenter calls subjectDelete back.
 * Editing opens the settings screen, and the list is requested again on every resume.
 */
package com.norbevo.bookkeeping.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.injector.components.DaggerBillClassificationFragmentComponent;
import com.norbevo.bookkeeping.injector.modules.BillClassificationFragmentModule;
import com.norbevo.bookkeeping.listenter.StartDragListener;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;
import com.norbevo.bookkeeping.ui.fragment.base.BaseFragment;
import com.norbevo.bookkeeping.ui.view.BillClassificationFragmentView;
import com.norbevo.bookkeeping.widget.CustomDialog;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 记账-账单-账单内容-收入/支出-分类
 */
public class BillClassificationFragment extends BaseFragment<BillClassificationFragmentPresenterImpl> implements BillClassificationFragmentView, StartDragListener, BillClassificationAdapter.DeleteItemListener, BillClassificationAdapter.UpdateInfoListener {

    @BindView(R.id.rv_bill_classification)
    RecyclerView rvBillClassification;
    /**
     * initData and the presenter callbacks use this without a null check, while getIndex guards
     * against it still being null.
     */
    @Inject
    BillClassificationAdapter classificationAdapter;

    /**
     * Also selects which list drag, delete and edit read from; a value other than 0 or 1 leaves
     * the adapter on its previous list.
     */
    private int index = 1;//0：收入  1：支出
    /**
     * Both lists are created once in initData and afterwards only cleared and refilled, so the
     * adapter keeps working on the same list objects it was given.
     */
    private List<SubjectListBean.AccountingSubjectListBean> incomeList;
    private List<SubjectListBean.AccountingSubjectListBean> outlayList;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Row chosen in the delete dialog, kept until the presenter confirms through subjectDelete,
     * which removes this row.
     */
    private int pos;

    /**
     * Enables long-press dragging for vertical reordering only; the swipe directions are 0, so
     * onSwiped is left empty.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // 可上下拖动，不可滑动
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        // The ids are read after notifyItemMoved, whose pending move the adapter positions already
        // reflect, and before the swap: subjectSort receives the dragged row's id first and the
        // target row's id second.
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
            // 更换数据并更新adapter
            classificationAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
            // Only index 0 or 1 triggers a server sort and a list swap; with any other value the
            // row moves on screen only.
            if (index == 0) {
                getP().subjectSort(incomeList.get(viewHolder1.getAdapterPosition()).getAccounting_subject_id(), incomeList.get(viewHolder.getAdapterPosition()).getAccounting_subject_id());
                Collections.swap(incomeList, viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
            } else if (index == 1) {
                getP().subjectSort(outlayList.get(viewHolder1.getAdapterPosition()).getAccounting_subject_id(), outlayList.get(viewHolder.getAdapterPosition()).getAccounting_subject_id());
                Collections.swap(outlayList, viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
            }
            // Returning true tells ItemTouchHelper the move has been applied, so the drag
            // continues from the new position.
            return true;
        }

        // Any row may be a drop target.
        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

    };

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component and a module holding this
        // fragment, then injects the presenter and classificationAdapter.
        DaggerBillClassificationFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .billClassificationFragmentModule(new BillClassificationFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Outlay is shown first because index starts at 1; the subjectList reply to the request at
        // the end fills the lists.
        incomeList = new ArrayList<>();
        outlayList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBillClassification.addItemDecoration(new MyDividerItemDecoration(context, MyDividerItemDecoration.VERTICAL_LIST, 1.0f, R.color.colorGray));
        rvBillClassification.setLayoutManager(linearLayoutManager);
        // The fragment is registered for three callbacks: starting a drag, deleting a row and
        // editing a row.
        classificationAdapter.setDragListener(this, this, this);
        classificationAdapter.setData(outlayList);
        rvBillClassification.setAdapter(classificationAdapter);
        // startDragItem uses this helper, so it has to exist before the adapter can ask for a
        // drag.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvBillClassification);
        getP().subjectList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_classification;
    }

    /**
     * Stores the chosen type and switches the adapter to the matching list. Before injection only
     * index is stored, and the next subjectList reply picks the list.
     */
    public void getIndex(int index) {
        this.index = index;
        if (classificationAdapter != null) {
            if (index == 0) {
                classificationAdapter.setData(incomeList);
            } else if (index == 1) {
                classificationAdapter.setData(outlayList);
            }
            classificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getP() is checked because the presenter may not be injected yet when the fragment
        // resumes; reloading here means returning from the settings screen shows fresh data.
        if (getP() != null) {
            getP().subjectList();
        }
    }

    @Override
    public void startDragItem(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter to begin a drag directly, without waiting for the long press.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void deleteItem(int position) {
        // The positive button only dismisses the dialog; the negative button sends the delete
        // request for the row at position in the current list.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("确定删除？");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // pos is recorded before the request, since subjectDelete gets no position back.
                pos = position;
                if (index == 0) {
                    getP().subjectDelete(incomeList.get(position).getAccounting_subject_id());
                } else if (index == 1) {
                    getP().subjectDelete(outlayList.get(position).getAccounting_subject_id());
                }
                dialog.dismiss();
            }
        });
        builder.create(true).show();
    }

    @Override
    public void updateInfo(int position) {
        // Passes type 3 for an income subject or 4 for an outlay subject, together with its id,
        // name and icon, to the settings screen.
        Bundle bundle = new Bundle();
        if (index == 0) {
            bundle.putString("type", "3");
            bundle.putString("subjectId", incomeList.get(position).getAccounting_subject_id());
            bundle.putString("subjectName", incomeList.get(position).getSubject_name());
            bundle.putString("subjectIcon", incomeList.get(position).getIcon());
        } else if (index == 1) {
            bundle.putString("type", "4");
            bundle.putString("subjectId", outlayList.get(position).getAccounting_subject_id());
            bundle.putString("subjectName", outlayList.get(position).getSubject_name());
            bundle.putString("subjectIcon", outlayList.get(position).getIcon());
        }
        toActivity(BillClassificationSettingActivity.class, bundle);
    }

    @Override
    public void subjectList(SubjectListBean data) {
        // Both lists are cleared first, so a null reply or a null sublist leaves them empty; the
        // adapter then gets the list for index and redraws.
        incomeList.clear();
        outlayList.clear();
        if (data != null) {
            if (data.getAccounting_subject_in_list() != null) {
                if (data.getAccounting_subject_in_list().size() > 0) {
                    incomeList.addAll(data.getAccounting_subject_in_list());
                }
            }
            if (data.getAccounting_subject_out_list() != null) {
                if (data.getAccounting_subject_out_list().size() > 0) {
                    outlayList.addAll(data.getAccounting_subject_out_list());
                }
            }
        }
        if (index == 0) {
            classificationAdapter.setData(incomeList);
        } else if (index == 1) {
            classificationAdapter.setData(outlayList);
        }
        classificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void subjectDelete() {
        // Removes the confirmed row locally instead of reloading from the server, then redraws.
        if (index == 0) {
            incomeList.remove(pos);
            classificationAdapter.setData(incomeList);
        } else if (index == 1) {
            outlayList.remove(pos);
            classificationAdapter.setData(outlayList);
        }
        classificationAdapter.notifyDataSetChanged();
    }
}
