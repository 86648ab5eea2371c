/*
 * Draws its image as a circle that is cropped to fill the view, with an optional ring around it.
 * Every image setter turns the image into a bitmap. When that bitmap is new, updateConfig rebuilds
 * the shader and the two radii from the view size, and onSizeChanged runs it again after each
 * resize. onDraw then paints only the two circles instead of ImageView's normal drawing. The scale
 * type is pinned to CENTER_CROP, which matches the crop done in the shader matrix.
 */
package com.prilania.cy.jz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prilania.cy.jz.R;

public final class CircleImageView extends AppCompatImageView {

    /**
     * False until the constructor finishes; an image setter called while the superclass
     * constructor runs would reach updateConfig before the paints and rects exist, and this flag
     * makes updateConfig wait.
     */
    private boolean mReady = false;

    private int mBorderWidth;
    private int mBorderColor;

    private Bitmap mBitmap;
    private BitmapShader mBitmapShader;
    private Paint mBitmapPaint;
    private Paint mBorderPaint;
    private RectF mBorderRect;
    private RectF mBitmapRect;
    private Matrix mBitmapMatrix;
    private float mBorderRadius;
    private float mBitmapRadius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBitmapPaint = new Paint();
        this.mBorderPaint = new Paint();
        this.mBorderRect = new RectF();
        this.mBitmapRect = new RectF();
        this.mBitmapMatrix = new Matrix();
        super.setScaleType(ScaleType.CENTER_CROP);
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CircleImageView,
                        defStyleAttr, 0);
        // Without the attributes the border is 2 px wide and color 0, which is fully transparent.
        this.mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_borderWidth, 2);
        this.mBorderColor = typedArray.getColor(R.styleable.CircleImageView_borderColor, 0);
        typedArray.recycle();

        // From here on updateConfig may run; a bitmap stored earlier is configured at the first
        // onSizeChanged.
        mReady = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateConfig();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        Bitmap bm = getDrawableBitmap(getDrawable());
        updateBitmap(bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        Bitmap bm = getDrawableBitmap(drawable);
        updateBitmap(bm);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBitmap(bm);
    }

    @Override
    public ScaleType getScaleType() {
        return ScaleType.CENTER_CROP;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    private void updateBitmap(Bitmap newBitmap) {
        // A null bitmap is stored too, after which updateConfig does nothing and onDraw draws
        // nothing.
        if (mBitmap == null || !mBitmap.equals(newBitmap)) {
            mBitmap = newBitmap;
            updateConfig();
        }
    }

    private void updateConfig() {
        // Before layout getWidth and getHeight are 0, so the values computed here only hold once
        // onSizeChanged has run it again.
        if (mBitmap == null || !mReady) return;

        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(mBorderColor);
        mBorderRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centered on its path, so subtracting the border width keeps the ring
        // inside the view: for 100 x 80 with a 4 px border the radius is min(48, 38) = 38 and the
        // outer edge reaches 40.
        mBorderRadius = Math.min((mBorderRect.width() - mBorderWidth) / 2.0f, (mBorderRect.height() - mBorderWidth) / 2.0f);
        // The image area is inset by the border on every side, 92 x 72 in that example, giving an
        // image radius of 36.
        mBitmapRect.set(mBorderWidth, mBorderWidth, mBorderRect.width() - mBorderWidth, mBorderRect.height() - mBorderWidth);
        mBitmapRadius = Math.min(mBitmapRect.width() / 2.0f, mBitmapRect.height() / 2.0f);

        float scale;
        float dx = 0;
        float dy = 0;
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();
        // Crops like CENTER_CROP: a bitmap that is relatively wider than the area is scaled to its
        // height and centered horizontally, and any other bitmap is scaled to its width and
        // centered vertically. A 200 x 100 bitmap in 92 x 72 gets scale 0.72, width 144 and dx =
        // (92 - 144) / 2 = -26.
        if ((float) bitmapWidth / bitmapHeight > mBitmapRect.width() / mBitmapRect.height()) {
            scale = mBitmapRect.height() / (float) bitmapHeight;
            dx = (mBitmapRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = mBitmapRect.width() / (float) bitmapWidth;
            dy = (mBitmapRect.height() - bitmapHeight * scale) * 0.5f;
        }
        mBitmapMatrix.set(null);
        mBitmapMatrix.setScale(scale, scale);
        // Shifts the scaled bitmap by the border width into the inset area, plus half a pixel.
        mBitmapMatrix.postTranslate(dx + 0.5F + mBorderWidth, dy + 0.5F + mBorderWidth);
        mBitmapShader.setLocalMatrix(mBitmapMatrix);
        invalidate();
    }

    /**
     * Turns any drawable into a bitmap for the shader: a BitmapDrawable gives its own bitmap, a
     * ColorDrawable or one without an intrinsic size becomes a 1x1 bitmap, and others are
     * rendered at their intrinsic size.
     */
    private Bitmap getDrawableBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        // With CLAMP tiling, the single pixel of a 1x1 bitmap spreads over the whole circle, so a
        // color fills it.
        if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth() , canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ImageView's own drawing is skipped entirely, so nothing appears until a bitmap is set.
        if (mBitmap == null) return;
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        // The fill goes first so the ring is drawn over its edge; both circles share the view
        // center, which is also the center of the inset image area.
        canvas.drawCircle(cx, cy, this.mBitmapRadius, this.mBitmapPaint);
        canvas.drawCircle(cx, cy, this.mBorderRadius, this.mBorderPaint);
    }
}
