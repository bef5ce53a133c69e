/*
 * Signs in by SMS code. A signed-out Home sends the user to SendMessageActivity, which checks the
 * phone, asks for a code and starts LoginActivity with the phone as an extra. LoginActivity sends
 * the code and, on success, stores the session in the USER preferences and starts Home. Codes are
 * read from server.lastSmsCode. nextStarted takes each started intent, and user reads stored
 * session values as text.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.LoginActivity;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity;
import com.norbevo.bookkeeping.utils.SPNameUtils;
import com.norbevo.bookkeeping.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInJobTest extends JobTestSupport {

    /** Waits for the activity to start another one and returns that intent. */
    private static Intent nextStarted(Activity from, Class<?> expected) {
        // The lambda can only capture final locals, so the one-element array carries out the
        // intent it found.
        Intent[] next = new Intent[1];
        // Each started intent is returned only once, so the first one found is kept in the array.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String user(String key) {
        // A missing key reads as the empty string, and String.valueOf turns any stored value into
        // text.
        return String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), SPNameUtils.USER, key, ""));
    }

    /** Job 2: signed-out Home → 记一笔 → SendMessageActivity → LoginActivity → signed-in Home. */
    @Test
    public void signInFromHome() {
        String phone = newPhone();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Signed out, the note button shows a toast, finishes Home and starts SendMessageActivity.
        click(home.findViewById(R.id.layout_make_note));
        assertEquals("请先登录账号", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class,
                nextStarted(home, SendMessageActivity.class)).setup().get();

        EditText etPhone = send.findViewById(R.id.et_phone);
        etPhone.setText(phone);
        click(send.findViewById(R.id.tv_verification_code));
        Intent toLogin = nextStarted(send, LoginActivity.class);
        assertEquals(phone, toLogin.getStringExtra("phone"));
        // The code recorded for this phone has four characters.
        String code = server.lastSmsCode(phone);
        assertEquals(4, code.length());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertEquals(phone, ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        click(login.findViewById(R.id.tv_login));
        // The session is written asynchronously after the login answer arrives.
        waitFor(() -> (Boolean) SPUtils.get(login, SPNameUtils.USER, SPNameUtils.IS_LOGIN, false));

        assertEquals(phone, user(SPNameUtils.PHONE));
        assertTrue(user(SPNameUtils.TOKEN).length() > 0);
        assertTrue(user(SPNameUtils.USER_ID).length() > 0);
        // A first sign-in counts one day.
        assertEquals(1, SPUtils.get(login, SPNameUtils.USER, SPNameUtils.TOTAL_DAYS, 0));
        Intent toHome = nextStarted(login, HomeActivity.class);

        // the new Home is signed in: the me tab shows the account
        HomeActivity signedIn = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        click(signedIn.findViewById(R.id.layout_me));
        // The me tab shows the signed-in phone and the user area.
        assertEquals(phone, ((TextView) signedIn.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(signedIn.findViewById(R.id.layout_user).isShown());
    }

    /** SendMessageActivity refuses an empty and a malformed phone before any request. */
    @Test
    public void phoneIsChecked() {
        // Opened without a phone extra, so the field starts empty.
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        click(send.findViewById(R.id.tv_verification_code));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        // The three inputs are too short, the right length with 2 as the second digit, and too
        // long; each is refused.
        for (String bad : new String[]{"1391234567", "12912345678", "139123456789"}) {
            ((EditText) send.findViewById(R.id.et_phone)).setText(bad);
            click(send.findViewById(R.id.tv_verification_code));
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            // No code is recorded for the bad number, so no send request reached the server.
            assertNull(server.lastSmsCode(bad));
        }
        // No LoginActivity is started for any refused phone.
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    /** LoginActivity: empty code refused, a new code can be sent, a wrong code is refused by the server. */
    @Test
    public void codeIsChecked() {
        String phone = newPhone();
        // Opened directly with the phone extra, so no code has been sent yet.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The server has no code for this phone before the send.
        assertNull(server.lastSmsCode(phone));
        click(login.findViewById(R.id.tv_send_again));
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode(phone);

        // The wrong code is chosen to differ from the real one.
        String wrong = code.equals("0000") ? "1111" : "0000";
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        click(login.findViewById(R.id.tv_login));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code stores no token.
        assertEquals("", user(SPNameUtils.TOKEN));

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        click(login.findViewById(R.id.tv_login));
        waitFor(() -> (Boolean) SPUtils.get(login, SPNameUtils.USER, SPNameUtils.IS_LOGIN, false));
        assertEquals(phone, user(SPNameUtils.PHONE));
    }
}
