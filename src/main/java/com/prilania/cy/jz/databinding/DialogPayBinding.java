/*
 * Binds the pay dialog layout. Its one variable, an int pay sum, is formatted with the
 * pay_sum_format string into the dialog's inner TextView. setPaySum stores the value, sets its
 * dirty bit, notifies observers and requests a rebind. executeBindings later takes and clears the
 * flags, and if the sum bit or the full-rebind bit is set, it formats the text and sets it. The
 * confirm TextView is exposed for callers to wire up, and bind requires the dialog_pay marker tag.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class DialogPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The confirm view has no binding tag, so it is found by id and put in slot 2; the root
        // and the sum text take slots 0 and 1 through their tags.
        sViewsWithIds.put(R.id.dialog_pay_confirm, 2);
    }
    // views
    public final android.widget.TextView dialogPayConfirm;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private int mPaySum;

    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public DialogPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogPayConfirm = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) stands for rebinding everything; bit 0 is reserved for paySum.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The value must be a non-null Integer: null fails on unboxing, and another type
            // fails the cast.
            case BR.paySum:
                setPaySum((int) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setPaySum(int PaySum) {
        this.mPaySum = PaySum;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paySum);
        // If several setPaySum calls come before the scheduled pass runs, they are handled in that
        // one pass, which uses the latest value.
        super.requestRebind();
    }
    public int getPaySum() {
        return mPaySum;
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
        java.lang.String mboundView1AndroidStringPaySumFormatPaySum = null;
        // The field is read once; a value set after the flags were taken sets bit 0 again, and the
        // next pass picks it up.
        int paySum = mPaySum;

        // The mask 0x3 covers both bits. After construction the flags are 0x2 and after setPaySum
        // they are 0x1; either way the AND is non-zero. So the first pass formats the default sum
        // of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // The format string comes from the TextView's own resources, so its locale follows
            // that view's context.
            mboundView1AndroidStringPaySumFormatPaySum = mboundView1.getResources().getString(R.string.pay_sum_format, paySum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPaySumFormatPaySum);
        }
    }

    public static DialogPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogPayBinding>inflate(inflater, R.layout.dialog_pay, root, attachToRoot, bindingComponent);
    }
    public static DialogPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_pay, null, false), bindingComponent);
    }
    public static DialogPayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, for example one tagged "layout/activity_pay_0", is
        // rejected with a RuntimeException.
        if (!"layout/dialog_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): paySum
        flag 1 (0x2L): null
    flag mapping end*/
}
