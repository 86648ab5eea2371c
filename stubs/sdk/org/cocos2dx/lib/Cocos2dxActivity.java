// Stand-in for the Cocos2d-x engine's host activity. The game's native library is not here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
