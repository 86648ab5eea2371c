/*
 * Dialog with four share targets whose buttons all go to one onClick. onClick tells the hosting
 * activity which target was picked, passes the design number set beforehand and then dismisses.
 */
package com.prilania.cy.jz.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.databinding.DialogShareBinding;

/**
 * Lets the user pick where to share a design; the hosting activity is the Callback.
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    private String mDesignNo;
    /**
     * The binding is kept so that onClick can tell the buttons apart by reference.
     */
    private DialogShareBinding binding;

    /**
     * Must be called before a button is tapped; otherwise every callback receives null.
     */
    public void setDesignNo(String designNo) {
        mDesignNo = designNo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogShareBinding.inflate(inflater, container, false);
        binding.dialogShareWechat.setOnClickListener(this);
        binding.dialogShareMoments.setOnClickListener(this);
        binding.dialogShareSina.setOnClickListener(this);
        binding.dialogShareQq.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Callback callback = (Callback) getActivity();
        if (v == binding.dialogShareWechat) {
            callback.onWechatFriend(mDesignNo);
        } else if (v == binding.dialogShareMoments) {
            callback.onWechatMoment(mDesignNo);
        } else if (v == binding.dialogShareSina) {
            callback.onSina(mDesignNo);
        } else {
            callback.onQQ(mDesignNo);
        }
        dismiss();
    }

    public interface Callback {
        void onWechatFriend(String designNo);

        void onWechatMoment(String designNo);

        void onSina(String designNo);

        void onQQ(String designNo);
    }
}
