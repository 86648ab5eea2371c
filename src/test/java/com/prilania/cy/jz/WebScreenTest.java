/*
 * Checks how WebViewActivity presents its pages: which URL it loads, the title, toolbar and bottom
 * bar for the details and gallery pages, what back does, and how bridge calls open pages, set the
 * current picture and sign out. Its static helpers and the DETAILS and GALLERY URLs are used by
 * WebActionsTest as well. Each test first stores user 7 with token "tok", the same values carried
 * in DETAILS.
 */
package com.prilania.cy.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.cy.jz.app.LoginActivity;
import com.prilania.cy.jz.app.NativeInstance;
import com.prilania.cy.jz.app.WebViewActivity;
import com.prilania.cy.jz.fragment.RouterWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    static final String DETAILS = "http://api.planner.example/fe/app/details.html?no=D1&user_id=7&user_token=tok";
    static final String GALLERY = "http://api.planner.example/fe/app/gallery.html?no=A1";

    @Before
    public void setUp() {
        // Stores the user whose id and token DETAILS carries and the bridge test expects appended
        // to app URLs.
        TestSupport.storeUser("7", "tok");
    }

    static WebViewActivity open(String url) {
        // The action and the page URL are what the activity reads; setup runs it through create,
        // start and resume.
        Intent intent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(url));
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static WebView webView(WebViewActivity activity) {
        return ((RouterWebFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_webview)).getWebView();
    }

    static String title(WebViewActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void detailsPageThenGalleryThenBack() {
        WebViewActivity activity = open(DETAILS);
        WebView webView = webView(activity);
        assertEquals(DETAILS, shadowOf(webView).getLastLoadedUrl());
        assertEquals("设计详情", title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_right).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT,
                ((LinearLayout.LayoutParams) webView.getLayoutParams()).height);

        // false means the WebView loads the gallery page itself rather than the app intercepting
        // it.
        assertFalse(activity.getWebViewClient().shouldOverrideUrlLoading(webView, GALLERY));
        shadowOf(webView).pushEntryToHistory(DETAILS);
        // With the gallery entry on top, the screen shows the gallery title, hides the share
        // button and adds the gallery bottom bar with its trash button.
        shadowOf(webView).pushEntryToHistory(GALLERY);
        assertEquals("图库", title(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_right).getVisibility());
        assertNotNull(activity.findViewById(R.id.bottom_bar_gallery_trash));
        assertTrue(activity.getWebViewClient().shouldOverrideUrlLoading(webView, "action://data?x=1"));

        // With an earlier entry in the history, back returns to the details page instead of
        // finishing; the gallery bottom bar is removed again.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("设计详情", title(activity));
        assertEquals(null, activity.findViewById(R.id.bottom_bar_gallery_trash));
    }

    @Test
    public void bridgeOpensPagesSignsOutAndSetsTheCurrentPicture() throws InterruptedException {
        WebViewActivity activity = open(GALLERY);
        NativeInstance bridge = new NativeInstance(activity);

        bridge.getCreateParams("url=api.planner.example/fe/app/demo/5.html&title=客厅");
        Uri page = TestSupport.nextStarted().getData();
        // A URL given without a scheme is opened as https, and the stored token is added as a
        // query parameter alongside the title.
        assertEquals("https://api.planner.example/fe/app/demo/5.html", page.buildUpon().clearQuery().build().toString());
        assertEquals("客厅", page.getQueryParameter("title"));
        assertEquals("tok", page.getQueryParameter("user_token"));

        bridge.getCreateParams("url=other.example/page.html");
        Uri other = TestSupport.nextStarted().getData();
        assertEquals("other.example", other.getHost());
        // For a host other than the app's own, neither user id nor token is appended.
        assertNull(other.getQueryParameter("user_id"));
        assertNull(other.getQueryParameter("user_token"));

        bridge.setGalleryCurrentPic("[{\"title\":\"主卧 1/3\",\"imgNO\":\"R9\",\"imgUrl\":\"http://127.0.0.1:9/r9.jpg\"}]");
        // The picture update is applied on the main thread, so it shows only after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("主卧 1/3", title(activity));
        assertEquals("R9", activity.mCurrentPicNo);
        assertEquals("http://127.0.0.1:9/r9.jpg", activity.mCurrentPicUrl);

        // The call is made off the main thread, as calls from page script arrive; join then idle
        // makes sure the work it queued for the main thread has run.
        Thread webViewThread = new Thread(() -> bridge.getCreateParams("router=login"));
        webViewThread.start();
        webViewThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Signing out leaves the stored id and token as empty strings, then starts LoginActivity
        // and finishes this screen.
        assertEquals("", TestSupport.prefs().getUserId(activity));
        assertEquals("", TestSupport.prefs().getUserToken(activity));
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
