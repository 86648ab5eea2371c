/*
 * Fills a picture-set list item from a bound PicSetDetail: the room name goes into one text view,
 * a formatted picture count into another, and the photo URL into an image view through
 * ImageBindingAdapter. Each of the three detail fields has its own observable slot and dirty bit;
 * the detail itself has a fourth bit and a full rebind a fifth. Setters and listeners only mark
 * bits and request a rebind. executeBindings takes and clears the bits, then recomputes and
 * reapplies a view only when that view's own bit, the detail bit or the full-rebind bit is set, so
 * a change to one field leaves the other two views untouched.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.binding.ImageBindingAdapter;
import com.prilania.cy.jz.binding.PicSetDetail;

public class ItemPicSetBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView itemPicSetImage;
    @NonNull
    public final android.widget.TextView itemPicSetRoomName;
    @NonNull
    public final android.widget.TextView itemPicSetRoomPicCount;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables;
    @Nullable
    private PicSetDetail mDetail;

    public ItemPicSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for roomName, 1 for count and 2 for photoUrl, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Index 0 is the root; 1, 2 and 3 are the image, name and count views, which are assigned
        // below in a different order but by fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemPicSetImage = (android.widget.ImageView) bindings[1];
        this.itemPicSetImage.setTag(null);
        this.itemPicSetRoomName = (android.widget.TextView) bindings[2];
        this.itemPicSetRoomName.setTag(null);
        this.itemPicSetRoomPicCount = (android.widget.TextView) bindings[3];
        this.itemPicSetRoomPicCount.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass fills all three views.
        invalidateAll();
    }

    @NonNull
    public static ItemPicSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with a null tag, throws instead of being
        // bound.
        if (!"layout/item_pic_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPicSetBinding(bindingComponent, view);
    }

    @NonNull
    public static ItemPicSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pic_set, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPicSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPicSetBinding) DataBindingUtil.inflate(inflater, R.layout.item_pic_set, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit that every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
            case 12 :
                // Only id 12 is accepted; other ids return false and change nothing.
                setDetail((PicSetDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(@Nullable PicSetDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x8 is part of all three view masks, so a new detail refreshes image, name and count
            // together.
            mDirtyFlags |= 0x8L;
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
        // The slot number says which field changed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailRoomName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDetailCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDetailPhotoUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailRoomName(ObservableField<String> DetailRoomName, int fieldId) {
        // Only field id 0 marks the bit; other ids return false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailCount(ObservableInt DetailCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPhotoUrl(ObservableField<String> DetailPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a field change during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailRoomName = null;
        // These are the values used when the detail or a field is null: null text, a null URL and
        // a count of 0.
        int detailCount = 0;
        java.lang.String detailPhotoUrl = null;
        java.lang.String customResourcesLabelPicCountDetailCount = null;
        PicSetDetail detail = mDetail;
        android.content.res.Resources customResourcesLabelPicCountDetailCountGetResourcesRes = null;

        // 0x1f is the union of all bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is roomName, detail and full rebind; a count-only change (0x2) skips this block
            // and leaves detailRoomName null, which does no harm because the matching apply step
            // below uses the same mask.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> detailRoomNameField = null;
                if (detail != null) {
                    // read Detail.roomName
                    detailRoomNameField = detail.roomName;
                }
                updateRegistration(0, detailRoomNameField);
                if (detailRoomNameField != null) {
                    detailRoomName = detailRoomNameField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt detailCountField = null;
                if (detail != null) {
                    // read Detail.count
                    detailCountField = detail.count;
                }
                updateRegistration(1, detailCountField);
                if (detailCountField != null) {
                    // A null detail or count field leaves detailCount at 0, so the label is still
                    // formatted, with 0.
                    detailCount = detailCountField.get();
                }
                // read R.string.format_label_pic_count
                customResourcesLabelPicCountDetailCountGetResourcesRes = this.itemPicSetRoomPicCount.getResources();
                // The text view's resources fill the format string with the count; for example, a
                // count of 5 yields that format with 5 inserted.
                customResourcesLabelPicCountDetailCount = customResourcesLabelPicCountDetailCountGetResourcesRes.getString(R.string.format_label_pic_count, detailCount);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> detailPhotoUrlField = null;
                if (detail != null) {
                    // read Detail.photoUrl
                    detailPhotoUrlField = detail.photoUrl;
                }
                // Re-registering on every relevant pass keeps slot 2 on the current detail's
                // photoUrl.
                updateRegistration(2, detailPhotoUrlField);
                if (detailPhotoUrlField != null) {
                    detailPhotoUrl = detailPhotoUrlField.get();
                }
            }
        }
        // Each apply mask equals its compute mask, so a view is set only when its value was just
        // recomputed, never from a default left in place; for example, a photoUrl change gives
        // 0x4, and only the image reloads.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.loadImage(this.itemPicSetImage, detailPhotoUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.itemPicSetRoomName, detailRoomName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a means count, detail or full rebind.
            TextViewBindingAdapter.setText(this.itemPicSetRoomPicCount, customResourcesLabelPicCountDetailCount);
        }
    }
    // dirty flag: 0x1 detail.roomName, 0x2 detail.count, 0x4 detail.photoUrl, 0x8 detail, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
