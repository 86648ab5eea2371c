/*
 * Shows a set of charge options, lets the user pick one, and passes the picked amount to the host
 * activity when pay is tapped. The host activity must implement OnChargePresenter, because
 * onAttach casts it. The charge_list and pay_list integer arrays are loaded into the data binding.
 * Each tap on an option card copies that card's title and money into the binding's sum and money.
 * The pay button then reports whichever option was tapped last, and currentView tracks the
 * highlighted card so that only one price is coloured at a time.
 */
package com.prilania.cy.jz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.databinding.FragmentChargeCenterBinding;

import java.util.ArrayList;
import java.util.List;

public class ChargeCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * Card picked last, whose price view holds the highlight colour; null until the first pick.
     */
    private View currentView;
    private OnChargePresenter mPresenter;
    private FragmentChargeCenterBinding binding;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement OnChargePresenter makes this cast throw
        // ClassCastException.
        mPresenter = (OnChargePresenter) activity;
    }

    @Override
    public void onDetach() {
        // Cleared so that the detached fragment keeps no reference to the activity.
        mPresenter = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        int[] chargeList = getResources().getIntArray(R.array.charge_list);
        int[] payList = getResources().getIntArray(R.array.pay_list);
        // toList boxes each int in order, so an empty resource array gives an empty list.
        binding.setChargeList(toList(chargeList));
        binding.setPayList(toList(payList));
        binding.coin0.card.setOnClickListener(this);
        binding.coin1.card.setOnClickListener(this);
        binding.coin2.card.setOnClickListener(this);
        binding.coin3.card.setOnClickListener(this);
        binding.coin4.card.setOnClickListener(this);
        binding.coin5.card.setOnClickListener(this);
        binding.fragmentChargeCenterPay.setOnClickListener(this);
    }

    private List<Integer> toList(int[] array) {
        List<Integer> list = new ArrayList<>();
        for (int i : array) {
            list.add(i);
        }
        return list;
    }

    /**
     * Moves the highlight by resetting the previous card's price to the neutral colour and then
     * colouring the price inside v. Tapping the same card twice resets it and colours it again, so
     * it stays highlighted.
     */
    public void changeColor(View v) {
        if (currentView != null) {
            currentView.findViewById(R.id.price).setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        }
        currentView = v;
        v.findViewById(R.id.price).setBackgroundColor(getResources().getColor(R.color.color_00c0c7));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coin_0:
                changeColor(v);
                // Sum and money come from the tapped card's own bound title and money, so the
                // binding always holds the values of the last card tapped.
                binding.setSum(binding.coin0.getTitle());
                binding.setMoney(binding.coin0.getMoney());
                break;
            case R.id.coin_1:
                changeColor(v);
                binding.setSum(binding.coin1.getTitle());
                binding.setMoney(binding.coin1.getMoney());
                break;
            case R.id.coin_2:
                changeColor(v);
                binding.setSum(binding.coin2.getTitle());
                binding.setMoney(binding.coin2.getMoney());
                break;
            case R.id.coin_3:
                changeColor(v);
                binding.setSum(binding.coin3.getTitle());
                binding.setMoney(binding.coin3.getMoney());
                break;
            case R.id.coin_4:
                changeColor(v);
                binding.setSum(binding.coin4.getTitle());
                binding.setMoney(binding.coin4.getMoney());
                break;
            case R.id.coin_5:
                changeColor(v);
                binding.setSum(binding.coin5.getTitle());
                binding.setMoney(binding.coin5.getMoney());
                break;
            case R.id.fragment_charge_center_pay:
                // Sends the money set by the last card tap, or the binding's initial money value
                // if no card was tapped; this relies on mPresenter from onAttach.
                mPresenter.onPayClick(binding.getMoney());
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host activity to receive the chosen amount when pay is tapped.
     */
    public interface OnChargePresenter {
        void onPayClick(int money);
    }
}
