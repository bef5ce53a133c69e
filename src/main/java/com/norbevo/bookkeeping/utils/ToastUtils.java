package com.norbevo.bookkeeping.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.norbevo.bookkeeping.application.MyApplication;

/**
 * Toasts shown through the application context, so they work from any screen.
 */
public class ToastUtils {

    /**
     * Shows a short toast in the middle of the screen.
     */
    public static void showToastAtCenter(String msg) {
        // A toast needs a thread with a Looper; callers on worker threads post to the main thread
        // first, as UpdateManger does.
        Toast toast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
