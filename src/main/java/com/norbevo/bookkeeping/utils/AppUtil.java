/*
 * Reads this app's version name and version code from PackageManager, using the application
 * context that MyApplication supplies.
 */
package com.norbevo.bookkeeping.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.norbevo.bookkeeping.application.MyApplication;

/**
 * 工具类
 */
public class AppUtil {

	/**
	 * 获取应用程序的版本号
	 */
	public static String getVersionName() {
		return getPackageInfo().versionName;
	}
	/**
	 * 获取应用程序的版本号code
	 */
	public static int getVersionCode() {
		return getPackageInfo().versionCode;
	}

	private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getAppContext();
        // pi stays null if the package lookup throws; the exception is only printed.
        PackageInfo pi = null;
		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return pi;
	}
}
