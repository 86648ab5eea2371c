/*
 * Binds the long-picture layout to four variables. A LongPicData supplies observable username,
 * avatar, date and title values for an included share template; a UiState supplies an observable
 * flag that sets whether an image button is clickable; a ShareCallback is passed to an included
 * share selector; and a TitleEditHandler is called when that button is clicked. Each setter and
 * each observed-field change sets one bit in mDirtyFlags. executeBindings snapshots and clears the
 * bits, re-reads and re-registers only the observables whose own bit or parent-variable bit is
 * set, and pushes the values to the included bindings. Both included bindings are invalidated,
 * checked and executed together with this one.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.callback.ShareCallback;
import com.prilania.cy.jz.fragment.LongPicFragment.LongPicData;
import com.prilania.cy.jz.fragment.LongPicFragment.TitleEditHandler;
import com.prilania.cy.jz.fragment.LongPicFragment.UiState;

public class FragmentLongPicBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Eight views are mapped: root 0, the share-content layout 1, the image button 2, the share
     * row 3, the two includes 4 and 5, and two id-only views 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Space fragmentLongPicContentSpace;
    @NonNull
    public final LinearLayout fragmentLongPicShare;
    @NonNull
    public final ConstraintLayout fragmentLongPicShareContent;
    @Nullable
    public final TemplateLongPicShareBinding fragmentLongPicTemplate;
    @NonNull
    public final Guideline horizontal7751;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageButton mboundView2;
    @Nullable
    private final ShareSelectorBinding mboundView3;
    /**
     * Routes clicks on the image button back into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private LongPicData mLpData;
    @Nullable
    private TitleEditHandler mLpHandler;
    @Nullable
    private UiState mLpUI;
    @Nullable
    private ShareCallback mShareCallback;
    /**
     * Bits: 1 username, 2 template binding, 4 titleEditorClickable, 8 avatar, 16 date, 32 title,
     * 64 lpData, 128 shareCallback, 256 lpUI, 512 lpHandler, 1024 full invalidate; the
     * constructor's invalidateAll replaces the initial all-ones value with 1024.
     */
    private long mDirtyFlags = -1L;

    public FragmentLongPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves local field ids 0 to 5, matching the cases of onFieldChange.
        super(bindingComponent, root, 6);
        Object[] objs = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fragmentLongPicContentSpace = (Space) objs[7];
        this.fragmentLongPicShare = (LinearLayout) objs[3];
        this.fragmentLongPicShare.setTag(null);
        this.fragmentLongPicShareContent = (ConstraintLayout) objs[1];
        // Tags are cleared once the views have been located through them.
        this.fragmentLongPicShareContent.setTag(null);
        this.fragmentLongPicTemplate = (TemplateLongPicShareBinding) objs[4];
        setContainedBinding(this.fragmentLongPicTemplate);
        this.horizontal7751 = (Guideline) objs[6];
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageButton) objs[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShareSelectorBinding) objs[5];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Created once, after the views are mapped; executeBindings attaches it to the image
        // button.
        this.mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is part of every mask that executeBindings tests, so the next pass re-reads
            // every variable and observable.
            this.mDirtyFlags = 1024;
        }
        // Both included bindings are invalidated too, so their own views refresh in the same
        // rebind.
        this.fragmentLongPicTemplate.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with pending work makes this binding report pending too, even when
        // its own flags are clear.
        if (this.fragmentLongPicTemplate.hasPendingBindings() || this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are compared in turn; an unknown id returns false and changes nothing.
        if (BR.lpData == variableId) {
            setLpData((LongPicData) variable);
        } else if (BR.shareCallback == variableId) {
            setShareCallback((ShareCallback) variable);
        } else if (BR.lpUI == variableId) {
            setLpUI((UiState) variable);
        } else if (BR.lpHandler == variableId) {
            setLpHandler((TitleEditHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLpData(@Nullable LongPicData LpData) {
        this.mLpData = LpData;
        synchronized (this) {
            // Bit 64 is in the masks for all four LongPicData observables, so a new object causes
            // each of them to be re-read and re-registered.
            this.mDirtyFlags |= 64;
        }
        // Observers of this binding are told lpData changed; the field is written before the lock
        // and only the bit inside it.
        notifyPropertyChanged(BR.lpData);
        super.requestRebind();
    }

    @Nullable
    public LongPicData getLpData() {
        return this.mLpData;
    }

    public void setShareCallback(@Nullable ShareCallback shareCallback) {
        this.mShareCallback = shareCallback;
        synchronized (this) {
            // Bit 128 drives only the share selector's callback in executeBindings.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.shareCallback);
        super.requestRebind();
    }

    @Nullable
    public ShareCallback getShareCallback() {
        return this.mShareCallback;
    }

    public void setLpUI(@Nullable UiState LpUI) {
        this.mLpUI = LpUI;
        synchronized (this) {
            // Bit 256 makes the next pass re-read titleEditorClickable from the new UiState.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.lpUI);
        super.requestRebind();
    }

    @Nullable
    public UiState getLpUI() {
        return this.mLpUI;
    }

    public void setLpHandler(@Nullable TitleEditHandler LpHandler) {
        this.mLpHandler = LpHandler;
        synchronized (this) {
            // Bit 512 is in no mask of executeBindings; the click callback reads the handler from
            // the field, so a new handler takes effect without a rebind.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.lpHandler);
        super.requestRebind();
    }

    @Nullable
    public TitleEditHandler getLpHandler() {
        return this.mLpHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 username, 2
        // titleEditorClickable, 3 avatar, 4 date, 5 title; id 1 is the template binding.
        switch (localFieldId) {
            case 0:
                return onChangeLpDataUsername((ObservableField) object, fieldId);
            case 1:
                return onChangeFragmentLongPicTemplate((TemplateLongPicShareBinding) object, fieldId);
            case 2:
                return onChangeLpUITitleEditorClickable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLpDataAvatar((ObservableField) object, fieldId);
            case 4:
                return onChangeLpDataDate((ObservableField) object, fieldId);
            case 5:
                return onChangeLpDataLongPicTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLpDataUsername(ObservableField<String> LpDataUsername, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFragmentLongPicTemplate(TemplateLongPicShareBinding FragmentLongPicTemplate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLpUITitleEditorClickable(ObservableBoolean LpUITitleEditorClickable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLpDataAvatar(ObservableField<String> LpDataAvatar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLpDataDate(ObservableField<String> LpDataDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeLpDataLongPicTitle(ObservableField<String> LpDataLongPicTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change arriving during the pass sets
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults stand when a variable or its field is null: null strings, and false for
        // clickable.
        boolean lpUITitleEditorClickableJavaLangObjectNull = false;
        String lpDataUsername = null;
        String lpDataAvatar = null;
        LongPicData lpData = this.mLpData;
        String lpDataDate = null;
        ShareCallback shareCallback = this.mShareCallback;
        UiState lpUI = this.mLpUI;
        String lpDataLongPicTitle = null;
        TitleEditHandler lpHandler = this.mLpHandler;
        // 1145 is the union of the four LongPicData masks, so the whole block is skipped when none
        // of their bits is set.
        if ((dirtyFlags & 1145) != 0) {
            // 1089 is 1024 + 64 + 1. For example, setLpData alone leaves 64 and 64 & 1089 = 64, so
            // username is re-read; a date change alone leaves 16 and 16 & 1089 = 0, so it is not.
            if ((dirtyFlags & 1089) != 0) {
                ObservableField usernameJavaLangObjectNull = null;
                if (lpData != null) {
                    usernameJavaLangObjectNull = lpData.username;
                }
                // Registering under id 0 moves the listener to the current field, or drops it when
                // lpData is null, so changes on a replaced object stop reaching onFieldChange.
                updateRegistration(0, usernameJavaLangObjectNull);
                // A null field leaves lpDataUsername null, and that null is what setName receives.
                if (usernameJavaLangObjectNull != null) {
                    lpDataUsername = (String) usernameJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 1096) != 0) {
                ObservableField avatarJavaLangObjectNull = null;
                if (lpData != null) {
                    avatarJavaLangObjectNull = lpData.avatar;
                }
                updateRegistration(3, avatarJavaLangObjectNull);
                if (avatarJavaLangObjectNull != null) {
                    lpDataAvatar = (String) avatarJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 1104) != 0) {
                ObservableField dateJavaLangObjectNull = null;
                if (lpData != null) {
                    dateJavaLangObjectNull = lpData.date;
                }
                updateRegistration(4, dateJavaLangObjectNull);
                if (dateJavaLangObjectNull != null) {
                    lpDataDate = (String) dateJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 1120) != 0) {
                ObservableField longPicTitleJavaLangObjectNull = null;
                if (lpData != null) {
                    longPicTitleJavaLangObjectNull = lpData.longPicTitle;
                }
                updateRegistration(5, longPicTitleJavaLangObjectNull);
                if (longPicTitleJavaLangObjectNull != null) {
                    lpDataLongPicTitle = (String) longPicTitleJavaLangObjectNull.get();
                }
            }
        }
        // 1284 is 1024 + 256 + 4, so a new UiState or a change of its flag re-reads the clickable
        // value.
        if ((dirtyFlags & 1284) != 0) {
            ObservableBoolean lpUITitleEditorClickable = null;
            if (lpUI != null) {
                lpUITitleEditorClickable = lpUI.titleEditorClickable;
            }
            // Id 2 follows the current UiState's flag, or is dropped when lpUI is null.
            updateRegistration(2, lpUITitleEditorClickable);
            if (lpUITitleEditorClickable != null) {
                lpUITitleEditorClickableJavaLangObjectNull = lpUITitleEditorClickable.get();
            }
        }
        // Each setter below uses the same mask as its read above, so a value still at its null
        // default is never pushed while its bit is clear.
        if ((dirtyFlags & 1120) != 0) {
            this.fragmentLongPicTemplate.setTitle(lpDataLongPicTitle);
        }
        if ((dirtyFlags & 1096) != 0) {
            this.fragmentLongPicTemplate.setAvatar(lpDataAvatar);
        }
        if ((dirtyFlags & 1089) != 0) {
            this.fragmentLongPicTemplate.setName(lpDataUsername);
        }
        if ((dirtyFlags & 1104) != 0) {
            this.fragmentLongPicTemplate.setDate(lpDataDate);
        }
        if ((dirtyFlags & 1284) != 0) {
            // The button gets mCallback10, with clickable taken from lpUI and false when lpUI or
            // its flag is null.
            ViewBindingAdapter.setOnClick(this.mboundView2, this.mCallback10, lpUITitleEditorClickableJavaLangObjectNull);
        }
        // 1152 is 1024 + 128, so the callback is passed on only after setShareCallback or a full
        // invalidate.
        if ((dirtyFlags & 1152) != 0) {
            this.mboundView3.setCallback(shareCallback);
        }
        // The children run after receiving the new values, so they bind them in this same pass.
        executeBindingsOn(this.fragmentLongPicTemplate);
        executeBindingsOn(this.mboundView3);
    }

    @NonNull
    public static FragmentLongPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLongPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_long_pic, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLongPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLongPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLongPicBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_long_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLongPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLongPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged or differently tagged view ends in a RuntimeException naming the tag.
        if ("layout/fragment_long_pic_0".equals(view.getTag())) {
            return new FragmentLongPicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The share selector is included under slot 3 and stored at slot 5, and the template under
        // slot 1 at slot 4, matching the constructor's casts.
        sIncludes.setIncludes(3, new String[]{"share_selector"}, new int[]{5}, new int[]{R.layout.share_selector});
        sIncludes.setIncludes(1, new String[]{"template_long_pic_share"}, new int[]{4}, new int[]{R.layout.template_long_pic_share});
        sViewsWithIds = new SparseIntArray();
        // The two id-only views take slots 6 and 7, after the bound and included ones.
        sViewsWithIds.put(R.id.horizontal_7751, 6);
        sViewsWithIds.put(R.id.fragment_long_pic_content_space, 7);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the click happens, so the latest handler and UiState are used;
        // sourceId is not checked, as 1 is the only source.
        UiState LpUI = this.mLpUI;
        TitleEditHandler LpHandler = this.mLpHandler;
        // With no handler set, a click does nothing.
        if (LpHandler != null) {
            LpHandler.enableTitleEdit(callbackArg_0, LpUI);
        }
    }
}
