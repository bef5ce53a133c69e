/*
 * Upgrade answer read through getters: where to download the package and whether the upgrade is
 * forced.
 */
package com.norbevo.bookkeeping.bean.response;

public class AppUpgradeResponse {

    /**
     * url : http://.../files/app.apk
     * forced_upgrade : 0 (0 optional, 1 forced)
     */

    private String url;
    private int forced_upgrade;

    public String getUrl() {
        return url;
    }

    public int getForced_upgrade() {
        return forced_upgrade;
    }
}
