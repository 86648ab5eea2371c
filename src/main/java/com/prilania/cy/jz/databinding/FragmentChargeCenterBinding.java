/*
 * Binds the charge-center layout to six included coin-item bindings (coin0–coin5) and a sum label,
 * driven by three bindable inputs: chargeList, payList and sum. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits, and pushes
 * only the affected values: element N of chargeList becomes coin N's title, element N of payList
 * becomes coin N's money, and sum fills a formatted string. The included bindings share the
 * invalidate and pending checks with this binding and are flushed at the end of each
 * executeBindings pass.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

import java.util.List;

public class FragmentChargeCenterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots. Slot 1 (the GridLayout) holds six item_charge includes placed in
        // slots 3 to 8, one per coin field.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"item_charge", "item_charge", "item_charge", "item_charge", "item_charge", "item_charge"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{R.layout.item_charge, R.layout.item_charge, R.layout.item_charge, R.layout.item_charge,
                        R.layout.item_charge, R.layout.item_charge});
        sViewsWithIds = new SparseIntArray();
        // The pay view has no bound expression, so it is found by id and lands in slot 9.
        sViewsWithIds.put(R.id.fragment_charge_center_pay, 9);
    }

    public final ItemChargeBinding coin0;
    public final ItemChargeBinding coin1;
    public final ItemChargeBinding coin2;
    public final ItemChargeBinding coin3;
    public final ItemChargeBinding coin4;
    public final ItemChargeBinding coin5;
    public final GridLayout coinGrid;
    public final TextView fragmentChargeCenterPay;
    public final TextView fragmentChargeCenterSum;
    private List<Integer> mChargeList;
    /**
     * Bits: 1, 2, 4, 8, 16 and 32 mark changes reported by coin2, coin3, coin0, coin1, coin4 and
     * coin5. 64 marks payList, 256 marks sum, 512 marks chargeList, and 1024 marks a full
     * invalidate.
     */
    private long mDirtyFlags;
    private int mMoney;
    private List<Integer> mPayList;
    private int mSum;
    private final LinearLayout mboundView0;

    public FragmentChargeCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable local fields; it matches the ids 0 to 5 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        // The slot indexes used below come from sIncludes and sViewsWithIds. Slot 0 is the root
        // LinearLayout, 1 is the grid, 2 is the sum label, 3 to 8 are the coin includes and 9 is
        // the pay view.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.coin0 = (ItemChargeBinding) bindings[3];
        // Registers each include as a child binding, so its state is tied to this binding's
        // lifecycle.
        setContainedBinding(this.coin0);
        this.coin1 = (ItemChargeBinding) bindings[4];
        setContainedBinding(this.coin1);
        this.coin2 = (ItemChargeBinding) bindings[5];
        setContainedBinding(this.coin2);
        this.coin3 = (ItemChargeBinding) bindings[6];
        setContainedBinding(this.coin3);
        this.coin4 = (ItemChargeBinding) bindings[7];
        setContainedBinding(this.coin4);
        this.coin5 = (ItemChargeBinding) bindings[8];
        setContainedBinding(this.coin5);
        this.coinGrid = (GridLayout) bindings[1];
        this.coinGrid.setTag(null);
        this.fragmentChargeCenterPay = (TextView) bindings[9];
        this.fragmentChargeCenterSum = (TextView) bindings[2];
        // Tags are cleared only on views that mapBindings found by tag; the id-found pay view
        // keeps its tag.
        this.fragmentChargeCenterSum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidate bit so that the first executeBindings
        // pushes every value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1024 alone is enough: every mask in executeBindings includes it, so all three groups
            // of values are recomputed.
            this.mDirtyFlags = 1024;
        }
        // The children are invalidated too, so each coin item also rebinds in full on the next
        // pass.
        this.coin0.invalidateAll();
        this.coin1.invalidateAll();
        this.coin2.invalidateAll();
        this.coin3.invalidateAll();
        this.coin4.invalidateAll();
        this.coin5.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reaches this point only when this binding has no dirty bits; any child with pending work
        // still counts as pending.
        if (this.coin0.hasPendingBindings() || this.coin1.hasPendingBindings() || this.coin2.hasPendingBindings() || this.coin3.hasPendingBindings() || this.coin4.hasPendingBindings() || this.coin5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.chargeList:
                setChargeList((List) variable);
                return true;
            case BR.money:
                // Unboxing means a null Integer throws a NullPointerException here instead of
                // being stored.
                setMoney(((Integer) variable).intValue());
                return true;
            case BR.payList:
                setPayList((List) variable);
                return true;
            case BR.sum:
                setSum(((Integer) variable).intValue());
                return true;
            default:
                // Unknown variable ids are refused so the caller can tell that the layout does not
                // declare them.
                return false;
        }
    }

    public void setPayList(List<Integer> payList) {
        this.mPayList = payList;
        synchronized (this) {
            // Sets bit 64; executeBindings tests it through mask 1088 (64 | 1024).
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.payList);
        super.requestRebind();
    }

    public List<Integer> getPayList() {
        return this.mPayList;
    }

    public void setMoney(int Money) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mMoney.
        this.mMoney = Money;
    }

    public int getMoney() {
        return this.mMoney;
    }

    public void setSum(int sum) {
        this.mSum = sum;
        synchronized (this) {
            // Bit 256 is tested through mask 1280 (256 | 1024). For example, setSum(30) leaves
            // 256, and 256 & 1280 is not zero, so the label is reformatted with 30.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.sum);
        super.requestRebind();
    }

    public int getSum() {
        return this.mSum;
    }

    public void setChargeList(List<Integer> chargeList) {
        this.mChargeList = chargeList;
        synchronized (this) {
            // Bit 512 is tested through mask 1536 (512 | 1024) and drives the six coin titles.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.chargeList);
        super.requestRebind();
    }

    public List<Integer> getChargeList() {
        return this.mChargeList;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow registration order, not coin numbering: id 0 is coin2, id 2
        // is coin0, and so on.
        switch (localFieldId) {
            case 0:
                return onChangeCoin2((ItemChargeBinding) object, fieldId);
            case 1:
                return onChangeCoin3((ItemChargeBinding) object, fieldId);
            case 2:
                return onChangeCoin0((ItemChargeBinding) object, fieldId);
            case 3:
                return onChangeCoin1((ItemChargeBinding) object, fieldId);
            case 4:
                return onChangeCoin4((ItemChargeBinding) object, fieldId);
            case 5:
                return onChangeCoin5((ItemChargeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCoin2(ItemChargeBinding coin2, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child is treated as a change. It sets this coin's bit, and
            // the method returns true to signal that a rebind is needed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCoin3(ItemChargeBinding coin3, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCoin0(ItemChargeBinding coin0, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCoin1(ItemChargeBinding coin1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCoin4(ItemChargeBinding coin4, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCoin5(ItemChargeBinding coin5, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer payListInt0 = null;
        List<Integer> payList = this.mPayList;
        String fragmentChargeCenterSumAndroidStringPaySumFormatSum = null;
        int sum = this.mSum;
        Integer chargeListInt1 = null;
        Integer payListInt5 = null;
        Integer payListInt3 = null;
        Integer chargeListInt5 = null;
        Integer chargeListInt0 = null;
        Integer payListInt4 = null;
        Integer chargeListInt4 = null;
        Integer payListInt1 = null;
        List<Integer> chargeList = this.mChargeList;
        Integer payListInt2 = null;
        Integer chargeListInt2 = null;
        Integer chargeListInt3 = null;
        // When payList is null, the six locals stay null, and the block at 310 still runs and
        // pushes null money to every coin.
        if ((dirtyFlags & 1088) != 0 && payList != null) {
            payListInt0 = getFromList(payList, 0);
            // The local names do not match the indexes: payListInt5 holds element 3, payListInt3
            // holds element 4 and payListInt4 holds element 5. At 311 to 316 this still maps coin
            // N to element N.
            payListInt5 = getFromList(payList, 3);
            payListInt3 = getFromList(payList, 4);
            payListInt1 = getFromList(payList, 1);
            payListInt2 = getFromList(payList, 2);
            payListInt4 = getFromList(payList, 5);
        }
        if ((dirtyFlags & 1280) != 0) {
            // The string resource is formatted with sum as its single argument.
            fragmentChargeCenterSumAndroidStringPaySumFormatSum = this.fragmentChargeCenterSum.getResources().getString(R.string.pay_sum_format, new Object[]{Integer.valueOf(sum)});
        }
        if ((dirtyFlags & 1536) != 0 && chargeList != null) {
            chargeListInt1 = getFromList(chargeList, 1);
            chargeListInt3 = getFromList(chargeList, 3);
            chargeListInt4 = getFromList(chargeList, 4);
            chargeListInt2 = getFromList(chargeList, 2);
            chargeListInt5 = getFromList(chargeList, 5);
            chargeListInt0 = getFromList(chargeList, 0);
        }
        // Runs even when chargeList is null, which sets every coin title to null.
        if ((dirtyFlags & 1536) != 0) {
            this.coin0.setTitle(chargeListInt0);
            this.coin1.setTitle(chargeListInt1);
            this.coin2.setTitle(chargeListInt2);
            this.coin3.setTitle(chargeListInt3);
            this.coin4.setTitle(chargeListInt4);
            this.coin5.setTitle(chargeListInt5);
        }
        if ((dirtyFlags & 1088) != 0) {
            this.coin0.setMoney(payListInt0);
            this.coin1.setMoney(payListInt1);
            this.coin2.setMoney(payListInt2);
            this.coin3.setMoney(payListInt5);
            this.coin4.setMoney(payListInt3);
            this.coin5.setMoney(payListInt4);
        }
        if ((dirtyFlags & 1280) != 0) {
            TextViewBindingAdapter.setText(this.fragmentChargeCenterSum, fragmentChargeCenterSumAndroidStringPaySumFormatSum);
        }
        // Flushes each child binding in this same pass, so the titles and money set above reach
        // the coin views immediately.
        executeBindingsOn(this.coin0);
        executeBindingsOn(this.coin1);
        executeBindingsOn(this.coin2);
        executeBindingsOn(this.coin3);
        executeBindingsOn(this.coin4);
        executeBindingsOn(this.coin5);
    }

    public static FragmentChargeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChargeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours root and attachToRoot.
        return (FragmentChargeCenterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_charge_center, root, attachToRoot, bindingComponent);
    }

    public static FragmentChargeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChargeCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.fragment_charge_center, null, false), bindingComponent);
    }

    public static FragmentChargeCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChargeCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is written on the layout root when the layout is processed for data binding; any
        // other view is rejected.
        if ("layout/fragment_charge_center_0".equals(view.getTag())) {
            return new FragmentChargeCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
