/*
 * Two-button dialog in which cancel just dismisses it. Confirm hands the parent fragment and the
 * dialog itself to the hosting activity, which is left to dismiss it.
 */
package com.prilania.cy.jz.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.base.BaseFragment;
import com.prilania.cy.jz.databinding.DialogDeletionBinding;

/**
 * Asks before the selected pictures are deleted. It is shown by a BaseFragment; the hosting
 * activity is the ConfirmListener and dismisses the dialog once they are deleted.
 */
public class DeleteConfirmDialog extends DialogFragment {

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
        // The activity must implement ConfirmListener or the cast throws ClassCastException.
        // getParentFragment is cast to BaseFragment, so the dialog must be shown through a
        // BaseFragment's child fragment manager; shown from the activity's own manager, it would
        // pass null. Confirm does not dismiss here.
        binding.dialogDeletionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmListener) getActivity()).deleteSelected((BaseFragment) getParentFragment(), DeleteConfirmDialog.this);
            }
        });
        return binding.getRoot();
    }

    public interface ConfirmListener {
        void deleteSelected(BaseFragment fragment, DeleteConfirmDialog dialog);
    }
}
