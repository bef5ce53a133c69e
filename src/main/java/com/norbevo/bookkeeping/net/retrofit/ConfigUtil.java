package com.norbevo.bookkeeping.net.retrofit;

public class ConfigUtil {

    public static final String sCurrentBaseUrl =    "http://www.ledger-app.example:8096/api/";

    public static final String sCurrentBaseUrlThem =  "http://www.ledger-app.example:8096/api/";

}
