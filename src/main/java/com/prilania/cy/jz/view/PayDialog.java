/*
 * Dialog that asks the hosting activity for the user's coin balance when its view is built and
 * binds it as the pay sum. On confirm it passes the tag of the checked ratio radio button back to
 * the same activity.
 */
package com.prilania.cy.jz.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.databinding.DialogPayBinding;

/**
 * Upgrades the current picture: shows the user's coins and the render ratios to choose from; the
 * hosting activity is the Callback and dismisses the dialog when the upgrade is done.
 */
public class PayDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogPayBinding binding = DialogPayBinding.inflate(inflater, container, false);
        final Callback callback = (Callback) getActivity();
        String coin = callback.getUserCoin();
        // An empty or null coin string binds 0, and "120" binds 120. A value that is not a whole
        // number makes parseInt throw NumberFormatException while the view is created.
        binding.setPaySum(TextUtils.isEmpty(coin) ? 0 : Integer.parseInt(coin));
        binding.dialogPayConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioGroup ratios = (RadioGroup) binding.getRoot().findViewById(R.id.dialog_pay_ratios);
                // With no button checked the id is -1, findViewById returns null and the tap does
                // nothing. Each ratio button's tag must be a String.
                View checked = ratios.findViewById(ratios.getCheckedRadioButtonId());
                if (checked != null) {
                    callback.onPayConfirm((String) checked.getTag());
                }
            }
        });
        return binding.getRoot();
    }

    public interface Callback {
        String getUserCoin();

        void onPayConfirm(String renderRatio);
    }
}
