/*
 * Handles the two actions offered after a panorama is created. One opens a details page built from
 * the design number and the stored user id and token; the other opens the panorama URL given in
 * the intent. Both start a view with the app's custom action and then finish this activity.
 */
package com.prilania.cy.jz.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.fragment.CreatePanoramaSuccessFragment;

import cz.msebera.android.httpclient.client.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

public class CreatePanoramaSuccessActivity extends BaseActivity implements CreatePanoramaSuccessFragment.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_panorama_success);
    }

    @Override
    public void onBackToDesignClick(View v) {
        try {
            URIBuilder builder = new URIBuilder(new URI("https://api.home-app.example/fe/app/details.html"));
            builder.addParameter("no", getIntent().getStringExtra("design_no"));
            builder.addParameter("user_id", DataManager.getInstance().getPreferenceService().getUserId(this));
            builder.addParameter("user_token", DataManager.getInstance().getPreferenceService().getUserToken(this));
            Intent intent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(builder.toString()));
            // Restricting the intent to this package means only this app's activities can receive
            // it.
            intent.setPackage(getPackageName());
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onAccessPanoClick(View v) {
        // The URL comes straight from the "pano_url" extra; unlike the details intent, this one is
        // not limited to this package.
        startActivity(new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(getIntent().getStringExtra("pano_url"))));
        finish();
    }
}
