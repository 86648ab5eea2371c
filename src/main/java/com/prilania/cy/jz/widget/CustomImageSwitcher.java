/*
 * An ImageSwitcher whose child views must be AppCompatImageView, since every method here casts
 * them. The overridden setters change the image in the view on screen without switching. showNext
 * and showPrevious with a URL start a Picasso load into the hidden view and then switch to it.
 * Touches go to a gesture detector whose fling handler only logs.
 */
package com.prilania.cy.jz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;

import com.squareup.picasso.Picasso;

public class CustomImageSwitcher extends ImageSwitcher {

    private GestureDetectorCompat mGestureDetector;

    public CustomImageSwitcher(Context context) {
        super(context);
        init();
    }

    public CustomImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mGestureDetector = new GestureDetectorCompat(getContext(), new TouchHelper());
    }

    @Override
    public void setImageResource(@DrawableRes int resid) {
        // Unlike ImageSwitcher's own setter, which fills the next view and switches to it, this
        // replaces the image in place with no transition.
        AppCompatImageView itemView =
                (AppCompatImageView) getCurrentView();
        itemView.setImageResource(resid);
    }

    @Override
    public void setImageURI(Uri uri) {
        AppCompatImageView itemView =
                (AppCompatImageView) getCurrentView();
        itemView.setImageURI(uri);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        AppCompatImageView itemView =
                (AppCompatImageView) getCurrentView();
        itemView.setImageDrawable(drawable);
    }

    public void setImageUrl(String url) {
        AppCompatImageView itemView =
                (AppCompatImageView) getCurrentView();
        // Picasso loads asynchronously, so the image appears in the current view some time after
        // this returns.
        Picasso.with(getContext()).load(url).into(itemView);
    }

    public void showNext(String url) {
        AppCompatImageView itemView =
                (AppCompatImageView) getNextView();
        // The switch happens right away while the load is still running, so the incoming view can
        // first show what it held before.
        Picasso.with(getContext()).load(url).into(itemView);
        showNext();
    }

    public void showPrevious(String url) {
        // A ViewSwitcher has two children, so the next view is also the previous one, and going
        // back loads into the same hidden view.
        AppCompatImageView itemView =
                (AppCompatImageView) getNextView();
        Picasso.with(getContext()).load(url).into(itemView);
        showPrevious();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    private static class TouchHelper extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Logs the start and end positions and velocities, then returns the default false.
            Log.d("ImageSwitcher", String.format(
                    "[%.1f, %.1f] -> [%.1f, %.1f]\t[%.1f, %.1f]",
                    e1.getX(), e1.getY(), e2.getX(), e2.getY(), velocityX, velocityY));
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        // consume the down event so the fling gets delivered
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

    }
}
