package com.norbevo.bookkeeping.net.mvp;

/**
 * Presenter contract: the screen hands itself to its presenter once the presenter is injected.
 */
public interface IPresent<V> {

    /**
     * Called by XActivity / XLazyFragment right after injection, before initData runs.
     */
    void attachV(V view);
}
