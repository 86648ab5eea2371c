package com.prilania.router.sdk;

/**
 * Where the router writes its log lines.
 */
interface LogNode {

    void println(int priority, String tag, String msg, Throwable throwable);
}
