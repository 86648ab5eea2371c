/*
 * Binds the fragment_pay layout to one float, the bill, which is formatted into the pay button's
 * label, and exposes the two checked text views as fields that receive no bound values. The
 * constructor maps a four-slot view tree, clears the binding tags on the button and the root, and
 * invalidates everything so that the first pass writes the label. setBill records the value, sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears mDirtyFlags under the
 * lock and then formats and sets the label.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class FragmentPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button fragmentPayBtnPay;
    public final CheckedTextView fragmentPayCheckAlipay;
    public final CheckedTextView fragmentPayCheckWepay;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means bill changed and 0x2 means full redraw, so the label test in executeBindings
     * uses 0x3.
     */
    private long mDirtyFlags;
    /**
     * Starts at 0f, so a first pass before any setBill formats the label with zero.
     */
    private float mBill;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pay_check_alipay, 2);
        sViewsWithIds.put(R.id.fragment_pay_check_wepay, 3);
    }

    public FragmentPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: 0 is the root, 1 is the button, and 2 and 3 are the checked views found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentPayBtnPay = (Button) bindings[1];
        this.fragmentPayBtnPay.setTag(null);
        this.fragmentPayCheckAlipay = (CheckedTextView) bindings[2];
        this.fragmentPayCheckWepay = (CheckedTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPayBinding>inflate(inflater, R.layout.fragment_pay, root, attachToRoot, bindingComponent);
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_pay, null, false), bindingComponent);
    }

    public static FragmentPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag throws, and the message includes the tag
        // it actually found.
        if (!"layout/fragment_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the label's 0x3 test, so a full redraw always reformats the button
            // text.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bill:
                // The value is cast to Float and then unboxed for setBill, so null throws
                // NullPointerException and any other type throws ClassCastException.
                setBill((Float) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBill(float Bill) {
        this.mBill = Bill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bill);
        // The button text changes only when the scheduled rebind runs, not during this call.
        super.requestRebind();
    }

    public float getBill() {
        return mBill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps a setBill that races with this pass from losing
            // its bit.
            mDirtyFlags = 0;
        }
        String fragmentPayBtnPayAndroidStringConfirmPayFormatBill = null;
        float bill = mBill;
        // After setBill the flags are 0x1, and 0x1 & 0x3 = 1, so the label is rebuilt; with no
        // bits set, both blocks are skipped and the button keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The bill is passed as the format argument to the confirm_pay_format string, so the
            // label follows that resource's format.
            fragmentPayBtnPayAndroidStringConfirmPayFormatBill = fragmentPayBtnPay.getResources().getString(R.string.confirm_pay_format, bill);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentPayBtnPay, fragmentPayBtnPayAndroidStringConfirmPayFormatBill);
        }
    }
}
