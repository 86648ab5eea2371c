/*
 * One method per share target, so the method called is the chosen platform.
 */
package com.prilania.cy.jz.callback;

/**
 * The share selector's choices.
 */
public interface ShareCallback {

    void onWechatFriendClick();

    void onWechatMomentClick();

    void onSinaClick();

    void onQqClick();
}
