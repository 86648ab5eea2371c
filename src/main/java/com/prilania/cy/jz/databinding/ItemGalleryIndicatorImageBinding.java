/*
 * Shows one AlbumDetail as an image in the item_gallery_indicator_image layout, using
 * ImageBindingAdapter: the scale field sets the ImageView's scale type and the photoUrl field sets
 * the image. Calling setDetail, or a change in either ObservableField, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits, re-reads only the fields that
 * need it, re-registers listeners on them and applies the values to the single ImageView. The
 * inflate and bind factories build the binding and reject a root without this layout's tag.
 */
package com.prilania.cy.jz.databinding;

import android.view.View;

public class ItemGalleryIndicatorImageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id-only views, both views come from mapBindings' own lookup: slot 0 is the root and
     * slot 1 is the ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @android.support.annotation.Nullable
    private com.prilania.cy.jz.common.AlbumDetail mDetail;

    public ItemGalleryIndicatorImageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two watched slots: 0 for scale and 1 for photoUrl.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full refresh on creation makes the first pass call both adapter methods, with null
        // values when no detail is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full refresh and is part of both 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of this layout's variable, and anything else returns false. A wrong type
        // fails in the cast with ClassCastException; null is allowed and passes null values to
        // both adapter calls on the next pass.
        if (12 == variableId) {
            setDetail((com.prilania.cy.jz.common.AlbumDetail) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDetail(@android.support.annotation.Nullable com.prilania.cy.jz.common.AlbumDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x4 means the detail object was replaced, and both fields are re-read because 0x4 &
            // 0xd and 0x4 & 0xe are both non-zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.prilania.cy.jz.common.AlbumDetail getDetail() {
        return mDetail;
    }

    @android.support.annotation.NonNull
    public static ItemGalleryIndicatorImageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGalleryIndicatorImageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGalleryIndicatorImageBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilania.cy.jz.R.layout.item_gallery_indicator_image, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGalleryIndicatorImageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGalleryIndicatorImageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilania.cy.jz.R.layout.item_gallery_indicator_image, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGalleryIndicatorImageBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGalleryIndicatorImageBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_gallery_indicator_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryIndicatorImageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is scale and slot 1 is photoUrl, as registered in executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailScale((android.databinding.ObservableField<android.widget.ImageView.ScaleType>) object, fieldId);
            case 1 :
                return onChangeDetailPhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailScale(android.databinding.ObservableField<android.widget.ImageView.ScaleType> DetailScale, int fieldId) {
        // Only the BR._all notice marks the scale stale; other ids return false.
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPhotoUrl(android.databinding.ObservableField<java.lang.String> DetailPhotoUrl, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jz.common.AlbumDetail detail = mDetail;
        android.widget.ImageView.ScaleType detailScale = null;
        java.lang.String detailPhotoUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines scale (0x1), detail (0x4) and full refresh (0x8). A photoUrl-only
            // change, 0x2, skips this read, so the scale stays as last applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read detail.scale
                    android.databinding.ObservableField<android.widget.ImageView.ScaleType> detailScaleField = (detail != null) ? detail.scale : null;
                    // Moves the listener to the current scale field. If the detail or the field is
                    // null, the slot ends up without a source.
                    updateRegistration(0, detailScaleField);
                    if (detailScaleField != null) {
                        detailScale = detailScaleField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read detail.photoUrl
                    android.databinding.ObservableField<java.lang.String> detailPhotoUrlField = (detail != null) ? detail.photoUrl : null;
                    updateRegistration(1, detailPhotoUrlField);
                    if (detailPhotoUrlField != null) {
                        detailPhotoUrl = detailPhotoUrlField.get();
                    }
            }
        }
        // When both values are dirty, for example after setDetail (mask 0x4), the scale type is
        // applied before the image URL.
        if ((dirtyFlags & 0xdL) != 0) {

            com.prilania.cy.jz.common.ImageBindingAdapter.setScaleType(this.mboundView1, detailScale);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a photoUrl change (0x2) as well as for a replaced model and a full refresh;
            // a null URL is passed straight to the adapter.
            com.prilania.cy.jz.common.ImageBindingAdapter.setImageUrl(this.mboundView1, detailPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail.scale
        flag 1 (0x2L): detail.photoUrl
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
