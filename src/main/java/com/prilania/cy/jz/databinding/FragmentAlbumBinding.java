/*
 * Binds the album fragment layout: a RecyclerView, a delete ImageButton and an included toolbar
 * under a root ConstraintLayout. Three variables come in through setters or setVariable. Toolbar
 * data is forwarded to the toolbar binding. The fragment is the click handler. An album state's
 * observable mode field decides whether the delete button shows. executeBindings registers an
 * observer on that mode field, so later changes come back through onFieldChange, set a dirty bit
 * and trigger another pass. Dirty bits: 1 mode changed, 2 toolbar binding changed, 4 tb, 8
 * handler, 16 album, 32 full invalidation.
 */
package com.prilania.cy.jz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.prilania.cy.jz.BR;
import com.prilania.cy.jz.R;
import com.prilania.cy.jz.fragment.AlbumFragment;
import com.prilania.cy.jz.widget.CustomToolbar;

public class FragmentAlbumBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Four slots: root, delete button, toolbar include and recycler.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only click listener here, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteListener;
    @NonNull
    public final RecyclerView fragmentAlbumAlbum;
    @NonNull
    public final ImageButton fragmentAlbumDelete;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    @Nullable
    private AlbumFragment.AlbumState mAlbum;
    @Nullable
    private CustomToolbar.ToolbarData mTb;
    @Nullable
    private AlbumFragment mHandler;

    static {
        // The toolbar include sits under the root and fills slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id into slot 3; the delete button, which is not in this map,
        // comes from its tag into slot 1.
        sViewsWithIds.put(R.id.fragment_album_album, 3);
    }

    public FragmentAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the album mode and 1 is the toolbar binding.
        super(bindingComponent, root, 2);

        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentAlbumAlbum = (RecyclerView) bindings[3];
        this.fragmentAlbumDelete = (ImageButton) bindings[1];
        this.fragmentAlbumDelete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        // Makes this binding the container of the toolbar binding, so the two are rebound
        // together.
        setContainedBinding(toolbar);
        setRootTag(root);

        // Built once; it is attached on the first pass after invalidation.
        deleteListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Unknown ids return false.
        if (BR.tb == variableId) {
            setTb((CustomToolbar.ToolbarData) variable);
        } else if (BR.handler == variableId) {
            setHandler((AlbumFragment) variable);
        } else if (BR.album == variableId) {
            setAlbum((AlbumFragment.AlbumState) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    @Nullable
    public AlbumFragment.AlbumState getAlbum() {
        return mAlbum;
    }

    /**
     * Bit 16 makes the next pass reread album.mode, move the observer to it and recompute the
     * delete button's visibility.
     */
    public void setAlbum(@Nullable AlbumFragment.AlbumState Album) {
        mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    @Nullable
    public CustomToolbar.ToolbarData getTb() {
        return mTb;
    }

    public void setTb(@Nullable CustomToolbar.ToolbarData Tb) {
        mTb = Tb;
        synchronized (this) {
            // Bit 4 falls inside the 0x24 mask, so the next pass forwards the new data to the
            // toolbar.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.tb);
        super.requestRebind();
    }

    @Nullable
    public AlbumFragment getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable AlbumFragment Handler) {
        mHandler = Handler;
        synchronized (this) {
            // Bit 8 drives no view step, because the handler is read when the button is clicked.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outstanding work in the included toolbar counts as pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any earlier bits; bit 32 passes every mask in executeBindings.
            mDirtyFlags = 32;
        }
        // The toolbar is invalidated together with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the mode field registered in executeBindings; local field 1 is
                // the toolbar.
                return onChangeAlbumMode((ObservableInt) observable, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeAlbumMode(ObservableInt AlbumMode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 drives no step of its own, but the toolbar's pending work still runs
                // through executeBindingsOn.
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int albumModeToolbarDataTbVisible = 0;
        ObservableInt albumModeField = null;
        CustomToolbar.ToolbarData toolbarData = mTb;
        AlbumFragment handler = mHandler;
        AlbumFragment.AlbumState album = mAlbum;
        // 0x31 covers bits 1, 16 and 32: the mode changed, a new album was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

            // A null album leaves the field null.
            if (album != null) {
                albumModeField = album.mode;
            }
            // Points observer slot 0 at the current mode field. Passing null drops the earlier
            // registration, so an old album's mode stops triggering passes.
            updateRegistration(0, albumModeField);

            // A missing field counts as 0. So a null album, or a mode of 0 or 2, gives false, and
            // the delete button is hidden.
            boolean albumModeIsOne = ((albumModeField != null ? albumModeField.get() : 0)) == (1);
            if ((dirtyFlags & 0x31L) != 0) {
                if (albumModeIsOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // the delete button is visible only while the album mode is 1
            albumModeToolbarDataTbVisible = (albumModeIsOne) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A hidden button takes no layout space.
            this.fragmentAlbumDelete.setVisibility(albumModeToolbarDataTbVisible);
        }
        // Only a full invalidation (bit 32) attaches the listener, which never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.fragmentAlbumDelete.setOnClickListener(deleteListener);
        }
        // 0x24 covers bits 4 and 32. For example, flags of 4 after setTb forward the current data,
        // possibly null, to the toolbar.
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbar.setDm(toolbarData);
        }
        // The toolbar's pending bindings run on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // There is only one listener, so sourceId goes unchecked. The handler is read at click
        // time and receives the clicked view; a null handler makes the click do nothing.
        boolean handlerJavaLangObjectNull = false;
        AlbumFragment handler = mHandler;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.showDeleteDialog(callbackArg_0);
        }
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_album, null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAlbumBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched root tag throws instead of binding the wrong layout.
        if (!"layout/fragment_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlbumBinding(bindingComponent, view);
    }
}
