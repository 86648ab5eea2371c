/*
 * Holds shared string keys; LINE_WIDTH names the brush line-width entry.
 */
package com.prilania.cy.jz.data;

public interface CocosData {

    /**
     * 画笔线条粗度
     */
    String LINE_WIDTH = "line-width";
}
