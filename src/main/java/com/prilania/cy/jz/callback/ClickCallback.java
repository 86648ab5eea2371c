/*
 * A click hook whose handler receives no arguments.
 */
package com.prilania.cy.jz.callback;

public interface ClickCallback {

    void onClick();
}
