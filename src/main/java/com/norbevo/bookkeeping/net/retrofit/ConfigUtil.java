/*
 * Base URLs are read from the system property ledger.api, and both use the same key and default.
 */
package com.norbevo.bookkeeping.net.retrofit;

public class ConfigUtil {

    public static final String sCurrentBaseUrl =    System.getProperty("ledger.api", "https://www.ledger-app.example:8096/api/");

    public static final String sCurrentBaseUrlThem =  System.getProperty("ledger.api", "https://www.ledger-app.example:8096/api/");

}
