/*
 * Lays out a radio group as a title TextView above a grid of RadioButtons filled row by row across
 * a fixed number of columns, and tracks the one checked button by id itself. The constructor reads
 * sizes from styled attributes, adds the title as child 0 before any inflated children arrive, and
 * installs its own hierarchy listener. onMeasure and onLayout then treat child 0 as the title and
 * every later child as a grid cell of fixed button size. addView, the checked-change listener and
 * onFinishInflate share mCurrentCheckedId and mProtectedCheckState: checking a button unchecks the
 * recorded one while the flag is raised, so the nested callback does not record anything.
 */
package com.prilania.cy.jz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.util.DimensionHelper;

/**
 * 定制化RadioGroup，使用TextView做标题，支持多列，支持自定义标题文字和Padding
 */
public class CustomRadioGroup extends RadioGroup {

    /**
     * Defaults are in dip and go through getPxByDip in the constructor; styled values come in
     * pixels already.
     */
    private static final int DEFAULT_COLUMNS = 2;
    private static final int DEFAULT_HORIZONTAL_PADDING = 20;
    private static final int DEFAULT_VERTICAL_PADDING = 10;
    private static final int DEFAULT_TITLE_PADDING = 12;
    private static final int DEFAULT_BUTTON_WIDTH = 110;
    private static final int DEFAULT_BUTTON_HEIGHT = 28;

    /**
     * getRowByIndex divides by this, so it must be above zero.
     */
    private final int mColumns;
    /**
     * This and the next four sizes are whole pixels, rounded from the styled dimension or from the
     * converted dip default.
     */
    private final int mHorizontalPadding;
    private final int mVerticalPadding;
    private final int mTitlePadding;
    private final int mRadioButtonWidth;
    private final int mRadioButtonHeight;

    /**
     * Created lazily by ensureTitleView and kept as child 0; onMeasure and onLayout use it
     * directly, so it must exist before the first measure, which the constructor ensures.
     */
    private TextView mTitleView;

    /**
     * Id of the button this group treats as checked, or NO_ID when none has been recorded.
     */
    private int mCurrentCheckedId = View.NO_ID;
    /**
     * True only inside setChildCheckedState, so DefaultCheckedChangeListener ignores the callback
     * caused by that programmatic change.
     */
    private boolean mProtectedCheckState = false;

    /**
     * One shared instance, set on every RadioButton added as a child.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Installed through super.setOnHierarchyChangeListener; the public setter only changes the
     * listener it forwards to.
     */
    private PassThroughViewHierarchyChangeListener mViewHierarchyChangeListener;

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        // No default style attribute or style resource is applied, so values come from the XML
        // attributes or the theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomRadioGroup, 0, 0);
        // Without a title, inflation fails, because measuring and layout both rely on a title
        // child.
        if (!a.hasValue(R.styleable.CustomRadioGroup_groupTitle)) {
            throw new RuntimeException("no title");
        }
        CharSequence title = a.getText(R.styleable.CustomRadioGroup_groupTitle);
        mColumns = a.getInt(R.styleable.CustomRadioGroup_columns, DEFAULT_COLUMNS);
        float horizontalPadding = a.getDimension(R.styleable.CustomRadioGroup_horizontalPadding,
                DimensionHelper.getPxByDip(getResources(), DEFAULT_HORIZONTAL_PADDING));
        float verticalPadding = a.getDimension(R.styleable.CustomRadioGroup_verticalPadding,
                DimensionHelper.getPxByDip(getResources(), DEFAULT_VERTICAL_PADDING));
        float titlePadding = a.getDimension(R.styleable.CustomRadioGroup_titlePadding,
                DimensionHelper.getPxByDip(getResources(), DEFAULT_TITLE_PADDING));
        float radioButtonWidth = a.getDimension(R.styleable.CustomRadioGroup_buttonWidth,
                DimensionHelper.getPxByDip(getResources(), DEFAULT_BUTTON_WIDTH));
        float radioButtonHeight = a.getDimension(R.styleable.CustomRadioGroup_buttonHeight,
                DimensionHelper.getPxByDip(getResources(), DEFAULT_BUTTON_HEIGHT));

        mHorizontalPadding = DimensionHelper.round(horizontalPadding);
        mVerticalPadding = DimensionHelper.round(verticalPadding);
        mTitlePadding = DimensionHelper.round(titlePadding);
        mRadioButtonWidth = DimensionHelper.round(radioButtonWidth);
        mRadioButtonHeight = DimensionHelper.round(radioButtonHeight);

        a.recycle();

        // The raw title is the argument of the format string. Called while the group has no
        // children yet, so the title becomes child 0, the index both onMeasure and onLayout skip.
        setTitle(getResources().getString(R.string.radio_group_title_format, title));

        // Created before the hierarchy listener is installed; buttons added later by inflation get
        // it through onChildViewAdded.
        mOnCheckedChangeListener = new DefaultCheckedChangeListener();
        mViewHierarchyChangeListener = new PassThroughViewHierarchyChangeListener();
        // super is needed because this class's override only stores a forwarding target inside the
        // wrapper.
        super.setOnHierarchyChangeListener(mViewHierarchyChangeListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();

        // Running totals start at the padding; the title block and then the grid are added to
        // them.
        int height = paddingTop + paddingBottom;
        int width = paddingStart + paddingEnd;
        int childState = 0;

        final MarginLayoutParams vlp = (MarginLayoutParams) mTitleView.getLayoutParams();
        // The padding already counted is passed as used space, so the title is measured against
        // the room left inside it.
        measureChildWithMargins(mTitleView, widthMeasureSpec, width, heightMeasureSpec, height);
        // The title block includes its vertical margins plus the mTitlePadding gap below it.
        height += mTitleView.getMeasuredHeight() + vlp.topMargin + vlp.bottomMargin + mTitlePadding;
        width += mTitleView.getMeasuredWidth() + vlp.leftMargin + vlp.rightMargin;
        childState = combineMeasuredStates(childState, ViewCompat.getMeasuredState(mTitleView));

        // Children after the title; rows is count divided by columns, rounded up.
        final int count = getChildCount() - 1;
        final int columns = mColumns;
        final int rows = getRowByIndex(count);

        // With fewer buttons than columns, only the buttons present set the width. With 2 columns
        // of 110 dip and a 20 dip gap, 3 buttons give 2 * 110 + 20 = 240 dip; 1 button gives 110
        // dip. The max keeps the title's width when it is wider.
        if (columns < count) {
            width = Math.max(width, paddingStart + paddingEnd + mRadioButtonWidth * columns
                    + mHorizontalPadding * (columns - 1));
        } else {
            width = Math.max(width, paddingStart + paddingEnd + mRadioButtonWidth * count
                    + mHorizontalPadding * (count - 1));
        }
        // Gaps fall only between rows. 3 rows of 28 dip with 10 dip gaps give 3 * 28 + 2 * 10 =
        // 104 dip; no rows give no gap.
        height += rows * mRadioButtonHeight + mVerticalPadding * Math.max(rows - 1, 0);

        // Only RadioButtons are measured, each forced to exactly the button width and height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                final int childWidthSpec = MeasureSpec.makeMeasureSpec(mRadioButtonWidth,
                        MeasureSpec.EXACTLY);
                final int childHeightSpec = MeasureSpec.makeMeasureSpec(mRadioButtonHeight,
                        MeasureSpec.EXACTLY);
                child.measure(childWidthSpec, childHeightSpec);
                childState = combineMeasuredStates(childState, ViewCompat.getMeasuredState(child));
            }
        }

        // Clamps each size to the parent's spec and carries the children's too-small flags; the
        // height state is shifted into the height bits.
        width = ViewCompat.resolveSizeAndState(width, widthMeasureSpec, childState);
        height = ViewCompat.resolveSizeAndState(height, heightMeasureSpec, childState
                << MEASURED_HEIGHT_STATE_SHIFT);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingTop = getPaddingTop();
        int paddingStart = getPaddingStart();

        // The title sits at the top-start corner inside the padding, offset by its own margins.
        int top = paddingTop;
        int left = paddingStart;
        final MarginLayoutParams vlp = (MarginLayoutParams) mTitleView.getLayoutParams();
        left += vlp.leftMargin;
        top += vlp.topMargin;

        int w = mTitleView.getMeasuredWidth();
        int h = mTitleView.getMeasuredHeight();
        mTitleView.layout(left, top, left + w, top + h);

        // The grid starts at the padding edge without the title's left margin, below the title's
        // bottom margin and the title gap, matching the heights summed in onMeasure.
        left = paddingStart;
        top += h + vlp.bottomMargin + mTitlePadding;

        final int count = getChildCount();
        int lastRow = 0;
        int tempRow;

        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            // Zero-based row of button number i, counted from 1 because child 0 is the title. With
            // 2 columns: i = 1 and 2 give row 0, i = 3 gives row 1.
            tempRow = getRowByIndex(i) - 1;
            // A new row resets left and moves down by the fixed button height plus the gap, not by
            // the child's measured height.
            if (tempRow != lastRow) {
                left = paddingStart;
                top += mRadioButtonHeight + mVerticalPadding;
                lastRow = tempRow;
            }
            w = child.getMeasuredWidth();
            h = child.getMeasuredHeight();
            child.layout(left, top, left + w, top + h);
            // Each cell advances by the child's measured width plus the horizontal gap.
            left += w + mHorizontalPadding;
        }
    }

    private int getRowByIndex(int index) {
        // Integer ceiling of index / mColumns: with 2 columns, 4 gives 2, 5 gives 2 + 1 = 3, 0
        // gives 0.
        int result = index / mColumns;
        result += index % mColumns > 0 ? 1 : 0;
        return result;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After inflation has added every child, the button recorded during addView is checked
        // again under the protection flag and its id recorded again.
        if (View.NO_ID != mCurrentCheckedId) {
            setChildCheckedState(mCurrentCheckedId, true);
            setCheckedId(mCurrentCheckedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so the new button does not yet carry this group's listener. A
        // checked button unchecks the recorded one and takes its place: with two checked buttons
        // in XML, the second stays checked and the first is unchecked.
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                if (View.NO_ID != mCurrentCheckedId) {
                    setChildCheckedState(mCurrentCheckedId, false);
                }
                // The id is given here, before it is recorded, not first in onChildViewAdded.
                if (View.NO_ID == button.getId()) {
                    button.setId(View.generateViewId());
                }
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other class fail this check, and ViewGroup then converts them through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return super.checkLayoutParams(p) && p instanceof LayoutParams;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The caller's listener becomes the forwarding target instead of replacing the wrapper, so
        // added buttons still get ids and the checked listener; null just stops forwarding.
        mViewHierarchyChangeListener.actual = listener;
    }

    /**
     * 设置标题
     * @param text 标题
     */
    public void setTitle(CharSequence text) {
        ensureTitleView();
        mTitleView.setText(text);
        // The title is added only once; later calls only change its text. Missing or foreign
        // params are created or converted first, as ViewGroup would do.
        if (mTitleView.getParent() == null) {
            LayoutParams lp;
            ViewGroup.LayoutParams vlp = mTitleView.getLayoutParams();
            if (vlp == null) {
                lp = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(vlp)) {
                lp = generateLayoutParams(vlp);
            } else {
                lp = (LayoutParams) vlp;
            }
            addView(mTitleView, lp);
        }
    }

    private void ensureTitleView() {
        if (mTitleView == null) {
            Context context = getContext();
            mTitleView = new TextView(context);
            mTitleView.setTextAppearance(context, R.style.BaseText_Label_12_333333);
        }
    }

    private void setCheckedId(int id) {
        mCurrentCheckedId = id;
    }

    private void setChildCheckedState(int id, boolean state) {
        // The flag is held only around setChecked. An id that finds no view, or finds a view that
        // is not a RadioButton, changes nothing.
        mProtectedCheckState = true;
        View child = findViewById(id);
        if (null != child && child instanceof RadioButton) {
            ((RadioButton) child).setChecked(state);
        }
        mProtectedCheckState = false;
    }

    public static class LayoutParams extends RadioGroup.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * When the user checks button B while A is recorded, B's callback unchecks A under protection,
     * A's own callback returns early, and B's id is recorded.
     */
    private class DefaultCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!mProtectedCheckState) {
                if (View.NO_ID != mCurrentCheckedId) {
                    setChildCheckedState(mCurrentCheckedId, false);
                }
                // The id is recorded whatever the value of isChecked.
                setCheckedId(buttonView.getId());
            }
        }
    }

    private class PassThroughViewHierarchyChangeListener implements OnHierarchyChangeListener {

        /**
         * The external listener set through setOnHierarchyChangeListener; null until then.
         */
        private OnHierarchyChangeListener actual;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Buttons without an id get a generated one, because the selection is tracked and
            // found by id. The button's existing checked listener is replaced by this group's.
            if (child instanceof RadioButton) {
                int id = child.getId();
                if (View.NO_ID == id) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(mOnCheckedChangeListener);
            }
            // Forwarded after this group's own setup, so the external listener sees the child with
            // its id and checked listener already set.
            if (actual != null) {
                actual.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // A removed button loses the shared listener, so its later changes no longer affect
            // this group's recorded id.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (actual != null) {
                actual.onChildViewRemoved(parent, child);
            }
        }
    }
}
