/*
 * Binds the item_charge layout to two Integers, a title and an amount of money, each formatted
 * through its own string resource into one of two TextViews inside a CardView. There is no id map:
 * all three views in the tree take part in binding and are found by their binding tags. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the lock, formats only the strings whose bits are set, and then
 * writes them into their views.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class ItemChargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView card;
    private final TextView mboundView1;
    public final TextView price;
    /**
     * Bit 0x1 means title changed, 0x2 means money changed, and 0x4 means full redraw.
     */
    private long mDirtyFlags;
    /**
     * Boxed, so a value that was never set stays null and is passed to the format call as null.
     */
    private Integer mTitle;
    private Integer mMoney;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemChargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the card, 1 is the title view and 2 is the price view, all tagged for
        // binding rather than looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.price = (TextView) bindings[2];
        // Clears the binding tag on each bound view once its slot has been taken.
        this.price.setTag(null);
        this.setRootTag(root);
        // Ensures that the first pass writes both labels, formatting nulls if no setter has been
        // called.
        this.invalidateAll();
    }

    public static ItemChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChargeBinding>inflate(inflater, R.layout.item_charge, root, attachToRoot, bindingComponent);
    }

    public static ItemChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_charge, null, false), bindingComponent);
    }

    public static ItemChargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag throws, and the message shows the tag it
        // actually found.
        if (!"layout/item_charge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChargeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both the 0x5 and the 0x6 tests, so a full redraw formats both labels.
            mDirtyFlags = 4;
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
            // Null passes the cast, but a value that is not an Integer throws
            // ClassCastException.
            case BR.title:
                setTitle((Integer) variable);
                break;
            case BR.money:
                setMoney((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(Integer Title) {
        // The field write happens outside the lock; only the dirty bit update is synchronized.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // The view changes only when the scheduled rebind runs executeBindings.
        super.requestRebind();
    }

    public Integer getTitle() {
        return mTitle;
    }

    public void setMoney(Integer Money) {
        this.mMoney = Money;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.money);
        // Notifies listeners of money first, then schedules the rebind that updates the price
        // view.
        super.requestRebind();
    }

    public Integer getMoney() {
        return mMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock lets a setter that runs during this
            // pass set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String mboundView1AndroidStringChargerCenterButtonTitleFormatTitle = null;
        Integer title = mTitle;
        String priceAndroidStringChargerCenterButtonMoneyFormatMoney = null;
        Integer money = mMoney;
        // 0x5 is title (0x1) or full redraw (0x4); after only setMoney the flags are 0x2, so 0x2 &
        // 0x5 = 0 and the title is not reformatted.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView1AndroidStringChargerCenterButtonTitleFormatTitle = mboundView1.getResources().getString(R.string.charger_center_button_title_format, title);
        }
        // 0x6 is money (0x2) or full redraw (0x4); for the same 0x2, 0x2 & 0x6 = 2, so the price
        // string is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            priceAndroidStringChargerCenterButtonMoneyFormatMoney = price.getResources().getString(R.string.charger_center_button_money_format, money);
        }
        // Both strings are formatted before either view is written, and each write repeats its
        // format's bit test, so a view whose bit is clear keeps its old text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringChargerCenterButtonTitleFormatTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.price, priceAndroidStringChargerCenterButtonMoneyFormatMoney);
        }
    }
}
