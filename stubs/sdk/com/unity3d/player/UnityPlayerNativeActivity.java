// Stand-in for the Unity engine's host activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
}
