/*
 * Binds the charge-center layout. The constructor maps the tagged root container and the toolbar,
 * found by its id, into public fields, clears the marker tags and marks everything dirty so that a
 * first rebind is scheduled. Every static inflate and bind factory ends in the constructor, and
 * bind rejects any view that does not carry this layout's marker tag. The layout declares no
 * variables, so setVariable always returns false and executeBindings only resets the flags.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

public class ActivityChargeCenterBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    public final android.widget.LinearLayout fragmentChargeCenterContainer;
    public final View toolbar;

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1;

    public ActivityChargeCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root; slot 1 is the included toolbar, found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentChargeCenterContainer = (android.widget.LinearLayout) bindings[0];
        // Marker tags are needed only while views are mapped. They are cleared here, and
        // setRootTag then links the root view back to this binding.
        this.fragmentChargeCenterContainer.setTag(null);
        this.toolbar = (View) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so an invalidateAll during the pass
            // sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityChargeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent, so layout params come from it; attachToRoot decides
        // whether the view is added to that parent.
        return android.databinding.DataBindingUtil.<ActivityChargeCenterBinding>inflate(inflater, R.layout.activity_charge_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityChargeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until a caller
        // adds the view somewhere.
        return bind(inflater.inflate(R.layout.activity_charge_center, null, false), bindingComponent);
    }
    public static ActivityChargeCenterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag, for example "layout/activity_pay_0",
        // and fails this check.
        if (!"layout/activity_charge_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
