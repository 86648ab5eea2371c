package com.prilania.cy.jz.base;

import android.util.Log;

import com.prilania.router.sdk.Router;
import com.mob.MobApplication;

/**
 * The application installs itself as the default handler for uncaught exceptions on every thread.
 */
public class BaseApplication extends MobApplication implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        Router.getInstance().initialize(this);

        // This is set after the router is initialized, so a failure during that step still goes to
        // the earlier handler, which every later failure is passed on to after it is logged.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        final String TAG = "ApplicationError";

        Log.e(TAG, "=========================================");
        Log.e(TAG, "=========================================");
        Log.e(TAG, String.format("[%d, %s]", t.getId(), t.getName()));

        // The stack trace goes to standard error, between the banner lines.
        e.printStackTrace();

        Log.e(TAG, "=========================================");
        Log.e(TAG, "=========================================");
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
