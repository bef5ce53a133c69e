/*
 * Drives recurring plans end to end: a signed-in user adds a plan from ReminderActivity, sees it
 * as a list row and as a booked entry on Home, then reopens the same row to change the amount and
 * finally to delete it. Each ReminderSettingActivity is built from the intent that the list
 * activity last started, so open must follow right after the click that starts it. The private
 * helpers answer the list pops and date pickers. The plans list is reloaded by pausing and
 * resuming its controller after each save or delete.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbevo.bookkeeping.net.view.DiaLogLoading;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity;
import com.norbevo.bookkeeping.ui.activity.ReminderSettingActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 9: recurring plans, from ReminderActivity through ReminderSettingActivity to the booked entries. */
public class RecurringJobTest extends JobTestSupport {

    /**
     * The steps depend on their order: the edit and delete phases tap the first row, which is the
     * plan made in the add phase.
     */
    @Test
    public void planIsAddedBooksItsMonthAndIsEditedAndDeleted() {
        // The final check expects an empty list after one delete, so this account must hold no
        // plan but the one added here.
        signIn(newPhone());
        ActivityController<ReminderActivity> plans = Robolectric.buildActivity(ReminderActivity.class).setup();
        RecyclerView rows = plans.get().findViewById(R.id.rv_reminder);
        // The header icon starts the settings screen with type "1"; a row tap below starts it with
        // type "2".
        click(plans.get().findViewById(R.id.riv_right));
        ReminderSettingActivity set = open(plans.get(), "1");
        // The subject label fills in asynchronously, and the pops are used only after it has text.
        waitFor(() -> text(set, R.id.tv_bookkeeping_account).length() > 0);
        click(set.findViewById(R.id.layout_income_outlay));
        assertEquals("收入", chooseInPop(0));
        assertEquals("收入", text(set, R.id.tv_income_outlay));
        click(set.findViewById(R.id.layout_bookkeeping_account));
        // The second subject is taken whatever its name, and its text is reused in the row and
        // bill checks.
        String subject = chooseInPop(1);
        assertEquals(subject, text(set, R.id.tv_bookkeeping_account));
        click(set.findViewById(R.id.layout_bookkeeping_date));
        // The third option books on day 3 of each month.
        assertEquals("每月3号", chooseInPop(2));
        // Start is day 1 of the month two months back, and end is that month's last day, so the
        // month's 3rd lies inside the range.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -2);
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        // getActualMaximum gives the month's real length, which is 28, 29, 30 or 31.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        pickDate(set, R.id.layout_start_date, start);
        pickDate(set, R.id.layout_end_date, end);
        assertEquals(day(start), text(set, R.id.tv_start_date));
        assertEquals(day(end), text(set, R.id.tv_end_date));
        ((EditText) set.findViewById(R.id.et_amount)).setText("88.5");
        // A new plan starts switched on, and the entry on Home is expected only because of that.
        assertTrue(set.findViewById(R.id.riv_switch).isSelected());
        click(set.findViewById(R.id.tv_right));
        waitFor(set::isFinishing);

        // Pausing and resuming makes the list load again, and the row shows the amount with two
        // decimals, so 88.5 appears as 88.50.
        plans.pause().resume();
        waitFor(() -> shownTexts(rows).contains("每月3号 " + subject + " 88.50"));

        // the plan is on: its month (two months ago) got the entry on the 3rd
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The date is picked only after every loading dialog that Home showed has closed.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DiaLogLoading && d.isShowing()));
        Calendar third = (Calendar) start.clone();
        third.set(Calendar.DAY_OF_MONTH, 3);
        pickDate(home, R.id.layout_data, third);
        // Bill groups are headed by month and day in this pattern, taken from the plan's 3rd.
        String group = new SimpleDateFormat("MM月dd日").format(third.getTime());
        waitFor(() -> shownTexts(home.findViewById(R.id.rv_bill)).contains(group));
        // The plan's 88.50 is the only income expected for that day.
        assertEquals("88.50", text(home, R.id.tv_actual_income));
        assertTrue(shownTexts(home.findViewById(R.id.rv_bill)).contains(subject));

        // The only row is the new plan, and tapping it starts the settings screen with type "2".
        click(rows.getChildAt(0));
        ReminderSettingActivity edit = open(plans.get(), "2");
        // The edit screen loads the plan asynchronously; the amount is shown with two decimals
        // once it arrives.
        waitFor(() -> "88.50".equals(text(edit, R.id.et_amount)));
        assertEquals(List.of("收入", subject, "每月3号", day(start), day(end)),
                List.of(text(edit, R.id.tv_income_outlay), text(edit, R.id.tv_bookkeeping_account),
                        text(edit, R.id.tv_bookkeeping_date), text(edit, R.id.tv_start_date), text(edit, R.id.tv_end_date)));
        assertTrue(edit.findViewById(R.id.riv_switch).isSelected());
        assertTrue(edit.findViewById(R.id.tv_delete).isShown());
        ((EditText) edit.findViewById(R.id.et_amount)).setText("66");
        click(edit.findViewById(R.id.tv_right));
        waitFor(edit::isFinishing);
        plans.pause().resume();
        waitFor(() -> shownTexts(rows).contains("每月3号 " + subject + " 66.00"));

        click(rows.getChildAt(0));
        ReminderSettingActivity delete = open(plans.get(), "2");
        waitFor(() -> "66.00".equals(text(delete, R.id.et_amount)));
        click(delete.findViewById(R.id.tv_delete));
        // Tapping delete shows a confirmation dialog, which is now the latest dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除？", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        // In this dialog the negative button confirms the delete, and the screen finishes after
        // it.
        click(ask.findViewById(R.id.dialog_negative));
        waitFor(delete::isFinishing);
        plans.pause().resume();
        waitFor(() -> rows.getChildCount() == 0);
    }

    /**
     * The amount field rewrites what is typed, and save refuses a missing amount and a reversed
     * range.
     */
    @Test
    public void amountInputRulesAndSaveRefusals() {
        signIn(newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReminderSettingActivity.class).putExtra("type", "1");
        ReminderSettingActivity set = Robolectric.buildActivity(ReminderSettingActivity.class, intent).setup().get();
        EditText amount = set.findViewById(R.id.et_amount);
        // Each pair is typed text and shown text: a lone dot gains a leading 0, "05" keeps only
        // the 0, and a third decimal is cut, so 12.345 shows 12.34.
        String[][] typed = {{".", "0."}, {"05", "0"}, {"0.5", "0.5"}, {"12.345", "12.34"}, {"7.25", "7.25"}};
        for (String[] t : typed) {
            amount.setText(t[0]);
            // The typed text doubles as the failure message.
            assertEquals(t[0], t[1], amount.getText().toString());
        }

        // Save is tried only after the subject label has text.
        waitFor(() -> text(set, R.id.tv_bookkeeping_account).length() > 0);
        amount.setText("");
        click(set.findViewById(R.id.tv_right));
        assertEquals("请输入记账金额", ShadowToast.getTextOfLatestToast());
        amount.setText("10");
        // Ten days ahead lies after the end date shown by default, so save refuses.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 10);
        pickDate(set, R.id.layout_start_date, later);
        click(set.findViewById(R.id.tv_right));
        assertEquals("结束时间要晚于开始时间", ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the screen.
        assertFalse(set.isFinishing());
    }

    /**
     * Each started intent is taken only once, so this reads the intent that the last click
     * started, checks its type extra and builds the settings screen from it.
     */
    private static ReminderSettingActivity open(Activity from, String type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        return Robolectric.buildActivity(ReminderSettingActivity.class, intent).setup().get();
    }

    /** Taps the row of the latest list pop and returns its text. */
    private static String chooseInPop(int position) {
        // The options are bound asynchronously, so it waits until the row at position exists, and
        // it returns the row's shown texts joined with no separator.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView options = content.findViewById(R.id.rv_options);
        waitFor(() -> options.getChildCount() > position);
        View row = options.getChildAt(position);
        String text = String.join("", shownTexts(row));
        click(row);
        return text;
    }

    /**
     * The picker is the latest dialog after the trigger is clicked; Calendar months start at 0
     * like DatePicker's, so they pass through unchanged.
     */
    private static void pickDate(Activity activity, int trigger, Calendar date) {
        click(activity.findViewById(trigger));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Gives the year-month-day form that the date labels show.
     */
    private static String day(Calendar date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
