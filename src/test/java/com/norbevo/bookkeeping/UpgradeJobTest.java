package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.norbevo.bookkeeping.net.view.DiaLogLoading;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.utils.Constants;
import com.norbevo.bookkeeping.widget.CustomDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UpgradeJobTest extends JobTestSupport {

    @After
    public void noUpdate() {
        // This also clears the forced flag, so the next test starts with no offer.
        server.setLatestVersionCode(0, false);
    }

    /** The upgrade dialogs shown so far, oldest first. */
    private static List<CustomDialog> upgradeDialogs() {
        List<CustomDialog> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Other CustomDialogs, such as confirmations, share the class; only the upgrade
            // message counts.
            if (d instanceof CustomDialog && "系统检测到新版本，是否更新？".equals(
                    ((TextView) d.findViewById(R.id.dialog_message)).getText().toString())) {
                found.add((CustomDialog) d);
            }
        }
        return found;
    }

    /** A new Home, returned once its requests (App/Upgrade among them) have been answered. */
    private static HomeActivity home() {
        int before = ShadowDialog.getShownDialogs().size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for a new dialog first keeps an idle moment before the requests start from
        // passing at once.
        waitFor(() -> ShadowDialog.getShownDialogs().size() > before && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof DiaLogLoading && d.isShowing()));
        return home;
    }

    /**
     * Job 6: a newer optional version is offered once a day; "确定" downloads the file and asks to
     * install it, once the storage permission is granted; a forced one is offered on every start.
     */
    @Test
    public void upgradeDownloadsAndInstalls() throws Exception {
        signIn(newPhone());
        // The app's version_code is 1, so 2 is offered and 1 is not.
        server.setLatestVersionCode(2, false);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> upgradeDialogs().size() == 1);
        CustomDialog dialog = upgradeDialogs().get(0);
        assertTrue(dialog.isShowing());
        // This dialog carries "确定" on its negative button.
        TextView ok = dialog.findViewById(R.id.dialog_negative);
        assertEquals("确定", ok.getText().toString());
        click(ok);
        assertFalse(dialog.isShowing());
        // The device asks for the storage permission, and the user grants it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        // The home that signing in started is still listed; dropped, so the wait below sees only
        // the installer, however long the download takes.
        shadowOf(home).clearNextStartedActivities();
        // Robolectric does not deliver the permission result, so it is granted and passed by hand
        // to the "bill" fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.getSupportFragmentManager().findFragmentByTag("bill").onRequestPermissionsResult(
                Constants.WRITE_EXTERNAL_STORAGE_CODE, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // This one-element array lets the lambda hand the intent out.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file is looked for in the external files folder, or the internal one when that is
        // null.
        File dir = home.getExternalFilesDir(null) != null ? home.getExternalFilesDir(null) : home.getFilesDir();
        File apk = new File(dir, install[0].getData().getLastPathSegment());
        assertTrue(apk + " missing", apk.isFile());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "ISO-8859-1").startsWith("PK"));
        // Back from the installer, home still reloads the month.
        book("餐饮", LocalDate.now().toString(), "12");
        // Pausing and resuming mimics the return from the installer; 12.00 proves the month was
        // reloaded.
        controller.pause().resume();
        waitFor(() -> "12.00".equals(((TextView) home.findViewById(R.id.tv_actual_outlay)).getText().toString()));

        // optional: not again the same day
        home();
        // A second start the same day adds no optional dialog.
        assertEquals(1, upgradeDialogs().size());

        // forced: on every start
        server.setForcedUpgrade(true);
        home();
        // Forced offers come on every start: one more dialog each time.
        assertEquals(2, upgradeDialogs().size());
        home();
        assertEquals(3, upgradeDialogs().size());
        assertTrue(upgradeDialogs().get(2).isShowing());
    }

    /** Without a newer version App/Upgrade fails silently: no dialog, no message. */
    @Test
    public void noNewerVersionShowsNothing() {
        // A latest of 1 is not above the app's 1, so App/Upgrade answers 404.
        server.setLatestVersionCode(1, false);
        home();
        assertEquals(0, upgradeDialogs().size());
        // the only message is the signed-out hint of the bills tab
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
