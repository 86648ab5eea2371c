/*
 * Binds three plain strings, avatar, date and name, to a layout with a circular avatar image and
 * two text views; a fourth view, picContainer, is exposed for callers but receives no data. None
 * of the variables is observable, so only the setters and invalidateAll mark dirty bits, and
 * onFieldChange never reports a change. executeBindings takes the bits, then sets the date text,
 * loads the avatar URL through ImageBindingAdapter and sets the name text, each only when its own
 * bit or the full-rebind bit is set.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.binding.ImageBindingAdapter;

public class LongPicContentBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but no binding expression, so mapBindings puts picContainer
        // at index 4 by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic_container, 4);
    }
    @NonNull
    public final android.widget.TextView currentDate;
    @NonNull
    public final android.widget.LinearLayout picContainer;
    @NonNull
    public final com.prilania.cy.jz.widget.CircleImageView userAvatar;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables;
    @Nullable
    private java.lang.String mAvatar;
    @Nullable
    private java.lang.String mDate;
    @Nullable
    private java.lang.String mName;

    public LongPicContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since every variable is a plain String.
        super(bindingComponent, root, 0);
        // Five views: the root at 0, avatar at 1, name at 2, date at 3 and picContainer at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.currentDate = (android.widget.TextView) bindings[3];
        this.currentDate.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // No tag is cleared here, since this view was located by id rather than by a binding tag.
        this.picContainer = (android.widget.LinearLayout) bindings[4];
        this.userAvatar = (com.prilania.cy.jz.widget.CircleImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LongPicContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LongPicContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws rather than binding the wrong layout.
        if (!"layout/long_pic_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LongPicContentBinding(bindingComponent, view);
    }

    @NonNull
    public static LongPicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LongPicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.long_pic_content, null, false), bindingComponent);
    }

    @NonNull
    public static LongPicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LongPicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LongPicContentBinding) DataBindingUtil.inflate(inflater, R.layout.long_pic_content, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so the first pass sets all three views.
                mDirtyFlags = 0x8L;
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
            // An id not listed leaves every variable unchanged and returns false.
            case BR.avatar:
                setAvatar((java.lang.String) variable);
                break;
            case BR.date:
                setDate((java.lang.String) variable);
                break;
            case BR.name:
                setName((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAvatar(@Nullable java.lang.String Avatar) {
        // There is no equality check, so setting even the same value marks the avatar bit and
        // reloads the image on the next pass.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getAvatar() {
        return mAvatar;
    }
    public void setDate(@Nullable java.lang.String Date) {
        // Marks only the date bit, so the next pass touches currentDate alone unless other bits
        // are also set.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }
    public void setName(@Nullable java.lang.String Name) {
        // Name follows the same pattern with bit 0x2.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so no slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter running during this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String name = mName;
        java.lang.String avatar = mAvatar;
        // 0x9 is date or full rebind; for example, after setDate alone the bits are 0x1, so only
        // currentDate is set and the avatar and name are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.currentDate, date);
        }
        // 0xc is avatar or full rebind; a null avatar is still passed to loadImage.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.loadImage(this.userAvatar, avatar);
        }
        // 0xa is name or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.userName, name);
        }
    }
    // dirty flag: 0x1 date, 0x2 name, 0x4 avatar, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
