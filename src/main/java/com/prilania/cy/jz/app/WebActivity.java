/*
 * Shows the signed-in user's favorites page inside a RouterWebFragment, under a toolbar with a
 * back indicator and a fixed title.
 */
package com.prilania.cy.jz.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.fragment.RouterWebFragment;
import com.prilania.cy.jz.util.ActivityHelper;

import cz.msebera.android.httpclient.client.utils.URIBuilder;

import java.net.URI;

public class WebActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        ActivityHelper.enableHomeAsUpIndicator(this, R.id.toolbar);
        ActivityHelper.setToolbarTitle(this, R.id.toolbar_title, "我的收藏");


        // The user id and token from preferences are appended as query parameters; if building the
        // URI fails, the page is loaded without them.
        String url ="https://api.decoapp.example/fe/app/favorite.html";
        try {
            URIBuilder uriBuilder = new URIBuilder(new URI(url));
            uriBuilder.addParameter("user_id",
                    DataManager.getInstance().getPreferenceService().getUserId(this));
            uriBuilder.addParameter("user_token",
                    DataManager.getInstance().getPreferenceService().getUserToken(this));
            url = uriBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        RouterWebFragment fragment = RouterWebFragment.get(url);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added to the layout's container on every onCreate call.
        fragmentTransaction.add(R.id.fragment_web_container,fragment);
        fragmentTransaction.commit();
    }

}
