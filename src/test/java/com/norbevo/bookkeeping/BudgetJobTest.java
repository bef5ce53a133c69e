/*
 * Checks the yearly budget screen against the ledger server. An outlay of 120.5 is booked for
 * today and the twelve-month list is loaded. This month's income and outlay budgets are typed in
 * through dialogs and saved, then the screen is reopened to check the year's totals, and another
 * year is picked. Rows are reached through row(), which scrolls and idles the looper so the holder
 * exists, and text() reads a TextView from either an activity or a view.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbevo.bookkeeping.ui.activity.BudgetActivity;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BudgetJobTest extends JobTestSupport {

    @Test
    public void aMonthsBudgetIsSavedAndTheTotalsShowIt() throws IOException {
        signIn(newPhone());
        book("餐饮", LocalDate.now().toString(), "120.5");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_me));
        BudgetActivity screen = openBudget(home);
        RecyclerView rv = screen.findViewById(R.id.rv_budget);
        // The list holds one row per month, so twelve items mean the year has loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which matches the adapter position: January is row 0.
        int month = Calendar.getInstance().get(Calendar.MONTH);   // this month's row
        assertEquals(String.valueOf(year), text(screen, R.id.tv_year));
        assertEquals("120.5", text(screen, R.id.tv_total_actual_outlay));

        setBudget(rv, month, R.id.layout_budget_income, "5000");
        setBudget(rv, month, R.id.layout_budget_outlay, "3000");
        // The row balance is income minus outlay: 5000 - 3000 = 2000.
        assertEquals("2000", text(row(rv, month), R.id.tv_budget_balance));
        assertEquals("2000", text(screen, R.id.tv_total_budget_balance));
        // Text that is not a number is refused and the month keeps its amount.
        click(row(rv, month).findViewById(R.id.layout_budget_income));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText(".");
        click(dialog.findViewById(R.id.dialog_negative));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertEquals("5000", text(row(rv, month), R.id.tv_budget_income));
        // tv_right saves the edited months; the screen then closes and shows the success toast.
        click(screen.findViewById(R.id.tv_right));
        waitFor(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the stand-in's budgets make the year's totals.
        BudgetActivity again = openBudget(home);
        waitFor(() -> "5000".equals(text(again, R.id.tv_total_budget_income)));
        assertEquals("3000", text(again, R.id.tv_total_budget_outlay));
        assertEquals("2000", text(again, R.id.tv_total_budget_balance));
        // The actual balance subtracts the booked outlay from an actual income of zero: 0 - 120.5
        // = -120.5.
        assertEquals("-120.5", text(again, R.id.tv_total_actual_balance));

        // The year picker loads the year before: nothing budgeted or booked there, and an edit
        // not saved before the switch is not sent for that year's row.
        setBudget(again.findViewById(R.id.rv_budget), month, R.id.layout_budget_income, "6000");
        click(again.findViewById(R.id.tv_year));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 and day 1 are arbitrary; only the year is used by the screen.
        picker.getDatePicker().updateDate(year - 1, 0, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> String.valueOf(year - 1).equals(text(again, R.id.tv_year)));
        assertEquals("0", text(again, R.id.tv_total_budget_income));
        assertEquals("0", text(again, R.id.tv_total_actual_outlay));
        // The other year's rows hold no edits, so saving there shows the nothing-changed toast
        // instead of sending anything.
        click(again.findViewById(R.id.tv_right));
        assertEquals("您没有修改任何记录无需保存", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps Home's budget row, so the "me" tab must already be open, and builds the started
     * BudgetActivity.
     */
    private static BudgetActivity openBudget(HomeActivity home) {
        click(home.findViewById(R.id.layout_budget));
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(BudgetActivity.class, next).setup().get();
    }

    /** Taps a budget cell of the row, types the amount into the dialog and confirms ("确定"). */
    private static void setBudget(RecyclerView rv, int position, int cell, String amount) {
        click(row(rv, position).findViewById(cell));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText(amount);
        click(dialog.findViewById(R.id.dialog_negative));
        // Waits for the edited cell's text: an income cell is read from tv_budget_income, and any
        // other cell from tv_budget_outlay.
        waitFor(() -> amount.equals(text(row(rv, position),
                cell == R.id.layout_budget_income ? R.id.tv_budget_income : R.id.tv_budget_outlay)));
    }

    /**
     * RecyclerView binds holders only near the visible area, so the row is scrolled to and the
     * looper idled before the lookup; otherwise findViewHolderForAdapterPosition may return null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Accepts a View or an Activity, because cells are read inside a row and totals on the screen.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id)
                : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
