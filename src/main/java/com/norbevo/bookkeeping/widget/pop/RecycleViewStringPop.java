/*
 * Shows a list of strings as a full-width popup with a vertical, divided list, and reports the
 * tapped string and its index to a listener before closing itself. The constructor stores its
 * inputs, then `init` inflates and binds the layout and wires the adapter, and `setPopupWindow`
 * sets the content view, size and dismiss behaviour. `init` must run first because it creates the
 * view that `setPopupWindow` installs.
 */
package com.norbevo.bookkeeping.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.ui.adapter.OptionsAdapter;
import com.norbevo.bookkeeping.utils.DisplayUtil;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;

import java.util.List;

public class RecycleViewStringPop extends PopupWindow {
    private Context context;
    private List<String> list;
    private boolean isShowHalf;
    private View popView;
    //普通选择监听
    private SelectItemListener selectItemListener;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;

    public interface SelectItemListener {
        void selectItem(String selectItem, int position);
    }

    /**
     * The same `list` instance is given to the adapter and read again on click, so changes to it
     * after construction affect both.
     */
    public RecycleViewStringPop(Activity activity, Context context, List<String> list, boolean isShowHalf, SelectItemListener selectItemListener) {
        this.context = context;
        this.list = list;
        this.isShowHalf = isShowHalf;
        this.selectItemListener = selectItemListener;
        init(context);
        setPopupWindow(activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_recycleview, null);
        // Binding fills `rvOptions` from `popView`, so it must come before any use of `rvOptions`
        // below.
        ButterKnife.bind(this, popView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOptions.setLayoutManager(manager);
        rvOptions.addItemDecoration(new MyDividerItemDecoration(context, MyDividerItemDecoration.VERTICAL_LIST, 1, R.color.colorGray));
        final OptionsAdapter adapter=new OptionsAdapter();
        adapter.setData(list);
        rvOptions.setAdapter(adapter);
        adapter.setOnItemClickListener(new OptionsAdapter.OptionsItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // `position` indexes the same list the adapter shows, so the listener gets the
                // tapped string and its index; the listener is called without a null check.
                selectItemListener.selectItem(list.get(position),position);
                dismiss();
            }
        });
    }

    private void setPopupWindow(final Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);


        this.setContentView(popView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        // The half-height case uses integer division of the screen height, e.g. 1920 px gives a
        // 960 px popup; otherwise the popup wraps its content.
        int height = DisplayUtil.getScreenHeight(context);
        if (isShowHalf) {
            this.setHeight(height / 2);// 设置弹出窗口的高
        } else {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        }
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it, which also
        // runs the dismiss listener.
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the activity background to full opacity on every dismissal, including
                // the one after an item click.
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });
    }
}
