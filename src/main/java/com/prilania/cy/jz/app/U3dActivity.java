/*
 * Hosts a Unity player full-screen and forwards to it the lifecycle, memory, configuration, focus,
 * key and touch events. A static reference to the live instance lets the static methods, listed as
 * Unity interface functions, read and write one private preferences file. The instance methods
 * give Unity the design number from the launching intent and let a button named on the Unity side
 * close the screen.
 */
package com.prilania.cy.jz.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.prilania.cy.jz.widget.CustomUnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

public class U3dActivity extends UnityPlayerNativeActivity {

    /**
     * Set in onCreate and cleared in onDestroy; the static preference methods dereference it, so
     * they can only work while an instance exists.
     */
    public static Activity currentActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, hence before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        currentActivity = this;

        getWindow().setFormat(PixelFormat.RGBX_8888);

        // Replaces the player held in the parent's mUnityPlayer field, so all forwarding below
        // goes to this custom player.
        mUnityPlayer = new CustomUnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps getIntent current, so Android_GetNowDesignID returns the design number of the
        // newest launch.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer instance that already took over is not
        // unset when an older one is destroyed.
        if (currentActivity == this) {
            currentActivity = null;
        }
        // The player is shut down before the activity's own teardown runs.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // onPause()/onResume() must be sent to the players mUnityPlayer
    // otherwise, the player will not pause/resume.
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    // Low Memory Unity
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is passed on as a low-memory signal; other trim levels
        // are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    // Pass configuration changes to the player
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Pass focus changes to the player
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Multiple-action events go straight to the player; other key events take normal dispatch,
        // which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    // ------------------------------跟Unity关联的接口函数------------------------------//

    // 保存数据
    // key 键值 String
    // value Json_String
    public static void setStringForKey(String key, String value) {
        // All four accessors share this private file; apply writes it asynchronously.
        SharedPreferences settings = currentActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getStringForKey(String key) {
        SharedPreferences settings = currentActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);

        String value;
        try {
            value = settings.getString(key, "");
        } catch (Exception exception){
            exception.printStackTrace();
            // If the key holds a non-string value, getString throws and the stored value is
            // converted with toString instead. A missing key yields the empty string.
            value = settings.getAll().get(key).toString();
        }
        return value;
    }

    public static void setIntForKey(String key, int value) {
        SharedPreferences settings = currentActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntForKey(String key) {
        SharedPreferences settings = currentActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);

        int value = 0;
        try {
            // A missing key, or a stored value that is not an int, gives 0.
            value = settings.getInt(key, 0);
        } catch (Exception exception){
            exception.printStackTrace();
        }
        return value;
    }

    public String Android_GetNowDesignID() {
        // Null if the launching intent carried no designNo extra.
        return this.getIntent().getStringExtra("designNo");
    }

    public void Android_ButtonAction(String buttonName) {
        try {
            // Only "Back To Main" is handled, by closing the activity; any other name does
            // nothing.
            switch (buttonName) {
                case "Back To Main":
                    finish();
                    break;
            }
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

}
