/*
 * Renders a string as a 256 by 256 black-and-white QR bitmap on an ImageView, and clears the image
 * when there is nothing to encode or ZXing cannot encode it.
 */
package com.prilania.cy.jz.binding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QrCodeBindingAdapter {

    private static final int SIZE = 256;

    /**
     * Shows content as a QR code; no content clears the view.
     */
    public static void setQrCode(ImageView view, String content) {
        if (content == null || content.isEmpty()) {
            view.setImageBitmap(null);
            return;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            // Row-major ARGB buffer: pixel (x, y) sits at index y * SIZE + x, so (3, 2) lands at 2
            // * 256 + 3 = 515.
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            view.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // An encoding failure, such as content too long for a QR code, clears the view rather
            // than leaving the previous code visible.
            view.setImageBitmap(null);
        }
    }
}
