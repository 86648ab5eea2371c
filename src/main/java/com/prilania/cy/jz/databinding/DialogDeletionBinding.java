/*
 * Data-binding class for dialog_deletion. It finds the cancel and confirm views once, in the
 * constructor, and leaves their clicks to the caller. Because the layout has no variables,
 * invalidateAll and executeBindings only set and clear a dirty flag. Each factory method ends in
 * the constructor, and bind first checks that the view was inflated from this layout.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

/**
 * Binds dialog_deletion: cancel and confirm. It has no variables, so
 * setVariable always returns false.
 */
public class DialogDeletionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers come from this table: 1 is cancel, 2 is confirm, and 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_deletion_cancel, 1);
        sViewsWithIds.put(R.id.dialog_deletion_confirm, 2);
    }
    // views
    public final android.widget.TextView dialogDeletionCancel;
    public final android.widget.TextView dialogDeletionConfirm;
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public DialogDeletionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogDeletionCancel = (android.widget.TextView) bindings[1];
        this.dialogDeletionConfirm = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that was used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass so hasPendingBindings becomes false once it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under this binding's lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no view updates to make.
            mDirtyFlags = 0;
        }
    }

    public static DialogDeletionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogDeletionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root's layout params, and attachToRoot decides whether the
        // view is added to root.
        return android.databinding.DataBindingUtil.<DialogDeletionBinding>inflate(inflater, R.layout.dialog_deletion, root, attachToRoot, bindingComponent);
    }
    public static DialogDeletionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogDeletionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_deletion, null, false), bindingComponent);
    }
    public static DialogDeletionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogDeletionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a null tag also fails.
        if (!"layout/dialog_deletion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDeletionBinding(bindingComponent, view);
    }
}
