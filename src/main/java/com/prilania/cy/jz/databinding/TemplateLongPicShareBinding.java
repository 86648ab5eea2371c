/*
 * Binds the template_long_pic_share layout, which includes a long_pic_content layout, to four
 * strings: date, title, name and avatar. Title goes straight to the EditText, while date, name and
 * avatar are forwarded to the included LongPicContentBinding through its setters. Each setter
 * marks its own dirty bit (0x2, 0x4, 0x8, 0x10), 0x20 marks a full pass, and 0x1 is set when the
 * included binding reports a change. executeBindings pushes only the values whose bit or the full
 * bit is set, then runs the included binding's pending work in the same pass. invalidateAll and
 * hasPendingBindings also reach into the included binding.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;

public class TemplateLongPicShareBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds an include named long_pic_content, whose binding goes in slot
        // 2. The views at slots 3 to 5 come from ids, which leaves slot 1 for the title EditText,
        // found by tag.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"long_pic_content"}, new int[] {2}, new int[] {R.layout.long_pic_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.fragment_long_pic_qrcode_container, 5);
    }
    @Nullable
    public final LongPicContentBinding fragmentLongPicContent;
    @NonNull
    public final android.widget.FrameLayout fragmentLongPicQrcodeContainer;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentLongPicShareContent;
    @NonNull
    public final android.widget.EditText fragmentLongPicTitle;
    @Nullable
    private String mAvatar;
    @Nullable
    private String mDate;
    @Nullable
    private String mName;
    @Nullable
    private String mTitle;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.view.View view;

    public TemplateLongPicShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable, the included binding, which reports under local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragmentLongPicContent = (LongPicContentBinding) bindings[2];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.fragmentLongPicContent);
        this.fragmentLongPicQrcodeContainer = (android.widget.FrameLayout) bindings[5];
        this.fragmentLongPicShareContent = (android.support.constraint.ConstraintLayout) bindings[0];
        this.fragmentLongPicShareContent.setTag(null);
        this.fragmentLongPicTitle = (android.widget.EditText) bindings[1];
        this.fragmentLongPicTitle.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[4];
        this.view = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding, so both layouts are fully refreshed in the next
        // pass.
        fragmentLongPicContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (fragmentLongPicContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.date == variableId) {
            // Each branch casts to String, so a value of another type throws ClassCastException.
            setDate((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.avatar == variableId) {
            setAvatar((String) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setDate(@Nullable String Date) {
        // Only stored and flagged here. The value reaches the included layout at the next pass.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Nullable
    public String getDate() {
        return mDate;
    }
    public void setTitle(@Nullable String Title) {
        // Bit 0x4 is tested in executeBindings together with the full bit 0x20 before the title
        // text is set.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding, the only observable counted in the base constructor.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentLongPicContent((LongPicContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks bit 0x1 and returns true; other field ids return false. No mask
     * in executeBindings tests 0x1, so such a change is handled by the executeBindingsOn call at
     * the end of the pass.
     */
    private boolean onChangeFragmentLongPicContent(LongPicContentBinding contentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the pass marks a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        java.lang.String name = mName;
        java.lang.String avatar = mAvatar;

        // Each mask pairs one value's bit with the full bit 0x20. For example, after setName the
        // flags are 0x8: only 0x8 & 0x28 is nonzero, so only the name is pushed to the included
        // binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.fragmentLongPicContent.setAvatar(avatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.fragmentLongPicContent.setName(name);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.fragmentLongPicContent.setDate(date);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Bit 0x4 or the full bit puts the title into the EditText. A null title is passed on
            // as is.
            TextViewBindingAdapter.setText(this.fragmentLongPicTitle, title);
        }
        // Runs the included binding after the values above were passed in, so they are drawn in
        // this same pass.
        executeBindingsOn(fragmentLongPicContent);
    }

    @NonNull
    public static TemplateLongPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateLongPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component. When attachToRoot is true,
        // the layout is added to root.
        return (TemplateLongPicShareBinding) DataBindingUtil.inflate(inflater, R.layout.template_long_pic_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateLongPicShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateLongPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.template_long_pic_share, null, false), bindingComponent);
    }
    @NonNull
    public static TemplateLongPicShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateLongPicShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's root marker.
        if (!"layout/template_long_pic_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateLongPicShareBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentLongPicContent
        flag 1 (0x2L): date
        flag 2 (0x4L): title
        flag 3 (0x8L): name
        flag 4 (0x10L): avatar
        flag 5 (0x20L): null
    flag mapping end*/
}
