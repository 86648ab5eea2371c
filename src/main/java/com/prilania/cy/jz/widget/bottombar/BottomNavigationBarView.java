/*
 * Turns each BottomNavigationBarItemView child into a tab. The constructor parses the resource
 * given by the xml attribute into items, and addView binds each added item view to the next item
 * and makes this bar its click listener. mCurrentSelected is a position counted over item views
 * only, skipping other children, and starts at -1 for none. Clicks and selectTabAtPosition move
 * the selection and report the new tab's view id to the listener, while checkTabAtPosition moves
 * it without notifying.
 */
package com.prilania.cy.jz.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilania.cy.jz.R;

import java.util.List;

public final class BottomNavigationBarView extends LinearLayout implements View.OnClickListener {

    private List<BottomNavigationBarItem> mTabItems;
    private int mCurrentSelected = -1;

    private OnTabSelectedListener mTabSelectedListener;

    public BottomNavigationBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomNavigationBarView, defStyleAttr, defStyleRes);
        // The tab XML resource; construction fails without it.
        if (!array.hasValue(R.styleable.BottomNavigationBarView_xml)) {
            throw new RuntimeException("please specific tab file by app:xml");
        }
        int file = array.getResourceId(R.styleable.BottomNavigationBarView_xml, 0);
        array.recycle();

        // parse may return null or an empty list. In that case isTabItemsValidate fails and item
        // views are added unbound, with no click listener.
        mTabItems = new BottomNavigationBarItem.Parser(context).parse(file);
    }

    public BottomNavigationBarView(Context context) {
        this(context, null);
    }

    public BottomNavigationBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Binding inside addView covers children inflated from XML as well as children added in
        // code. Example: with two item views already present, the new one gets index 2 and item 2.
        // There must be at least as many tab tags as item views, or get throws
        // IndexOutOfBoundsException.
        if (isTabItemsValidate() && (child instanceof BottomNavigationBarItemView)) {
            int tabIndex = determineTabIndex();
            BottomNavigationBarItemView itemView = (BottomNavigationBarItemView) child;
            itemView.updateItem(tabIndex, mTabItems.get(tabIndex));
            itemView.setOnClickListener(this);
            super.addView(itemView, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        this.mTabSelectedListener = listener;
    }

    private boolean isTabItemsValidate() {
        return null != mTabItems && mTabItems.size() > 0;
    }

    /**
     * Counts the item views already present, whatever insertion index addView was given, so
     * indices follow the order in which views were added.
     */
    private int determineTabIndex() {
        int index = 0;
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child instanceof BottomNavigationBarItemView)
                index++;
        }
        return index;
    }

    public void selectTabAtPosition(int position) {
        // An out-of-range position makes handleClick deselect the current tab but leave
        // mCurrentSelected unchanged and the listener uncalled.
        if (position != mCurrentSelected) handleClick(getItemViewAtPosition(position));
    }

    @Override
    public void onClick(View v) {
        if (v instanceof BottomNavigationBarItemView) {
            BottomNavigationBarItemView itemView = (BottomNavigationBarItemView) v;
            if (itemView.getIndexIndicator() != mCurrentSelected) handleClick(itemView);
        }
    }

    public void checkTabAtPosition(int position) {
        if (position != mCurrentSelected) {
            deselectCurrent();

            BottomNavigationBarItemView view = getItemViewAtPosition(position);
            if (null != view) {
                view.select();
                mCurrentSelected = view.getIndexIndicator();
            }
        }
    }

    private void handleClick(@Nullable BottomNavigationBarItemView itemView) {
        deselectCurrent();
        if (null != itemView) {
            itemView.select();
            dispatchSelectedEvent(itemView);
        }
    }

    private void deselectCurrent() {
        BottomNavigationBarItemView view = getCurrentItemView();
        if (null != view) view.deselect();
    }

    @Nullable
    private BottomNavigationBarItemView getCurrentItemView() {
        return getItemViewAtPosition(mCurrentSelected);
    }

    @Nullable
    private BottomNavigationBarItemView getItemViewAtPosition(int position) {
        // The pre-increment turns the position into a countdown over item views. Position 1
        // becomes 2, drops to 1 at the first item view and to 0 at the second, which is returned.
        // -1 becomes 0 and returns null at once.
        if (++position > 0) {
            int size = getChildCount();
            for (int i = 0; i < size; i++) {
                View child = getChildAt(i);
                if (child instanceof BottomNavigationBarItemView && --position == 0) {
                    return (BottomNavigationBarItemView) child;
                }
            }
        }
        return null;
    }

    private void dispatchSelectedEvent(BottomNavigationBarItemView newTab) {
        int newIndex = newTab.getIndexIndicator();
        int newItemId = newTab.getId();
        // The listener runs before mCurrentSelected is updated, so during the callback it still
        // holds the previous position.
        if (null != mTabSelectedListener) mTabSelectedListener.onTabSelect(newItemId);
        mCurrentSelected = newIndex;
        Log.d("Tab", newIndex + "");
    }

    public interface OnTabSelectedListener {
        void onTabSelect(@IdRes int idRes);
    }
}
