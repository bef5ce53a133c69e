/*
 * Checks Home's bills tab for the current month and for a month chosen in its date dialog. Entries
 * and a budget are written straight to the ledger server with book and callLedger before Home is
 * built, so Home's first load already sees them. The assertions then read totals, budget lines and
 * the day groups' texts in layout order through shownTexts.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.utils.SPUtils;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MonthJobTest extends JobTestSupport {

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Job 3: the bills tab shows the month's totals, budget and day groups, and the picker loads another month. */
    @Test
    public void monthOverviewAndPicker() throws IOException {
        signIn(newPhone());
        LocalDate today = LocalDate.now();
        // The 15th exists in every month, so the earlier booking is always a valid date outside
        // the current month.
        LocalDate earlier = today.minusMonths(1).withDayOfMonth(15);
        book("工资", today.toString(), "1000.5");
        book("餐饮", today.toString(), "200.25");
        book("交通", earlier.toString(), "88");
        // The budget for this year and month is 5000 income and 3000 outlay.
        JsonObject budget = JsonParser.parseString("{\"year\":" + today.getYear() + ",\"month\":" + today.getMonthValue()
                + ",\"budget_in_amount\":5000,\"budget_out_amount\":3000,\"description\":\"\"}").getAsJsonObject();
        callLedger("AccountBookBudget/Save",
                (String) SPUtils.get(RuntimeEnvironment.getApplication(), "user", "token", ""), budget);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The balance is income minus outlay: 1000.5 - 200.25 = 800.25.
        waitFor(() -> text(home, R.id.tv_balance).equals("800.25"));
        assertEquals(today.getYear() + "年", text(home, R.id.tv_year));
        assertEquals(String.format("%02d", today.getMonthValue()), text(home, R.id.tv_month));
        assertEquals("1000.50", text(home, R.id.tv_actual_income));
        assertEquals("200.25", text(home, R.id.tv_actual_outlay));
        assertEquals("预计收入:5000.00", text(home, R.id.tv_budget_income));
        assertEquals("预计支出:3000.00", text(home, R.id.tv_budget_outlay));
        // The day groups load apart from the totals, so they get their own wait.
        waitFor(() -> shownTexts(home.getWindow().getDecorView()).contains("餐饮"));
        List<String> shown = shownTexts(home.getWindow().getDecorView());
        String day = today.format(DateTimeFormatter.ofPattern("MM月dd日"));
        // one day group: date, "今天", its subtotals, then its entries newest first
        int group = shown.indexOf(day);
        assertTrue(shown.toString(), group >= 0);
        // 工资 was booked before 餐饮, so newest first puts 餐饮 above 工资.
        assertEquals(List.of(day, "今天", "收:1000.50", "支:200.25", "餐饮", "200.25", "工资", "1000.50"),
                shown.subList(group, group + 8));

        click(home.findViewById(R.id.layout_data));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence getMonthValue() - 1; day 20 differs from the
        // booked 15th, so the entry is matched by month.
        picker.getDatePicker().updateDate(earlier.getYear(), earlier.getMonthValue() - 1, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the 88 outlay falls in that month: 0 - 88 = -88.00.
        waitFor(() -> text(home, R.id.tv_balance).equals("-88.00"));
        assertEquals(earlier.getYear() + "年", text(home, R.id.tv_year));
        assertEquals(String.format("%02d", earlier.getMonthValue()), text(home, R.id.tv_month));
        assertEquals("0.00", text(home, R.id.tv_actual_income));
        assertEquals("88.00", text(home, R.id.tv_actual_outlay));
        // No budget was saved for that month, so it shows 0.00.
        assertEquals("预计收入:0.00", text(home, R.id.tv_budget_income));
        waitFor(() -> shownTexts(home.getWindow().getDecorView()).contains("交通"));
        shown = shownTexts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(earlier.format(DateTimeFormatter.ofPattern("MM月dd日"))));
        // The current month's 餐饮 entry must no longer be listed.
        assertTrue(shown.toString(), shown.contains("支:88.00") && !shown.contains("餐饮"));
    }
}
