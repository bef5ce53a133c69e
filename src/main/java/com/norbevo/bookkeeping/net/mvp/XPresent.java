package com.norbevo.bookkeeping.net.mvp;

/**
 * Base presenter that keeps the view it was attached to; the view may be an activity or a
 * fragment.
 */
public class XPresent<V> implements IPresent<V> {

    private V v;

    @Override
    public void attachV(V view) {
        // A later call replaces the held view, e.g. when a fragment's view is created again.
        v = view;
    }

    /**
     * The attached view, or null before attachV has run.
     */
    protected V getV() {
        return v;
    }
}
