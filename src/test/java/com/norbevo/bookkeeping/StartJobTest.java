/*
 * Checks Home's start: the bills tab is visible, App/Init reaches the server, and a first start
 * shows the consent popup after a delay. Agreeing stores consent, so a later start shows no popup.
 * The consent text's link opens the agreement page, and the bottom bar switches the two tab
 * fragments, also after recreate. app gives the application shadow that records popups and started
 * activities, and fragment finds a tab fragment by type.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.WebViewActivity;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.norbevo.bookkeeping.ui.fragment.MeFragment;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.widget.pop.PrivacyPop;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

public class StartJobTest extends JobTestSupport {

    private static ShadowApplication app() {
        // The application shadow holds the latest popup and started intents for the whole app.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        // It returns the first attached fragment of the given type and fails the test if none is
        // attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Job 1: the launcher shows the bills tab, calls App/Init, and a first start asks for consent once. */
    @Test
    public void startShowsBillsAndAsksConsentOnce() {
        // The init count is compared to its value before this start, so it need not start at zero.
        int inits = server.initCount();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> server.initCount() > inits);
        assertFalse(fragment(home, BillFragment.class).isHidden());
        assertTrue(fragment(home, MeFragment.class).isHidden());
        // No popup is shown right after setup.
        assertNull(app().getLatestPopupWindow());

        // Advancing the main looper by one second lets the delayed popup show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow pop = app().getLatestPopupWindow();
        assertTrue(pop instanceof PrivacyPop);
        assertTrue(pop.isShowing());

        // Agreeing closes the popup and stores isFirst as true in the noClear preferences.
        click(pop.getContentView().findViewById(R.id.tv_agree));
        assertFalse(pop.isShowing());
        assertTrue(SPUtils.getBoolean(home, "noClear", "isFirst"));

        // a later start shows no popup
        Robolectric.buildActivity(HomeActivity.class).setup();
        // After a longer wait the latest popup is still the first one, so the later start showed
        // none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(pop, app().getLatestPopupWindow());
    }

    /** The link in the consent text opens the agreement page (WebViewActivity type "3"). */
    @Test
    public void privacyLinkOpensAgreement() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView text = app().getLatestPopupWindow().getContentView().findViewById(R.id.tv_privacy);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The consent text holds exactly one link, covering the bracketed agreement title.
        assertEquals(1, links.length);
        assertEquals("《用户协议和隐私政策》", spanned.subSequence(spanned.getSpanStart(links[0]),
                spanned.getSpanEnd(links[0])).toString());
        // The span's onClick is called directly with its TextView.
        links[0].onClick(text);

        Intent started = app().getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("type"));
        // Following the link stores no consent.
        assertFalse(SPUtils.getBoolean(home, "noClear", "isFirst"));
    }

    /** The bottom bar switches between the bills and me tabs. */
    @Test
    public void bottomBarSwitchesTabs() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        BillFragment bill = fragment(home, BillFragment.class);
        MeFragment me = fragment(home, MeFragment.class);

        click(home.findViewById(R.id.layout_me));
        assertTrue(bill.isHidden());
        assertFalse(me.isHidden());
        // signed out: the me tab offers sign-in
        assertTrue(me.getView().findViewById(R.id.tv_login).isShown());

        click(home.findViewById(R.id.layout_bill));
        assertFalse(bill.isHidden());
        assertTrue(me.isHidden());

        // Recreated (as on rotation), home switches the two fragments restored with it.
        home = controller.recreate().get();
        // After recreate the manager holds exactly two fragments in layout_content, so the
        // restored ones are reused and none are added.
        assertEquals(2, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.layout_content).count());
        click(home.findViewById(R.id.layout_me));
        assertTrue(fragment(home, BillFragment.class).isHidden());
        assertFalse(fragment(home, MeFragment.class).isHidden());
    }
}
