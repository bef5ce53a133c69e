/*
 * Exercises MakeNoteActivity and Home's month list against the ledger server. The first test
 * records an outlay of 12.5 on today and an income of 3 on the first of the month, then checks
 * Home's totals and list. The second records an outlay of 8 with a description, opens its details
 * pop, edits the amount to 820 and deletes it. A new entry's intent carries type "1" and the pop's
 * update button sends "2". openEntry finds a list row by the text of its tv_amount view.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 5: record an entry from Home's "记一笔"; see, edit and delete it from the month. */
public class EntryJobTest extends JobTestSupport {

    @Test
    public void recordedOutlayAndIncomeShowInTheMonth() {
        signIn(newPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        MakeNoteActivity note = openMakeNote(home);
        // Type "1" marks a new entry; the edit path below receives "2".
        assertEquals("1", note.getIntent().getStringExtra("type"));
        // Page 0 is the outlay grid; tapping its first subject also fills the name beside the
        // amount.
        String outlay = pickFirstSubject(note, 0);
        assertEquals(outlay, nameOf(note));
        // Keys 1, 2, '.', 5 give 12.5, which the month later shows as 12.50.
        press(note, R.id.btn_one, R.id.btn_two, R.id.btn_spot, R.id.btn_five);
        click(note.findViewById(R.id.btn_save));
        waitFor(note::isFinishing);

        note = openMakeNote(home);
        // The second tab switches the pager to income, so the subject is picked from page 1's
        // grid.
        click(((TabLayout) note.findViewById(R.id.layout_tab)).getTabAt(1).view);
        String income = pickFirstSubject(note, 1);
        assertEquals(income, nameOf(note));
        press(note, R.id.btn_three);
        click(note.findViewById(R.id.tv_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar first = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar.MONTH, so the current month passes
        // unchanged and only the day is set to 1.
        picker.getDatePicker().updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The same Calendar is moved to day 1 so that the expected yyyy-MM-dd text and the later
        // MM月dd日 header match the pick.
        first.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(first.getTime()),
                ((TextView) note.findViewById(R.id.tv_date)).getText().toString());
        click(note.findViewById(R.id.btn_save));
        waitFor(note::isFinishing);

        // A fresh Home loads the month from the server, so both saved entries must appear in it.
        HomeActivity month = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView actualIn = month.findViewById(R.id.tv_actual_income);
        // Amounts show with two decimals: 3 becomes 3.00 and 12.5 becomes 12.50.
        waitFor(() -> "3.00".equals(actualIn.getText().toString()));
        assertEquals("12.50", ((TextView) month.findViewById(R.id.tv_actual_outlay)).getText().toString());
        List<String> shown = shownTexts(month.findViewById(R.id.rv_bill));
        assertTrue(shown.toString(), shown.contains(outlay) && shown.contains("12.50"));
        assertTrue(shown.toString(), shown.contains(income) && shown.contains("3.00"));
        // The day header for the 1st of the month must be listed, which shows the income kept its
        // picked date.
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("MM月dd日").format(first.getTime())));
    }

    @Test
    public void entryIsShownEditedAndDeleted() {
        signIn(newPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MakeNoteActivity note = openMakeNote(home);
        String subject = pickFirstSubject(note, 0);
        // The default date is read before saving, because the pop and the edit screen must show it
        // later.
        String date = ((TextView) note.findViewById(R.id.tv_date)).getText().toString();
        press(note, R.id.btn_eight);
        ((EditText) note.findViewById(R.id.et_description)).setText("午饭");
        click(note.findViewById(R.id.btn_save));
        waitFor(note::isFinishing);

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PopupWindow pop = openEntry(home, "8.00");
        // The pop must show subject, amount, date and description in these four views.
        assertEquals(List.of(subject, "8.00", date, "午饭"),
                List.of(text(pop, R.id.tv_tips), text(pop, R.id.tv_amount), text(pop, R.id.tv_date),
                        text(pop, R.id.tv_description)));
        click(pop.getContentView().findViewById(R.id.riv_update));
        // Tapping update dismisses the pop before the edit screen starts.
        assertFalse(pop.isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("type"));
        MakeNoteActivity edit = Robolectric.buildActivity(MakeNoteActivity.class, intent).setup().get();
        // The edit screen fills its fields after loading, so the test waits until the subject name
        // appears.
        waitFor(() -> subject.equals(nameOf(edit)));
        // The stored 8.00 appears on the keypad amount as "8".
        assertEquals("8", ((TextView) edit.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("午饭", ((EditText) edit.findViewById(R.id.et_description)).getText().toString());
        assertEquals(date, ((TextView) edit.findViewById(R.id.tv_date)).getText().toString());
        press(edit, R.id.btn_two, R.id.btn_zero);
        // Keys append to the loaded amount: 8, then 2 and 0, gives 820.
        assertEquals("820", ((TextView) edit.findViewById(R.id.tv_price)).getText().toString());
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Kept before the deletion so that the wait below reads this Home's outlay total.
        TextView actualOut = home.findViewById(R.id.tv_actual_outlay);
        pop = openEntry(home, "820.00");
        click(pop.getContentView().findViewById(R.id.riv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除？", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        // In this dialog, dialog_negative is the button that confirms the deletion.
        click(dialog.findViewById(R.id.dialog_negative));
        // With its only entry gone, the month's outlay falls back to 0.00.
        waitFor(() -> "0.00".equals(actualOut.getText().toString()));
        assertFalse(shownTexts(home.findViewById(R.id.rv_bill)).contains("820.00"));
    }

    /**
     * Checks that the started intent targets MakeNoteActivity before building it, so a wrong
     * target fails here.
     */
    private static MakeNoteActivity openMakeNote(HomeActivity home) {
        click(home.findViewById(R.id.layout_make_note));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MakeNoteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MakeNoteActivity.class, intent).setup().get();
    }

    /** Taps the first subject of the page (0 outlay, 1 income) once its grid is loaded; returns its name. */
    private static String pickFirstSubject(MakeNoteActivity note, int page) {
        ViewPager pager = note.findViewById(R.id.vp_tab);
        // The page fragment's view is read after setup, and its grid fills only once subjects
        // arrive from the server, hence the wait.
        View pageView = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        RecyclerView grid = pageView.findViewById(R.id.rv_make_note);
        waitFor(() -> grid.getChildCount() > 0);
        View item = grid.getChildAt(0);
        String name = ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
        click(item);
        return name;
    }

    private static String nameOf(MakeNoteActivity note) {
        // The selected subject's name is in tv_name within the same row as tv_price, so it is
        // found through the price view's parent.
        View row = (View) note.findViewById(R.id.tv_price).getParent();
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    private static void press(MakeNoteActivity note, int... keys) {
        for (int key : keys) {
            // Each key is a separate click, and the looper idles after every tap.
            click(note.findViewById(key));
        }
    }

    /** Waits for the month to list an entry of that amount, taps it and returns the details pop. */
    private static PopupWindow openEntry(HomeActivity home, String amount) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            // Cleared on each poll so that matches from an earlier pass are not counted again.
            found.clear();
            // findViewsWithText matches case-insensitive substrings, so other views such as
            // subtotals can match; only tv_amount views are kept.
            home.findViewById(R.id.rv_bill).findViewsWithText(found, amount, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> v.getId() != R.id.tv_amount);
            return !found.isEmpty();
        });
        // The popup already present is kept so that an older popup is not mistaken for the new
        // one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tap goes to the amount view's parent, the list row.
        click((View) found.get(0).getParent());
        waitFor(() -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest != before && latest.isShowing();
        });
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(before, pop);
        return pop;
    }

    private static String text(PopupWindow pop, int id) {
        return ((TextView) pop.getContentView().findViewById(id)).getText().toString();
    }
}
