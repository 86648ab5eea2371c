/*
 * Shows an album as a four-column grid and switches it between three modes kept in an observable
 * int: read-only, where a tap opens an item; a select mode entered from the menu, with select-all;
 * and a confirm mode, with a confirm item that reports the selection. setMode stores the mode, and
 * updateForMode pushes it to each item's select-mode and checked flags and invalidates the menu,
 * which onPrepareOptionsMenu redraws from the same mode. onResume asks the listener to load items,
 * which arrive through setAlbumItems. Lifecycle order matters: state comes from onCreate, the
 * binding from onCreateView and the adapter from onViewCreated.
 */
package com.prilania.cy.jz.fragment;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.model.AlbumDetail;
import com.prilania.cy.jz.base.BaseFragment;
import com.prilania.cy.jz.databinding.FragmentAlbumBinding;
import com.prilania.cy.jz.view.AlbumAdapter;
import com.prilania.cy.jz.view.DeleteConfirmDialog;
import com.prilania.cy.jz.view.SpaceItemDecoration;
import com.prilania.cy.jz.widget.CustomToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>预览相册。</p>
 *
 */

public class AlbumFragment extends BaseFragment implements AlbumAdapter.AlbumAdapterListener {

    /**
     * Every call site skips these callbacks when getListener returns null, so without a listener
     * taps, loading and confirming do nothing.
     */
    public interface AlbumListener {

        void onAlbumLoaded(AlbumFragment fragment);
        /**
         * Veto for a tap in a select mode: selected is the state the item would take, and the
         * check flips only when this returns true.
         */
        boolean canToggleItem(AlbumFragment fragment, AlbumDetail item, boolean selected);
        void onItemToggled(AlbumDetail item);
        void onItemOpened(AlbumDetail item);
        void onConfirmSelection(AlbumFragment fragment);

    }

    /**
     * The layout is bound to this in onActivityCreated, so it follows mode changes.
     */
    public static final class AlbumState {

        public final ObservableInt mode = new ObservableInt(MODE_READONLY);

    }

    /**
     * Creates the dialog once and shows the same instance on later calls, under the tag del in the
     * child fragment manager.
     */
    public void showDeleteDialog(View view) {
        if (deleteDialog == null)
            deleteDialog = new DeleteConfirmDialog();
        deleteDialog.show(getChildFragmentManager(), "del");
    }

    private FragmentAlbumBinding binding;
    private AlbumState state;
    private CustomToolbar.ToolbarData toolbar;
    /**
     * Created in onViewCreated, so the methods that walk items need the view to exist first.
     */
    private AlbumAdapter adapter;
    private DeleteConfirmDialog deleteDialog;
    /**
     * 设置相册（这个方法包含了{@link #updateForMode(int)}）
     *
     * @param items  相册子项
     */
    public void setAlbumItems(List<AlbumDetail> items) {
        // Re-applying the current mode gives the new items matching select-mode and checked flags
        // and refreshes the menu.
        adapter.setItems(items, true);
        setMode(getMode());
    }



    private void setSelectionMode(final boolean selected) {
        adapter.forEachItem(new Consumer<AlbumDetail>() {
            @Override
            public void accept(AlbumDetail detail) throws Exception {
                detail.selectMode.set(selected);
            }
        });
    }

    /**
     * Only items whose select-mode flag is on change; the others keep their checked value.
     */
    private void setAllChecked(final boolean selected) {
        adapter.forEachItem(new Consumer<AlbumDetail>() {
            @Override
            public void accept(AlbumDetail detail) throws Exception {
                if (detail.selectMode.get()) // 非多选项目应当忽略
                    detail.checked.set(selected);
            }
        });
    }

    @Override
    protected String getTitle() {
        return "相册预览";
    }

    /**
     * The mode is stored before the update, so the bound layout and onPrepareOptionsMenu see the
     * new value.
     */
    public void setMode(int mode) {
        state.mode.set(mode);
        updateForMode(mode);
    }


    /**
     * Any other value changes no item in updateForMode and leaves menu visibility as inflated.
     */
    public static final int MODE_READONLY = 0;
    public static final int MODE_MULTI_SELECT_READONLY = 1;
    public static final int MODE_MULTI_SELECT_ONCE = 2;

    @Override
    public void onItemClicked(AlbumDetail detail) {
        int mode = getMode();
        AlbumListener listener = (AlbumListener) getListener();
        // In either select mode a tap asks the listener whether the item may flip to the opposite
        // check; in read-only mode it opens the item instead.
        if (mode == MODE_MULTI_SELECT_ONCE || mode == MODE_MULTI_SELECT_READONLY) {
            boolean toggled = !detail.checked.get();
            if (listener != null && listener.canToggleItem(this, detail, toggled))
                detail.checked.set(toggled);
        } else {
            if (listener != null)
                listener.onItemOpened(detail);
        }
    }

    @Override
    public void onItemChecked(AlbumDetail detail, boolean checked) {
        // Both checking and unchecking are reported, since the checked value is not looked at.
        AlbumListener listener = (AlbumListener) getListener();
        if (listener != null)
            listener.onItemToggled(detail);
    }

    /**
     * Needs the fragment attached, because getActivity is used to invalidate the menu.
     */
    protected void updateForMode(int mode) {
        switch(mode) {
            // Select-mode is turned on without enterMultiSelect, and existing checks are kept.
            case MODE_MULTI_SELECT_ONCE:
                // 导航栏：显示确认按钮
                // 主界面：多选项被突出显示
                leaveMultiSelect(); // 不应当在这个模式下选择多个项目
                enableSelectMode();
                break;
            case MODE_MULTI_SELECT_READONLY:
                // 导航栏：显示全选按钮
                // 主界面：多选项被突出显示
                // 项目：点击时反转选中状态
                enterMultiSelect();
                enableSelectMode();
                break;
            // Checks are cleared before disableSelectMode because setAllChecked skips items whose
            // select-mode flag is off; in the reverse order the checks would stay set.
            case MODE_READONLY:
                // 导航栏：显示选择按钮
                // 主界面：普通外观
                // 项目：点击时打开图片
                deselectAll();
                leaveMultiSelect();
                disableSelectMode();
                break;
            default:
                break;
        }

        getActivity().invalidateOptionsMenu();
    }

    /**
     * state is created in onCreate, so this throws if called earlier.
     */
    public final int getMode() {
        return state.mode.get();
    }

    protected void enableSelectMode() {
        setSelectionMode(true);
    }

    protected void disableSelectMode() {
        setSelectionMode(false);
    }

    /**
     * Hooks for entering and leaving the mode where several items are picked at once; the menu
     * and the delete button follow the mode by themselves.
     */
    protected void enterMultiSelect() {
    }

    protected void leaveMultiSelect() {
    }

    /**
     * The checked items were deleted: they are unchecked, so the listener drops them from its
     * selection, and leave the album.
     */
    public void onItemsDeleted() {
        // One pass splits the items: checked ones are unchecked and dropped, the rest kept in
        // order; for example, five items with two checked leave three, shown with the current mode
        // reapplied.
        final List<AlbumDetail> kept = new ArrayList<>();
        adapter.forEachItem(new Consumer<AlbumDetail>() {
            @Override
            public void accept(AlbumDetail detail) throws Exception {
                if (detail.checked.get())
                    detail.checked.set(false);
                else
                    kept.add(detail);
            }
        });
        setAlbumItems(kept);
    }

    protected void selectAll() {
        setAllChecked(true);
    }

    protected void deselectAll() {
        setAllChecked(false);
    }

    public void loadAlbum() {
        AlbumListener listener = (AlbumListener) getListener();
        // The adapter is marked not loaded before the listener loads, and only when a listener
        // exists.
        if (listener != null) {
            adapter.setLoaded(false);
            listener.onAlbumLoaded(this);
        }
    }

    /**
     * From confirm mode this also goes to read-only.
     */
    public void toggleSelectMode() {
        if (getMode() == MODE_READONLY) {
            setMode(MODE_MULTI_SELECT_READONLY);
        } else {
            setMode(MODE_READONLY);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // These objects exist because onCreate and onCreateView run before this callback.
        super.onActivityCreated(savedInstanceState);

        binding.setTb(toolbar);
        binding.setAlbum(this.state);
        binding.setHandler(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // 主界面状态
        Bundle extras = getActivity().getIntent().getExtras();
        // The starting mode comes from the mode extra, defaulting to MODE_READONLY, so the intent
        // must carry extras.
        assert extras != null;
        state = new AlbumState();
        state.mode.set(extras.getInt("mode", MODE_READONLY));
        // 创建工具栏数据
        toolbar = new CustomToolbar.ToolbarData();
        toolbar.title.set(extras.getString("roomName")); // 工具栏标题是房间名
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first keeps album_options items from being added twice.
        if (menu != null)
            menu.clear();
        inflater.inflate(R.menu.album_options, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlbumBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Select and select-all consume the event; confirm acts only in confirm mode and, like
        // unknown ids, returns the superclass result.
        switch (item.getItemId()) {
            case R.id.album_select: // 切换选择模式（单选就绪<->多选就绪）
                toggleSelectMode();
                return true;
            case R.id.album_all: // 全选
                selectAll();
                return true;
            case R.id.album_confirm: // 确认全部
                if (MODE_MULTI_SELECT_ONCE == getMode()) {
                    AlbumListener listener = (AlbumListener) getListener();
                    if (listener != null)
                        listener.onConfirmSelection(this);
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // album_options must define all three ids, as findItem results are used directly; the
        // select item is titled to enter or leave selection.
        switch (getMode()) {
            case MODE_MULTI_SELECT_ONCE:
                menu.findItem(R.id.album_select).setVisible(false);
                menu.findItem(R.id.album_all).setVisible(false);
                menu.findItem(R.id.album_confirm).setVisible(true);
                break;
            case MODE_MULTI_SELECT_READONLY:
                menu.findItem(R.id.album_select).setVisible(true).setTitle("取消");
                menu.findItem(R.id.album_all).setVisible(true);
                menu.findItem(R.id.album_confirm).setVisible(false);
                break;
            case MODE_READONLY:
                menu.findItem(R.id.album_select).setVisible(true).setTitle("选择");
                menu.findItem(R.id.album_all).setVisible(false);
                menu.findItem(R.id.album_confirm).setVisible(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the fragment reloads the album.
        loadAlbum(); // 拉取相册
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The root takes the bottom inset as padding and passes the rest with bottom zero, so
        // children do not pad again; a 48-pixel bottom inset gives 48 pixels of root padding and 0
        // below.
        binding.getRoot().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                view.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), 0);
            }
        });
        binding.fragmentAlbumAlbum.setHasFixedSize(true);
        binding.fragmentAlbumAlbum.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        binding.fragmentAlbumAlbum.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.SIZE_1)));
        binding.fragmentAlbumAlbum.setAdapter(adapter = new AlbumAdapter(this));

        setupToolbar((Toolbar)binding.toolbar.getRoot());

    }
}
