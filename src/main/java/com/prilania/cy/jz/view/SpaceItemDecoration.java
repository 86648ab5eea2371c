/*
 * Adds a fixed pixel inset on all four sides of each RecyclerView item.
 */
package com.prilania.cy.jz.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same space on every side of each item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets add up between neighbours: with space 8, two adjacent items sit 16 px apart but
        // only 8 px from the list edge.
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }
}
