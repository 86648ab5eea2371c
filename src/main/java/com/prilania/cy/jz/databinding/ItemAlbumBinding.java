/*
 * Connects one album row layout to an AlbumDetail. The constructor looks up the root view, an
 * image view and a checkbox once. setDetail marks the whole row stale, while three observable
 * fields on the detail are watched through registration slots 0 to 2; their callbacks arrive in
 * onFieldChange and mark only their own bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock, re-reads only the fields whose bit is set, and pushes the values
 * into the checkbox and the image. New instances come from the static inflate and bind methods.
 */
package com.prilania.cy.jz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one album item row. The checkbox's checked state and visibility and the image come from
 * the observable fields of an AlbumDetail. Dirty bits: 0x1 checked, 0x2 selectMode, 0x4 photoUrl, 0x8
 * the detail object itself, 0x10 full refresh.
 */
public class ItemAlbumBinding extends android.databinding.ViewDataBinding {

    /**
     * Both lookup tables are null and are handed unchanged to mapBindings in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private com.prilania.cy.jz.model.AlbumDetail mDetail;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to the full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 3 given to the superclass is the number of registration slots used in executeBindings (0
     * checked, 1 selectMode, 2 photoUrl). The 3 given to mapBindings is the size of the view
     * array: 0 root layout, 1 image, 2 checkbox.
     */
    public ItemAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        // Each view's tag is cleared once it has been mapped, and setRootTag then attaches this
        // binding to the root.
        this.checkBox.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass. With no detail set yet, that pass unchecks and hides the
        // checkbox and passes null to loadImage.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because bit 0x10 alone passes every mask in
     * executeBindings (0x19, 0x1a, 0x1c) and so redoes all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change being recorded and executeBindings
     * zeroing the flags.
     */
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
        // Any other id is refused by returning false.
        if (com.prilania.cy.jz.BR.detail == variableId) {
            // A value of any other type throws ClassCastException here; null is accepted and
            // clears the detail.
            setDetail((com.prilania.cy.jz.model.AlbumDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is part of all three masks in executeBindings, so a new detail, or null, re-reads
     * and re-registers every field. The bit is set under the same lock executeBindings uses to
     * take the flags.
     */
    public void setDetail(@Nullable com.prilania.cy.jz.model.AlbumDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prilania.cy.jz.BR.detail);
        super.requestRebind();
    }

    @Nullable
    public com.prilania.cy.jz.model.AlbumDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration in executeBindings: 0
        // is detail.checked, 1 is detail.selectMode and 2 is detail.photoUrl. Unknown slots return
        // false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeDetailCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDetailVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDetailPhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailCheck(android.databinding.ObservableBoolean Checkone, int fieldId) {
        // Only a notification for BR._all marks the row; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailVisible(android.databinding.ObservableBoolean Visiblefive, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailPhotoUrl(android.databinding.ObservableField<java.lang.String> Photofive, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int detailVisibleInt = 0;
        long dirtyFlags = 0;
        java.lang.String detailPhotoUrlGet = null;
        boolean detailCheckGet = false;
        boolean detailVisibleGet = false;
        android.databinding.ObservableBoolean detailCheck = null;
        android.databinding.ObservableBoolean detailVisible = null;
        android.databinding.ObservableField<java.lang.String> detailPhotoUrl = null;
        com.prilania.cy.jz.model.AlbumDetail detail = mDetail;
        // Reading and zeroing the flags in one locked step means a change recorded after this
        // point sets fresh bits and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f covers all five bits. Example: a change to photoUrl alone gives 0x4, which fails
        // 0x19 and 0x1a but passes 0x1c, so only the image is reloaded and the checkbox is left
        // untouched.
        if (((dirtyFlags & 0x1fL) != 0)) {


                if (((dirtyFlags & 0x19L) != 0)) {

                    if (detail != null) {
                        // read detail.checked
                        detailCheck = detail.checked;
                    }
                    // Called even when detailCheck is null, so replacing or clearing the detail
                    // drops the listener on the old checked field and attaches one to the new
                    // field.
                    updateRegistration(0, detailCheck);


                    if (detailCheck != null) {
                        // read detail.checked.get()
                        detailCheckGet = detailCheck.get();
                    }
                }
                if (((dirtyFlags & 0x1aL) != 0)) {

                    if (detail != null) {
                        // read detail.selectMode
                        detailVisible = detail.selectMode;
                    }
                    updateRegistration(1, detailVisible);


                    if (detailVisible != null) {
                        // read detail.selectMode.get()
                        detailVisibleGet = detailVisible.get();
                    }
                // record which visibility branch was taken
                if((dirtyFlags & 0x1aL) != 0) {
                    if(detailVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // A missing detail or visible field hides the checkbox.
                    detailVisibleInt = detailVisibleGet ? View.VISIBLE : View.GONE;
                }
                if (((dirtyFlags & 0x1cL) != 0)) {

                    if (detail != null) {
                        // read detail.photoUrl
                        detailPhotoUrl = detail.photoUrl;
                    }
                    updateRegistration(2, detailPhotoUrl);


                    if (detailPhotoUrl != null) {
                        // read detail.photoUrl.get()
                        detailPhotoUrlGet = detailPhotoUrl.get();
                    }
                }
        }
        // The writes reuse the read masks, so each view is set only when its own bit, the detail
        // bit or the full-refresh bit was set.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, detailCheckGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.checkBox.setVisibility(detailVisibleInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no detail, or a photoUrl field holding null, loadImage receives null.
            com.prilania.cy.jz.binding.ImageBindingAdapter.loadImage(this.imageView, detailPhotoUrlGet);
        }
    }
    /**
     * Uses the default DataBindingComponent. The four-argument overload inflates item_album
     * through DataBindingUtil.
     */
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAlbumBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilania.cy.jz.R.layout.item_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the new root through
     * bind.
     */
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilania.cy.jz.R.layout.item_album, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged layout/item_album_0 is accepted. Any other tag, including null, throws a
     * RuntimeException that names the tag found.
     */
    @NonNull
    public static ItemAlbumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumBinding(bindingComponent, view);
    }
}
