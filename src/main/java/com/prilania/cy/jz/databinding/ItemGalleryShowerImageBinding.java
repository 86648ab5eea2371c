/*
 * Shows the picture at the photo URL of a bound PicSetDetail in the single image view of a list
 * item layout. Callers create the binding through bind or inflate, then hand it a detail with
 * setDetail or setVariable. The detail setter and the photo URL listener each only set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads detail.photoUrl, re-registers the listener on that field and passes the URL,
 * possibly null, to ImageBindingAdapter.loadImage.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.binding.ImageBindingAdapter;
import com.prilania.cy.jz.binding.PicSetDetail;

public class ItemGalleryShowerImageBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // variables;
    @Nullable
    private PicSetDetail mDetail;

    public ItemGalleryShowerImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observable slot, which updateRegistration uses for
        // detail.photoUrl.
        super(bindingComponent, root, 1);
        // Finds the layout's two views by position: index 0 is the root ConstraintLayout and index
        // 1 is the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves the full-rebind bit set, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static ItemGalleryShowerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryShowerImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws, so a
        // view from another layout is never cast to this binding.
        if (!"layout/item_gallery_shower_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryShowerImageBinding(bindingComponent, view);
    }

    @NonNull
    public static ItemGalleryShowerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryShowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return bind(inflater.inflate(R.layout.item_gallery_shower_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGalleryShowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryShowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGalleryShowerImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_gallery_shower_image, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, so all earlier marks collapse into the one
                // bit that makes every expression run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 12 is the one variable this layout accepts; any other id leaves mDetail alone and
            // returns false.
            case 12 :
                setDetail((PicSetDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(@Nullable PicSetDetail Detail) {
        // The field is written before the lock is taken; the 0x2 bit alone makes executeBindings
        // reread photoUrl from the new object.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public PicSetDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPhotoUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPhotoUrl(ObservableField<String> DetailPhotoUrl, int fieldId) {
        // Only a change reported with field id 0 marks the URL dirty; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change made while this pass runs
            // sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailPhotoUrl = null;
        PicSetDetail detail = mDetail;

        // 0x7 covers every bit, so any set bit reruns this block; for example after setDetail the
        // value is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> detailPhotoUrlField = null;
                if (detail != null) {
                    // read Detail.photoUrl
                    detailPhotoUrlField = detail.photoUrl;
                }
                // Ties slot 0 to the current detail's field, so a replaced detail stops driving
                // this view and a null detail registers no field.
                updateRegistration(0, detailPhotoUrlField);

                if (detailPhotoUrlField != null) {
                    // read Detail.photoUrl.get()
                    detailPhotoUrl = detailPhotoUrlField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null detail or an unset field the URL stays null and is still handed to
            // loadImage.
            ImageBindingAdapter.loadImage(this.imageView, detailPhotoUrl);
        }
    }
    // dirty flag: 0x1 detail.photoUrl, 0x2 detail, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
