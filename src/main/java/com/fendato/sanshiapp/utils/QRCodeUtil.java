/*
 * Turns text into a QR bitmap in two steps: ZXing's QRCodeWriter builds a BitMatrix, then each
 * cell becomes an opaque black or white ARGB pixel.
 */
package com.fendato.sanshiapp.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * Encodes the text as a black-on-white QR code of the given pixel size; null if it can't be
     * encoded (e.g. empty text).
     */
    public static Bitmap Create2DCode(String str, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-Latin text, such as Chinese, be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Sets the quiet zone to one module instead of ZXing's larger default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The bitmap size comes from the matrix, which can exceed the requested size when that is
        // too small for the code.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major index: pixel (x, y) sits at y * w + x, e.g. (3, 2) in a 100-wide image
                // is index 203.
                pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
