/*
 * Builds the pay screen: it inflates activity_pay as the content view, then lets ActivityHelper
 * turn the view with id toolbar into an up-navigating bar and put the fixed title into
 * toolbar_title.
 */
package com.prilania.cy.jz.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.util.ActivityHelper;

/**
 * The pay screen: PayFragment shows the bill that the "bill" extra holds.
 */
public class PayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_pay);

        // Comes after setContentView, since both toolbar ids live in the layout that call
        // inflates.
        ActivityHelper.enableHomeAsUpIndicator(this, R.id.toolbar);
        ActivityHelper.setToolbarTitle(this, R.id.toolbar_title, "支付");
    }
}
