package com.prilania.cy.jz.data;

/**
 * Data the app's own pages hand to the native side.
 */
public final class AppData {

    public static final class JsApi {
        public static final class Gallery {
            /** The picture a gallery page shows now. */
            public static final class CurrentPic {
                private String title;
                private String imgNO;
                private String imgUrl;

                public String getTitle() { return title; }

                public String getImgNO() { return imgNO; }

                public String getImgUrl() { return imgUrl; }
            }
        }
    }
}
