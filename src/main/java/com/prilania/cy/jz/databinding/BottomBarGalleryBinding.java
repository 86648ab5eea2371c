/*
 * Data-binding class for bottom_bar_gallery. It looks up the three action views by id once, at
 * construction, and exposes them as public fields for callers to wire clicks. The layout has no
 * variables, so the dirty flag only tracks the initial pass: invalidateAll sets it and
 * executeBindings clears it. The inflate overloads all funnel into bind or DataBindingUtil, and
 * bind rejects a root that was not inflated from this layout.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

/**
 * Binds bottom_bar_gallery: download, upgrade and trash. It has no variables, so
 * setVariable always returns false.
 */
public class BottomBarGalleryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot; slots 1 to 3 feed the three text views, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_bar_gallery_download, 1);
        sViewsWithIds.put(R.id.bottom_bar_gallery_upgrade, 2);
        sViewsWithIds.put(R.id.bottom_bar_gallery_trash, 3);
    }
    // views
    public final android.widget.TextView bottomBarGalleryDownload;
    public final android.widget.TextView bottomBarGalleryUpgrade;
    public final android.widget.TextView bottomBarGalleryTrash;
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks the binding pending from the start, before invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1;

    public BottomBarGalleryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root LinearLayout and the download, upgrade and trash views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomBarGalleryDownload = (android.widget.TextView) bindings[1];
        this.bottomBarGalleryUpgrade = (android.widget.TextView) bindings[2];
        this.bottomBarGalleryTrash = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping, so the root no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the one bit under the lock keeps hasPendingBindings consistent across
            // threads.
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
        // Returns false for any id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static BottomBarGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomBarGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so layout params come from root even when
        // attachToRoot is false.
        return android.databinding.DataBindingUtil.<BottomBarGalleryBinding>inflate(inflater, R.layout.bottom_bar_gallery, root, attachToRoot, bindingComponent);
    }
    public static BottomBarGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomBarGalleryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view comes back detached, and bind then verifies its tag.
        return bind(inflater.inflate(R.layout.bottom_bar_gallery, null, false), bindingComponent);
    }
    public static BottomBarGalleryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomBarGalleryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with its tag in the
        // message.
        if (!"layout/bottom_bar_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomBarGalleryBinding(bindingComponent, view);
    }
}
