/*
 * Drives the bill-subject screens end to end under Robolectric. Starting from a freshly signed-in
 * Home, it opens the subject list, then reorders, deletes, adds and renames subjects, checking
 * what the list shows after each step. The list activity stays in one ActivityController: it is
 * paused and stopped while a setting screen is built from the started Intent, then restarted so
 * its resume reloads the list. Lists change asynchronously, so each check first waits for a row
 * count, a hidden loading dialog or a finishing activity.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SubjectJobTest extends JobTestSupport {

    @Test
    public void subjectsAreSortedDeletedAddedAndEdited() {
        signIn(newPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_me));
        click(home.findViewById(R.id.layout_bill_classification));
        ActivityController<BillClassificationActivity> controller = Robolectric.buildActivity(
                BillClassificationActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        BillClassificationActivity screen = controller.get();
        RecyclerView rv = screen.findViewById(R.id.rv_bill_classification);
        // The list loads twice (initData and onResume); both answers are in when no loading shows.
        waitFor(() -> rv.getChildCount() == 7 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("餐饮", "交通", "购物", "住房", "娱乐", "医疗", "其他"), shownTexts(rv));

        // Long-press the first row and drag it below the second: the two trade places (/Sort).
        drag(rv, rv.getChildAt(0), rv.getChildAt(0).getHeight() * 1.3f);
        // The drag ended 0.5 + 1.3 = 1.8 row heights below row 0's top, past the second row's
        // middle at 1.5, so the loading dialog hiding again marks the reorder as answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("交通", name(rv, 0));
        assertEquals("餐饮", name(rv, 1));

        // Delete asks first; its confirm ("确定") removes the moved row that shows 交通.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.riv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除？", ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        click(confirm.findViewById(R.id.dialog_negative));
        // One row fewer, 7 to 6, shows the delete was answered and the list redrawn.
        waitFor(() -> rv.getChildCount() == 6);

        // The add button on the income side opens the setting screen for income ("1").
        click(screen.findViewById(R.id.tv_income));
        // This is asserted without waiting, so the income rows come from data the list already
        // holds.
        assertEquals(Arrays.asList("工资", "奖金", "理财", "兼职", "其他"), shownTexts(rv));
        click(screen.findViewById(R.id.riv_right));
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("1", add.getStringExtra("type"));
        // Stopping the list here lets the restart below replay the resume that reloads it.
        controller.pause().stop();
        BillClassificationSettingActivity setting = Robolectric.buildActivity(
                BillClassificationSettingActivity.class, add).setup().get();
        RecyclerView grid = setting.findViewById(R.id.rv_income);
        waitFor(() -> grid.getChildCount() == 5);
        // Saving with an empty name is refused with a toast and leaves the screen open.
        click(setting.findViewById(R.id.tv_right));
        assertEquals("请输入类别名称", ShadowToast.getTextOfLatestToast());
        // Tapping the second catalogue cell copies its name into the edit field.
        click(grid.getChildAt(1));
        EditText name = setting.findViewById(R.id.et_category);
        assertEquals("奖金", name.getText().toString());
        name.setText("年终奖");
        click(setting.findViewById(R.id.tv_right));
        // The screen finishes only once the save is accepted.
        waitFor(setting::isFinishing);

        // Back on the list, the reload shows the new subject; its edit button opens type "3".
        controller.restart().start().resume();
        waitFor(() -> rv.getChildCount() == 6);
        // The new subject is appended, so it is the sixth row, at index 5.
        assertEquals("年终奖", shownTexts(rv).get(5));
        click(rv.getChildAt(5).findViewById(R.id.riv_update));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        // Editing opens the same setting screen as adding, told apart by type "3" instead of "1".
        assertEquals("3", edit.getStringExtra("type"));
        controller.pause().stop();
        BillClassificationSettingActivity editing = Robolectric.buildActivity(
                BillClassificationSettingActivity.class, edit).setup().get();
        EditText editName = editing.findViewById(R.id.et_category);
        assertEquals("年终奖", editName.getText().toString());
        editName.setText("红包");
        click(editing.findViewById(R.id.tv_right));
        waitFor(editing::isFinishing);

        controller.restart().start().resume();
        // The reload is asynchronous, so the rename is waited for rather than asserted at once.
        waitFor(() -> "红包".equals(shownTexts(rv).get(5)));
        // The outlay side still has the sorted list from the stand-in, without the deleted 交通.
        click(screen.findViewById(R.id.tv_expenditure));
        assertEquals(Arrays.asList("餐饮", "购物", "住房", "娱乐", "医疗", "其他"), shownTexts(rv));
    }

    /**
     * Reads the name of the laid-out row at this adapter position;
     * findViewHolderForAdapterPosition gives null for rows that are not laid out.
     */
    private static String name(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name))
                .getText().toString();
    }

    /** A long press on the row, then a move down by dy and the release, as a finger does. */
    private static void drag(RecyclerView rv, View row, float dy) {
        // Every event reuses this down time, as the events of one gesture do.
        long down = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling one second past the down lets the platform's long-press timeout fire, which
        // starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // The finger moves in four steps of dy/4. For dy = 130 it sits at +32.5, +65, +97.5 and
        // +130, and the looper is idled after each so the moves are handled one by one.
        for (int i = 1; i <= 4; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The second idle lets the drop finish before the caller checks the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
