/*
 * A static bridge logs a string and int, then passes both to the native androidSayHello method.
 */
package com.prilania.cy.jz.app;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static void CPPSayHello(String b, int a) {
        Log.i("", "android收到C++来的数据：" + "b=" + b + ",a=" + a);
        androidSayHello(b,a);
    }

    public static native void androidSayHello(String b, int a);

}
