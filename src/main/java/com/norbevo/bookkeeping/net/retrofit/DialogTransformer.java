package com.norbevo.bookkeeping.net.retrofit;

import android.app.Activity;

import com.norbevo.bookkeeping.net.view.DiaLogLoading;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog over the given activity while a request runs: it opens on subscribe
 * (on the main thread) and closes when the request completes, fails or is cancelled.
 */
public class DialogTransformer {

    private final Activity activity;
    /**
     * Holds only the most recent dialog. Each subscription through this object replaces it, so
     * doFinally closes whichever dialog was opened last.
     */
    private DiaLogLoading dialog;

    public DialogTransformer(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new transformer, but every one shares this object's activity and dialog
     * field.
     */
    public <T> FlowableTransformer<T, T> transformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // doOnSubscribe sits above subscribeOn, so its callback runs on the main thread.
                // Placed below, it would run on whatever thread subscribes.
                return upstream
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) {
                                // A closing screen can no longer show a window.
                                if (activity != null && !activity.isFinishing()) {
                                    dialog = new DiaLogLoading(activity);
                                    dialog.show();
                                }
                            }
                        })
                        // Runs the doOnSubscribe above on the main thread.
                        .subscribeOn(AndroidSchedulers.mainThread())
                        // Covers complete, error and cancel.
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // isShowing skips a dialog that is already closed, and the null
                                // check covers the case where none was opened because the activity
                                // was finishing.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        };
    }
}
