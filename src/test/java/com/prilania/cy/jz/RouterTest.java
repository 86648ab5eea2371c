/*
 * Covers how the Router singleton maps route names to activities, and how web pages reach it.
 * route takes a host activity, a name, a number and a params map; each test reads the started
 * intent back from the host's shadow. The last test goes through the JavaScript interface that
 * RouterWebFragment registers as router, so it needs a stored user and a built MainActivity.
 */
package com.prilania.cy.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.prilania.cy.jz.app.MainActivity;
import com.prilania.cy.jz.app.PayActivity;
import com.prilania.cy.jz.app.U3dActivity;
import com.prilania.cy.jz.app.WebViewActivity;
import com.prilania.cy.jz.fragment.RouterWebFragment;
import com.prilania.router.sdk.Router;
import com.prilania.router.sdk.RouterWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void routeStartsItsTargetWithTypedExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        // Params keep their Java types in the extras: the Integer becomes an int extra, the String
        // a string extra and the Boolean a boolean extra.
        params.put("bill", 68);
        params.put("design_no", "D1");
        params.put("goPano", true);
        Router.getInstance().route(activity, "pay", 0, params);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(68, intent.getExtras().getInt("bill"));
        assertEquals("D1", intent.getStringExtra("design_no"));
        assertTrue(intent.getBooleanExtra("goPano", false));
    }

    @Test
    public void urlParamOpensTheWebScreenAndUnknownRouteStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("url", "http://render.example/deco/pano/design/9");
        // With a url param, roaming opens WebViewActivity with the URL as intent data; the same
        // params under render start nothing.
        Router.getInstance().route(activity, "roaming", 2, params);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://render.example/deco/pano/design/9", intent.getDataString());

        Router.getInstance().route(activity, "render", 2, params);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webViewClientLeavesAPathlessLinkToTheWebView() {
        // A tel link has no path, so the client returns false and leaves it to the WebView; null
        // context and view are enough, as this branch touches neither.
        assertFalse(new RouterWebViewClient(null).shouldOverrideUrlLoading(null, "tel:400-0000-0000"));
    }

    @Test
    public void pageCallsNativeInstanceThroughTheBridge() throws Exception {
        TestSupport.storeUser("7", "t");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouterWebFragment plan = (RouterWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
        WebView webView = plan.getWebView();
        Object bridge = shadowOf(webView).getJavascriptInterface("router");
        // The bridge is known only as Object, so execute is found by reflection; setAccessible
        // allows the call even when the bridge's class is not public.
        Method execute = bridge.getClass().getMethod("execute", String.class, String.class);
        execute.setAccessible(true);
        // getCreateParams with 3d_77 starts the 3D screen with designNo 77, which is the part
        // after the 3d_ prefix.
        execute.invoke(bridge, "getCreateParams", "3d_77");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(U3dActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("77", intent.getStringExtra("designNo"));
    }
}
