/*
 * Books four entries, then opens the report from Home's me tab and checks the default range, from
 * the month's first day to today. It checks the per-subject rows for outlay and income, each with
 * its share and amount, largest first. Moving the start date back reloads the outlay side so that
 * it includes an older entry. Each picker is bounded by the other date, so the range cannot be
 * reversed.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;
import com.norbevo.bookkeeping.utils.DateUtil;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ReportJobTest extends JobTestSupport {

    @Test
    public void theReportShowsSubtotalsPerSubjectForTheRange() throws IOException {
        signIn(newPhone());
        // LocalDate prints year-month-day, the same form as the report's date labels.
        String today = LocalDate.now().toString();
        book("餐饮", today, "30");
        book("交通", today, "10");
        book("购物", "2020-01-15", "60");  // before the default range
        book("工资", today, "200");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_me));
        click(home.findViewById(R.id.layout_report));
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView start = screen.findViewById(R.id.tv_start_date);
        assertEquals(DateUtil.dateToString(DateUtil.getFirstDayOfMonth()), start.getText().toString());
        assertEquals(today, ((TextView) screen.findViewById(R.id.tv_end_date)).getText().toString());

        // Outlay first: label, share, amount per subject, largest first.
        RecyclerView rv = screen.findViewById(R.id.rv_report);
        waitFor(() -> rv.getChildCount() == 2);
        // The outlay today totals 40, so 30 is 75.00% and 10 is 25.00%.
        assertEquals(Arrays.asList("餐饮", "75.00%", "30.00", "交通", "25.00%", "10.00"), shownTexts(rv));
        click(screen.findViewById(R.id.tv_income));
        // The only income is 200, which makes it 100.00%.
        assertEquals(Arrays.asList("工资", "100.00%", "200.00"), shownTexts(rv));

        // An earlier start date reloads the outlay side with the older entry.
        click(screen.findViewById(R.id.tv_outlay));
        click(start);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January.
        picker.getDatePicker().updateDate(2020, 0, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-01-01", start.getText().toString());
        waitFor(() -> rv.getChildCount() == 3);
        // The outlay now totals 100, so the shares are 60, 30 and 10 percent, with the oldest
        // entry first because it is largest.
        assertEquals(Arrays.asList("购物", "60.00%", "60.00", "餐饮", "30.00%", "30.00", "交通", "10.00%", "10.00"),
                shownTexts(rv));

        // Neither picker offers a day that would reverse the range.
        click(screen.findViewById(R.id.tv_end_date));
        // The end picker's earliest day is the chosen start date.
        long earliestEnd = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate();
        assertEquals("2020-01-01", DateUtil.dateToString(new Date(earliestEnd)));
        click(start);
        // The start picker's latest day is the end date, which is today.
        long latestStart = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
        assertEquals(today, DateUtil.dateToString(new Date(latestStart)));
    }
}
