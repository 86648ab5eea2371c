/*
 * Shows one bottom-bar tab inside a FrameLayout. The constructor inflates the layout given by the
 * tabLayout attribute and loads, by class name, the Tab implementation given by tabBehaviour,
 * which puts an icon, title and tint into that layout. BottomNavigationBarView calls updateItem
 * when it adds this view. After that, select and deselect toggle the selected state, which
 * View.setSelected also passes down to the inflated children.
 */
package com.prilania.cy.jz.widget.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prilania.cy.jz.R;

public final class BottomNavigationBarItemView extends FrameLayout {

    private View mTabView;
    private Tab mTab;
    /**
     * Position among the bar's item views, set by updateItem; the bar compares it with its own
     * selected position.
     */
    private int mIndexIndicator;
    private Batch mBatch;

    public BottomNavigationBarItemView(Context context) {
        this(context, null);
    }

    public BottomNavigationBarItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBarItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomNavigationBarItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = 0;
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomNavigationBarItemView, defStyleAttr, defStyleRes);
        if (array.hasValue(R.styleable.BottomNavigationBarItemView_tabLayout)) {
            layoutId = array.getResourceId(R.styleable.BottomNavigationBarItemView_tabLayout, 0);
        }
        if (array.hasValue(R.styleable.BottomNavigationBarItemView_tabBehaviour)) {
            mTab = getTabBehaviour(array.getString(R.styleable.BottomNavigationBarItemView_tabBehaviour));
        }
        array.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        if (layoutId != 0) {
            // Inflated with attachToRoot false so the child gets layout params from this frame,
            // then added explicitly. With no tabLayout, nothing is inflated.
            mTabView = inflater.inflate(layoutId, this, false);
            addView(mTabView);
        }
    }

    void updateItem(int index, BottomNavigationBarItem item) {
        this.mIndexIndicator = index;

        // Unless both a layout and a behaviour exist, only the index is stored; id, icon, title
        // and tint stay untouched.
        if (mTabView != null && mTab != null) {
            // The item's id becomes this view's id, and the bar reports it on selection; it is
            // View.NO_ID when the tab tag has none.
            this.setId(item.getIdRes());
            mTab.setImageResource(mTabView, item.getIconRes());
            mTab.setTitle(mTabView, item.getTitleRes());

            int colorId = item.getColorRes();
            if (colorId != 0) {
                ColorStateList list;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    list = getResources().getColorStateList(colorId, getContext().getTheme());
                } else {
                    list = getResources().getColorStateList(colorId);
                }
                mTab.setTintList(mTabView, list);
            }
        }
    }

    /**
     * Initialises the named class with this class's loader and calls its no-argument constructor.
     * A missing class, a missing or inaccessible constructor, or a class that does not implement
     * Tab ends in the catch and yields null, which turns off the binding in updateItem.
     */
    private Tab getTabBehaviour(String tab) {
        Tab tabInstance = null;
        try {
            Class<Tab> tabClz = (Class<Tab>) Class.forName(tab, true, getClass().getClassLoader());
            tabInstance = tabClz.newInstance();
        } catch (Exception e) {
        }
        return tabInstance;
    }

    void select() {
        this.setSelected(true);
    }

    void deselect() {
        this.setSelected(false);
    }

    int getIndexIndicator() {
        return mIndexIndicator;
    }

    public interface Tab {
        void setImageResource(View v, @DrawableRes int resId);

        void setTintList(View v, ColorStateList list);

        void setTitle(View v, @StringRes int resId);
    }

    interface Batch {
    }
}
