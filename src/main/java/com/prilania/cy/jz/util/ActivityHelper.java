/*
 * Static helpers for an AppCompatActivity's toolbar. One installs a Toolbar from the layout as the
 * support action bar with an up arrow. The other writes text into a separate title TextView,
 * because the action bar's own title is turned off.
 */
package com.prilania.cy.jz.util;

import android.support.annotation.IdRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public final class ActivityHelper {

    /**
     * The toolbar becomes the action bar, with an up arrow and no title of its own.
     */
    public static void enableHomeAsUpIndicator(AppCompatActivity activity, @IdRes int toolbarId) {
        Toolbar toolbar = (Toolbar) activity.findViewById(toolbarId);
        // getSupportActionBar is read only after setSupportActionBar, so that it returns the bar
        // that wraps this toolbar.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void setToolbarTitle(AppCompatActivity activity, @IdRes int titleViewId, CharSequence text) {
        TextView title = (TextView) activity.findViewById(titleViewId);
        if (title != null) {
            title.setText(text);
        }
    }
}
