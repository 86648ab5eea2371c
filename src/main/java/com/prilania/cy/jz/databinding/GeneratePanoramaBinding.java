/*
 * Binds the generate_panorama layout and routes clicks on textView2 to a ClickCallback. The
 * constructor creates one OnClickListener that forwards to _internalCallbackOnClick.
 * executeBindings attaches that listener to textView2 on a full invalidation, and each click reads
 * whichever callback is stored at that moment. setCallback only stores the callback and sets bit
 * 1; the listener is not re-attached, because it never holds the callback itself.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.callback.ClickCallback;

public class GeneratePanoramaBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shared click listener, created once in the constructor, that forwards to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private ClickCallback mCallback;
    /**
     * Bit 1 marks a new callback and bit 2 a full invalidation; executeBindings reads and clears
     * them under the lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;

    public GeneratePanoramaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects three entries: 0 is the root ConstraintLayout, 1 textView2 and 2 textView4;
        // textView4 is found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2 = (TextView) bindings[1];
        // Clears the plain tag that mapping used to find this bound view.
        this.textView2.setTag(null);
        this.textView4 = (TextView) bindings[2];
        setRootTag(root);
        // Created after mapping, so it exists before invalidateAll schedules the first pass that
        // attaches it.
        this.mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static GeneratePanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneratePanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GeneratePanoramaBinding) DataBindingUtil.inflate(inflater, R.layout.generate_panorama, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GeneratePanoramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneratePanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.generate_panorama, null, false), bindingComponent);
    }

    @NonNull
    public static GeneratePanoramaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneratePanoramaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/generate_panorama_0".equals(view.getTag())) {
            return new GeneratePanoramaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the flag that makes executeBindings attach the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Any other id returns false.
        if (BR.callback == variableId) {
            // Routes the callback variable to setCallback.
            setCallback((ClickCallback) variable);
        } else {
            return false;
        }

        return true;
    }

    public void setCallback(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // executeBindings never tests bit 1; the stored callback takes effect on the next
            // click without re-binding the listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Nullable
    public ClickCallback getCallback() {
        return this.mCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the constructor reserves zero slots), so nothing is
        // handled.
        return false;
    }

    /**
     * Ignores sourceViewId because only one listener exists. Does nothing when no callback is set,
     * so clicks before setCallback, or after it is set to null, are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceViewId, View callbackArg_0) {
        boolean callbackArg0JavaLangObjectNull = false;
        ClickCallback clickCallback0 = this.mCallback;
        if (clickCallback0 != null) {
            callbackArg0JavaLangObjectNull = true;
        }
        if (callbackArg0JavaLangObjectNull) {
            clickCallback0.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickCallback mCallback = this.mCallback;
        // Only a full invalidation, flags 2, attaches the listener; setCallback alone gives 1 & 2
        // = 0 and leaves textView2 as it is.
        if ((dirtyFlags & 2) != 0) {
            this.textView2.setOnClickListener(this.mCallback9);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Finds textView4 by id and stores it at binding index 2; no binding expression uses it.
        sViewsWithIds.put(R.id.textView4, 2);
    }
}
