/*
 * Checks the main screen for a signed-in user: tabs and pager staying in sync, the page each web
 * tab loads, and how the web view client turns action links into navigation. setUp stores user 7
 * with token tok before building MainActivity, because the web tabs append those values to their
 * URLs when they load. webViewAt finds each tab's WebView by its index in the fragment manager's
 * list, which these tests treat as the pager position.
 */
package com.prilania.cy.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilania.cy.jz.app.LoginActivity;
import com.prilania.cy.jz.app.MainActivity;
import com.prilania.cy.jz.app.SettingsActivity;
import com.prilania.cy.jz.app.WebActivity;
import com.prilania.cy.jz.databinding.ActivityWebBinding;
import com.prilania.cy.jz.fragment.RouterWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // The user must be stored before the activity is built, because the tabs read the id and
        // token as they load their pages.
        TestSupport.storeUser("7", "tok");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private WebView webViewAt(int position) {
        return ((RouterWebFragment) activity.getSupportFragmentManager().getFragments().get(position)).getWebView();
    }

    @Test
    public void tabsAndSwipeStayInStep() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.activity_main_container);
        assertEquals("方案", title());
        assertEquals(0, pager.getCurrentItem());

        // A tab click moves the pager and changes the toolbar title together.
        activity.findViewById(R.id.tab_pic_set).performClick();
        assertEquals("图集", title());
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.tab_mine).performClick();
        // At pager position 3 the toolbar is hidden as INVISIBLE, so it still takes up its space
        // in the layout.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.toolbar).getVisibility());

        // Moving the pager directly must reselect the matching tab, so the sync works in both
        // directions: position 2 selects the detection tab and clears the mine tab.
        pager.setCurrentItem(2);
        assertTrue(activity.findViewById(R.id.tab_detection).isSelected());
        assertFalse(activity.findViewById(R.id.tab_mine).isSelected());
    }

    @Test
    public void webTabsLoadTheirPagesForTheUser() {
        // Each web tab appends user_id and then user_token to its page URL, here 7 and tok from
        // setUp.
        assertEquals("https://api.planner.example/fe/app/index.html?user_id=7&user_token=tok",
                shadowOf(webViewAt(0)).getLastLoadedUrl());
        assertEquals("https://api.planner.example/fe/app/album.html?user_id=7&user_token=tok",
                shadowOf(webViewAt(1)).getLastLoadedUrl());
        assertEquals("https://api.planner.example/fe/app/discovery.html?user_id=7&user_token=tok",
                shadowOf(webViewAt(2)).getLastLoadedUrl());
    }

    @Test
    public void loginExpiryLinkSignsOut() {
        // A link whose router param is login is treated as an expired session: the stored token is
        // cleared, a toast explains why, and the login screen starts.
        activity.getWebViewClient().shouldOverrideUrlLoading(webViewAt(0), "action://data?router=login");
        assertEquals("", TestSupport.prefs().getUserToken(activity));
        assertEquals("账号过期，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void demoLinkOpensTheWebScreenWithItsTitle() {
        // The url param carries no scheme; the assertions show https being added, the title
        // percent-decoded into a query parameter, and the user's id and token appended.
        boolean handled = activity.getWebViewClient().shouldOverrideUrlLoading(webViewAt(0),
                "action://data?url=api.planner.example/fe/app/demo/3.html&title=%E6%A0%B7%E6%9D%BF%E9%97%B4");
        assertTrue(handled);
        Intent intent = TestSupport.nextStarted();
        assertEquals("com.prilania.jz.action.DEFAULT", intent.getAction());
        Uri uri = intent.getData();
        assertEquals("https", uri.getScheme());
        assertEquals("/fe/app/demo/3.html", uri.getPath());
        assertEquals("样板间", uri.getQueryParameter("title"));
        assertEquals("7", uri.getQueryParameter("user_id"));
        assertEquals("tok", uri.getQueryParameter("user_token"));

        // Without a title param the link is still handled, and the same kind of screen opens.
        assertTrue(activity.getWebViewClient().shouldOverrideUrlLoading(webViewAt(0),
                "action://data?url=api.planner.example/fe/app/demo/4.html"));
        assertEquals("/fe/app/demo/4.html", TestSupport.nextStarted().getData().getPath());

        // A plain http link is also taken over, and its URL is passed on as data unchanged, with
        // no https upgrade and no user params added.
        assertTrue(activity.getWebViewClient().shouldOverrideUrlLoading(webViewAt(0), "http://api.planner.example/fe/app/details.html?no=1"));
        assertEquals("http://api.planner.example/fe/app/details.html?no=1", TestSupport.nextStarted().getDataString());
    }

    @Test
    public void renderQueueFavoritesAndSettingsOpenTheirScreens() {
        // The render queue page gets the same user params as the tab pages.
        activity.onRendererListClick();
        Uri queue = TestSupport.nextStarted().getData();
        assertEquals("/fe/app/render-queue.html", queue.getPath());
        assertEquals("tok", queue.getQueryParameter("user_token"));

        activity.findViewById(R.id.activity_main_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        // Built with no intent extras, WebActivity shows the favorites page, on a different host
        // from the tab pages but with the same user params.
        WebActivity favorites = Robolectric.buildActivity(WebActivity.class).setup().get();
        RouterWebFragment fragment = (RouterWebFragment) favorites.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://api.decoapp.example/fe/app/favorite.html?user_id=7&user_token=tok",
                shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertEquals("我的收藏", ((TextView) favorites.findViewById(R.id.toolbar_title)).getText().toString());
        // Inflating the binding on its own confirms that the layout's toolbar uses the shared
        // toolbar id that the findViewById calls rely on.
        assertEquals(R.id.toolbar, ActivityWebBinding.inflate(favorites.getLayoutInflater()).toolbar.getId());
    }
}
