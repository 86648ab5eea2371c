/*
 * Binds the fragment_router_web layout to a RouterWebFragment.RouterWebData. It exposes the
 * pull-to-refresh frame, the RouterWebView and an included refresh_header binding, and keeps the
 * header's refresh time in step with the data's refreshTime. Setters and observed changes set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads refreshTime when a relevant bit is set, and then runs the header's pending bindings.
 * Bit 1 marks a refreshTime change, 2 a header change, 4 new data and 8 a full invalidation, so
 * slot 0 belongs to refreshTime and slot 1 to the header.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.fragment.RouterWebFragment;
import com.prilania.router.sdk.RouterWebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentRouterWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RouterWebView fragmentRouterWebContent;
    @NonNull
    public final PtrFrameLayout fragmentRouterWebPtr;
    @Nullable
    public final RefreshHeaderBinding fragmentRouterWebRefreshHeader;
    /**
     * Pending-work bits, touched only under this object's lock, so a change made during
     * executeBindings survives into the next pass.
     */
    private long mDirtyFlags;
    @Nullable
    private RouterWebFragment.RouterWebData mData;

    public FragmentRouterWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observed-field slots: 0 for refreshTime and 1 for the included header, as
        // onFieldChange maps them.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Index 0 is the root frame, 1 the header binding described in sIncludes, and 2 the web
        // view found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentRouterWebContent = (RouterWebView) bindings[2];
        this.fragmentRouterWebPtr = (PtrFrameLayout) bindings[0];
        // Clears the plain tag used to find the root during mapping.
        this.fragmentRouterWebPtr.setTag(null);
        this.fragmentRouterWebRefreshHeader = (RefreshHeaderBinding) bindings[1];
        // Makes the header a child binding, so its changes come back as slot 1.
        setContainedBinding(this.fragmentRouterWebRefreshHeader);
        setRootTag(root);
        // Sets the flags to 8; since 8 & 13 is nonzero, the first pass pushes refreshTime even
        // when no data is set.
        invalidateAll();
    }

    @NonNull
    public static FragmentRouterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRouterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRouterWebBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_router_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRouterWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRouterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_router_web, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRouterWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRouterWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses to bind, with an exception, unless the root view carries this layout's tag
        // string.
        if ("layout/fragment_router_web_0".equals(view.getTag())) {
            return new FragmentRouterWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Also marks the header fully dirty, so executeBindingsOn refreshes it in the same pass.
        this.fragmentRouterWebRefreshHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here as well.
        if (this.fragmentRouterWebRefreshHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDataRefreshTime(ObservableField<String> DataRefreshTime, int fieldId) {
        // Only field id 0, a whole-object notification, sets bit 1; any other id is left
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFragmentRouterWebRefreshHeader(RefreshHeaderBinding FragmentRouterWebRefreshHeader, int fieldId) {
        // A header change sets bit 2, which the mask 13 in executeBindings leaves out.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataRefreshTime((ObservableField) object, fieldId);
            case 1:
                return onChangeFragmentRouterWebRefreshHeader((RefreshHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts only id 9 and routes it to setData; any other id returns false without storing
        // anything.
        if (9 == variableId) {
            setData((RouterWebFragment.RouterWebData) variable);
        } else {
            return false;
        }

        return true;
    }

    public void setData(@Nullable RouterWebFragment.RouterWebData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 4 always passes the mask 13, so replacing the data, or clearing it with null,
            // re-pushes refreshTime.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RouterWebFragment.RouterWebData getData() {
        return this.mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String javaLangStringDataRefreshTime = null;
        RouterWebFragment.RouterWebData mData = this.mData;
        ObservableField<String> Data_refreshTime = null;
        // Mask 13 covers bits 1, 4 and 8. A refreshTime edit gives 1 & 13 = 1, so the string is
        // re-read. A header-only change gives 2 & 13 = 0 and skips straight to executeBindingsOn.
        if ((dirtyFlags & 13) != 0) {
            if (mData != null) {
                Data_refreshTime = mData.refreshTime;
            }
            // Points slot 0's observer at the current refreshTime field, or removes it when there
            // is none, so edits to that field return through onFieldChange.
            updateRegistration(0, Data_refreshTime);
            if (Data_refreshTime != null) {
                javaLangStringDataRefreshTime = (String) Data_refreshTime.get();
            } else {
                javaLangStringDataRefreshTime = null;
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Passes null to the header when mData or its refreshTime is null.
            this.fragmentRouterWebRefreshHeader.setRefreshTime(javaLangStringDataRefreshTime);
        }
        // Runs the header's own bindings after its refresh time is set, within the same pass.
        executeBindingsOn(this.fragmentRouterWebRefreshHeader);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that layout index 0 includes refresh_header, bound at binding index 1.
        sIncludes.setIncludes(0, new String[]{"refresh_header"}, new int[]{1}, new int[]{R.layout.refresh_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_router_web_content, 2);
    }
}
