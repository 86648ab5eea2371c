/*
 * Applies tab icon and tint settings to a tab view, casting it to AppCompatImageView, so any other
 * view type throws ClassCastException. setTitle leaves the view unchanged.
 */
package com.prilania.cy.jz.view;

import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.prilania.cy.jz.widget.bottombar.BottomNavigationBarItemView;

public final class TabBehaviourImpl implements BottomNavigationBarItemView.Tab{

    @Override
    public void setTitle(View tabView, @StringRes int resId) {
    }

    @Override
    public void setImageResource(View tabView, @DrawableRes int resId) {
        ((AppCompatImageView)tabView).setImageResource(resId);
    }

    @Override
    public void setTintList(View tabView, ColorStateList tint) {
        ((AppCompatImageView)tabView).setImageTintList(tint);
    }
}
