/*
 * Callback contract reporting progress against a total, and any failure.
 */
package com.norbevo.bookkeeping.net.progress;

public interface ProgressListener {
    void onProgress(long progress, long total);

    void onError(Throwable throwable);
}
