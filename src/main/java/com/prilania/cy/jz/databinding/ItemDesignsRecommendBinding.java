/*
 * Keeps the views of the item_designs_recommend layout in step with a DesignsRecommendUi model:
 * imageView3 follows its url, and textView6 and textView13 receive its title and subTitle. Calling
 * setIdrUI, or a change in any of the model's three ObservableFields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * fields whose bits call for it, moves its change listeners onto the current field objects and
 * pushes the values into the views. Instances come from the inflate and bind factories, which
 * require the root view to carry this layout's tag.
 */
package com.prilania.cy.jz.databinding;

import android.view.View;

import com.prilania.cy.jz.R;

public class ItemDesignsRecommendBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views reached only by resource id, with no value bound to them. The numbers are their slots
     * in the array that mapBindings returns, after slot 0 for the root and slots 1 to 3 for the
     * bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.textView14, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView3;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @android.support.annotation.NonNull
    public final android.view.View textView12;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView13;
    @android.support.annotation.NonNull
    public final android.view.View textView14;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView5;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView6;
    // variables
    @android.support.annotation.Nullable
    private com.prilania.cy.jz.view.model.DesignsRecommendUi mIdrUI;

    public ItemDesignsRecommendBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 is the number of observable slots this binding watches, matching registrations 0
        // to 2 for title, subTitle and url in executeBindings.
        super(bindingComponent, root, 3);
        // Eight slots in all: 0 is the root, 1 to 3 are the bound views, and 4 to 7 are the
        // id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView3 = (android.widget.ImageView) bindings[1];
        // Tags are cleared after mapping only on the root and the bound views; the id-only views
        // at slots 4 to 7 are left as they are.
        this.imageView3.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView12 = (android.view.View) bindings[5];
        this.textView13 = (android.widget.TextView) bindings[3];
        this.textView13.setTag(null);
        this.textView14 = (android.view.View) bindings[6];
        this.textView5 = (android.widget.TextView) bindings[4];
        this.textView6 = (android.widget.TextView) bindings[2];
        this.textView6.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass fills all three views even if no model is ever
        // set; in that case they receive null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because bit 0x10 alone stands for a full
                // refresh. Every mask in executeBindings includes it, so any earlier partial bits
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, which zeroes the mask
     * at its start.
     */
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
        // 19 is the id this layout's variable carries, and any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type fails in the cast
        // with ClassCastException, while null is accepted.
        if (19 == variableId) {
            setIdrUI((com.prilania.cy.jz.view.model.DesignsRecommendUi) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setIdrUI(@android.support.annotation.Nullable com.prilania.cy.jz.view.model.DesignsRecommendUi IdrUI) {
        this.mIdrUI = IdrUI;
        synchronized(this) {
            // Bit 0x8 means the whole model was replaced. For example, a setIdrUI call with
            // nothing else pending gives 0x8, and 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all
            // non-zero, so every field is read again from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.prilania.cy.jz.view.model.DesignsRecommendUi getIdrUI() {
        return mIdrUI;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is title, 1 is subTitle and 2
        // is url. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIdrUITitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIdrUISubTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIdrUIUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdrUITitle(android.databinding.ObservableField<java.lang.String> IdrUITitle, int fieldId) {
        // Only notices carrying BR._all mark the title stale; any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdrUISubTitle(android.databinding.ObservableField<java.lang.String> IdrUISubTitle, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    // Follows the same rule as the title handler, but sets bit 0x2, which feeds
                    // the 0x1a mask that updates textView13.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdrUIUrl(android.databinding.ObservableField<java.lang.String> IdrUIUrl, int fieldId) {
        if (fieldId == com.prilania.cy.jz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jz.view.model.DesignsRecommendUi idrUI = mIdrUI;
        java.lang.String idrUITitle = null;
        java.lang.String idrUISubTitle = null;
        java.lang.String idrUIUrl = null;

        // 0x1f covers all five bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines title (0x1), model replaced (0x8) and full refresh (0x10). A
            // title-only change, mask 0x1, enters this branch but not the subTitle or url
            // branches.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read idrUI.title
                    android.databinding.ObservableField<java.lang.String> idrUITitleField = (idrUI != null) ? idrUI.title : null;
                    // Moves slot 0's listener onto the current title field. With a null model the
                    // field is null and the slot is left without a source.
                    updateRegistration(0, idrUITitleField);
                    if (idrUITitleField != null) {
                        // Stays null when the model or the field is null, and null is then what
                        // textView6 receives.
                        idrUITitle = idrUITitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read idrUI.subTitle
                    android.databinding.ObservableField<java.lang.String> idrUISubTitleField = (idrUI != null) ? idrUI.subTitle : null;
                    updateRegistration(1, idrUISubTitleField);
                    if (idrUISubTitleField != null) {
                        idrUISubTitle = idrUISubTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read idrUI.url
                    android.databinding.ObservableField<java.lang.String> idrUIUrlField = (idrUI != null) ? idrUI.url : null;
                    updateRegistration(2, idrUIUrlField);
                    if (idrUIUrlField != null) {
                        idrUIUrl = idrUIUrlField.get();
                    }
            }
        }
        // Each view is written under the same mask as its read, so a skipped read also skips the
        // write and that view keeps its old value.
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, a url change alone gives mask 0x4; 0x4 & 0x1c is 0x4, so only the image
            // is refreshed and both text views are left untouched.
            com.prilania.cy.jz.common.ImageBindingAdapter.setImageUrl(this.imageView3, idrUIUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.textView13, idrUISubTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.textView6, idrUITitle);
        }
    }

    @android.support.annotation.NonNull
    public static ItemDesignsRecommendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignsRecommendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding both go through DataBindingUtil. root may be null, in which case
        // attachToRoot has no parent to attach to.
        return (ItemDesignsRecommendBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilania.cy.jz.R.layout.item_designs_recommend, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignsRecommendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignsRecommendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches the view, then checks the tag through bind.
        return bind(inflater.inflate(com.prilania.cy.jz.R.layout.item_designs_recommend, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignsRecommendBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignsRecommendBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with no tag also fails here rather than with a
        // NullPointerException. A root from another layout fails the same way.
        if (!"layout/item_designs_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDesignsRecommendBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idrUI.title
        flag 1 (0x2L): idrUI.subTitle
        flag 2 (0x4L): idrUI.url
        flag 3 (0x8L): idrUI
        flag 4 (0x10L): null
    flag mapping end*/
}
