/*
 * Forwards each message to the android.util.Log method for its priority; other priorities, such as
 * Log.ASSERT, are dropped. A throwable is used only at ERROR. An EjuException is logged by its
 * message alone, in place of msg, and anything thrown while writing it is swallowed.
 */
package com.prilania.router.sdk;

import android.util.Log;

import com.prilania.router.sdk.exception.EjuException;

/**
 * A log node that writes to the Android logging facilities.
 */
class ConsoleLogNode implements LogNode {

    @Override
    public void println(int priority, String tag, String msg, Throwable throwable) {
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                if (throwable == null) {
                    Log.e(tag, msg);
                    break;
                }
                try {
                    if (throwable instanceof EjuException) {
                        Log.e(tag, throwable.getMessage());
                    } else {
                        Log.e(tag, msg, throwable);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
}
