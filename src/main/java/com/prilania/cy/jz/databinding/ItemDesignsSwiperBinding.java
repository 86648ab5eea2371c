/*
 * Drives the pager and thumbnail strip of the item_designs_swiper layout from an IndicatorPagerUi
 * model. Its pagers collection goes to the ViewPager through ViewPagerBindingAdapters.setPages,
 * and its indicators collection goes to the RecyclerView through RecyclerBindingAdapters.setItems.
 * Calling setLdsUI, or a change notice from either collection, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, re-reads only the collections that
 * need it, moves its listeners onto them and hands them to the adapters. The circle indicator is
 * looked up by id and exposed, but no value is bound to it here.
 */
package com.prilania.cy.jz.databinding;

import android.view.View;

import com.prilania.cy.jz.R;

public class ItemDesignsSwiperBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the circle indicator is found by id alone, at slot 3, after the root (0), the ViewPager
     * (1) and the RecyclerView (2).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_designs_swiper_circle_indicator, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final com.prilania.cy.jz.libindicator.CirclePageIndicator itemDesignsSwiperCircleIndicator;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView itemDesignsSwiperImageIndicator;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager itemDesignsSwiperSwiper;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.prilania.cy.jz.view.model.IndicatorPagerUi mLdsUI;

    public ItemDesignsSwiperBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two watched slots: 0 for the indicators collection and 1 for the pagers collection.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemDesignsSwiperCircleIndicator = (com.prilania.cy.jz.libindicator.CirclePageIndicator) bindings[3];
        this.itemDesignsSwiperImageIndicator = (android.support.v7.widget.RecyclerView) bindings[2];
        this.itemDesignsSwiperImageIndicator.setTag(null);
        this.itemDesignsSwiperSwiper = (android.support.v4.view.ViewPager) bindings[1];
        this.itemDesignsSwiperSwiper.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so both adapters are called once, with null when no model
        // has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is part of both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of this layout's variable, and other ids return false. A value of another
        // type throws ClassCastException in the cast.
        if (20 == variableId) {
            setLdsUI((com.prilania.cy.jz.view.model.IndicatorPagerUi) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setLdsUI(@android.support.annotation.Nullable com.prilania.cy.jz.view.model.IndicatorPagerUi LdsUI) {
        this.mLdsUI = LdsUI;
        synchronized(this) {
            // 0x4 marks the model itself as replaced. It sits in both 0xd and 0xe, so both
            // collections are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.prilania.cy.jz.view.model.IndicatorPagerUi getLdsUI() {
        return mLdsUI;
    }

    @android.support.annotation.NonNull
    public static ItemDesignsSwiperBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignsSwiperBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDesignsSwiperBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilania.cy.jz.R.layout.item_designs_swiper, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignsSwiperBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignsSwiperBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the returned root is detached; bind then checks its tag.
        return bind(inflater.inflate(com.prilania.cy.jz.R.layout.item_designs_swiper, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignsSwiperBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignsSwiperBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Comparing from the literal makes an untagged view fail here too, with null shown in the
        // message.
        if (!"layout/item_designs_swiper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDesignsSwiperBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings: 0 is indicators and 1 is
        // pagers.
        switch (localFieldId) {
            case 0 :
                return onChangeLdsUIIndicators((android.a.ad<com.prilania.cy.jz.common.AlbumDetail>) object, fieldId);
            case 1 :
                return onChangeLdsUIPagers((android.a.ad<com.prilania.cy.jz.view.model.DesignsRecommendUi>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdsUIIndicators(android.a.ad<com.prilania.cy.jz.common.AlbumDetail> LdsUIIndicators, int fieldId) {
        // Only notices tagged BR._all mark the collection stale; other field ids are ignored and
        // return false.
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLdsUIPagers(android.a.ad<com.prilania.cy.jz.view.model.DesignsRecommendUi> LdsUIPagers, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a notice arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jz.view.model.IndicatorPagerUi ldsUI = mLdsUI;
        android.a.ad<com.prilania.cy.jz.common.AlbumDetail> ldsUIIndicators = null;
        android.a.ad<com.prilania.cy.jz.view.model.DesignsRecommendUi> ldsUIPagers = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines indicators (0x1), model (0x4) and full refresh (0x8). A change in
            // pagers alone, mask 0x2, gives 0x2 & 0xd = 0 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read ldsUI.indicators
                    ldsUIIndicators = (ldsUI != null) ? ldsUI.indicators : null;
                    // Re-pointing slot 0 at the current collection is what lets later changes
                    // inside it reach onChangeLdsUIIndicators. A null collection leaves the slot
                    // without a source.
                    updateRegistration(0, ldsUIIndicators);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read ldsUI.pagers
                    ldsUIPagers = (ldsUI != null) ? ldsUI.pagers : null;
                    updateRegistration(1, ldsUIPagers);
            }
        }
        // Each adapter call uses the same mask as its read. For example, setLdsUI alone gives 0x4,
        // which passes both 0xd and 0xe and refreshes both views.
        if ((dirtyFlags & 0xdL) != 0) {
            com.prilania.cy.jz.view.RecyclerBindingAdapters.setItems(this.itemDesignsSwiperImageIndicator, ldsUIIndicators);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.prilania.cy.jz.view.ViewPagerBindingAdapters.setPages(this.itemDesignsSwiperSwiper, ldsUIPagers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ldsUI.indicators
        flag 1 (0x2L): ldsUI.pagers
        flag 2 (0x4L): ldsUI
        flag 3 (0x8L): null
    flag mapping end*/
}
