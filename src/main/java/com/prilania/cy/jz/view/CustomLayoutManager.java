/*
 * A layout manager that positions no children itself and returns null for its default layout
 * params.
 */
package com.prilania.cy.jz.view;

import android.support.v7.widget.RecyclerView;

public class CustomLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }
}
