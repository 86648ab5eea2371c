/*
 * Bridges calls from a web page's JavaScript into native actions for the hosting activity.
 * getCreateParams dispatches on the start of its string argument: an external web link, a forced
 * re-login, a 3D design view, or, failing those, a JSON panorama request sent to the server.
 * setGalleryCurrentPic parses the picture the page is showing and hands its title, number and URL
 * to a WebViewActivity. The login and gallery paths post their UI work to a main-thread handler,
 * and the activity is only reached through a weak reference.
 */
package com.prilania.cy.jz.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.AppData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.net.ApiExecutor;
import com.prilania.cy.jz.util.GsonFactory;
import com.prilania.router.sdk.Router;

import cz.msebera.android.httpclient.client.utils.URIBuilder;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class NativeInstance implements JSNativeMethod {

    /**
     * Weak so this bridge object does not keep a finished activity alive; once the activity is
     * collected, get() returns null.
     */
    private WeakReference<Activity> context;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread the call
     * arrived on.
     */
    private Handler handler;

    public NativeInstance(Activity context) {
        Log.i("js","JS初始化");
        this.context = new WeakReference<>(context);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void getCreateParams(String json) {


        if(json.startsWith("url=")){
            // 跳转外放url
            String data = json.replace("url=","");
            String url = data.split("&title=")[0];
            String title = data.contains("&title=") ? data.split("&title=")[1] : "";
            // The link arrives without a scheme, so https is always prefixed.
            url = "https://" + url;

            // If the URL cannot be parsed, the exception is logged and the plain https url is
            // opened without the title or credentials.
            try {
                URIBuilder uriBuilder = new URIBuilder(new URI(url));
                uriBuilder.addParameter("title",title);
                // 只有本站页面带上用户凭据
                if ("api.planner.example".equals(uriBuilder.getHost())) {
                    uriBuilder.addParameter("user_id",
                            DataManager.getInstance().getPreferenceService().getUserId(context.get()));
                    uriBuilder.addParameter("user_token",
                            DataManager.getInstance().getPreferenceService().getUserToken(context.get()));
                }
                url = uriBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 跳转web
            Intent intent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(url));
            // Started directly from the calling thread with the custom action; whichever activity
            // handles that action and URI opens the page.
            context.get().startActivity(intent);
        }else if(json.startsWith("router=login")){
            // Posted because it shows a Toast, routes and finishes the activity, all UI-thread
            // work. Credentials are removed first so the login screen starts with no stored user.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PrefService pref = DataManager.getInstance().getPreferenceService();
                    pref.removeUserId(context.get());
                    pref.removeUserToken(context.get());
                    Toast.makeText(context.get(),"账号过期，请重新登录！",Toast.LENGTH_SHORT).show();
                    Router.getInstance().route(context.get(), "login", 0, null);
                    context.get().finish();
                }
            });
        }else if(json.startsWith("3d_")){
            // 调用3d
            Map<String, Object> data = new HashMap<>();
            // replace removes every "3d_", not only the prefix; the result goes under the same
            // "designNo" key that U3dActivity reads from its intent.
            data.put("designNo",json.replace("3d_",""));
            Router.getInstance().route(context.get(), "u3d", 0 , data );

        }else{
            // Anything else must be a JSON array of panorama requests, and only the first element
            // is used. Example: render numbers ["r1","r2"] become "r1,r2" once the trailing comma
            // is deleted; an empty list gives an empty string.
            ApiData.CreatePanorama.Request[] request = GsonFactory.getGson().fromJson(json, ApiData.CreatePanorama.Request[].class);
            StringBuilder sb = new StringBuilder();
            for (String no : request[0].getRender_nos()) {
                sb.append(no).append(',');
            }
            if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
            final String renderNos = sb.toString();
            final String designNo = request[0].getDesign_no();


            ApiExecutor.getDefault()
                    .sync(false)
                    .createPanorama(context.get(), designNo, renderNos, request[0].getStart_no())
                    .subscribe(new Consumer<ApiData.CreatePanorama.Response>() {
                        @Override public void accept(ApiData.CreatePanorama.Response response)
                                throws Exception {
                            // The response may come after the activity is gone, so the success
                            // screen is opened, with the design number and returned panorama URL,
                            // only while the reference still holds.
                            Activity ctx = context.get();
                            if (ctx != null) {
                                Map<String , Object> map = new HashMap<String, Object>();
                                map.put("design_no", designNo);
                                map.put("pano_url", response.getPano_url());
                                Router.getInstance().route(ctx, "create_panorama_success", 0, map);
                                ctx.finish();
                            }
                        }
                    });
        }


    }

    @Override
    public void setGalleryCurrentPic(String json) {
        // Null or empty input is ignored; otherwise the first picture in the array is stored on
        // the activity, whose gallery download, upgrade and delete buttons then read it.
        if (!TextUtils.isEmpty(json)) {
            final AppData.JsApi.Gallery.CurrentPic[] results =
                    GsonFactory.getGson().fromJson(json, AppData.JsApi.Gallery.CurrentPic[].class);
            if (results.length > 0) {
                // Posted so the toolbar change runs on the UI thread; the casts assume the bridge
                // was created by a WebViewActivity.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        ((WebViewActivity)context.get()).changeToolbar(results[0].getTitle());
                        ((WebViewActivity)context.get()).mCurrentPicNo = results[0].getImgNO();
                        ((WebViewActivity)context.get()).mCurrentPicUrl = results[0].getImgUrl();

                    }
                });

            }
        }
    }

}
