// Stand-in for the Unity engine's player view: a plain view that takes the calls the activity
// hands it. The engine itself is not here.
package com.unity3d.player;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(ContextWrapper context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
        kill();
    }

    public void kill() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
