/*
 * Keeps the single Application instance and the dependency-injection component in static fields
 * and starts crash reporting when the process starts. onCreate stores itself first, so the
 * ActivityStack, injector and HTTPS setup that follow can already reach it through getAppContext.
 * Then it builds the crash-report strategy. Only a process whose name equals the package name, or
 * whose name could not be read, is marked as the upload process. getProcessName finds that name by
 * reading the kernel's /proc/<pid>/cmdline file. Both static getters return null until onCreate
 * has run.
 */
package com.norbevo.bookkeeping.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.norbevo.bookkeeping.injector.components.ApplicationComponent;
import com.norbevo.bookkeeping.injector.components.DaggerApplicationComponent;
import com.norbevo.bookkeeping.injector.modules.ApplicationModule;
import com.norbevo.bookkeeping.net.retrofit.SDKUtil;
import com.norbevo.bookkeeping.utils.ActivityStack;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * app中全局唯一的context就是app main线程的默认Context，即getApplicationContext()所返回的Context。涉及到Context都可以使用它。
 * Details : 获取全局的context
 */

public class MyApplication extends Application {
    /**
     * Set once in onCreate; any static caller that runs before that, for example Params.paramMap,
     * gets null.
     */
    private static MyApplication applicationContext;

    /**
     * Built by initInjector; it stays null if getAppComponent is called before onCreate reaches
     * that step.
     */
    private static ApplicationComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the init calls below, because those helpers may look up the context
        // through getAppContext.
        applicationContext = this;

        ActivityStack.getInstance().init(this);
        //初始化注入器
        initInjector();

        //初始化Https通信生成SSL
        SDKUtil.initHttps(this);

        Context context = this.getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null name means the read failed, and that case is still treated as the main process.
        // So "com.app" uploads, while a secondary process named like "com.app:push" does not.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public static MyApplication getAppContext() {
        return applicationContext;
    }

    /**
     * 初始化dagger2注入器
     */
    private void initInjector() {
        // The module receives this Application, so anything it provides is tied to the application
        // lifetime rather than to an activity.
        sAppComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static ApplicationComponent getAppComponent() {
        return sAppComponent;
    }

    /**
     * [获取进程号对应的进程名]
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL separators and has no newline, so
            // readLine returns the whole content.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim strips leading and trailing characters up to U+0020, NUL included, so
                // "com.app\0" becomes "com.app". The isEmpty check also stops a null from end of
                // file reaching trim.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when opening or reading the file threw; the caller then treats this process
        // as the upload process.
        return null;
    }
}
