/*
 * Binds the toolbar layout, whose root is a CustomToolbar, to a ToolbarData and keeps the toolbar
 * title in step with that object's observable title field. Bit 0x2 marks a new ToolbarData from
 * setDm, 0x1 a change inside the observed title field and 0x4 a full pass. On any of these,
 * executeBindings reads dm.title again, moves the observer registration to that field and sets the
 * toolbar title. A later set on the title field reaches onChangeDmTitle, which marks bit 0x1 so
 * the next pass shows the new text.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class ToolbarBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private com.prilania.cy.jz.widget.CustomToolbar.ToolbarData mDm;
    @NonNull
    private final com.prilania.cy.jz.widget.CustomToolbar mboundView0;

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable slot, used for dm.title under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.prilania.cy.jz.widget.CustomToolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is inside the 0x7 mask, so the first pass reads the title even if setDm was
            // never called.
            mDirtyFlags = 0x4L;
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
        if (BR.dm == variableId) {
            setDm((com.prilania.cy.jz.widget.CustomToolbar.ToolbarData) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setDm(@Nullable com.prilania.cy.jz.widget.CustomToolbar.ToolbarData Dm) {
        // Replacing dm sets bit 0x2, and the next pass then registers on the new object's title
        // field.
        this.mDm = Dm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dm);
        super.requestRebind();
    }
    @Nullable
    public com.prilania.cy.jz.widget.CustomToolbar.ToolbarData getDm() {
        return mDm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jz.widget.CustomToolbar.ToolbarData dm = mDm;
        java.lang.String dmTitle = null;
        ObservableField<java.lang.String> dmTitleInt0 = null;

        // Mask 0x7 takes all three bits, so any change repeats the whole read.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null dm leaves the field reference null, which yields a null title below.
            if (dm != null) {
                // read dm.title
                dmTitleInt0 = dm.title;
            }
            // Registers slot 0 on the current title field, or clears it when that field is null,
            // so changes on a replaced ToolbarData's field stop reaching this binding.
            updateRegistration(0, dmTitleInt0);


            if (dmTitleInt0 != null) {
                // read dm.title.get()
                dmTitle = dmTitleInt0.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setTitle receives null when dm or its title field is null.
            mboundView0.setTitle(dmTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDmTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks 0x1 and returns true, which makes the base class schedule a
     * rebind. Other field ids return false.
     */
    private boolean onChangeDmTitle(ObservableField<java.lang.String> Dmtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view is not tagged as this layout's root, before the
        // root is cast to CustomToolbar.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dm.title
        flag 1 (0x2L): dm
        flag 2 (0x4L): null
    flag mapping end*/
}
