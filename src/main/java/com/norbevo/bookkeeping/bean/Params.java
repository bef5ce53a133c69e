/*
 * Adds the fields shared by every request to the caller's map and returns that same mutated map.
 * The signature is the MD5 of a secret string followed by the seconds timestamp and the nonce, and
 * the same timestamp and nonce are sent in the map next to it.
 */
package com.norbevo.bookkeeping.bean;

import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.utils.AppUtil;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.utils.MD5Util;
import com.norbevo.bookkeeping.utils.RandomNumberUtil;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.utils.SystemUtil;

import java.util.Map;

/**
 * Describe：对接口进行安全验证的拼接字段
 */
public class Params {

    /**
     *
     * @param map 传入参数的map
     * @return 拼接好全部的参数
     */
    public static Map paramMap(Map map) {
        // Integer division drops the last three digits, so 1530000000123 becomes 1530000000. This
        // truncated value is both signed and sent.
        long timestamp = DateUtil.timestamp()/1000;
        String nonce = RandomNumberUtil.randomNumber();
        // Needs MyApplication.onCreate to have run, since getAppContext is null before then. "" is
        // passed as the default when no user id is stored.
        map.put("user_id", SPUtils.get(MyApplication.getAppContext(),"user","userId",""));
        map.put("version", AppUtil.getVersionName());
        map.put("version_code", AppUtil.getVersionCode());
        map.put("platform", "android");
        map.put("platform_version", SystemUtil.getSystemVersion());
        // 签名：密钥 + timestamp + nonce 拼接后取MD5
        map.put("signature", MD5Util.md5("YOUR_APP_SECRET" + timestamp + nonce));
        map.put("nonce", nonce);
        map.put("appid", "android");
        // Put as a boxed Long, not a String; the map is raw, so any value type is accepted.
        map.put("timestamp", timestamp);
        return map;
    }
}
