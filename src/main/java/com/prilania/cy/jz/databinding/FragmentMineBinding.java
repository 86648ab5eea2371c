/*
 * Binds the fragment_mine layout to two strings, a nickname and a coin value, and exposes the
 * layout's id-marked views as public fields. The constructor walks the inflated tree once through
 * mapBindings, casts each slot to its view type, and then marks everything dirty. Each setter
 * stores its value, sets one dirty bit and asks for a rebind. executeBindings later copies only
 * the changed strings into their two TextViews. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is read and written under the object's lock.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.widget.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: slots 3 to 18 are views found only by
     * id, while slots 0 to 2 are the root, the nickname view and the coin view that the bindings
     * write to.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnLogoff;
    public final CircleImageView fragmentMineAvatar;
    public final LinearLayout fragmentMineBalance;
    public final TextView fragmentMineNickname;
    public final ConstraintLayout fragmentMineRoot;
    private final ScrollView mboundView0;
    private final TextView mboundView2;
    public final LinearLayout menuMine;
    public final TextView menuMine1;
    public final TextView menuMine2;
    public final LinearLayout menuMine3;
    public final LinearLayout menuMine5;
    public final LinearLayout menuMine6;
    public final TextView menuMineBuf;
    public final TextView menuMineBufSize;
    public final TextView menuMinePhone;
    public final TextView menuMinePhoneNum;
    public final TextView menuMineVersion;
    public final TextView menuMineVersionNum;
    /**
     * Bit 0x1 means coin changed, 0x2 means nickname changed, and 0x4 means everything must be
     * redrawn, as set by invalidateAll.
     */
    private long mDirtyFlags;
    private String mCoin;
    private String mNickname;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_mine_root, 3);
        sViewsWithIds.put(R.id.fragment_mine_avatar, 4);
        sViewsWithIds.put(R.id.fragment_mine_balance, 5);
        sViewsWithIds.put(R.id.menu_mine, 6);
        sViewsWithIds.put(R.id.menu_mine_1, 7);
        sViewsWithIds.put(R.id.menu_mine_2, 8);
        sViewsWithIds.put(R.id.menu_mine_3, 9);
        sViewsWithIds.put(R.id.menu_mine_buf, 10);
        sViewsWithIds.put(R.id.menu_mine_buf_size, 11);
        sViewsWithIds.put(R.id.menu_mine_5, 12);
        sViewsWithIds.put(R.id.menu_mine_version, 13);
        sViewsWithIds.put(R.id.menu_mine_version_num, 14);
        sViewsWithIds.put(R.id.menu_mine_6, 15);
        sViewsWithIds.put(R.id.menu_mine_phone, 16);
        sViewsWithIds.put(R.id.menu_mine_phone_num, 17);
        sViewsWithIds.put(R.id.btn_logoff, 18);
    }

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits start set, but invalidateAll at the end of the constructor replaces them with
        // exactly 0x4.
        this.mDirtyFlags = -1L;
        // 19 slots cover indexes 0 through 18, the highest slot used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnLogoff = (Button) bindings[18];
        this.fragmentMineAvatar = (CircleImageView) bindings[4];
        this.fragmentMineBalance = (LinearLayout) bindings[5];
        this.fragmentMineNickname = (TextView) bindings[1];
        // Clears the tag that marked this view for binding, once its slot has been taken; views
        // looked up only by id keep theirs.
        this.fragmentMineNickname.setTag(null);
        this.fragmentMineRoot = (ConstraintLayout) bindings[3];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.menuMine = (LinearLayout) bindings[6];
        this.menuMine1 = (TextView) bindings[7];
        this.menuMine2 = (TextView) bindings[8];
        this.menuMine3 = (LinearLayout) bindings[9];
        this.menuMine5 = (LinearLayout) bindings[12];
        this.menuMine6 = (LinearLayout) bindings[15];
        this.menuMineBuf = (TextView) bindings[10];
        this.menuMineBufSize = (TextView) bindings[11];
        this.menuMinePhone = (TextView) bindings[16];
        this.menuMinePhoneNum = (TextView) bindings[17];
        this.menuMineVersion = (TextView) bindings[13];
        this.menuMineVersionNum = (TextView) bindings[14];
        this.setRootTag(root);
        // Forces the first executeBindings to write both texts, even if no setter is ever called,
        // in which case both are written as null.
        this.invalidateAll();
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag fails the equals check and throws, and
        // the message carries the tag it actually found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x4 alone already passes both text checks in
            // executeBindings, which test 0x6 and 0x5.
            mDirtyFlags = 4;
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
        // An unknown id leaves the state unchanged and returns false; a non-String value throws
        // ClassCastException, while null is accepted.
        boolean variableSet = true;
        switch (variableId) {
            case BR.coin:
                setCoin((String) variable);
                break;
            case BR.nickname:
                setNickname((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCoin(String Coin) {
        // Only the dirty bit update is synchronized, not the field write.
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The TextView is not updated inside this call; the text changes only when the scheduled
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.coin);
        super.requestRebind();
    }
    public String getCoin() {
        return mCoin;
    }
    public void setNickname(String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    public String getNickname() {
        return mNickname;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coin = mCoin;
        String nickname = mNickname;
        // 0x6 is nickname (0x2) or full redraw (0x4); after only setCoin the flags are 0x1, so 0x1
        // & 0x6 = 0 and the nickname is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentMineNickname, nickname);
        }
        // 0x5 is coin (0x1) or full redraw (0x4); for the same 0x1, 0x1 & 0x5 = 1, so the coin
        // view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, coin);
        }
    }
}
