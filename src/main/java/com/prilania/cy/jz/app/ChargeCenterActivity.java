/*
 * Hosts the charge-center fragment under a toolbar and forwards its pay clicks to the pay route.
 * The fragment container takes the left, right and bottom system-window insets as padding and
 * passes only the top inset on.
 */
package com.prilania.cy.jz.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.databinding.ActivityChargeCenterBinding;
import com.prilania.cy.jz.fragment.ChargeCenterFragment;
import com.prilania.cy.jz.util.ActivityHelper;
import com.prilania.router.sdk.Router;

import java.util.HashMap;
import java.util.Map;

public class ChargeCenterActivity extends BaseActivity implements ChargeCenterFragment.OnChargePresenter {
    private ActivityChargeCenterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_charge_center);

        ActivityHelper.enableHomeAsUpIndicator(this, R.id.toolbar);
        ActivityHelper.setToolbarTitle(this, R.id.toolbar_title, "充值中心");

        // The listener pads the container by the side and bottom insets, then returns insets with
        // only the top value left, so later inset handling sees no side or bottom inset.
        mBinding.fragmentChargeCenterContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(insets.getSystemWindowInsetLeft(), 0,
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets.replaceSystemWindowInsets(0,insets.getSystemWindowInsetTop(),0,0);
            }
        });
    }

    @Override
    public void onPayClick(int sum) {
        Map<String,Object> params = new HashMap<>();
        params.put("bill",sum);
        Router.getInstance().route(this,"pay",0,params);
    }

}
