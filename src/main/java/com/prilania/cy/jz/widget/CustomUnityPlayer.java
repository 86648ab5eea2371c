/*
 * Subclasses UnityPlayer only to make kill() do nothing; calls through this class never reach the
 * superclass's kill.
 */
package com.prilania.cy.jz.widget;

import android.content.ContextWrapper;

import com.unity3d.player.UnityPlayer;

public final class CustomUnityPlayer extends UnityPlayer {


    public CustomUnityPlayer(ContextWrapper contextWrapper) {
        super(contextWrapper);
    }

    @Override
    public void kill() {
    }
}
