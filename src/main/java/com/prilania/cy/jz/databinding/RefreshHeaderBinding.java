/*
 * Binds the refresh_header layout to one nullable string, refreshTime, and shows it in the
 * secondary text view through a formatted string resource. setRefreshTime stores the value, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings later takes and clears the bits under the object lock and redraws only when one
 * of them was set. The static inflate and bind methods create instances, and bind accepts only a
 * view tagged as this layout's root.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

public class RefreshHeaderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array filled by mapBindings. Slots 0 and 1 are left for the
     * root and the sub text view, which are found by tag instead of id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.refresh_header_main, 6);
    }
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @Nullable
    private String mRefreshTime;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView refreshHeaderMain;
    @NonNull
    public final android.widget.TextView refreshHeaderSub;

    public RefreshHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per view kept here: slots 0 and 1 come from tags, and slots 2 to 6 come
        // from the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guideline = (android.support.constraint.Guideline) bindings[2];
        this.guideline2 = (android.support.constraint.Guideline) bindings[3];
        this.guideline3 = (android.support.constraint.Guideline) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root and the sub text view were matched by their tags, so those tags are reset to
        // null once the views are held.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.refreshHeaderMain = (android.widget.TextView) bindings[6];
        this.refreshHeaderSub = (android.widget.TextView) bindings[1];
        this.refreshHeaderSub.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Forces a first pass so the sub text shows the formatted label even before setRefreshTime
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone already passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29, the same id setRefreshTime passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and leaves the state unchanged.
        if (29 == variableId) {
            setRefreshTime((String) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setRefreshTime(@Nullable String RefreshTime) {
        // The field is written before the flag, so the scheduled pass reads the new value. Null is
        // allowed and is passed on as the format argument.
        this.mRefreshTime = RefreshTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public String getRefreshTime() {
        return mRefreshTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observables, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // marks a new bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refreshTimeText = null;
        java.lang.String refreshTime = mRefreshTime;

        // Mask 0x3 covers a refreshTime change (0x1) and a full invalidate (0x2). For example,
        // after setRefreshTime alone the flags are 0x1, and 0x1 & 0x3 = 1, so the label is
        // formatted again with the new time.
        if ((dirtyFlags & 0x3L) != 0) {
            refreshTimeText = refreshHeaderSub.getResources().getString(com.prilania.cy.jz.R.string.format_label_refresh_time, refreshTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.refreshHeaderSub, refreshTimeText);
        }
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component. When attachToRoot is true,
        // the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RefreshHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.refresh_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.refresh_header, null, false), bindingComponent);
    }
    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's root marker, for
        // example for a view inflated from another layout.
        if (!"layout/refresh_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefreshHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshTime
        flag 1 (0x2L): null
    flag mapping end*/
}
