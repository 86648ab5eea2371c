package com.prilania.cy.jz.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.fragment.MineFragment;
import com.prilania.cy.jz.fragment.RouterWebFragment;
import com.prilania.cy.jz.util.ActivityHelper;
import com.prilania.cy.jz.widget.bottombar.BottomNavigationBarView;
import com.prilania.router.sdk.HttpClient;
import com.prilania.router.sdk.Router;
import com.prilania.router.sdk.RouterWebViewClient;

import cz.msebera.android.httpclient.client.utils.URIBuilder;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;

public class MainActivity extends BaseActivity implements RouterWebFragment.RouterWebViewCallback, MineFragment.MinePresenter

{

    private RouterWebFragment plan;
    private RouterWebFragment picSet;
    private RouterWebFragment detect;
    private MineFragment mine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The root takes the bottom system inset as its own padding and passes the rest on with
        // the bottom set to zero, so children are not padded again for it.
        findViewById(R.id.activity_main_root).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
            }
        });
        // Each URL carries the id and token read at this moment, that is, the values stored when
        // this activity is created.
        plan = RouterWebFragment.get(addQueryToUrl("https://api.planner.example/fe/app/index.html"));
        picSet = RouterWebFragment.get( addQueryToUrl("https://api.planner.example/fe/app/album.html"));
        detect = RouterWebFragment.get(addQueryToUrl("https://api.planner.example/fe/app/discovery.html"));
        mine = new MineFragment();

        final BottomNavigationBarView navigation = (BottomNavigationBarView) findViewById(R.id.activity_main_bottom_navigation);

        final ViewPager container = (ViewPager) findViewById(R.id.activity_main_container);
        container.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With four pages, a limit of 3 keeps every page alive, so web pages are not recreated
        // when switching tabs.
        container.setOffscreenPageLimit(3);
        container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 map to the fragments; any other position would return null, and
                // the count of 4 keeps positions in that range.
                Fragment targetFragment = null;
                switch (position) {
                    case 0:
                        targetFragment = plan;
                        break;
                    case 1:
                        targetFragment = picSet;
                        break;
                    case 2:
                        targetFragment = detect;
                        break;
                    case 3:
                        targetFragment = mine;
                        break;
                    default:
                        break;
                }
                return targetFragment;
            }

            @Override
            public int getCount() {
                return 4;
            }
        });


        container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {
                // Swiping syncs the bar's checked tab to the page now shown.
                navigation.checkTabAtPosition(position);
            }

            // Called when the scroll state changes:
            // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        navigation.setTabSelectedListener(new BottomNavigationBarView.OnTabSelectedListener() {
            @Override
            public void onTabSelect(@IdRes int tabId) {

                // The three web tabs show the toolbar with a title and margins SIZE_60 top and
                // SIZE_20 bottom, while the mine tab hides it and removes the margins;
                // setCurrentItem with false jumps without animation.
                switch (tabId) {
                    case R.id.tab_plan: {
                        ActivityHelper.setToolbarTitle(MainActivity.this, R.id.toolbar_title, "方案");
                        findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                        setViewGroupMargin(container, R.dimen.SIZE_60, R.dimen.SIZE_20);
                        container.setCurrentItem(0, false);
                    }
                    break;
                    case R.id.tab_pic_set: {
                        ActivityHelper.setToolbarTitle(MainActivity.this, R.id.toolbar_title, "图集");
                        findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                        setViewGroupMargin(container, R.dimen.SIZE_60, R.dimen.SIZE_20);
                        container.setCurrentItem(1, false);
                    }
                    break;

                    case R.id.tab_detection: {
                        ActivityHelper.setToolbarTitle(MainActivity.this, R.id.toolbar_title, "发现");
                        findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                        setViewGroupMargin(container, R.dimen.SIZE_60, R.dimen.SIZE_20);
                        container.setCurrentItem(2, false);
                    }
                    break;

                    case R.id.tab_mine: {
                        // INVISIBLE keeps the toolbar's space in layout, and the zero top margin
                        // lets the page extend under it.
                        findViewById(R.id.toolbar).setVisibility(View.INVISIBLE);
                        setViewGroupMargin(container, R.dimen.SIZE_0, R.dimen.SIZE_0);
                        container.setCurrentItem(3, false);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        // Tab 0 is selected last, after both listeners are attached, to set the starting tab.
        navigation.selectTabAtPosition(0);
    }

    /**
     * Replaces the layout params rather than editing them, so the view's parent must accept
     * FrameLayout params; the margins are dimension resource ids converted to pixels.
     */
    public void setViewGroupMargin(ViewGroup viewGroup, int topMargin, int bottomMargin) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = getResources().getDimensionPixelSize(topMargin);
        params.bottomMargin = getResources().getDimensionPixelSize(bottomMargin);
        viewGroup.setLayoutParams(params);
    }

    /**
     * Layout click handler; onSettingsClick routes to the same name but without the fourth
     * argument.
     */
    public void onSettings(View v) {
        Router.getInstance().route(this, "settings", 0, null);
    }

    @Override
    public String getAvatarUrl() {
        return DataManager.getInstance().getPreferenceService().getUserAvatar(this);
    }

    @Override
    public String getUserPhone() {
        return DataManager.getInstance().getPreferenceService().getUserPhone(this);
    }

    @Override
    public String getUserCoin() {
        return DataManager.getInstance().getPreferenceService().getUserCoin(this);
    }

    @Override
    public String getUserNickname() {
        return DataManager.getInstance().getPreferenceService().getUserNickname(this);
    }

    @Override
    public void onSettingsClick() {
        Router.getInstance().route(this, "settings", 0);
    }

    @Override
    public void onChargeClick() {
        Router.getInstance().route(this, "charge", 0);
    }

    @Override
    public void onRendererListClick() {
        // The render queue page opens in a separate activity through the DEFAULT action, with the
        // id and token appended.
        String userId = DataManager.getInstance().getPreferenceService().getUserId(this);
        String userToken = DataManager.getInstance().getPreferenceService().getUserToken(this);
        String url = "https://api.planner.example/fe/app/render-queue.html";
        url = addQueryToUrl(url,userId,userToken);
        Intent intent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(url));
        this.startActivity(intent);
    }

    private String addQueryToUrl(String url, String... others) {
        String userId = DataManager.getInstance().getPreferenceService().getUserId(this);
        String userToken = DataManager.getInstance().getPreferenceService().getUserToken(this);
        String temp = url + "?";
        temp += ("user_id=" + userId + "&");
        temp += ("user_token=" + userToken);
        return temp;
    }

    @Override
    public RouterWebViewClient getWebViewClient() {
        return new RouterWebViewClient(new HttpClient() {
            @Override
            public Response execute(Request request) throws IOException {
                return null;
            }
        }) {

            @Override
            protected boolean onBeforeOverrideUrlLoading(WebView view, String url, boolean[] outRet) {
                // The web page signals an expired session with this exact URL: the stored id and
                // token are cleared, a toast is shown and the login route opens, with outRet left
                // unchanged.
                if (url.equals("action://data?router=login")) {
                    PrefService ps = DataManager.getInstance().getPreferenceService();
                    ps.removeUserId(MainActivity.this);
                    ps.removeUserToken(MainActivity.this);
                    Toast.makeText(MainActivity.this, "账号过期，请重新登录！", Toast.LENGTH_SHORT).show();
                    Router.getInstance().route(MainActivity.this, "login", 0, null);
                } else {
                    if(url.startsWith("action://data?url=api.planner.example/fe/app/demo")){
                        url = url.replace("action://data?url=","");
                        String title = url.contains("&title=") ? url.split("&title=")[1] : "";
                        url = "https://"+url.split("&title=")[0];
                        try {
                            URIBuilder uriBuilder = new URIBuilder(new URI(url));
                            uriBuilder.addParameter("title", URLDecoder.decode(title,"UTF-8"));
                            uriBuilder.addParameter("user_id",DataManager.getInstance().getPreferenceService().getUserId(MainActivity.this));
                            uriBuilder.addParameter("user_token",DataManager.getInstance().getPreferenceService().getUserToken(MainActivity.this));
                            url = uriBuilder.toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Every other action URL, demo or not, is handed to the DEFAULT action as an
                    // intent and marked handled in outRet.
                    Intent intent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(url));
                    MainActivity.this.startActivity(intent);
                    outRet[0] = true;
                }
                // Both branches return true.
                return true;
            }
        };
    }

    @Override
    public Object getNativeCodeInstance() {
        // A new instance is created on each call.
        return new NativeInstance(this);
    }

}
