/*
 * Holds a linear and a pager snap helper for one recycler view and reports which one is active.
 * attachToRecyclerView attaches both once. startTouch flips the choice at the start of each touch,
 * and stopTouch ends the touch. getSnapHelper returns the current helper, which is the linear one
 * until the first flip.
 */
package com.prilania.cy.jz.util;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;

public class SnapHelperSelector {

    private PagerSnapHelper mPagerSnapHelper;
    private LinearSnapHelper mLinearSnapHelper;

    private boolean isPager = false;
    private boolean isTouched = false;

    public SnapHelperSelector() {
        mLinearSnapHelper = new LinearSnapHelper();
        mPagerSnapHelper = new PagerSnapHelper();
    }

    /**
     * A recycler view takes one fling listener, so each helper's is taken off again after it is
     * attached, and the view keeps the one it had.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.OnFlingListener listener = recyclerView.getOnFlingListener();
        // SnapHelper refuses to attach, throwing IllegalStateException, while the view already has
        // a fling listener, so the listener is cleared before each attach.
        recyclerView.setOnFlingListener(null);
        mLinearSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(null);
        mPagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(listener);
    }

    public void startTouch() {
        // Only the first call after stopTouch flips; repeated calls during the same touch leave
        // the choice alone.
        if (!isTouched) {
            toggleSnapHelper();
        }
        isTouched = true;
    }

    public void stopTouch() {
        isTouched = false;
    }

    /**
     * Does nothing while a touch is in progress, so outside calls cannot switch helpers
     * mid-gesture.
     */
    public void toggleSnapHelper() {
        if (!isTouched) {
            isPager = !isPager;
        }
    }

    public SnapHelper getSnapHelper() {
        return isPager ? mPagerSnapHelper : mLinearSnapHelper;
    }
}
