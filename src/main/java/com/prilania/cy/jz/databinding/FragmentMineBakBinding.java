/*
 * Binds a profile-style layout whose two TextViews show a nickname and a coin string, and exposes
 * the other views by id for the caller to wire up. setNickname and setCoin store the value, set a
 * dirty bit and request a rebind. executeBindings then clears the bits and updates only the text
 * views whose bits, or the full-invalidate bit, are set. The layout has no observable fields, so
 * the only changes come from the setters and invalidateAll.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.widget.CircleImageView;

public class FragmentMineBakBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no bound expressions, so they are located by id in slots 3
        // to 7; slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.fragment_mine_settings, 3);
        sViewsWithIds.put(R.id.fragment_mine_avatar, 4);
        sViewsWithIds.put(R.id.fragment_mine_balance, 5);
        sViewsWithIds.put(R.id.fragment_mine_charge, 6);
        sViewsWithIds.put(R.id.fragment_mine_render_list, 7);
    }

    public final CircleImageView fragmentMineAvatar;
    public final LinearLayout fragmentMineBalance;
    public final Button fragmentMineCharge;
    public final TextView fragmentMineNickname;
    public final Button fragmentMineRenderList;
    public final ConstraintLayout fragmentMineRoot;
    public final AppCompatImageButton fragmentMineSettings;
    private String mCoin;
    /**
     * Bits: 1 is coin, 2 is nickname, 4 is a full invalidate.
     */
    private long mDirtyFlags;
    private String mNickname;
    private final TextView mboundView2;

    public FragmentMineBakBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // No included layouts; eight slots in total.
        Object[] bindings = mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, sViewsWithIds);
        this.fragmentMineAvatar = (CircleImageView) bindings[4];
        this.fragmentMineBalance = (LinearLayout) bindings[5];
        this.fragmentMineCharge = (Button) bindings[6];
        this.fragmentMineNickname = (TextView) bindings[1];
        this.fragmentMineNickname.setTag(null);
        this.fragmentMineRenderList = (Button) bindings[7];
        this.fragmentMineRoot = (ConstraintLayout) bindings[0];
        this.fragmentMineRoot.setTag(null);
        this.fragmentMineSettings = (AppCompatImageButton) bindings[3];
        // The unnamed TextView in slot 2 is the one that shows the coin string.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into the full-invalidate bit, so the first pass sets both texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Both variables are cast to String, so passing a non-String object throws a
        // ClassCastException.
        switch (variableId) {
            case BR.coin:
                setCoin((String) variable);
                return true;
            case BR.nickname:
                setNickname((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCoin(String Coin) {
        this.mCoin = Coin;
        synchronized (this) {
            // Bit 1 is tested through mask 5 (1 | 4). For example, setCoin("12") leaves flags at
            // 1: 1 & 5 is not zero, so the coin text updates, while 1 & 6 is zero, so the nickname
            // view is left untouched.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.coin);
        super.requestRebind();
    }

    public String getCoin() {
        return this.mCoin;
    }

    public void setNickname(String Nickname) {
        this.mNickname = Nickname;
        synchronized (this) {
            // Bit 2 is tested through mask 6 (2 | 4), so only the nickname view rebinds.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    public String getNickname() {
        return this.mNickname;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setter called during the
            // pass schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String coin = this.mCoin;
        String nickname = this.mNickname;
        if ((dirtyFlags & 6) != 0) {
            // A null nickname is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.fragmentMineNickname, nickname);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, coin);
        }
    }

    public static FragmentMineBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMineBakBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_bak, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBakBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBakBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the root view directly.
        return bind(inflater.inflate(R.layout.fragment_mine_bak, null, false), bindingComponent);
    }

    public static FragmentMineBakBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBakBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; any other view throws a
        // RuntimeException.
        if ("layout/fragment_mine_bak_0".equals(view.getTag())) {
            return new FragmentMineBakBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
