package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.utils.SPUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ReportJobTest extends JobTestSupport {

    @Test
    public void theReportShowsSubtotalsPerSubjectForTheRange() throws IOException {
        signIn(newPhone());
        JsonObject subjects = call("AccountingSubject/List", null).getAsJsonObject("data");
        JsonArray out = subjects.getAsJsonArray("accounting_subject_out_list");
        String today = LocalDate.now().toString();
        book(out.get(0), today, "30");         // 餐饮
        book(out.get(1), today, "10");         // 交通
        book(out.get(2), "2020-01-15", "60");  // 购物, before the default range
        book(subjects.getAsJsonArray("accounting_subject_in_list").get(0), today, "200");  // 工资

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
        assertEquals(Arrays.asList("餐饮", "75.00%", "30.00", "交通", "25.00%", "10.00"), shownTexts(rv));
        click(screen.findViewById(R.id.tv_income));
        assertEquals(Arrays.asList("工资", "100.00%", "200.00"), shownTexts(rv));

        // An earlier start date reloads the outlay side with the older entry.
        click(screen.findViewById(R.id.tv_outlay));
        click(start);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2020, 0, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-01-01", start.getText().toString());
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals(Arrays.asList("购物", "60.00%", "60.00", "餐饮", "30.00%", "30.00", "交通", "10.00%", "10.00"),
                shownTexts(rv));
    }

    /** Books an entry on the subject straight at the stand-in, as the user's own call. */
    private static void book(Object subject, String date, String amount) throws IOException {
        JsonObject entry = new JsonObject();
        entry.addProperty("accounting_subject_id",
                ((JsonObject) subject).get("accounting_subject_id").getAsString());
        entry.addProperty("date_time", date);
        entry.addProperty("amount", amount);
        entry.addProperty("description", "");
        assertEquals(200, call("AccountBookOutIn/Insert", entry).get("code").getAsInt());
    }

    private static JsonObject call(String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("token", (String) SPUtils.get(RuntimeEnvironment.getApplication(), "user", "token", ""));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
