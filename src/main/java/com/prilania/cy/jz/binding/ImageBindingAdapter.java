package com.prilania.cy.jz.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class ImageBindingAdapter {

    /**
     * Loads the picture at url into the view; no url leaves the view as it is.
     */
    public static void loadImage(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(view.getContext()).load(url).into(view);
        }
    }
}
