package com.prilania.cy.jz.app;

/**
 * Every argument arrives as a string, including the picture index.
 */
interface JSNativeMethod {

    void getCreateParams(String data);

    void setGalleryCurrentPic(String index);


}
