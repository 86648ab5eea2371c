package com.prilania.cy.jz.app;

/**
 * Every argument arrives as a string: a command or JSON from the page.
 */
interface JSNativeMethod {

    void getCreateParams(String data);

    void setGalleryCurrentPic(String json);


}
