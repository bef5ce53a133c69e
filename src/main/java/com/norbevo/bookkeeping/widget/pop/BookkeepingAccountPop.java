/*
 * Lists accounting subjects in a vertical RecyclerView inside a full-width, wrap-height popup. It
 * reports the tapped subject to a listener the caller supplied, then closes. The constructor
 * builds the list from the given data before setPopupWindow wraps the inflated view. Every
 * dismissal passes 1.0f to DisplayUtil.backgroundAlpha for the activity.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.ui.adapter.BookkeepingAccountAdapter;
import com.norbevo.bookkeeping.ui.adapter.OptionsAdapter;
import com.norbevo.bookkeeping.utils.DisplayUtil;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;

import java.util.List;

public class BookkeepingAccountPop extends PopupWindow {

    @BindView(R.id.rv_options)
    RecyclerView rvOptions;

    private View popView;
    private Context context;
    /**
     * The same list instance goes to the adapter and is indexed by click position, so adapter
     * positions map one to one onto it.
     */
    private List<SubjectListBean.AccountingSubjectListBean> list;
    private SelectItemListener selectItemListener;

    public BookkeepingAccountPop(Activity activity, Context context, List<SubjectListBean.AccountingSubjectListBean> list, SelectItemListener selectItemListener) {
        this.context = context;
        this.list = list;
        this.selectItemListener = selectItemListener;
        init(context);
        setPopupWindow(activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_recycleview, null);
        ButterKnife.bind(this, popView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOptions.setLayoutManager(layoutManager);
        // Draws a divider between rows using MyDividerItemDecoration with thickness argument 1 and
        // the gray color resource.
        rvOptions.addItemDecoration(new MyDividerItemDecoration(context,
                MyDividerItemDecoration.VERTICAL_LIST, 1, R.color.colorGray));
        BookkeepingAccountAdapter adapter = new BookkeepingAccountAdapter();
        adapter.setData(list);
        rvOptions.setAdapter(adapter);
        // The selected bean is passed out first and the popup is dismissed after, so the listener
        // runs while the popup is still showing; the position from the adapter is used unchecked
        // as an index into list.
        adapter.setOnItemClickListener(new OptionsAdapter.OptionsItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectItemListener.selectItem(list.get(position));
                dismiss();
            }
        });
    }

    private void setPopupWindow(final Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Runs on every dismissal: after a selection, on an outside touch or on the back key.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });
    }


    /**
     * Receives the whole subject bean taken from the list, not its position.
     */
    public interface SelectItemListener {
        void selectItem(SubjectListBean.AccountingSubjectListBean bean);
    }
}
