/*
 * Binds the main activity layout: a root ConstraintLayout holding a container view and a bottom
 * navigation bar, both exposed as public fields. Every static inflate overload ends either in
 * bind, which checks the root view's tag before building the binding, or in
 * DataBindingUtil.inflate. The layout declares no variables and observes no fields, so
 * executeBindings changes no views. The dirty flag only records whether a rebind is still pending.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.widget.NonSwipeableViewPager;
import com.prilania.cy.jz.widget.bottombar.BottomNavigationBarView;

public class ActivityMainBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to merge into the array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the root always takes slot 0, so these entries
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BottomNavigationBarView activityMainBottomNavigation;
    @NonNull
    public final NonSwipeableViewPager activityMainContainer;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a rebind counts as pending until invalidateAll narrows it to 1
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the casts in the constructor: the container is read from
        // slot 1 and the bottom navigation from slot 2.
        sViewsWithIds.put(R.id.activity_main_container, 1);
        sViewsWithIds.put(R.id.activity_main_bottom_navigation, 2);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable local fields this binding watches; it watches
        // none.
        super(bindingComponent, root, 0);

        // 3 is the array size: the root plus the two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityMainBottomNavigation = (BottomNavigationBarView) bindings[2];
        this.activityMainContainer = (NonSwipeableViewPager) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored, and the result is true whatever the
        // id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means either the initial state or invalidateAll has left a pass to run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change made during the pass sets
            // fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so a root with the wrong tag throws.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly "layout/activity_main_0"; a null tag or another layout's
        // tag throws a RuntimeException that names the tag found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
