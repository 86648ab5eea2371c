/*
 * Binds the fragment_pic_set_container layout and exposes its ViewPager and TabPageIndicator as
 * fields. It holds no variables and no observed fields. invalidateAll is the only place that sets
 * the dirty flag, and executeBindings only clears it without pushing anything into the views, so
 * the binding's whole job is locating those views.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.libindicator.TabPageIndicator;

public class FragmentPicSetContainerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ViewPager fragmentPicSetContainerContainer;
    @NonNull
    public final TabPageIndicator fragmentPicSetContainerIndicator;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPicSetContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves zero observed-field slots, which is why onFieldChange below never has anything
        // to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects three entries: 0 is the root ConstraintLayout, 1 the indicator and 2 the pager;
        // the indicator and pager are both found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentPicSetContainerContainer = (ViewPager) bindings[2];
        this.fragmentPicSetContainerIndicator = (TabPageIndicator) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @NonNull
    public static FragmentPicSetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicSetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPicSetContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pic_set_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPicSetContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicSetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then checks and
        // binds the view through bind.
        return bind(inflater.inflate(R.layout.fragment_pic_set_container, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPicSetContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicSetContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, which stops a view from another layout
        // from being bound here.
        if ("layout/fragment_pic_set_container_0".equals(view.getTag())) {
            return new FragmentPicSetContainerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it only makes hasPendingBindings report
            // true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id even though nothing is stored, so any call to set a
        // variable succeeds with no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; with no expression to evaluate, the views keep whatever
        // the layout or other code set on them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // There are no included layouts; both views are reached by their ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pic_set_container_indicator, 1);
        sViewsWithIds.put(R.id.fragment_pic_set_container_container, 2);
    }
}
