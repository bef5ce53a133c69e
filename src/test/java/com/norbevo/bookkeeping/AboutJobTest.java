/*
 * Walks from HomeActivity's 我的 tab to AboutActivity, checks the version label against the
 * package's versionName, then clicks each of the three rows. For each row it checks the started
 * WebViewActivity's type extra, title and loaded page. Every step builds the next activity from
 * the Intent returned by shadowOf(...).getNextStartedActivity(), because Robolectric records
 * started activities rather than launching them.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.norbevo.bookkeeping.ui.activity.AboutActivity;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutJobTest extends JobTestSupport {

    @Test
    public void aboutShowsTheVersionAndOpensTheThreePages() throws PackageManager.NameNotFoundException {
        signIn(newPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.layout_me));
        click(home.findViewById(R.id.layout_about));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("版本 " + version, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        int[] rows = {R.id.layout_version_record, R.id.layout_about_us, R.id.layout_privacy};
        String[] titles = {"版本记录", "关于我们", "用户协议和隐私政策"};
        String[] pages = {"/html/update_android_log.html", "/html/about.html", "/html/privacy.html"};
        for (int i = 0; i < 3; i++) {
            click(about.findViewById(rows[i]));
            Intent page = shadowOf(about).getNextStartedActivity();
            // The type extra is one-based and a String, e.g. the 关于我们 row at index 1 sends "2".
            assertEquals(String.valueOf(i + 1), page.getStringExtra("type"));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            String url = shadowOf((WebView) web.findViewById(R.id.bwv_about_us)).getLastLoadedUrl();
            // Only the part of the URL from /html/ onward is compared, so the host and base
            // address do not affect the test.
            assertEquals(pages[i], url.substring(url.indexOf("/html/")));
        }
    }
}
