/*
 * Runs an app update in three stages. checkUpdateInfo shows a non-cancelable 0–100 progress dialog
 * and starts a worker thread. downloadApk streams the file with OkHttp and posts progress to the
 * main-thread handler. installApk hands the finished file to the installer. The worker thread
 * reaches the dialog only through handler posts, so checkUpdateInfo must run on the main thread
 * before the download begins.
 */
package com.norbevo.bookkeeping.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new apk into the app's own storage with a progress dialog, then opens the
 * installer for it through the FileProvider.
 */
public class UpdateManger {

    private static final String AUTHORITY = "com.norbevo.bookkeeping.fileprovider";
    private static final String APK_NAME = "bookkeeping_update.apk";

    private final Context context;
    private final String apkUrl;
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread, where the dialog
     * may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    public UpdateManger(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    /**
     * Shows the progress dialog and starts the download on a background thread.
     */
    public void checkUpdateInfo() {
        // Each call creates a new dialog, and the field then points to the most recent one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载新版本");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Not cancelable, so the user cannot close the dialog while the download is still running.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();
            }
        }).start();
    }

    private void downloadApk() {
        // getExternalFilesDir returns null when shared storage is unavailable, in which case
        // internal storage is used.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The file name is fixed, so each download overwrites the previous file; FileOutputStream
        // truncates it.
        final File apkFile = new File(dir, APK_NAME);
        try {
            Request request = new Request.Builder().url(apkUrl).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException, which the catch below
                // shows as a toast together with the status code.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("下载失败：" + response.code());
                }
                // contentLength is -1 when the server sends no length; no progress is then posted
                // and the bar stays at 0.
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        if (total > 0) {
                            // The long arithmetic multiplies before dividing, e.g. done 4096 of
                            // total 8192 gives 409600 / 8192 = 50.
                            final int progress = (int) (done * 100 / total);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(progress);
                                }
                            });
                        }
                    }
                }
            }
            // Runs only after both streams have closed, so the installer opens a complete file.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    installApk(apkFile);
                }
            });
        } catch (final Exception e) {
            // Any failure, whether network, file or non-success status, dismisses the dialog and
            // shows the exception message.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    ToastUtils.showToastAtCenter(e.getMessage());
                }
            });
        }
    }

    /**
     * Opens the system installer for the downloaded file.
     */
    private void installApk(File apkFile) {
        // The authority must match a FileProvider registered for this app, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
