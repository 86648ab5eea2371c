/*
 * Draws a QR code for a bound content string into an image view by passing the string to
 * QrCodeBindingAdapter.setQrCode; a text view is exposed for callers but gets no data. The single
 * variable is a plain String, so only setContent and invalidateAll mark dirty bits.
 * executeBindings applies the content whenever either bit is set.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.binding.QrCodeBindingAdapter;

public class QrcodeBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView has an id but no binding expression, so it is placed at index 2 by its id.
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView frameLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Nullable
    private java.lang.String mContent;

    public QrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, since content is a plain String.
        super(bindingComponent, root, 0);
        // Three views: the root at 0, the ImageView named frameLayout at 1 and textView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.ImageView) bindings[1];
        this.frameLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the other views, its tag is left alone, since it was found by id.
        this.textView = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static QrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this tag, null included, throws.
        if (!"layout/qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeBinding(bindingComponent, view);
    }

    @NonNull
    public static QrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.qrcode, null, false), bindingComponent);
    }

    @NonNull
    public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QrcodeBinding) DataBindingUtil.inflate(inflater, R.layout.qrcode, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the mask used by executeBindings, so the first pass draws the code
                // even while content is still null.
                mDirtyFlags = 0x2L;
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
            // Any other id returns false.
            case BR.content:
                setContent((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        // There is no equality check, so setting the same string again still redraws on the next
        // pass.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a setContent made during this pass
            // from being lost; it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        // 0x3 is content or full rebind, so any pending bit redraws the code; a null content is
        // passed to setQrCode as is.
        if ((dirtyFlags & 0x3L) != 0) {
            QrCodeBindingAdapter.setQrCode(this.frameLayout, content);
        }
    }
    // dirty flag: 0x1 content, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
