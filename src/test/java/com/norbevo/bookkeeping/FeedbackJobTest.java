/*
 * Checks the feedback screen reached from Home's "me" tab. Blank text and text over 100 characters
 * are refused with toasts. Exactly 100 characters padded with spaces are sent trimmed, after which
 * the field is cleared and the server's stored feedback contains the text.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackJobTest extends JobTestSupport {

    @Test
    public void feedbackIsCheckedPostedAndCleared() {
        String phone = newPhone();
        signIn(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_me));
        click(home.findViewById(R.id.layout_small_report));
        SmallReportActivity screen = Robolectric.buildActivity(SmallReportActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        EditText content = screen.findViewById(R.id.et_content);

        // Spaces alone count as empty, so the text is trimmed before the emptiness check.
        content.setText("   ");
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("好".repeat(101));
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("反馈内容最多100字", ShadowToast.getTextOfLatestToast());

        // 100 characters are still accepted; the text is sent trimmed and the field cleared.
        String text = "反馈" + phone + "好".repeat(87);
        content.setText(" " + text + " ");
        click(screen.findViewById(R.id.tv_submit));
        // The field clears once the submission goes through, so the test waits for that before
        // checking the server.
        waitFor(() -> content.getText().length() == 0);
        assertTrue(server.feedback().contains(text));
    }
}
