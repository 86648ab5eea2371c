/*
 * Shows the create-panorama success screen and forwards its two button clicks to the hosting
 * activity, which must implement Callback. The host is cast in onAttach and dropped in onDetach,
 * so the callback is set only while the fragment is attached.
 */
package com.prilania.cy.jz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.databinding.FragmentCreatePanoramaSuccessBinding;

public class CreatePanoramaSuccessFragment extends Fragment {
    private Callback mCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host activity does not implement
        // Callback, rather than failing at the first click.
        mCallback = (Callback) activity;
    }

    @Override
    public void onDetach() {
        // Releases the activity so the fragment holds no reference to it after detaching.
        mCallback = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        FragmentCreatePanoramaSuccessBinding binding = FragmentCreatePanoramaSuccessBinding.inflate(inflater, container, false);
        binding.fragmentCreatePanoramaSuccessBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the clicked button on; mCallback is set only between attach and detach.
                mCallback.onBackToDesignClick(v);
            }
        });
        binding.fragmentCreatePanoramaSuccessPano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onAccessPanoClick(v);
            }
        });
        return binding.getRoot();
    }

    /**
     * The host implements both methods, one per button.
     */
    public interface Callback {
        void onBackToDesignClick(View v);

        void onAccessPanoClick(View v);
    }
}
