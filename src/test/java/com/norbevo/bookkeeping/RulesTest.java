/*
 * Checks rules without a full screen flow. XApi's transformer turns a ResultBean envelope into
 * either the same value or a NetError by code, and ApiSubscriber maps thrown exceptions to
 * NetError types. SmallReportActivity.showMsg shows no toast for null or for a signed-out answer.
 * DateUtil's parsing and formatting forms are also checked. bean parses JSON the way the app does,
 * and assertError runs one envelope through the transformer and checks the first error.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norbevo.bookkeeping.bean.base.ResultBean;
import com.norbevo.bookkeeping.net.retrofit.ApiSubscriber;
import com.norbevo.bookkeeping.net.retrofit.NetError;
import com.norbevo.bookkeeping.net.retrofit.XApi;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;
import com.norbevo.bookkeeping.utils.DateUtil;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RulesTest extends JobTestSupport {

    /** 200 passes; 401 is an auth error; other codes are business errors; no envelope is no data. */
    @Test
    public void answersBecomeNetErrors() {
        // Code 200 with an empty message is the passing case.
        ResultBean<Object> ok = bean("{\"code\":200,\"message\":\"\"}");
        // The transformer emits the same bean object as its only value.
        Flowable.just(ok).compose(XApi.<ResultBean<Object>>getApiTransformer()).test().assertValue(ok);
        assertError(bean("{\"code\":401,\"message\":\"401 请先登录\"}"), NetError.AuthError, "401 请先登录");
        assertError(bean("{\"code\":400,\"message\":\"验证码错误\"}"), NetError.BusinessError, "验证码错误");
        // An empty object leaves the code unset, and the test expects a no-data error with a null
        // message.
        assertError(bean("{}"), NetError.NoDataError, null);

        // Failures that are not answers: no host → 1, unreadable JSON → 0, anything else → 5.
        List<Integer> types = new ArrayList<>();
        // Only onFail records anything, and onNext is empty because no value is sent.
        ApiSubscriber<Object> subscriber = new ApiSubscriber<Object>() {
            @Override
            protected void onFail(NetError error) {
                types.add(error.getType());
            }

            @Override
            public void onNext(Object o) {
            }
        };
        // onError is called directly, and each call appends one type in call order.
        subscriber.onError(new UnknownHostException("ledger"));
        subscriber.onError(new JsonSyntaxException("bad"));
        subscriber.onError(new IOException("reset"));
        assertEquals(List.of(NetError.NoConnectError, NetError.ParseError, NetError.OtherError), types);
    }

    /** showMsg hides messages that contain "401" (the stand-in's signed-out answer) and null. */
    @Test
    public void signedOutAnswersShowNoToast() {
        // The screen is opened without a sign-in, so the submit gets the signed-out answer.
        SmallReportActivity screen = Robolectric.buildActivity(SmallReportActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("没有登录的反馈");
        click(screen.findViewById(R.id.tv_submit));
        // The loading dialog closes once the answer is back.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The text stays in the field after the refused submit.
        assertEquals("没有登录的反馈", ((EditText) screen.findViewById(R.id.et_content)).getText().toString());
        screen.showMsg(null);
        // Neither the signed-out answer nor the null message produced a toast.
        assertEquals(0, ShadowToast.shownToastCount());
        screen.showMsg("提交失败");
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
    }

    /** The day rules of the report range, the month overview and the budget year. */
    @Test
    public void dateRules() {
        Calendar now = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        first.setTime(DateUtil.getFirstDayOfMonth());
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.MONTH), first.get(Calendar.MONTH));
        assertEquals(now.get(Calendar.YEAR), first.get(Calendar.YEAR));

        // Today's date is built from the current timestamp, and isToday accepts it.
        String today = DateUtil.getYearMonthDay(DateUtil.timestamp());
        assertTrue(DateUtil.isToday(today));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday is refused.
        assertFalse(DateUtil.isToday(DateUtil.dateToString(day.getTime())));
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.YEAR, -1);
        // The same day one year back is also refused, so the year is compared as well as month and
        // day.
        assertFalse(DateUtil.isToday(DateUtil.dateToString(day.getTime())));

        // The string is parsed and then formatted back in four forms: full date, month-day with 月
        // and 日, year and month with no separator, and year alone.
        Calendar date = DateUtil.stringToCalendar("2026-03-05");
        assertEquals("2026-03-05", DateUtil.dateToString(date.getTime()));
        assertEquals("03月05日", DateUtil.dateToStringMonthDay(date.getTime()));
        assertEquals("202603", DateUtil.getYearMonth(date.getTimeInMillis()));
        assertEquals("2026", DateUtil.dateToYear(date.getTime()));
    }

    /** An answer as the app reads it: Gson fills the envelope by field name. */
    private static ResultBean<Object> bean(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a ResultBean of
        // Object.
        return new Gson().fromJson(json, new TypeToken<ResultBean<Object>>() {
        }.getType());
    }

    private static void assertError(ResultBean<Object> bean, int type, String message) {
        TestSubscriber<ResultBean<Object>> test =
                Flowable.just(bean).compose(XApi.<ResultBean<Object>>getApiTransformer()).test();
        // The transformer signals a refused envelope as an error, and the first error is cast to
        // NetError to read its type.
        NetError error = (NetError) test.errors().get(0);
        assertEquals(type, error.getType());
        // A null message is expected only for the no-data case.
        if (message == null) {
            assertNull(error.getMessage());
        } else {
            assertEquals(message, error.getMessage());
        }
    }
}
