/*
 * Hosts a ViewPager half the screen wide, centered horizontally inside a white, elevated frame,
 * with clipping turned off on both so pages beside the current one stay visible. The adapter comes
 * from an XML attribute naming a PagerAdapter class or from setAdapter. The wrapper listens to its
 * own pager and logs every scroll, selection and scroll-state change; further listeners go to the
 * same pager through addOnPageChangeListener.
 */
package com.prilania.cy.jz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.util.DimensionHelper;

public class ViewPagerWrapper extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mPager;

    public ViewPagerWrapper(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerWrapper(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ViewPagerWrapper(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Lets the pager's pages draw beyond its half-width bounds inside this frame.
        setClipChildren(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setBackgroundColor(Color.WHITE);
        // 2 dip of elevation and 4 dip of padding above and below, converted to pixels.
        setElevation(DimensionHelper.getPxByDip(getResources(), 2));
        int padding = DimensionHelper.getPxByDip(getResources(), 4);
        setPadding(0, padding, 0, padding);

        PagerAdapter adapter = null;
        // Unlike the radio group, the default style attribute and resource are passed on, so a
        // style can supply the adapter name.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ViewPagerWrapper,
                defStyleAttr, defStyleRes);
        // The adapter attribute may name a PagerAdapter by its fully qualified class name, which
        // needs a public no-argument constructor. A class that is not a PagerAdapter is ignored; a
        // missing or failing class makes inflation throw.
        String adapterName = a.getString(R.styleable.ViewPagerWrapper_adapter);
        if (!TextUtils.isEmpty(adapterName)) {
            try {
                Class<PagerAdapter> pagerAdapterClass = PagerAdapter.class;
                Class<?> clazz = Class.forName(adapterName);
                // isAssignableFrom keeps the cast below from failing on a class of another type.
                if (pagerAdapterClass.isAssignableFrom(clazz)) {
                    adapter = (PagerAdapter) clazz.newInstance();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        a.recycle();

        // Sizes follow the display width, not this view's width: on a 1080 px display the page
        // margin is 54 px and the pager 540 px wide.
        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        float margin = screenWidth * 0.05F;

        mPager = new ViewPager(context);
        mPager.setPageMargin(DimensionHelper.round(margin));
        mPager.setClipChildren(false);
        // The pager keeps up to six pages on each side of the current one.
        mPager.setOffscreenPageLimit(6);
        if (null != adapter) {
            mPager.setAdapter(adapter);
        }
        mPager.addOnPageChangeListener(this);
        // Half the screen width, full height, centered so equal side areas show the neighbouring
        // pages.
        LayoutParams lp = new LayoutParams(DimensionHelper.round(screenWidth / 2F),
                LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mPager, lp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("ViewPagerWrapper-scroll", String.format("[%d, %.4f, %d]", position, positionOffset, positionOffsetPixels));
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("ViewPagerWrapper-select", String.format("[%d]", position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A state outside the three ViewPager constants logs an empty string.
        String tip = "";
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                tip = "SCROLL_STATE_IDLE";
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                tip = "SCROLL_STATE_DRAGGING";
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                tip = "SCROLL_STATE_SETTLING";
                break;
        }
        Log.d("ViewPagerWrapper-ss", tip);
    }

    public void setAdapter(PagerAdapter adapter) {
        // Replaces any adapter created from the XML attribute.
        mPager.setAdapter(adapter);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }
}
