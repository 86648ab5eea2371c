/*
 * Binds the settings screen: a root LinearLayout with an included toolbar layout, whose own
 * binding is exposed as toolbar. Toolbar data arrives through setToolbarData or setVariable. The
 * setter stores it, sets a dirty bit and requests a rebind. executeBindings later passes the data
 * to the toolbar binding with setDm and then runs that nested binding. Pending state and
 * invalidation also reach the included toolbar, so hasPendingBindings reports its work and
 * invalidateAll resets it too. Dirty bits: 1 means the toolbar binding changed, 2 means the data
 * was set, and 4 means a full invalidation.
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

public class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * Sized for two slots: the root and the included toolbar.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    private CustomToolbar.ToolbarData mToolbarData;
    private long mDirtyFlags = -1L;

    static {
        // The toolbar include sits under the root (slot 0), fills slot 1 and uses
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // No plain views are bound by id in this layout.
        sViewsWithIds = null;
    }

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding, handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1);

        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the included layout's binding rather than a view.
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the two are rebound
        // together.
        setContainedBinding(toolbar);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Any other id returns false so the caller knows nothing was applied.
        if (BR.toolbarData == variableId) {
            setToolbarData((CustomToolbar.ToolbarData) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    @Nullable
    public CustomToolbar.ToolbarData getToolbarData() {
        return mToolbarData;
    }

    /**
     * The value is stored before bit 2 is set, so the next executeBindings reads the new data.
     */
    public void setToolbarData(@Nullable CustomToolbar.ToolbarData ToolbarData) {
        mToolbarData = ToolbarData;
        synchronized (this) {
            // Bit 2 falls inside the 0x6 mask in executeBindings, so the new data reaches setDm on
            // the next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.toolbarData);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outstanding work in the toolbar counts as pending even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any earlier bits, and bit 4 alone passes every mask in
            // executeBindings.
            mDirtyFlags = 4;
        }
        // Invalidates the toolbar as well, so it is redrawn fully with the parent.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeToolbar((ToolbarBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomToolbar.ToolbarData toolbarData = mToolbarData;
        // 0x6 covers bits 2 and 4. A flag value of 2 after setToolbarData, or 4 after
        // invalidateAll, forwards the data, even when it is null. Flags of 1 alone skip setDm.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setDm(toolbarData);
        }
        // The toolbar's pending bindings run on every pass, so a bit-1 change still refreshes the
        // toolbar.
        executeBindingsOn(toolbar);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched root tag throws instead of binding the wrong layout.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
