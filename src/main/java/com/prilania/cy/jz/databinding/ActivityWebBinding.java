/*
 * Binds the web-screen layout, exposing its root container and toolbar as fields. The constructor
 * maps both views, clears their marker tags, ties the root to this binding and marks one full
 * rebind as pending. The inflate overloads route through DataBindingUtil or through bind, and bind
 * accepts only a view tagged as this layout's root. With no variables declared, setVariable always
 * returns false and executeBindings only resets the dirty flags.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

public class ActivityWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is matched by id into slot 1; the tagged root fills slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    public final android.widget.LinearLayout fragmentWebContainer;
    public final View toolbar;

    /**
     * Starts at -1 so that work is pending from the start; the constructor's invalidateAll then
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root; slot 1 is the included toolbar, found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentWebContainer = (android.widget.LinearLayout) bindings[0];
        // The marker tags are needed only to locate views; after mapping they are cleared, and
        // setRootTag attaches this binding to the root.
        this.fragmentWebContainer.setTag(null);
        this.toolbar = (View) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, meaning a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused.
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
            // The flags are swapped to 0 under the lock, so a later invalidation is recorded for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return android.databinding.DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root view's layout_ attributes take no effect here.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }
    public static ActivityWebBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check, as does a view with no tag
        // at all.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
