/*
 * Feeds a horizontal row of fixed-width text indicators, padded at both ends with empty Space
 * cells so the first and last real items can sit in the middle of a row. The constructor fixes the
 * row size, the placeholder count and the item width from the screen width. getItemViewType uses
 * the placeholder count to choose between spaces and items. IndicatorItemDecoration adds the
 * spacing that the item width already leaves room for.
 */
package com.prilania.cy.jz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.util.DimensionHelper;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {

    private final int mItemTextColor;
    private final int mItemWidth;
    private final int mGapPixels;

    private final int mIndicatorNumsInRow;
    private final int mPlaceHolderNums;

    private static final int GAP = 4;

    private static final int TYPE_SPACE = 0;
    private static final int TYPE_ITEM = 1;

    public IndicatorAdapter(Context context, int indicatorNumsInRow) {
        // keep an odd count so one indicator sits in the middle
        if (indicatorNumsInRow % 2 == 0) indicatorNumsInRow += 1;
        mIndicatorNumsInRow = indicatorNumsInRow;
        // Placeholders fill the half-row on each side of the center cell: 5 per row gives 2.
        mPlaceHolderNums = indicatorNumsInRow / 2;
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mItemTextColor = context.getResources().getColor(R.color.color_ffffff);
        mGapPixels = DimensionHelper.getPxByDip(context.getResources(), GAP);
        // Each cell gets an equal share of the screen minus the gap, e.g. 1080 px over 5 cells
        // with a 12 px gap gives 216 - 12 = 204 px.
        mItemWidth = DimensionHelper.round(screenWidth / indicatorNumsInRow - mGapPixels);
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IndicatorViewHolder viewHolder;
        switch (viewType) {
            case TYPE_ITEM:
                // Real items are black text cells that are mItemWidth wide and as tall as the
                // parent.
                TextView itemView = new TextView(parent.getContext());
                itemView.setLayoutParams(
                        new RecyclerView.LayoutParams(mItemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                itemView.setBackgroundColor(Color.BLACK);
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                itemView.setTextColor(mItemTextColor);
                viewHolder = new IndicatorViewHolder(itemView);
                break;
            case TYPE_SPACE:
                // Spaces take the same width as items, so every cell, real or empty, fills one
                // equal slot of the row.
                viewHolder = new IndicatorViewHolder(createSpace(parent.getContext()));
                break;
            default:
                throw new IllegalArgumentException("unknown view type: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                TextView itemView = (TextView) holder.itemView;
                // The label uses the adapter position, which counts the leading placeholders, so
                // with 2 placeholders the first real item reads item2.
                itemView.setText("item" + position);
                break;
            case TYPE_SPACE:
                break;
        }
    }

    private Space createSpace(Context context) {
        Space space = new Space(context);
        space.setLayoutParams(
                new RecyclerView.LayoutParams(mItemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return space;
    }

    public int getItemWidth() {
        return mItemWidth;
    }

    /**
     * The pitch from one cell to the next: the decoration's 2 dip on each side adds back the 4 dip
     * gap taken out of the width.
     */
    public int getItemWidthWithGap() {
        return mItemWidth + mGapPixels;
    }

    /**
     * With 5 per row the count is 47, so positions 0, 1, 45 and 46 are spaces and 2 to 44 are
     * items.
     */
    @Override
    public int getItemViewType(int position) {
        // placeholders pad both ends so the first and last items can be centered
        return mPlaceHolderNums <= position
                && getItemCount() - mPlaceHolderNums > position ?
                TYPE_ITEM : TYPE_SPACE;
    }

    @Override
    public int getItemCount() {
        // The row size is odd, 2p + 1 with p placeholders, so this is 2p + 43: there are 43 real
        // items whatever the row size.
        return mIndicatorNumsInRow + 43 - 1;
    }

    static class IndicatorViewHolder extends RecyclerView.ViewHolder {

        private IndicatorViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Pads every cell by 2 dip left and right and 6 dip top and bottom.
     */
    public static class IndicatorItemDecoration extends RecyclerView.ItemDecoration {


        private int mHorizontalOffset;
        private int mVerticalOffset;

        public IndicatorItemDecoration(Context context) {
            mHorizontalOffset = DimensionHelper.getPxByDip(context.getResources(), 2);
            mVerticalOffset = DimensionHelper.getPxByDip(context.getResources(), 6);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Overwrites whatever the superclass put in outRect.
            outRect.set(mHorizontalOffset, mVerticalOffset,
                    mHorizontalOffset, mVerticalOffset);
        }
    }

}
