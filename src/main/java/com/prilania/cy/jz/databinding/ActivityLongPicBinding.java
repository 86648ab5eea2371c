/*
 * Data-binding class for the long-picture layout, which has no included layouts, no views with ids
 * and no observed fields. It offers the usual inflate and bind entry points and stores a dummy
 * string variable. As in the gallery binding, executeBindings only clears the dirty flags and sets
 * nothing on any view.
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

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class ActivityLongPicBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1, so hasPendingBindings reports work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mDummy;

    public ActivityLongPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // With no includes and no id table, only the root of the single slot is mapped, and the
        // returned array is not kept.
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityLongPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_long_pic, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLongPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLongPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLongPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLongPicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_long_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLongPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLongPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged "layout/activity_long_pic_0" at inflation and throws on any
        // other tag.
        if (!"layout/activity_long_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLongPicBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, replacing earlier bits, and then schedules a rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public String getDummy() {
        return mDummy;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so the view is not
     * refreshed by this call.
     */
    public void setDummy(@Nullable String dummy) {
        this.mDummy = dummy;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.dummy == variableId) {
            setDummy((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
