/*
 * Data-binding class for dialog_share. It exposes one text view per share target, found by id when
 * the binding is built, so a caller can map each one to a ShareCallback method. The layout
 * declares no variables, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears. Every inflate path reaches bind or DataBindingUtil, and bind refuses a
 * root whose tag names a different layout.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

/**
 * Binds dialog_share: one view per platform. It has no variables, so
 * setVariable always returns false.
 */
public class DialogShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each share view its slot: wechat 1, moments 2, sina 3 and qq 4, with 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_share_wechat, 1);
        sViewsWithIds.put(R.id.dialog_share_moments, 2);
        sViewsWithIds.put(R.id.dialog_share_sina, 3);
        sViewsWithIds.put(R.id.dialog_share_qq, 4);
    }
    // views
    public final android.widget.TextView dialogShareWechat;
    public final android.widget.TextView dialogShareMoments;
    public final android.widget.TextView dialogShareSina;
    public final android.widget.TextView dialogShareQq;
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so a new binding reports pending work at once.
     */
    private long mDirtyFlags = -1;

    public DialogShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four share views; a larger id table would need a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dialogShareWechat = (android.widget.TextView) bindings[1];
        this.dialogShareMoments = (android.widget.TextView) bindings[2];
        this.dialogShareSina = (android.widget.TextView) bindings[3];
        this.dialogShareQq = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is dropped once mapping has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used, because the initial pass is the only pending work.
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
        // No variables are declared, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty flag; the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil uses root for layout params, and adds the view to it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<DialogShareBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }
    public static DialogShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached; the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.dialog_share, null, false), bindingComponent);
    }
    public static DialogShareBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast for a view that was not inflated from dialog_share, a null tag included.
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }
}
