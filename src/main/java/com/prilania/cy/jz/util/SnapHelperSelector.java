package com.prilania.cy.jz.util;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;

/**
 * Keeps both snap helpers attached and reports one as current, starting with the linear helper.
 */
public class SnapHelperSelector {

    private PagerSnapHelper mPagerSnapHelper;
    private LinearSnapHelper mLinearSnapHelper;

    private boolean isPager = false;
    private boolean isTouched = false;

    public SnapHelperSelector() {
        mLinearSnapHelper = new LinearSnapHelper();
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mLinearSnapHelper.attachToRecyclerView(recyclerView);
        mPagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Only the first call of a touch flips the helper; the toggle must run before isTouched is
     * set, or toggleSnapHelper would do nothing.
     */
    public void startTouch() {
        if (!isTouched) {
            toggleSnapHelper();
        }
        isTouched = true;
    }

    public void stopTouch() {
        isTouched = false;
    }

    /**
     * Ignored while a touch is in progress.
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
