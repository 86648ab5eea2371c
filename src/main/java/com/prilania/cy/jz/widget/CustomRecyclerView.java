/*
 * Forwards each intercepted touch event to a second, attached RecyclerView and wraps its own touch
 * handling in start and stop calls on an attached SnapHelperSelector. Both attachments are
 * optional and can be set at any time; with neither set it behaves as a plain RecyclerView.
 */
package com.prilania.cy.jz.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prilania.cy.jz.util.SnapHelperSelector;

public class CustomRecyclerView extends RecyclerView {

    private RecyclerView delegate;
    private SnapHelperSelector selector;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void attachAlign(RecyclerView rcv) {
        this.delegate = rcv;
    }

    public void attachSelector(SnapHelperSelector selector) {
        this.selector = selector;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The attached view's result is ignored; only this view's own intercept decision is
        // returned.
        boolean ret = super.onInterceptTouchEvent(e);
        if (delegate != null) {
            delegate.onInterceptTouchEvent(e);
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (selector != null) {
            // startTouch and stopTouch bracket every single event the superclass handles, not a
            // whole gesture.
            selector.startTouch();
        }
        boolean ret = super.onTouchEvent(e);
        if (selector != null) {
            selector.stopTouch();
        }
        return ret;
    }
}
