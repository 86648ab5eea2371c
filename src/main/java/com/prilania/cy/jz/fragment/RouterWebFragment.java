/*
 * Hosts a RouterWebView created in code and loads the URL passed in through the get factory's
 * arguments. The host activity may implement RouterWebViewCallback, which supplies a web view
 * client and a native code object, and OnBackForwardListener, which is told about back steps. Each
 * field stays null when its interface is not implemented. Each onCreateView destroys any earlier
 * web view and builds a new one. The view is loaded on every onStart, paused and resumed with the
 * fragment, and destroyed in onDestroy. isWebViewAvailable controls getWebView, which returns null
 * between onDestroyView and the next onCreateView.
 */
package com.prilania.cy.jz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.prilania.router.sdk.HttpClient;
import com.prilania.router.sdk.RouterWebView;
import com.prilania.router.sdk.RouterWebViewClient;

import java.io.IOException;

public class RouterWebFragment extends Fragment implements HttpClient {
    private RouterWebView mWebView;
    private String mUrl;
    /**
     * True only from the end of onCreateView until onDestroyView; read by getWebView.
     */
    private boolean isWebViewAvailable = false;
    @Nullable
    private OnBackForwardListener mBackForwardCallback;
    @Nullable
    private RouterWebViewCallback mRouterWebViewCallback;

    public RouterWebView getmWebView() {
        return mWebView;
    }

    public void setmWebView(RouterWebView mWebView) {
        this.mWebView = mWebView;
    }

    /**
     * Stores the URL under "url", which onCreate reads back. Fragment arguments survive
     * re-creation by the framework.
     */
    public static RouterWebFragment get(String url) {
        RouterWebFragment f = new RouterWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Nullable
    public RouterWebViewCallback getmRouterWebViewCallback() {
        return mRouterWebViewCallback;
    }

    public void setmRouterWebViewCallback(@Nullable RouterWebViewCallback mRouterWebViewCallback) {
        this.mRouterWebViewCallback = mRouterWebViewCallback;
    }

    @Nullable
    public OnBackForwardListener getmBackForwardCallback() {
        return mBackForwardCallback;
    }

    public void setmBackForwardCallback(@Nullable OnBackForwardListener mBackForwardCallback) {
        this.mBackForwardCallback = mBackForwardCallback;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each callback is optional: a host that does not implement an interface leaves that field
        // null instead of failing.
        try {
            mRouterWebViewCallback = (RouterWebViewCallback) activity;
        } catch (ClassCastException ex) {
            mRouterWebViewCallback = null;
        }
        try{
            mBackForwardCallback = (OnBackForwardListener) activity;
        } catch(ClassCastException ex) {
            mBackForwardCallback = null;
        }
    }

    @Override
    public void onDetach() {
        mRouterWebViewCallback = null;
        mBackForwardCallback = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mUrl = args.getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is created again, the earlier web view is destroyed before the new one
        // replaces it.
        clearWebView();
        mWebView = new RouterWebView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mWebView.setLayoutParams(layoutParams);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Top padding is given in pixels, not density-independent units.
        mWebView.setPadding(0, 200, 0, 0);
        // The client and the native instance are set here only when the host implements
        // RouterWebViewCallback; otherwise neither is set.
        if (mRouterWebViewCallback != null) {
            RouterWebViewClient client = mRouterWebViewCallback.getWebViewClient();
            if (client != null) {
                mWebView.setWebViewClient(client);
            } else {
                // Falls back to a RouterWebViewClient built with this fragment.
                mWebView.setWebViewClient(new RouterWebViewClient(this));
            }
            Object instance = mRouterWebViewCallback.getNativeCodeInstance();
            if (instance != null) {
                mWebView.setNativeCodeInstance(instance);
            }
        }
        isWebViewAvailable = true;
        return mWebView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment loads mUrl again.
        loadUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Only the flag changes here; the web view object is kept until onDestroy or the next
        // onCreateView.
        isWebViewAvailable = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        clearWebView();
        super.onDestroy();
    }

    @Override
    public Response execute(Request request) throws IOException {
        // Returns null for every request.
        return null;
    }

    public void loadUrl() {
        loadUrl(mUrl);
    }

    public void loadUrl(String url) {
        // Null or empty URLs are ignored, including a missing "url" argument.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return isWebViewAvailable? mWebView : null;
    }

    /**
     * Returns true when a back step was taken. Before stepping back, it passes the current URL and
     * the URL of the entry at currentIndex - 1 to the listener. canGoBack ensures that entry
     * exists; for example, at index 2 the listener receives the URL of entry 1.
     */
    public boolean goBack() {
        boolean doBack = false;
        if (mWebView != null && mWebView.canGoBack()) {
            if (mBackForwardCallback != null) {
                WebBackForwardList list = mWebView.copyBackForwardList();
                int currentIndex = list.getCurrentIndex();
                WebHistoryItem previousItem = list.getItemAtIndex(currentIndex - 1);
                mBackForwardCallback.onBack(mWebView.getUrl(), previousItem.getUrl());
            }
            mWebView.goBack();
            doBack = true;
        }
        return doBack;
    }

    /**
     * Does nothing when there is no web view; otherwise it destroys the view and clears the field,
     * so a later call does nothing.
     */
    private void clearWebView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Implemented by the host activity to supply the web view client and the native code object.
     */
    public interface RouterWebViewCallback {
        Object getNativeCodeInstance();

        RouterWebViewClient getWebViewClient();
    }

    /**
     * Receives the URLs on both sides of a history step.
     */
    public interface OnBackForwardListener {
        void onBack(String currentUrl, String previousUrl);

        void onForward(String currentUrl, String nextUrl);
    }
}
