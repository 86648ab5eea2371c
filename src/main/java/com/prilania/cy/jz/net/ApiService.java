/*
 * Retrofit interface that declares the REST calls; ApiServiceGenerator builds its implementation,
 * and ApiExecutor calls it. Each method takes its URL template and field names from ApiEndpoints
 * and fills {version}, plus any {design_no} or {render_no}, through @Path. Form fields go as
 * multipart parts and user credentials through @HeaderMap, and the method returns an RxJava 2
 * Observable of the ApiResult envelope for ApiExecutor to unwrap. downloadFile differs: it takes a
 * full URL and yields the raw body.
 */
package com.prilania.cy.jz.net;

import com.prilania.cy.jz.data.ApiData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface ApiService {

    /**
     * Multipart POST to /api/{version}/user/login/ with phone and code parts; there is no header
     * map parameter, so no user headers are sent.
     */
    @Multipart
    @POST(ApiEndpoints.Login.URL)
    Observable<ApiResult<ApiData.Login.Response>> login(
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.Login.PHONE) RequestBody phone,
            @Part(ApiEndpoints.Login.CODE) RequestBody code
    );

    /**
     * Sends all six OAuth profile fields as form parts to /api/{version}/user/oauth/check-app/.
     */
    @Multipart
    @POST(ApiEndpoints.AppOauth.URL)
    Observable<ApiResult<ApiData.AppOauth.Response>> appOauth(
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.AppOauth.OAUTH_TYPE) RequestBody oauthType,
            @Part(ApiEndpoints.AppOauth.OPENID) RequestBody openid,
            @Part(ApiEndpoints.AppOauth.UID) RequestBody uid,
            @Part(ApiEndpoints.AppOauth.NICKNAME) RequestBody nickname,
            @Part(ApiEndpoints.AppOauth.GENDER) RequestBody gender,
            @Part(ApiEndpoints.AppOauth.AVATAR) RequestBody avatar
    );

    @Multipart
    @POST(ApiEndpoints.BindPhone.URL)
    Observable<ApiResult<ApiData.BindPhone.Response>> bindPhone(
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.BindPhone.OAUTH_TYPE) RequestBody oauthType,
            @Part(ApiEndpoints.BindPhone.OPENID) RequestBody openid,
            @Part(ApiEndpoints.BindPhone.UID) RequestBody uid,
            @Part(ApiEndpoints.BindPhone.PHONE) RequestBody phone
    );

    @POST(ApiEndpoints.Logout.URL)
    Observable<ApiResult<ApiData.Logout.Response>> logout(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version
    );

    @Multipart
    @POST(ApiEndpoints.GetSms.URL)
    Observable<ApiResult<ApiData.GetSms.Response>> getSmsCode(
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.GetSms.PHONE) RequestBody phone
    );

    /**
     * GET of /api/{version}/user/info/, authenticated only by the header map.
     */
    @GET(ApiEndpoints.GetInfo.URL)
    Observable<ApiResult<ApiData.GetInfo.Response>> getUserInfo(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version
    );

    @Multipart
    @POST(ApiEndpoints.Create.URL)
    Observable<ApiResult<ApiData.CreatePanorama.Response>> createPanorama(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.Create.DESIGN_NO) RequestBody designNo,
            @Part(ApiEndpoints.Create.RENDER_NOS) RequestBody renderNos,
            @Part(ApiEndpoints.Create.START_NO) RequestBody startNo
    );

    @Multipart
    @POST(ApiEndpoints.Delete.URL)
    Observable<ApiResult<ApiData.DeleteRender.Response>> deleteRender(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.Delete.RENDER_NO_LIST) RequestBody renderNoList
    );

    @Multipart
    @POST(ApiEndpoints.Upgrade.URL)
    Observable<ApiResult<ApiData.UpgradeRender.Response>> upgradeRender(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Part(ApiEndpoints.Upgrade.RENDER_NO) RequestBody renderNo,
            @Part(ApiEndpoints.Upgrade.RENDER_RATIO) RequestBody renderRatio
    );

    @GET(ApiEndpoints.Share.URL)
    Observable<ApiResult<ApiData.DesignShare.Response>> designSummary(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Path(ApiEndpoints.Share.PATH_DESIGN_NO) String designNo,
            @Query(ApiEndpoints.Share.SHARE_TYPE) String shareType
    );

    @GET(ApiEndpoints.DetailCollection.URL)
    Observable<ApiResult<ApiData.DetailCollection.Response>> getDetailCollection(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Path(ApiEndpoints.DetailCollection.PATH_DESIGN_NO) String designNo,
            @Query(ApiEndpoints.DetailCollection.ROOM_TYPE) Integer roomType,
            @Query(ApiEndpoints.DetailCollection.RENDER_MODE) Integer renderMode
    );

    @GET(ApiEndpoints.DesignDetail.URL)
    Observable<ApiResult<ApiData.DesignDetail.Response>> getDesignDetail(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Path(ApiEndpoints.DesignDetail.PATH_DESIGN_NO) String designNo
    );

    @GET(ApiEndpoints.RenderUrl.URL)
    Observable<ApiResult<ApiData.RenderUrl.Response>> getRenderUrl(
            @HeaderMap Map<String, String> headers,
            @Path(ApiEndpoints.UrlPath.VERSION) String version,
            @Path(ApiEndpoints.RenderUrl.PATH_RENDER_NO) String renderNo
    );

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

}
