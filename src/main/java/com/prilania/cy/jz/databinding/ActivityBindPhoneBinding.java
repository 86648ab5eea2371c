/*
 * Data-binding class for the bind-phone layout: a root LinearLayout that includes a toolbar
 * layout, whose own binding receives this class's toolbarData. Changes are kept as bits in
 * mDirtyFlags under the object's lock. Bit 1 means the included toolbar binding reported a change,
 * bit 2 means setToolbarData ran, and bit 4 means invalidateAll ran. executeBindings clears the
 * flags, pushes the data into the toolbar when bit 2 or 4 was set, and then flushes the toolbar's
 * own bindings.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.widget.CustomToolbar;

public class ActivityBindPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    @Nullable
    private CustomToolbar.ToolbarData mToolbarData;
    /**
     * Starts as -1, with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Two bound slots. The view at index 0 contains the include tagged "toolbar", which maps
        // to index 1 and uses R.layout.toolbar.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    public ActivityBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: the toolbar binding, reported as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Returns an array of length 2 whose indices match those in sIncludes, so index 0 is the
        // root layout and index 1 is the toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The "_0" tag is set on the root when this layout is inflated. Any other view is rejected
        // so that the wrong layout is never cast.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }

    /**
     * Only a whole-object change (BR._all) marks bit 1 and returns true; any other field id is
     * ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomToolbar.ToolbarData mToolbarData = this.mToolbarData;
        // 6 is bits 2 and 4. After setToolbarData alone the flags are 2, and 2 & 6 is non-zero, so
        // setDm runs. Bit 1 alone gives 0 and skips it.
        if ((dirtyFlags & 6L) != 0L) {
            toolbar.setDm(mToolbarData);
        }
        // Runs even when no flag was set, so changes pending in the toolbar's binding are still
        // applied.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is also pending when only the included toolbar has work queued.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, replacing any earlier bits. It then invalidates
            // the toolbar too and schedules a rebind.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Nullable
    public CustomToolbar.ToolbarData getToolbarData() {
        return mToolbarData;
    }

    public void setToolbarData(@Nullable CustomToolbar.ToolbarData ToolbarData) {
        this.mToolbarData = ToolbarData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of toolbarData and then schedules executeBindings, where bit 2 pushes
        // the value into the toolbar.
        notifyPropertyChanged(BR.toolbarData);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.toolbarData returns false and changes nothing.
        if (BR.toolbarData == variableId) {
            setToolbarData((CustomToolbar.ToolbarData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
