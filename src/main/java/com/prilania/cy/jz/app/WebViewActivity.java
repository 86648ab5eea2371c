/*
 * Shows a web page from the launching intent in a RouterWebFragment and rebuilds the toolbar and
 * bottom bar to suit the page's path. Whenever the page changes, through a new intent, a followed
 * link or going back, both bars are cleared and changeBottomBar then sets the title, a share
 * button, gallery actions or hidden bars. The page's JavaScript reaches native code through a
 * NativeInstance, which also stores the picture being shown in mCurrentPicNo and mCurrentPicUrl.
 * The share, pay and delete dialogs call back here, and each callback makes an ApiExecutor request
 * and finishes its work when the response arrives.
 */
package com.prilania.cy.jz.app;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.databinding.ActivityWebviewBinding;
import com.prilania.cy.jz.databinding.BottomBarGalleryBinding;
import com.prilania.cy.jz.fragment.RouterWebFragment;
import com.prilania.cy.jz.net.ApiExecutor;
import com.prilania.cy.jz.util.ActivityHelper;
import com.prilania.cy.jz.view.DeletionConfirmDialog;
import com.prilania.cy.jz.view.PayDialog;
import com.prilania.cy.jz.view.ShareDialog;
import com.prilania.router.sdk.HttpClient;
import com.prilania.router.sdk.RouterWebViewClient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;

public class WebViewActivity extends BaseActivity
        implements RouterWebFragment.RouterWebViewCallback, RouterWebFragment.OnBackForwardListener, ShareDialog.Callback, PayDialog.Callback, DeletionConfirmDialog.Callback {


    /**
     * Set by onCreate and onNewIntent and cleared once onResume has loaded the URL, so returning
     * from another screen does not reload the page.
     */
    private boolean isNeedReload = false;
    private ActivityWebviewBinding mBinding;
    private ShareDialog mShareDialog;
    private PayDialog mPayDialog;
    private DeletionConfirmDialog mDeletionConfirmDialog;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        isNeedReload = true;

        ActivityHelper.enableHomeAsUpIndicator(this, R.id.toolbar);

        // Pads the root by the left, right and bottom system insets and passes only the top inset
        // on to its children.
        mBinding.getRoot().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(insets.getSystemWindowInsetLeft(), 0,
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), 0, 0);
            }
        });

        //分享弹框
        mShareDialog = new ShareDialog();
        //付款弹框
        mPayDialog = new PayDialog();
        //删除确认弹框
        mDeletionConfirmDialog = new DeletionConfirmDialog();

    }

    @Override protected void onResume() {
        super.onResume();

        if (isNeedReload) {
            // Bars are cleared first because changeBottomBar only adds views and hides parts; it
            // never restores them.
            clearBottomBar();
            clearToolbar();
            Uri uri = getIntent().getData();
            // 加载Url
            getWebViewFragment().loadUrl(getIntent().getDataString());
            changeBottomBar(uri);

            isNeedReload = false;
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the intent so the next onResume loads the new URL.
        setIntent(intent);
        isNeedReload = true;
    }

    @Override public void onBackPressed() {
        // Closes the screen only when the web view has no history to go back to.
        if (!getWebViewFragment().goBack()) {
            finish();
        }
    }

    @NonNull private RouterWebFragment getWebViewFragment() {
        // Looked up from the layout on each call; the activity layout is expected to contain it.
        RouterWebFragment f =
                (RouterWebFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_webview);
        assert f != null;
        return f;
    }


    @Override public RouterWebViewClient getWebViewClient() {
        return new SubRouterWebViewClient();
    }

    private static class SubRouterWebViewClient extends RouterWebViewClient {

        private SubRouterWebViewClient() {
            // The HttpClient passed to the parent returns null for every request.
            super(new HttpClient() {
                @Override public Response execute(Request request) throws IOException {
                    return null;
                }
            });
        }

        /**
         * URLs with the action scheme get true in outRet and leave the bars alone; any other URL
         * rebuilds the toolbar and bottom bar for its path and gets false. The method returns true
         * in both cases, and the cast requires the web view's context to be this activity.
         */
        @Override protected boolean onBeforeOverrideUrlLoading(WebView view, String url, boolean[] outRet) {
            String scheme = Uri.parse(url).getScheme();
            if (scheme.equalsIgnoreCase("action")) {
                outRet[0] = true;
            } else {
                WebViewActivity activity = (WebViewActivity) view.getContext();
                activity.clearBottomBar();
                activity.clearToolbar();
                activity.changeBottomBar(Uri.parse(url));
                outRet[0] = false;
            }
            return true;
        }


    }

    @Override public Object getNativeCodeInstance() {
        // A new bridge object on each request; it holds this activity weakly.
        return new NativeInstance(this);
    }

    @Override public void onBack(String currentUrl, String previousUrl) {
        clearBottomBar();
        clearToolbar();
        // Bars follow the page being returned to, not the one being left.
        changeBottomBar(Uri.parse(previousUrl));
    }

    @Override public void onForward(String currentUrl, String nextUrl) {
    }

    public void changeToolbar(String title) {

        ActivityHelper.setToolbarTitle(this, R.id.toolbar_title, title);

    }

    private String shareType;
    public String mCurrentPicNo;
    public String mCurrentPicUrl;
    /**
     * Expects the bars to have been cleared. A default title is set first and replaced for known
     * pages. Example: a URL with path /fe/app/gallery.html and no=A1 leaves the web view height at
     * 0, titles the toolbar and adds download, upgrade and delete buttons.
     */
    public void changeBottomBar(Uri uri) {
        String path = uri.getPath();
        LinearLayout.LayoutParams webViewParams =
                (LinearLayout.LayoutParams) findViewById(R.id.fragment_webview).getLayoutParams();
        changeToolbar("我的收藏");

        // Only details, favorites and demo pages get full height; every other page gets height 0.
        // The params object is changed in place and then set again so the layout applies the new
        // height.
        if (path.equals("/fe/app/details.html") || path.equals("/fe/app/favorite.html") || path.startsWith("/fe/app/demo")) {
            webViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {// fragment_webview的高度设为0
            webViewParams.height = 0;
        }

        findViewById(R.id.fragment_webview).setLayoutParams(webViewParams);


        // Demo pages take their title from the title query parameter, then reach the switch's
        // default, which changes nothing for them.
        if (path.startsWith("/fe/app/demo")) {
            changeToolbar(uri.getQueryParameter("title"));
        }
        switch (path) {
            case "/fe/app/details.html":
                // Captured for the share button; null if the URL has no "no" parameter.
                final String designNo = uri.getQueryParameter("no");
                changeToolbar("设计详情");


                // Kept in a field because onShare, reached later through the share dialog, sends
                // it to designSummary; this is the only place it is set.
                shareType = "2";
                //分享
                ImageView toolbarRight =  (ImageView) findViewById(R.id.toolbar_right);
                toolbarRight.setVisibility(View.VISIBLE);
                toolbarRight.setImageResource(R.drawable.ic_share);
                toolbarRight.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        mShareDialog.setDesignNo(designNo);
                        mShareDialog.show(getSupportFragmentManager(),"share");
                    }
                });

                break;
            case "/fe/app/panorama-render.html":
                changeToolbar("请选择全景图");
                // With a root given, inflate attaches the layout and returns the root, so the
                // click listener is set on the whole bottom container.
                View full = getLayoutInflater().inflate(R.layout.bottom_bar_generate_full,
                        mBinding.activityWebviewBottom);
                full.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Calls a function defined by the loaded page itself.
                        getWebViewFragment().getWebView().loadUrl("javascript:window.panoramaReadyAndroid();");
                    }
                });
                break;
            case "/fe/app/album-details.html":
            case "/fe/app/gallery.html":
                final String albumNo = uri.getQueryParameter("no");
                changeToolbar("图库");
                final BottomBarGalleryBinding binding = BottomBarGalleryBinding.inflate(getLayoutInflater(),
                        mBinding.activityWebviewBottom, true);
                binding.bottomBarGalleryDownload.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        String url = mCurrentPicUrl;
                        // mCurrentPicUrl is only set when the page reports its current picture
                        // through the bridge, so nothing is downloaded before that.
                        if(!TextUtils.isEmpty(url)){
                            ApiExecutor.getDefault().download(WebViewActivity.this,mCurrentPicUrl);
                        }
                    }
                });
                binding.bottomBarGalleryUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        mPayDialog.show(getSupportFragmentManager(),"pay");
                    }
                });
                binding.bottomBarGalleryTrash.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        mDeletionConfirmDialog.show(getSupportFragmentManager(),"deletion");
                    }
                });
                break;
            case "/fe/app/album-list.html":
                // Hidden here; clearBottomBar makes it visible again on the next page change.
                mBinding.activityWebviewBottom.setVisibility(View.GONE);
                break;
            case "/fe/app/render-queue.html":
            case "/fe/app/render-done.html":
                changeToolbar("渲染队列");
                mBinding.activityWebviewBottom.setVisibility(View.GONE);
                break;
            default:
                // Panorama design pages get the full screen, with both bars hidden until
                // clearBottomBar and clearToolbar restore them.
                if (path.startsWith("/deco/pano/design/")) {
                    mBinding.activityWebviewBottom.setVisibility(View.GONE);
                    Toolbar tb =  (Toolbar) findViewById(R.id.toolbar);
                    tb.setVisibility(View.GONE);
                }
        }
    }

    private void clearBottomBar() {
        // Removing the views also drops their listeners; visibility is reset because some pages
        // hide the bar.
        mBinding.activityWebviewBottom.removeAllViews();
        mBinding.activityWebviewBottom.setVisibility(View.VISIBLE);
    }

    private void clearToolbar() {

        // Resets the right-side icon completely, listener included, so a share button from a
        // details page does not stay active on the next page.
        changeToolbar("");
        ImageView toolbarRight =  (ImageView) findViewById(R.id.toolbar_right);
        toolbarRight.setImageDrawable(null);
        toolbarRight.setVisibility(View.GONE);
        toolbarRight.setOnClickListener(null);

        Toolbar toolbar =  (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onWechatFriend(String designNo) {
        // Each share target maps to its platform name and then shares the same way through
        // onShare.
        onShare(Wechat.NAME,designNo);
    }

    @Override
    public void onWechatMoment(String designNo) {
        onShare(WechatMoments.NAME,designNo);
    }

    @Override
    public void onSina(String designNo) {
        onShare(SinaWeibo.NAME,designNo);
    }

    @Override
    public void onQQ(String designNo) {
        onShare(QQ.NAME,designNo);
    }

    private void onShare(final String name, String designNo) {
        // Fetches a summary of the design for the given share type, turns it into web-page share
        // parameters, then shares through the named platform.
        ApiExecutor
                .getDefault()
                .sync(false)
                .designSummary(this, designNo,shareType)
                .map(new Function<ApiData.DesignShare.Response, Platform.ShareParams>() {
                    @Override
                    public Platform.ShareParams apply(ApiData.DesignShare.Response response) throws Exception {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);

                        // Sina Weibo gets no title; QQ takes the share link as a title URL while
                        // the other platforms take it as the page URL.
                        if (!SinaWeibo.NAME.equalsIgnoreCase(name)) {
                            sp.setTitle(response.getName());
                        }

                        sp.setText(response.getContent());
                        sp.setImageUrl(response.getPreview_url());

                        if (QQ.NAME.equals(name)) {
                            sp.setTitleUrl(response.getShare_url());
                        } else {
                            sp.setUrl(response.getShare_url());
                        }

                        return sp;
                    }
                })
                .subscribe(new Consumer<Platform.ShareParams>() {
                    @Override
                    public void accept(Platform.ShareParams shareParams) throws Exception {
                        Platform platform = ShareSDK.getPlatform(name);
                        platform.share(shareParams);
                    }
                });
    }

    @Override
    public String getUserCoin() {
        // Supplied through a dialog callback, from the coin balance stored in preferences.
        return DataManager.getInstance().getPreferenceService().getUserCoin(this);
    }

    @Override
    public void onPayConfirm(String renderRatio) {

        // Upgrades the gallery picture last reported by the page to the chosen ratio; the dialog
        // closes only when the response arrives.
        ApiExecutor
                .getDefault()
                .sync(false)
                .upgradeRender(this, mCurrentPicNo, renderRatio)
                .subscribe(new Consumer<ApiData.UpgradeRender.Response>() {
                    @Override
                    public void accept(ApiData.UpgradeRender.Response response) throws Exception {
                        mPayDialog.dismiss();
                    }
                });
    }

    @Override
    public void onConfirmDeletion() {
        ApiExecutor
                .getDefault()
                .sync(false)
                .deleteRender(this, mCurrentPicNo)
                .subscribe(new Consumer<ApiData.DeleteRender.Response>() {
                    @Override
                    public void accept(ApiData.DeleteRender.Response response) throws Exception {
                        String message;
                        List<String> returnNo = response.getRender_no_list();
                        // Success means the server listed the current picture's number first,
                        // compared ignoring case; a null or empty list counts as failure.
                        if (returnNo != null && returnNo.size() > 0 && mCurrentPicNo.equalsIgnoreCase(returnNo.get(0))) {
                            message = "删除成功";
                        } else {
                            message = "删除失败";
                        }
                        Toast.makeText(WebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                        mDeletionConfirmDialog.dismiss();
                        // The page is reloaded whatever the outcome.
                        getWebViewFragment().getWebView().reload();
                    }
                });
    }
}
