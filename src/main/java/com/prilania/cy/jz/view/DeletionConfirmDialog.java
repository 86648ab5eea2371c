/*
 * Two-button dialog like DeleteConfirmDialog, but confirm only signals the hosting activity
 * through onConfirmDeletion, with no fragment or dialog reference. Cancel dismisses.
 */
package com.prilania.cy.jz.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.databinding.DialogDeletionBinding;

/**
 * Asks before the current picture is deleted; the hosting activity is the Callback and dismisses
 * the dialog when the deletion is answered.
 */
public class DeletionConfirmDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDeletionBinding binding = DialogDeletionBinding.inflate(inflater, container, false);
        binding.dialogDeletionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm leaves the dialog open, and the activity must dismiss it itself. An activity
        // that does not implement Callback makes the cast throw ClassCastException.
        binding.dialogDeletionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Callback) getActivity()).onConfirmDeletion();
            }
        });
        return binding.getRoot();
    }

    public interface Callback {
        void onConfirmDeletion();
    }
}
