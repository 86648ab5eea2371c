/*
 * Drives the actions a signed-in user can take from WebViewActivity: sharing a design, downloading
 * and upgrading or deleting the current gallery picture, and creating a panorama. Screens are
 * opened with WebScreenTest.open, and page state is pushed in through the NativeInstance bridge
 * much as page script would. Dialogs are found by fragment tag only after the main looper has been
 * idled. Results come back asynchronously from the backend, so assertions on them wait with
 * waitFor on a toast, a shared value or a started intent.
 */
package com.prilania.cy.jz;

import static com.prilania.cy.jz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilania.cy.jz.app.CreatePanoramaSuccessActivity;
import com.prilania.cy.jz.app.NativeInstance;
import com.prilania.cy.jz.app.WebViewActivity;
import com.prilania.cy.jz.widget.CustomRadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class WebActionsTest {

    /**
     * Static, so it keeps counting across all tests of the class in one run; each setUp consumes
     * one value, giving every test its own phone number and, through it, its own render number in
     * the upgrade test.
     */
    private static int phone = 0;

    @Before
    public void setUp() throws Exception {
        // The first call signs in "13900000000", the next "13900000001", and so on.
        TestSupport.signInOnBackend("1390000000" + (phone++));
    }

    /**
     * Idling first lets a just-requested dialog show commit before the lookup; without it the tag
     * lookup would return null.
     */
    private static Fragment dialog(WebViewActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Sends a one-element picture array in which imgNO equals the title, then idles the main
     * looper so the activity has taken the picture before the test clicks anything.
     */
    private static void pick(WebViewActivity activity, String url, String title) {
        new NativeInstance(activity).setGalleryCurrentPic(
                "[{\"title\":\"" + title + "\",\"imgNO\":\"" + title + "\",\"imgUrl\":\"" + url + "\"}]");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareADesignThroughThePlatform() throws Exception {
        WebViewActivity activity = WebScreenTest.open(WebScreenTest.DETAILS);
        activity.findViewById(R.id.toolbar_right).performClick();
        // The toolbar's right button opens the share dialog under the tag "share".
        Fragment share = dialog(activity, "share");
        share.getView().findViewById(R.id.dialog_share_wechat).performClick();
        // Sharing finishes asynchronously, so the test waits until the platform has recorded a
        // share before reading it.
        waitFor(() -> Platform.getShared(Wechat.NAME) != null);
        Platform.ShareParams shared = Platform.getShared(Wechat.NAME);
        // The backend's share data names design D1 "设计方案D1" and gives a share_url ending in
        // /fe/app/details.html?no=D1, which the app passes on as a web-page share.
        assertEquals("设计方案D1", shared.get("title"));
        assertEquals(Platform.SHARE_WEBPAGE, shared.get("shareType"));
        assertTrue(((String) shared.get("url")).endsWith("/fe/app/details.html?no=D1"));

        activity.findViewById(R.id.toolbar_right).performClick();
        dialog(activity, "share").getView().findViewById(R.id.dialog_share_qq).performClick();
        waitFor(() -> Platform.getShared(QQ.NAME) != null);
        // For QQ the link is expected in titleUrl and url is left unset, unlike the WeChat share
        // above.
        assertNotNull(Platform.getShared(QQ.NAME).get("titleUrl"));
        assertNull(Platform.getShared(QQ.NAME).get("url"));
    }

    @Test
    public void downloadTheCurrentPicture() {
        WebViewActivity activity = WebScreenTest.open(WebScreenTest.GALLERY);
        pick(activity, "http://127.0.0.1:9/pics/r1.jpg", "R1");
        activity.findViewById(R.id.bottom_bar_gallery_download).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first click enqueues exactly one download, for the URL of the picture picked just
        // before.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(Uri.parse("http://127.0.0.1:9/pics/r1.jpg"), shadowOf(shadowOf(dm).getRequest(0)).getUri());

        pick(activity, "http://127.0.0.1:9/pics/r3.jpg", "R3");
        activity.findViewById(R.id.bottom_bar_gallery_download).performClick();
        // Marks the first request as done and announces completion for download id 0.
        shadowOf(shadowOf(dm).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
        activity.sendBroadcast(done);
        shadowOf(Looper.getMainLooper()).idle();
        // The same completion is broadcast a second time; the single toast asserted below shows
        // that one download is reported only once.
        activity.sendBroadcast(done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void upgradeRatioGroupSizesButtonsAndKeepsOneChoice() {
        // With hdpi the density is 1.5, so the 60dp button width should measure as 60 × 1.5 = 90
        // pixels.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.groupTitle, "渲染比例").addAttribute(R.attr.buttonWidth, "60dp").build();
        CustomRadioGroup group = new CustomRadioGroup(TestSupport.app(), attrs);
        RadioButton first = new RadioButton(TestSupport.app());
        first.setChecked(true);
        RadioButton second = new RadioButton(TestSupport.app());
        group.addView(first);
        group.addView(second);
        group.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(90, second.getMeasuredWidth());

        // Clicking the second button must clear the first, which was checked before it was added,
        // leaving one checked button whose id the group reports.
        second.performClick();
        assertFalse(first.isChecked());
        assertEquals(second.getId(), group.getCheckedRadioButtonId());
    }

    @Test
    public void upgradeThenDeleteTheCurrentPicture() throws Exception {
        WebViewActivity activity = WebScreenTest.open(WebScreenTest.GALLERY);
        // The render number is "R2-" plus the counter, so it has not been deleted by an earlier
        // test in this run.
        pick(activity, "http://127.0.0.1:9/pics/r2.jpg", "R2-" + phone);

        activity.findViewById(R.id.bottom_bar_gallery_upgrade).performClick();
        Fragment pay = dialog(activity, "pay");
        // The pay dialog's first child shows the price, 120 coins.
        assertEquals("120金币", ((TextView) ((ViewGroup) pay.getView()).getChildAt(0)).getText().toString());
        pay.getView().findViewById(R.id.dialog_pay_confirm).performClick();
        // The dialog is dismissed only once the upgrade call has succeeded.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("pay") == null);

        activity.findViewById(R.id.bottom_bar_gallery_trash).performClick();
        dialog(activity, "deletion").getView().findViewById(R.id.dialog_deletion_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("deletion") == null);

        // Deleting the same render again fails: the backend lists only newly deleted numbers, so
        // the second request returns an empty list and the app shows "删除失败".
        activity.findViewById(R.id.bottom_bar_gallery_trash).performClick();
        dialog(activity, "deletion").getView().findViewById(R.id.dialog_deletion_confirm).performClick();
        waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.bottom_bar_gallery_upgrade).performClick();
        dialog(activity, "pay").getView().findViewById(R.id.dialog_pay_confirm).performClick();
        // String.valueOf turns a null toast text into "null" so the check stays false instead of
        // throwing; the backend answers an upgrade of a deleted render with "效果图不存在".
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("效果图不存在"));
        // On that failure the pay dialog stays open.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("pay"));
    }

    @Test
    public void createAPanoramaThenOpenItOrGoBackToTheDesign() throws Exception {
        WebViewActivity activity = WebScreenTest.open("http://api.planner.example/fe/app/panorama-render.html?no=D5");
        new NativeInstance(activity).getCreateParams("[{\"design_no\":\"D5\",\"render_nos\":[],\"start_no\":\"\"}]");
        // An empty render_nos list leads the backend to reject the request as missing render_noes,
        // and that message is shown as a toast.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("缺少参数render_noes"));
        activity.findViewById(R.id.activity_webview_bottom).performClick();
        // Clicking the bottom bar tells the page it may resend its parameters by loading this
        // script URL into the WebView.
        assertEquals("javascript:window.panoramaReadyAndroid();",
                shadowOf(WebScreenTest.webView(activity)).getLastLoadedUrl());
        new NativeInstance(activity).getCreateParams(
                "[{\"design_no\":\"D5\",\"render_nos\":[\"R1\",\"R2\"],\"start_no\":\"R1\"}]");
        // A one-element array holds the intent because the waitFor lambda cannot assign a local
        // variable.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = TestSupport.nextStarted()) != null);
        assertEquals(CreatePanoramaSuccessActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("D5", started[0].getStringExtra("design_no"));
        String pano = started[0].getStringExtra("pano_url");
        // The backend builds the panorama URL from the design number, here base +
        // "deco/pano/design/D5?start_no=R1".
        assertTrue(pano.contains("/deco/pano/design/D5"));
        assertTrue(activity.isFinishing());

        // A success screen is built from the same intent the web screen started, once for each of
        // its two buttons.
        CreatePanoramaSuccessActivity success = Robolectric.buildActivity(CreatePanoramaSuccessActivity.class, started[0]).setup().get();
        success.findViewById(R.id.fragment_create_panorama_success_pano).performClick();
        assertEquals(pano, TestSupport.nextStarted().getDataString());

        // The back button opens the design's details page for D5 and closes the success screen.
        success = Robolectric.buildActivity(CreatePanoramaSuccessActivity.class, started[0]).setup().get();
        success.findViewById(R.id.fragment_create_panorama_success_back).performClick();
        Uri details = TestSupport.nextStarted().getData();
        assertEquals("/fe/app/details.html", details.getPath());
        assertEquals("D5", details.getQueryParameter("no"));
        assertTrue(success.isFinishing());
    }
}
