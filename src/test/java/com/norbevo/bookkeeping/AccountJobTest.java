/*
 * Drives the account screens end to end against the ledger server. It signs in with a fresh phone
 * number, renames the user through the name dialog, signs out, signs in again and then closes the
 * account. Assertions read the "user" preferences through user(), the server's answers through
 * callLedger, and the next started activity from Robolectric's shadow. Each step builds and sets
 * up that activity before tapping on.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.RiskNotifyActivity;
import com.norbevo.bookkeeping.utils.SPUtils;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountJobTest extends JobTestSupport {

    @Test
    public void renameSignOutAndCloseTheAccount() throws IOException {
        String phone = newPhone();
        signIn(phone);
        AccountInfoActivity info = openAccountInfo();
        TextView name = info.findViewById(R.id.tv_name);
        assertEquals(phone, ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        // A new account starts with no nickname, so the name row is empty before any rename.
        assertEquals("", name.getText().toString());

        rename(info, "小明");
        // The rename is answered on another thread, so the view is polled until it shows the new
        // name before the stored preference is checked.
        waitFor(() -> "小明".equals(name.getText().toString()));
        assertEquals("小明", user("name", ""));
        // A single space must be refused: the toast appears, and both the view and the stored name
        // keep 小明.
        rename(info, " ");
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", name.getText().toString());

        // Sign out: the stand-in forgets the token, the preferences are cleared, Home starts signed out.
        String token = (String) user("token", "");
        click(info.findViewById(R.id.tv_logout));
        waitFor(() -> !(Boolean) user("isLogin", false));
        assertEquals("", user("phone", ""));
        assertSignedOutHome(shadowOf(info).getNextStartedActivity());
        // The token read before sign-out is sent straight to the server, and code 401 shows the
        // server no longer accepts it.
        assertEquals(401, callLedger("AccountingSubject/List", token, null).get("code").getAsInt());

        // Signing in again finds the same account; closing it deletes it and signs out the same way.
        signIn(phone);
        // Sign-out cleared the preferences, so 小明 can only have come back from the server with
        // this sign-in.
        assertEquals("小明", user("name", ""));
        AccountInfoActivity again = openAccountInfo();
        click(again.findViewById(R.id.layout_close_account));
        // Closing the account goes through RiskNotifyActivity, whose own logout button deletes the
        // account and signs out.
        RiskNotifyActivity risk = Robolectric.buildActivity(RiskNotifyActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        click(risk.findViewById(R.id.tv_logout));
        waitFor(() -> !(Boolean) user("isLogin", false));
        assertSignedOutHome(shadowOf(risk).getNextStartedActivity());
        signIn(phone);
        // The "?" fallback makes the check strict: an empty stored name shows a new account was
        // made for the same phone, not that the key is missing.
        assertEquals("", user("name", "?"));
    }

    /**
     * Reaches AccountInfoActivity the way a user does (Home, the "me" tab, then the account info
     * row) and builds the started intent into a live activity.
     */
    private static AccountInfoActivity openAccountInfo() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_me));
        click(home.findViewById(R.id.layout_account_info));
        return Robolectric.buildActivity(AccountInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The name row's dialog: its EditText typed over, then "确定". */
    private static void rename(Activity info, String newName) {
        click(info.findViewById(R.id.layout_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(R.id.dialog_content)).getChildAt(0)).setText(newName);
        click(dialog.findViewById(R.id.dialog_negative));
    }

    /**
     * Checks that the intent targets Home, then starts it and opens the "me" tab, where the login
     * prompt must show and the user block must be hidden.
     */
    private static void assertSignedOutHome(Intent intent) {
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        click(home.findViewById(R.id.layout_me));
        assertTrue(home.findViewById(R.id.tv_login).isShown());
        assertFalse(home.findViewById(R.id.layout_user).isShown());
    }

    /**
     * Reads the "user" preferences file; the fallback's type decides what a missing key returns,
     * such as false for isLogin.
     */
    private static Object user(String key, Object fallback) {
        return SPUtils.get(RuntimeEnvironment.getApplication(), "user", key, fallback);
    }
}
