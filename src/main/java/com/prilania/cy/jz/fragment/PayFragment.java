/*
 * Shows the bill amount passed in the host activity's intent extra "bill", along with two
 * payment-method check views. Each check view inverts its own state when clicked. The two states
 * are independent, so both, one or neither can be checked.
 */
package com.prilania.cy.jz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.databinding.FragmentPayBinding;

public class PayFragment extends Fragment implements View.OnClickListener{
    private FragmentPayBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPayBinding.inflate(inflater, container, false);
        // Reads from the activity's intent, not from the fragment's arguments; getInt returns 0
        // when "bill" is absent.
        Bundle bundle = getActivity().getIntent().getExtras();
        binding.setBill(bundle.getInt("bill"));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding.fragmentPayCheckAlipay.setOnClickListener(this);
        binding.fragmentPayCheckWepay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_pay_check_alipay:
                // Sets the opposite of the state that isChecked reports at the moment the click is
                // handled.
                binding.fragmentPayCheckAlipay.setChecked(!binding.fragmentPayCheckAlipay.isChecked());
                break;
            case R.id.fragment_pay_check_wepay:
                binding.fragmentPayCheckWepay.setChecked(!binding.fragmentPayCheckWepay.isChecked());
                break;
        }
    }
}
