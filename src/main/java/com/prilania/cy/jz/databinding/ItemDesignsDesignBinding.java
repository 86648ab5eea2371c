/*
 * Connects one design card to a DesignItemUI with five observable text fields, and to a
 * DesignItemHandler that receives clicks. Changes are recorded as bits in mDirtyFlags: 0x1
 * houseType, 0x2 date, 0x4 previewUrl, 0x8 designName, 0x10 location, 0x20 handler, 0x40 UI object
 * and 0x80 full refresh. executeBindings re-reads only the fields behind set bits and writes them
 * to the image and the four text views. The fields are watched through registration slots 0 to 4,
 * whose callbacks come back through onFieldChange. A click on the card goes through mCallback8
 * into _internalCallbackOnClick, which forwards it with the current UI object to the handler.
 */
package com.prilania.cy.jz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the generated click Listener so that the one callback object can route clicks back
 * into this binding by source id.
 */
public class ItemDesignsDesignBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @Nullable
    private com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemHandler mIddHandler;
    @Nullable
    private com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemUI mIddUI;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the flags with
     * 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the card only on a full refresh, so the same
     * object serves for the binding's lifetime. The handler it reaches is looked up when the click
     * happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * The superclass gets 5 registration slots (houseType, date, previewUrl, designName,
     * location). mapBindings gets 6 views: 0 the card, 1 the image, 2 to 5 the text views.
     */
    public ItemDesignsDesignBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView2 = (android.widget.ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[5];
        this.textView10.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[2];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[3];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[4];
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x80 passes every mask in executeBindings, including the check on 0x80 alone that attaches
     * the click listener. A full refresh is therefore the only path that sets the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // Ids 17 and 18 match the ones passed to notifyPropertyChanged in the two setters. Any
        // other id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setIddHandler((com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemHandler) variable);
        }
        else if (18 == variableId) {
            setIddUI((com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is outside 0xdf and outside every view mask, so changing only the handler rebinds
     * no view; the next click simply reads the new mIddHandler.
     */
    public void setIddHandler(@Nullable com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemHandler IddHandler) {
        this.mIddHandler = IddHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemHandler getIddHandler() {
        return mIddHandler;
    }

    /**
     * Bit 0x40 is in all five field masks. A new UI object, or null, therefore re-reads every
     * field, moves all five registrations to it and rewrites the image and the texts.
     */
    public void setIddUI(@Nullable com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemUI IddUI) {
        this.mIddUI = IddUI;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemUI getIddUI() {
        return mIddUI;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the first argument of updateRegistration in executeBindings: 0 houseType, 1
        // date, 2 previewUrl, 3 designName, 4 location. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeIddUIHouseType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIddUIDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeIddUIPreviewUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeIddUIDesignName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeIddUILocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIddUIHouseType(android.databinding.ObservableField<java.lang.String> IddUIFive, int fieldId) {
        // As in the four callbacks below, only a BR._all notification sets the field's bit; any
        // other field id returns false and marks nothing.
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIddUIDate(android.databinding.ObservableField<java.lang.String> IddUITwo, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIddUIPreviewUrl(android.databinding.ObservableField<java.lang.String> IddUIThree, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIddUIDesignName(android.databinding.ObservableField<java.lang.String> IddUIFour, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIddUILocation(android.databinding.ObservableField<java.lang.String> IddUIFive, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String iddUIDesignNameGet = null;
        com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemUI iddUI = null;
        java.lang.String iddUILocationGet = null;
        android.databinding.ObservableField<java.lang.String> iddUIHouseType = null;
        com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemHandler iddHandler = null;
        java.lang.String iddUIPreviewUrlGet = null;
        java.lang.String iddUIHouseTypeGet = null;
        long dirtyFlags = 0;
        java.lang.String iddUIDateGetIdd = null;
        android.databinding.ObservableField<java.lang.String> iddUIDesignName = null;
        android.databinding.ObservableField<java.lang.String> iddUILocation = null;
        android.databinding.ObservableField<java.lang.String> iddUIDate = null;
        android.databinding.ObservableField<java.lang.String> iddUIPreviewUrl = null;
        // The flags are swapped out and zeroed under the same lock the setters and field callbacks
        // use, so bits set after this point request a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read on every pass, but no view depends on it; clicks read mIddHandler
        // again at click time.
        iddHandler = mIddHandler;

        // 0xdf is every bit except the handler bit 0x20. Example: a change to location alone sets
        // 0x10, which passes 0xdf and 0xd0 but no other mask, so only textView9 is rewritten.
        if (((dirtyFlags & 0xdfL) != 0)) {
            iddUI = mIddUI;


                if (((dirtyFlags & 0xc1L) != 0)) {

                    if (iddUI != null) {
                        // read iddUI.houseType
                        iddUIHouseType = iddUI.houseType;
                    }
                    // Called even with null, so swapping or clearing the UI object drops the
                    // listener from the old houseType field; the four blocks below do the same for
                    // their slots.
                    updateRegistration(0, iddUIHouseType);


                    if (iddUIHouseType != null) {
                        // read iddUI.houseType.get()
                        iddUIHouseTypeGet = iddUIHouseType.get();
                    }
                }
                if (((dirtyFlags & 0xc2L) != 0)) {

                    if (iddUI != null) {
                        // read iddUI.date
                        iddUIDate = iddUI.date;
                    }
                    updateRegistration(1, iddUIDate);


                    if (iddUIDate != null) {
                        // read iddUI.date.get()
                        iddUIDateGetIdd = iddUIDate.get();
                    }
                }
                if (((dirtyFlags & 0xc4L) != 0)) {

                    if (iddUI != null) {
                        // read iddUI.previewUrl
                        iddUIPreviewUrl = iddUI.previewUrl;
                    }
                    updateRegistration(2, iddUIPreviewUrl);


                    if (iddUIPreviewUrl != null) {
                        // read iddUI.previewUrl.get()
                        iddUIPreviewUrlGet = iddUIPreviewUrl.get();
                    }
                }
                if (((dirtyFlags & 0xc8L) != 0)) {

                    if (iddUI != null) {
                        // read iddUI.designName
                        iddUIDesignName = iddUI.designName;
                    }
                    updateRegistration(3, iddUIDesignName);


                    if (iddUIDesignName != null) {
                        // read iddUI.designName.get()
                        iddUIDesignNameGet = iddUIDesignName.get();
                    }
                }
                if (((dirtyFlags & 0xd0L) != 0)) {

                    if (iddUI != null) {
                        // read iddUI.location
                        iddUILocation = iddUI.location;
                    }
                    updateRegistration(4, iddUILocation);


                    if (iddUILocation != null) {
                        // read iddUI.location.get()
                        iddUILocationGet = iddUILocation.get();
                    }
                }
        }
        // The writes reuse the read masks. imageView2 shows previewUrl, textView10 houseType,
        // textView7 designName, textView8 date and textView9 location.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.prilania.cy.jz.common.ImageBindingAdapter.loadImage(this.imageView2, iddUIPreviewUrlGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, iddUIHouseTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, iddUIDesignNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, iddUIDateGetIdd);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, iddUILocationGet);
        }
    }
    /**
     * sourceId is not consulted. A null handler makes the click do nothing, while a null UI object
     * is still passed on to the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // iddUI
        com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemUI iddUI = mIddUI;
        // iddHandler != null
        boolean iddHandlerJavaLangObjectNull = false;
        // iddHandler
        com.prilania.cy.jz.view.ViewPagerBindingAdapters.DesignItemHandler iddHandler = mIddHandler;



        iddHandlerJavaLangObjectNull = (iddHandler) != (null);
        if (iddHandlerJavaLangObjectNull) {


            iddHandler.onClick(callbackArg_0, iddUI);
        }
    }
    @NonNull
    public static ItemDesignsDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDesignsDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDesignsDesignBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilania.cy.jz.R.layout.item_designs_design, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDesignsDesignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDesignsDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root through
        // bind.
        return bind(inflater.inflate(com.prilania.cy.jz.R.layout.item_designs_design, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDesignsDesignBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDesignsDesignBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_designs_design_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDesignsDesignBinding(bindingComponent, view);
    }
}
