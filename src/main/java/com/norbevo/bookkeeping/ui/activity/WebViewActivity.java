/*
 * Page that shows one of three fixed web pages in a BridgeWebView, picking title and address from
 * the "type" string in the launching intent. On destroy it clears cookies and cache, turns off
 * scripting and detaches the web view from its parent before destroying it.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import butterknife.BindView;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.bwv_about_us)
    BridgeWebView bwvAboutUs;

    private String type;

    private String url;

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        type = getIntent().getStringExtra("type");
        // "1", "2" and "3" each set a title and page address; comparing with the literal first
        // means a missing extra simply matches none of them.
        if("1".equals(type)){
            setTitleRes("版本记录");
            url = "http://www.ledger-host.example:8096/html/update_android_log.html";

        }else if("2".equals(type)){
            setTitleRes("关于我们");
            url = "http://www.ledger-host.example:8096/html/about.html";

        }else if("3".equals(type)){
            setTitleRes("用户协议和隐私政策");
            url = "http://www.ledger-host.example:8096/html/privacy.html";

        }
        // The address chosen above is loaded once, during initData.
        bwvAboutUs.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cookie sync manager is created from the application context before use, then all
        // cookies are removed and synced.
        CookieSyncManager.createInstance(MyApplication.getAppContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Unhooking the clients and disabling JavaScript stops page callbacks from reaching this
        // activity during teardown.
        bwvAboutUs.setWebChromeClient(null);
        bwvAboutUs.setWebViewClient(null);
        bwvAboutUs.getSettings().setJavaScriptEnabled(false);
        // Passing true also clears cached files on disk, not only in memory.
        bwvAboutUs.clearCache(true);
        // Taken out of the layout and destroyed, the WebView holds neither its native resources
        // nor this activity.
        ((ViewGroup) bwvAboutUs.getParent()).removeView(bwvAboutUs);
        bwvAboutUs.destroy();
    }
}
