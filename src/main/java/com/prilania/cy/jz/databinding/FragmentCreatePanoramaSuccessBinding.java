/*
 * Data-binding class for fragment_create_panorama_success. The constructor maps its two buttons
 * into public fields, and CreatePanoramaSuccessFragment wires them to its host's callback. The
 * layout declares no variables, so invalidateAll and executeBindings only set and clear a dirty
 * flag around an empty pass. The inflate overloads lead to bind or DataBindingUtil, and bind
 * checks the root's layout tag before constructing.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

/**
 * Binds fragment_create_panorama_success: back to the design, and open the panorama. It has no variables, so
 * setVariable always returns false.
 */
public class FragmentCreatePanoramaSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The back button takes slot 1 and the panorama button slot 2; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_create_panorama_success_back, 1);
        sViewsWithIds.put(R.id.fragment_create_panorama_success_pano, 2);
    }
    // views
    public final android.widget.Button fragmentCreatePanoramaSuccessBack;
    public final android.widget.Button fragmentCreatePanoramaSuccessPano;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set, so the binding counts as pending before anything else runs.
     */
    private long mDirtyFlags = -1;

    public FragmentCreatePanoramaSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root LinearLayout and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentCreatePanoramaSuccessBack = (android.widget.Button) bindings[1];
        this.fragmentCreatePanoramaSuccessPano = (android.widget.Button) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes the one dirty bit under the lock that hasPendingBindings also takes.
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
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view needs updating.
            mDirtyFlags = 0;
        }
    }

    public static FragmentCreatePanoramaSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreatePanoramaSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // This is the overload the fragment uses, with its container as root and attachToRoot
        // false.
        return android.databinding.DataBindingUtil.<FragmentCreatePanoramaSuccessBinding>inflate(inflater, R.layout.fragment_create_panorama_success, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreatePanoramaSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreatePanoramaSuccessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_create_panorama_success, null, false), bindingComponent);
    }
    public static FragmentCreatePanoramaSuccessBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreatePanoramaSuccessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a view with no tag throws too.
        if (!"layout/fragment_create_panorama_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreatePanoramaSuccessBinding(bindingComponent, view);
    }
}
