package zzscreens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.ui.activity.*;
import com.norbevo.bookkeeping.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import stub.ledger.LedgerStubServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensSmokeTmpTest {
    static LedgerStubServer server = LedgerStubServer.start(0);
    static { System.setProperty("ledger.api", server.baseUrl()); }

    @AfterClass public static void down() { server.stop(); }

    static void waitFor(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 200 && !c.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
        shadowOf(Looper.getMainLooper()).idle();
        if (!c.getAsBoolean()) System.out.println("SCREENS toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " api=" + com.norbevo.bookkeeping.net.retrofit.ConfigUtil.sCurrentBaseUrl + " prop=" + System.getProperty("ledger.api"));
        assertTrue(c.getAsBoolean());
    }

    @Test
    public void flow() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Me tab signed out
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layout_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_login).getVisibility());
        home.findViewById(R.id.layout_report).performClick();
        assertEquals(SendMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.layout_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Sign in
        server.toString();
        ActivityController<SendMessageActivity> smc = Robolectric.buildActivity(SendMessageActivity.class).setup();
        SendMessageActivity sm = smc.get();
        ((EditText) sm.findViewById(R.id.et_phone)).setText("13800138000");
        sm.findViewById(R.id.tv_verification_code).performClick();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(sm).getNextStartedActivity()) != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        assertEquals("13800138000", ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode("13800138000"));
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue((Boolean) SPUtils.get(ctx, "user", "isLogin", false));
        System.out.println("SCREENS token=" + SPUtils.get(ctx, "user", "token", "") + " days=" + SPUtils.get(ctx, "user", "totalDays", 0) + " name=" + SPUtils.get(ctx, "user", "name", ""));

        HomeActivity home2 = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home2.findViewById(R.id.layout_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home2.findViewById(R.id.layout_user).getVisibility());
        System.out.println("SCREENS me: " + ((TextView) home2.findViewById(R.id.tv_phone)).getText() + " " + ((TextView) home2.findViewById(R.id.tv_days)).getText());
        home2.findViewById(R.id.layout_report).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(home2).getNextStartedActivity().getComponent().getClassName());

        // About
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        System.out.println("SCREENS about: " + ((TextView) about.findViewById(R.id.tv_version)).getText());
        about.findViewById(R.id.layout_privacy).performClick();
        assertEquals("3", shadowOf(about).getNextStartedActivity().getStringExtra("type"));

        // Make note: pick a subject
        Intent mi = new Intent(ctx, MakeNoteActivity.class).putExtra("type", "1");
        MakeNoteActivity mn = Robolectric.buildActivity(MakeNoteActivity.class, mi).setup().get();
        View root = mn.getWindow().getDecorView();
        final RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> { rv[0] = root.findViewById(R.id.rv_make_note); return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0; });
        rv[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv[0].layout(0, 0, 1080, 1920);
        rv[0].getChildAt(1).performClick();
        System.out.println("SCREENS makenote picked: " + ((TextView) mn.findViewById(R.id.tv_name)).getText() + " items=" + rv[0].getAdapter().getItemCount());

        // Report
        ReportActivity rep = Robolectric.buildActivity(ReportActivity.class).setup().get();
        waitFor(() -> true);
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SCREENS report: " + ((TextView) rep.findViewById(R.id.tv_start_date)).getText() + " - " + ((TextView) rep.findViewById(R.id.tv_end_date)).getText());
        rep.findViewById(R.id.tv_income).performClick();

        // Bill classification
        BillClassificationActivity bc = Robolectric.buildActivity(BillClassificationActivity.class).setup().get();
        final RecyclerView[] rv2 = new RecyclerView[1];
        waitFor(() -> { rv2[0] = bc.findViewById(R.id.rv_bill_classification); return rv2[0] != null && rv2[0].getAdapter().getItemCount() > 0; });
        int out = rv2[0].getAdapter().getItemCount();
        bc.findViewById(R.id.tv_income).performClick();
        System.out.println("SCREENS classification out=" + out + " in=" + rv2[0].getAdapter().getItemCount());
        bc.findViewById(R.id.riv_right).performClick();
        assertEquals("1", shadowOf(bc).getNextStartedActivity().getStringExtra("type"));

        // Account info: rename then logout
        AccountInfoActivity ai = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        assertEquals("13800138000", ((TextView) ai.findViewById(R.id.tv_phone)).getText().toString());
        ai.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> !(Boolean) SPUtils.get(ctx, "user", "isLogin", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ai.isFinishing());
    }
}
