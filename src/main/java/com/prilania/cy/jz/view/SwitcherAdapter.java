/*
 * Supplies 43 colored cells for a recycler view. Each cell is as wide as the parent's measured
 * width at the time it is created. That width is also kept for getItemWidth, which returns 0 until
 * the first view holder exists.
 */
package com.prilania.cy.jz.view;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SwitcherAdapter extends RecyclerView.Adapter<SwitcherAdapter.SwitchViewHolder> {

    private int mItemWidth = 0;

    @Override
    public SwitchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView itemView = new TextView(parent.getContext());
        // If the parent has not been measured yet this is 0, and the cell is created with zero
        // width.
        mItemWidth = parent.getMeasuredWidth();
        itemView.setLayoutParams(
                new RecyclerView.LayoutParams(mItemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SwitchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SwitchViewHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        itemView.setBackgroundColor(Color.rgb(
                Color.red(50 * position), Color.green(10 * position), Color.blue(50 * position)
                ));
    }

    @Override
    public int getItemCount() {
        return 43;
    }

    public int getItemWidth() {
        return mItemWidth;
    }

    static class SwitchViewHolder extends RecyclerView.ViewHolder {

        private SwitchViewHolder(View itemView) {
            super(itemView);
        }
    }
}
