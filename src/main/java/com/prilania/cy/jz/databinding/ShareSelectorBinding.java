/*
 * Binds the share_selector layout, four share buttons, to a ShareCallback. One dispatcher,
 * _internalCallbackOnClick, receives every click from four listeners numbered 1 to 4 and calls the
 * matching callback method. The listeners are built once in the constructor and attached only on a
 * full pass (dirty bit 0x2), because they do not depend on the callback; the callback is read at
 * click time instead. A click made while no callback is set does nothing.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class ShareSelectorBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Guideline ids map to slots 5 to 7. Slots 1 to 4 hold the four share text views, which are
     * found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_25, 5);
        sViewsWithIds.put(R.id.vertical_50, 6);
        sViewsWithIds.put(R.id.vertical_75, 7);
    }
    @Nullable
    private com.prilania.cy.jz.callback.ShareCallback mCallback;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView shareQq;
    @NonNull
    public final android.widget.TextView shareSina;
    @NonNull
    public final android.widget.TextView shareWechatFriend;
    @NonNull
    public final android.widget.TextView shareWechatMoment;
    @NonNull
    public final android.support.constraint.Guideline vertical25;
    @NonNull
    public final android.support.constraint.Guideline vertical50;
    @NonNull
    public final android.support.constraint.Guideline vertical75;
    /**
     * Each listener wraps this binding with a source id: mCallback4 to mCallback7 carry ids 1 to
     * 4, and the switch in _internalCallbackOnClick maps each id to a share target.
     */
    @Nullable
    // holder for onClick listeners
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ShareSelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the share views at 1 to 4 and the guidelines at 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each view found by tag has its tag reset to null after lookup, as with the share views
        // below.
        this.mboundView0.setTag(null);
        this.shareQq = (android.widget.TextView) bindings[4];
        this.shareQq.setTag(null);
        this.shareSina = (android.widget.TextView) bindings[3];
        this.shareSina.setTag(null);
        this.shareWechatFriend = (android.widget.TextView) bindings[1];
        this.shareWechatFriend.setTag(null);
        this.shareWechatMoment = (android.widget.TextView) bindings[2];
        this.shareWechatMoment.setTag(null);
        this.vertical25 = (android.support.constraint.Guideline) bindings[5];
        this.vertical50 = (android.support.constraint.Guideline) bindings[6];
        this.vertical75 = (android.support.constraint.Guideline) bindings[7];
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks the full pass that attaches the listeners. Until executeBindings runs, the share
        // views have no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, the only bit executeBindings tests, so each full pass re-attaches the same
            // four listener objects.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.callback == variableId) {
            // The cast throws ClassCastException when the value is not a ShareCallback.
            setCallback((com.prilania.cy.jz.callback.ShareCallback) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    /**
     * Clicks pick up the new value through the field. executeBindings tests only bit 0x2, so the
     * pass scheduled here leaves the listeners as they are.
     */
    public void setCallback(@Nullable com.prilania.cy.jz.callback.ShareCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Nullable
    public com.prilania.cy.jz.callback.ShareCallback getCallback() {
        return mCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jz.callback.ShareCallback callback = mCallback;

        // Attaching the listeners depends only on a full pass. For example, after setCallback
        // alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairing: QQ gets id 4, Sina id 3, WeChat friend id 1 and WeChat moment id 2,
            // matching the switch cases below.
            this.shareQq.setOnClickListener(mCallback7);
            this.shareSina.setOnClickListener(mCallback6);
            this.shareWechatFriend.setOnClickListener(mCallback4);
            this.shareWechatMoment.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prilania.cy.jz.callback.ShareCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The null check is made once, before the switch. With no callback every case reaches its
        // break without a call, so the click is dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 4
        // matches no case and is ignored.
        switch(sourceId) {
            case 4: {
                if (callbackJavaLangObjectNull) {
                    callback.onQqClick();
                }
                break;
            }
            case 3: {
                if (callbackJavaLangObjectNull) {
                    callback.onSinaClick();
                }
                break;
            }
            case 1: {
                if (callbackJavaLangObjectNull) {
                    callback.onWechatFriendClick();
                }
                break;
            }
            case 2: {
                if (callbackJavaLangObjectNull) {
                    callback.onWechatMomentClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ShareSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil. When attachToRoot is true, the layout is added to
        // root.
        return (ShareSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.share_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.share_selector, null, false), bindingComponent);
    }
    @NonNull
    public static ShareSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not tagged as this layout's root, so the casts in
        // the constructor only see the expected view tree.
        if (!"layout/share_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareSelectorBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
