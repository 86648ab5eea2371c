/*
 * Binds the pay-screen layout to a root container field and a toolbar field. Construction maps
 * both views, clears their marker tags, links the root to this binding and schedules a first
 * rebind. All the inflate and bind overloads end in the constructor after bind has checked the
 * root's tag. The layout has no variables, so setVariable always returns false and executeBindings
 * does nothing beyond clearing the flags.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

public class ActivityPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding tag, so it is looked up by id and placed in slot 1.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    public final android.widget.LinearLayout fragmentPayContainer;
    public final View toolbar;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root; slot 1 is the included toolbar, found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentPayContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tag after mapping leaves the tag slot free; setRootTag below stores
        // the binding on the root instead.
        this.fragmentPayContainer.setTag(null);
        this.toolbar = (View) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag, 0x1, means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none.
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
            // Reading and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root is still used for
        // the view's layout params.
        return android.databinding.DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given here, so XML layout params on the root are ignored.
        return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
    }
    public static ActivityPayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_pay carries this tag; any other view, including one
        // with a null tag, throws here.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
