/*
 * Holds the relative URL templates and the form, path and query field names that the ApiService
 * annotations use. Paths are built through static-class inheritance: each endpoint class extends a
 * group class (User, Oauth, Panorama, Render or Design) whose BASE_URL extends Api.BASE. Inside an
 * endpoint class, the simple name BASE_URL binds to that inherited field, not to the outer host
 * constant. Every value is a compile-time constant, which lets annotations use it.
 */
package com.prilania.cy.jz.net;

class ApiEndpoints {

    interface UrlPath {
        String VERSION = "version";
    }

    /**
     * Header names that ApiExecutor.getHeadersMap pairs with the stored user id and token.
     */
    interface Headers {
        String USER_ID = "User-Id";
        String USER_TOKEN = "User-Token";
    }

    /**
     * Host root that ApiServiceGenerator gives to Retrofit unless the jz.api.base_url system
     * property is set; endpoint classes never use it, because their inherited BASE_URL shadows it.
     */
    static final String BASE_URL = "https://api.sample-app.example/";

    private static class Api {
        /**
         * Every endpoint path starts here. The leading slash makes Retrofit resolve the path from
         * the host root, and {version} is filled on each call.
         */
        static final String BASE = "/api/{version}";
    }

    static class Login extends User {
        /**
         * BASE_URL here resolves to the inherited User.BASE_URL, so URL is
         * /api/{version}/user/login/.
         */
        static final String URL = BASE_URL + "/login/";

        static final String PHONE = "phone";
        static final String CODE = "code";
    }

    static class AppOauth extends Oauth {
        /**
         * Gives /api/{version}/user/oauth/check-app/; Oauth.BASE_URL already ends in a slash, so
         * this suffix has none in front.
         */
        static final String URL = Oauth.BASE_URL + "check-app/";

        static final String OAUTH_TYPE = "oauth_type";
        static final String OPENID = "openid";
        static final String UID = "uid";
        static final String NICKNAME = "nickname";
        static final String GENDER = "gender";
        static final String AVATAR = "avatar";
    }

    static class BindPhone extends Oauth {
        static final String URL = Oauth.BASE_URL + "bind-phone/";

        static final String OAUTH_TYPE = "oauth_type";
        static final String OPENID = "openid";
        static final String UID = "uid";
        static final String PHONE = "phone";
    }

    static class Logout extends User {
        /**
         * Resolves through User to /api/{version}/user/logout/.
         */
        static final String URL = BASE_URL + "/logout/";
    }

    static class GetSms extends User {
        static final String URL = BASE_URL + "/sms-code/";

        static final String PHONE = "phone";
    }

    static class GetInfo extends User {
        static final String URL = BASE_URL + "/info/";
    }

    /**
     * Declared after the classes that extend it, which Java allows for member classes; being
     * private keeps the group visible only inside ApiEndpoints.
     */
    private static class User extends Api {
        static final String BASE_URL = Api.BASE + "/user";
    }

    static class Oauth extends Api {
        static final String BASE_URL = Api.BASE + "/user/oauth/";
    }

    static class Create extends Panorama {
        /**
         * Under Panorama, so this is /api/{version}/design-panorama/create/.
         */
        static final String URL = BASE_URL + "/create/";

        static final String DESIGN_NO = "design_no";            //设计方案ID
        static final String RENDER_NOS = "render_noes";
        static final String START_NO = "start_no";
    }

    private static class Panorama extends Api {
        static final String BASE_URL = Api.BASE + "/design-panorama";
    }

    static class Upgrade extends Render {
        static final String URL = BASE_URL + "/update/";

        static final String RENDER_NO = "render_no";                    //效果图ID
        static final String RENDER_RATIO = "render_ratio";
    }

    static class Delete extends Render {
        static final String URL = BASE_URL + "/delete/";

        static final String RENDER_NO_LIST = "render_no_list";
    }

    private static class Render extends Api {
        static final String BASE_URL = Api.BASE + "/render";
    }

    static class Share extends Design {
        /**
         * Expands to /api/{version}/design/share/{design_no}/?share_type=2, with {design_no}
         * filled through the PATH_DESIGN_NO path parameter.
         */
        static final String URL = BASE_URL + "/share/{design_no}/?share_type=2";

        static final String PATH_DESIGN_NO = "design_no";
        static final String SHARE_TYPE = "share_type";
    }

    static class DetailCollection extends Design {
        static final String URL = BASE_URL + "/detail-collection/{design_no}/";

        static final String PATH_DESIGN_NO = "design_no";
        static final String ROOM_TYPE = "room_type";
        static final String RENDER_MODE = "render_mode";
    }

    static class DesignDetail extends Design {
        static final String URL = BASE_URL + "/detail/{design_no}/";

        static final String PATH_DESIGN_NO = "design_no";
    }

    static class RenderUrl extends Render {
        /**
         * Under Render, so this is /api/{version}/render/url/{render_no}/.
         */
        static final String URL = BASE_URL + "/url/{render_no}/";

        static final String PATH_RENDER_NO = "render_no";
    }

    private static class Design extends Api {
        static final String BASE_URL = Api.BASE + "/design";
    }
}
