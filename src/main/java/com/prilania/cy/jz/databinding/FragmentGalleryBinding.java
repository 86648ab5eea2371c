/*
 * Binds the gallery layout: a root ConstraintLayout holding an included toolbar binding, an
 * included bottom-bar binding, a ViewPager and a RecyclerView, plus one ToolbarData variable that
 * is handed to the toolbar binding. setTb stores the value, sets a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits and passes the value down only when
 * that bit or the full-invalidate bit is set. Changes reported for either included binding arrive
 * through onFieldChange and set their own bits. invalidateAll, hasPendingBindings and
 * executeBindings each also act on both included bindings, so parent and children refresh
 * together.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.widget.CustomToolbar.ToolbarData;

public class FragmentGalleryBinding extends ViewDataBinding {

    /**
     * Five views are mapped; slot 0 is the root, under which the static block registers the
     * toolbar and bottom-bar layouts at slots 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final BottomBarGalleryBinding fragmentGalleryBottomBar;
    @NonNull
    public final RecyclerView fragmentGalleryIndicator;
    @NonNull
    public final ViewPager fragmentGallerySwitcher;
    @Nullable
    public final ToolbarBinding toolbar;
    @Nullable
    private ToolbarData mTb;
    /**
     * Bit 1 marks a bottom-bar change, 2 a toolbar change, 4 a new Tb value and 8 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange routes to the bottom bar and
        // the toolbar.
        super(bindingComponent, root, 2);
        Object[] objs = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fragmentGalleryBottomBar = (BottomBarGalleryBinding) objs[2];
        // Linking the included binding to this one as its container forwards its rebind requests
        // here.
        setContainedBinding(this.fragmentGalleryBottomBar);
        this.fragmentGalleryIndicator = (RecyclerView) objs[4];
        this.fragmentGallerySwitcher = (ViewPager) objs[3];
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) objs[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is one of the two bits executeBindings tests, so setting it forces Tb to be
            // pushed to the toolbar again on the next pass.
            this.mDirtyFlags = 8L;
        }
        // The children are invalidated too, so their own views refresh in the same rebind.
        this.toolbar.invalidateAll();
        this.fragmentGalleryBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a child with pending work makes this binding report pending
        // even when its own bits are clear.
        if (this.toolbar.hasPendingBindings() || this.fragmentGalleryBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 32 is accepted; any other id returns false, so the caller knows the value was
        // not taken.
        if (32 != variableId) {
            return false;
        }
        setTb((ToolbarData) variable);
        return true;
    }

    public void setTb(@Nullable ToolbarData Tb) {
        this.mTb = Tb;
        synchronized (this) {
            // Or-ing keeps bits already waiting for the next pass; the field is written before the
            // lock and only the bit inside it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public ToolbarData getTb() {
        return this.mTb;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentGalleryBottomBar((BottomBarGalleryBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFragmentGalleryBottomBar(BottomBarGalleryBinding FragmentGalleryBottomBar, int fieldId) {
        // Only field id 0 sets the bit and returns true; other ids leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change arriving during the pass sets
        // fresh bits for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarData Tb = this.mTb;
        // 12 is bits 4 and 8. For example, after setTb alone the flags are 4 and 4 & 12 = 4, so
        // setDm runs; after only a toolbar change they are 2 and 2 & 12 = 0, so it is skipped.
        if ((dirtyFlags & 12) != 0) {
            this.toolbar.setDm(Tb);
        }
        // The children execute after setDm, so they bind the value just passed down.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.fragmentGalleryBottomBar);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_gallery, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException naming the tag.
        if ("layout/fragment_gallery_0".equals(view.getTag())) {
            return new FragmentGalleryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The toolbar and bottom-bar layouts are included under root slot 0 and stored at slots 1
        // and 2, which the constructor casts to their binding types.
        sIncludes.setIncludes(0, new String[]{"toolbar", "bottom_bar_gallery"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.bottom_bar_gallery});
        sViewsWithIds = new SparseIntArray();
        // Views known only by id take slots 3 and 4, after the root and the included ones.
        sViewsWithIds.put(R.id.fragment_gallery_switcher, 3);
        sViewsWithIds.put(R.id.fragment_gallery_indicator, 4);
    }
}
