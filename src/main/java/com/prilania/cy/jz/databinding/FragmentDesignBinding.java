/*
 * Binds a layout whose root is a single RecyclerView, exposed as fragmentDesignDesigns, with no
 * variables and no observed fields. Callers get an instance from inflate, which builds the view
 * tree, or from bind, which wraps an existing tree after checking its root tag; the constructor
 * then finds the RecyclerView and marks the binding dirty. The dirty-flag long is guarded by the
 * instance lock and is the only state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;

public class FragmentDesignBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView fragmentDesignDesigns;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to bit 1, and
     * executeBindings sets it to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentDesignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view count of 1 gives an array holding only the root, so index 0 is the root itself,
        // which this cast requires to be a RecyclerView.
        this.fragmentDesignDesigns = (RecyclerView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.fragmentDesignDesigns.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass, because
            // invalidateAll leaves bit 1 set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true, since there is no variable here to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings return false once a pass has run.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_design, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDesignBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_design, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null or different tag ends in a RuntimeException; an untagged view yields
        // a message ending in "null".
        if ("layout/fragment_design_0".equals(view.getTag())) {
            return new FragmentDesignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
