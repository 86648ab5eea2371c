/*
 * Binds the long-share dialog: a root ConstraintLayout with generate and cancel text buttons,
 * three guidelines and an included share selector, whose binding is kept private. Two variables
 * come in through setters or setVariable ids 13 and 30: a ShareDialog and a ShareCallback. The
 * callback is forwarded to the selector in executeBindings. The dialog is read only when a button
 * is clicked. Both buttons use one click path: the listeners built in the constructor call
 * _internalCallbackOnClick with a source id, which either generates or dismisses on the current
 * dialog. Dirty bits: 1 dialog, 2 callback, 4 full invalidation.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.callback.ShareCallback;
import com.prilania.cy.jz.view.ShareDialog;

public class DialogShareLongBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Seven slots: root, generate, cancel, the selector include and the three guidelines.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor and attached to the button on the first pass after
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    @Nullable
    private final android.view.View.OnClickListener generateListener;
    @NonNull
    public final TextView dialogShareLongCancel;
    @NonNull
    public final TextView dialogShareLongGenerate;
    @NonNull
    public final Guideline horizontal1538;
    @NonNull
    public final Guideline horizontal5769;
    @NonNull
    public final Guideline horizontal8077;
    /**
     * Holds the included share selector binding from slot 3; the root view is mboundView01.
     */
    @Nullable
    private final ShareSelectorBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private ShareDialog mDialog;
    @Nullable
    private ShareCallback mShareCallback;
    private long mDirtyFlags = -1L;

    static {
        // The share_selector include sits under the root (slot 0) and fills slot 3.
        sIncludes.setIncludes(0, new String[]{"share_selector"}, new int[]{3}, new int[]{R.layout.share_selector});
        // The guidelines take slots 4 to 6 by id. The two buttons, which are not in this map, take
        // slots 1 and 2 through the view tags that mapBindings reads.
        sViewsWithIds.put(R.id.horizontal_1538, 4);
        sViewsWithIds.put(R.id.horizontal_5769, 5);
        sViewsWithIds.put(R.id.horizontal_8077, 6);
    }

    public DialogShareLongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        // 7 is the array size and must cover the highest slot used, 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialogShareLongCancel = (TextView) bindings[2];
        this.dialogShareLongCancel.setTag(null);
        this.dialogShareLongGenerate = (TextView) bindings[1];
        this.dialogShareLongGenerate.setTag(null);
        this.horizontal1538 = (Guideline) bindings[4];
        this.horizontal5769 = (Guideline) bindings[5];
        this.horizontal8077 = (Guideline) bindings[6];
        this.mboundView0 = (ShareSelectorBinding) bindings[3];
        // Makes this binding the container of the selector binding, so the two are rebound
        // together.
        setContainedBinding(mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);

        // These ids must match the cases in _internalCallbackOnClick; swapping them would swap
        // what the two buttons do.
        cancelListener = new OnClickListener(this, 2);
        generateListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Ids other than 13 and 30 leave both variables untouched and return false.
        if (13 == variableId) {
            setDialog((ShareDialog) variable);
        } else if (30 == variableId) {
            setShareCallback((ShareCallback) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    @Nullable
    public ShareDialog getDialog() {
        return mDialog;
    }

    public void setDialog(@Nullable ShareDialog Dialog) {
        mDialog = Dialog;
        synchronized (this) {
            // No step in executeBindings tests bit 1 alone, because the dialog is looked up at
            // click time; a dialog set later takes effect on the next click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ShareCallback getShareCallback() {
        return mShareCallback;
    }

    public void setShareCallback(@Nullable ShareCallback shareCallback) {
        mShareCallback = shareCallback;
        synchronized (this) {
            // Bit 2 falls inside the 0x6 mask, so the next pass hands the new callback to the
            // selector.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outstanding work in the included selector counts as pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any earlier bits; it attaches the listeners and forwards the
            // callback.
            mDirtyFlags = 4;
        }
        // The selector is invalidated together with this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareDialog dialog = mDialog;
        ShareCallback shareCallback = mShareCallback;
        // Only a full invalidation (bit 4) attaches the listeners. The listener objects never
        // change, so once after construction is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dialogShareLongCancel.setOnClickListener(cancelListener);
            this.dialogShareLongGenerate.setOnClickListener(generateListener);
        }
        // 0x6 covers bits 2 and 4. For example, flags of 2 after setShareCallback pass the current
        // callback, possibly null, to the selector.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setCallback(shareCallback);
        }
        // The selector's pending bindings run on every pass, after its callback has been updated.
        executeBindingsOn(mboundView0);
    }

    // source 1 is the generate button, source 2 the cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With a null dialog, neither click does anything.
        boolean dialogJavaLangObjectNull = false;
        switch (sourceId) {
            // Cancel dismisses the current dialog.
            case 2: {
                ShareDialog dialog = mDialog;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
            // Generate asks the current dialog to generate.
            case 1: {
                ShareDialog dialog = mDialog;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.generate();
                }
                break;
            }
        }
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogShareLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogShareLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_share_long, null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogShareLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogShareLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogShareLongBinding) DataBindingUtil
                .inflate(inflater, R.layout.dialog_share_long, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogShareLongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogShareLongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched root tag throws a RuntimeException naming the tag found.
        if (!"layout/dialog_share_long_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareLongBinding(bindingComponent, view);
    }
}
