/*
 * Holds plain holder classes, one group per backend call, with Request and Response nested inside.
 * Field names keep the backend's snake_case keys, which is why getters read getUser_id and the
 * like. Most fields are private and have no setters, so values can only arrive through reflection,
 * as a JSON mapper sets them.
 */
package com.prilania.cy.jz.data;

import java.util.List;

/**
 * The data of each backend call, as the backend's JSON names it.
 */
public final class ApiData {

    public static final class Login {
        public static final class Response {
            private int user_id;
            private String token;

            public int getUser_id() { return user_id; }

            public String getToken() { return token; }
        }
    }

    public static final class GetSms {
        public static final class Response {
            private String code;

            public String getCode() { return code; }
        }
    }

    public static final class GetInfo {
        public static final class Response {
            private String avatar;
            private String nickname;
            /**
             * phone is a long: an 11-digit value is larger than int's maximum of 2147483647 and
             * would overflow it.
             */
            private long phone;
            private int coin;

            public String getAvatar() { return avatar; }

            public String getNickname() { return nickname; }

            public long getPhone() { return phone; }

            public int getCoin() { return coin; }
        }
    }

    public static final class AppOauth {
        public static final class Response {
            private int user_id;
            private String token;

            public int getUser_id() { return user_id; }

            public String getToken() { return token; }
        }
    }

    /**
     * BindPhone and UpgradeRender have no getter, so their only field cannot be read outside its
     * class.
     */
    public static final class BindPhone {
        public static final class Response {
            private int user_id;
        }
    }

    public static final class Logout {
        /**
         * Has no fields, so nothing from the response body is kept.
         */
        public static final class Response {
        }
    }

    public static final class CreatePanorama {
        /** One entry of the page's JSON array. */
        public static final class Request {
            private String design_no;
            /**
             * An array, so one request can name several render numbers.
             */
            private String[] render_nos;
            private String start_no;

            public String getDesign_no() { return design_no; }

            public String[] getRender_nos() { return render_nos; }

            public String getStart_no() { return start_no; }
        }

        public static final class Response {
            private String pano_url;

            public String getPano_url() { return pano_url; }
        }
    }

    public static final class DeleteRender {
        public static final class Response {
            /**
             * The render numbers the call reports, as strings.
             */
            private List<String> render_no_list;

            public List<String> getRender_no_list() { return render_no_list; }
        }
    }

    public static final class UpgradeRender {
        public static final class Response {
            private String render_no;
        }
    }

    public static final class DesignShare {
        public static final class Response {
            /**
             * DesignShare, PicMetaData, DetailCollection, DesignDetail and RenderUrl use public
             * fields, so callers may read them directly as well as through any getters.
             */
            public String name;
            public String content;
            public String preview_url;
            public String share_url;

            public String getName() { return name; }

            public String getContent() { return content; }

            public String getPreview_url() { return preview_url; }

            public String getShare_url() { return share_url; }
        }
    }

    /** One picture of a design's collection. */
    public static final class PicMetaData {
        public String render_no;
        public int room_type;
        public int position;
        public String url;
    }

    public static final class DetailCollection {
        public static final class Response {
            /**
             * AlbumDetail.fromMetaData maps each entry of this list into an album item.
             */
            public List<PicMetaData> results;
        }
    }

    public static final class DesignDetail {
        public static final class Response {
            public String huxing_name;
            /**
             * has_pano arrives as an int, and this class does not interpret its value.
             */
            public int has_pano;
            public String pano_url;
        }
    }

    public static final class RenderUrl {
        public static final class Response {
            public String url;
        }
    }
}
