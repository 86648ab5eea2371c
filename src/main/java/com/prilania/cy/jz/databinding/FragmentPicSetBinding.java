/*
 * Binds the fragment_pic_set layout to a PicSetData. It exposes the pull-to-refresh frame, the
 * RecyclerView and an included refresh_header binding, and pushes the data's refreshTime string
 * into that header. setData and observed changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock, uses them to decide
 * whether to re-read refreshTime, and then runs the header's own pending bindings. Bit 1 marks a
 * header change, 2 a refreshTime change, 4 a new data object and 8 a full invalidation.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.fragment.picset.PicSetData;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentPicSetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PtrFrameLayout fragmentPicSetPtr;
    @NonNull
    public final RecyclerView fragmentPicSetRefreshContent;
    @Nullable
    public final RefreshHeaderBinding fragmentPicSetRefreshHeader;
    /**
     * Pending-work bits guarded by this object's lock; executeBindings reads and clears them in
     * one step, so a change that arrives mid-pass is kept for the next pass.
     */
    private long mDirtyFlags;
    @Nullable
    private PicSetData mData;

    public FragmentPicSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-field slots, which onFieldChange maps as slot 0 for the
        // header and slot 1 for refreshTime.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Collects three entries using sIncludes and sViewsWithIds: 0 is the root frame, 1 the
        // included header binding and 2 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentPicSetPtr = (PtrFrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate the root frame.
        this.fragmentPicSetPtr.setTag(null);
        this.fragmentPicSetRefreshContent = (RecyclerView) bindings[2];
        this.fragmentPicSetRefreshHeader = (RefreshHeaderBinding) bindings[1];
        // Registers the header as a child binding, so its changes reach onFieldChange as slot 0.
        setContainedBinding(this.fragmentPicSetRefreshHeader);
        setRootTag(root);
        // Replaces the all-ones starting flags with 8, so the first pass pushes refreshTime even
        // while mData is null.
        invalidateAll();
    }

    @NonNull
    public static FragmentPicSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPicSetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pic_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPicSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_pic_set, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPicSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other view, including
        // one from a different layout, throws.
        if ("layout/fragment_pic_set_0".equals(view.getTag())) {
            return new FragmentPicSetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidates the included header too, so its own first pass runs when executeBindingsOn
        // reaches it.
        this.fragmentPicSetRefreshHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because this binding drives it.
        if (this.fragmentPicSetRefreshHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFragmentPicSetRefreshHeader(RefreshHeaderBinding FragmentPicSetRefreshHeader, int fieldId) {
        // Only whole-object notifications, field id 0, mark the header dirty; any other id reports
        // the change as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataRefreshTime(ObservableField<String> DataRefreshTime, int fieldId) {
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
                return onChangeFragmentPicSetRefreshHeader((RefreshHeaderBinding) object, fieldId);
            case 1:
                return onChangeDataRefreshTime((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Only variable id 9 is handled, and it goes to setData; setData passes the same id to
        // notifyPropertyChanged.
        if (9 == variableId) {
            setData((PicSetData) variable);
        } else {
            return false;
        }

        return true;
    }

    public void setData(@Nullable PicSetData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 4 alone passes the mask 14 in executeBindings, so setting new data, or null,
            // always re-pushes refreshTime.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public PicSetData getData() {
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
        PicSetData mData = this.mData;
        ObservableField<String> Data_refreshTime = null;
        // Mask 14 covers bits 2, 4 and 8 and leaves out bit 1, the header change. With flags 1 the
        // test is 1 & 14 = 0, so only the header's own bindings run below.
        if ((dirtyFlags & 14) != 0) {
            if (mData != null) {
                Data_refreshTime = mData.refreshTime;
            }
            // Moves the slot-1 observer to the current refreshTime field, or drops it when mData
            // or its field is null, so later edits come back through onFieldChange.
            updateRegistration(1, Data_refreshTime);
            if (Data_refreshTime != null) {
                javaLangStringDataRefreshTime = (String) Data_refreshTime.get();
            } else {
                javaLangStringDataRefreshTime = null;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // Pushes the string into the included header, or null when there is no data or no
            // field.
            this.fragmentPicSetRefreshHeader.setRefreshTime(javaLangStringDataRefreshTime);
        }
        // Runs the header's pending bindings in the same pass, after its refresh time has been
        // set.
        executeBindingsOn(this.fragmentPicSetRefreshHeader);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that layout index 0 includes refresh_header, whose binding is stored at binding
        // index 1.
        sIncludes.setIncludes(0, new String[]{"refresh_header"}, new int[]{1}, new int[]{R.layout.refresh_header});
        sViewsWithIds = new SparseIntArray();
        // Finds the RecyclerView by its id and stores it at binding index 2.
        sViewsWithIds.put(R.id.fragment_pic_set_refresh_content, 2);
    }
}
