/*
 * Both watermark methods work out a top-left corner from the edges and paddings, then share draw,
 * which copies src into a mutable ARGB_8888 bitmap and paints the watermark onto it. viewToBitmap
 * renders any view, measuring and laying it out first when it has no size yet.
 */
package com.fendato.sanshiapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Watermarks for the share posters. Each result is a new bitmap, so callers may recycle the
 * inputs afterwards.
 */
public class ImageUtil {

    /**
     * Draws watermark at the bottom right of a copy of src, paddingRight / paddingBottom pixels
     * from the edges.
     */
    public static Bitmap createWaterMaskRightBottom(Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        // A null watermark still returns a fresh copy, so callers get a new bitmap on every path.
        if (watermark == null) {
            return src.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Example: a 1080x1920 src with a 200x100 watermark and paddings 20 and 30 puts the corner
        // at (860, 1790).
        return draw(src, watermark, src.getWidth() - watermark.getWidth() - paddingRight,
                src.getHeight() - watermark.getHeight() - paddingBottom);
    }

    /**
     * Draws watermark at the bottom left of a copy of src.
     */
    public static Bitmap createWaterMaskLeftBottom(Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom) {
        if (watermark == null) {
            return src.copy(Bitmap.Config.ARGB_8888, true);
        }
        return draw(src, watermark, paddingLeft, src.getHeight() - watermark.getHeight() - paddingBottom);
    }

    private static Bitmap draw(Bitmap src, Bitmap watermark, int left, int top) {
        // The copy is mutable, which Canvas requires; an immutable src could not be drawn on
        // directly.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Drawing is clipped to the bitmap, so a negative corner or an oversized watermark only
        // loses the part outside.
        canvas.drawBitmap(watermark, left, top, null);
        return result;
    }

    /**
     * Renders a view (laid out at its wrap-content size if it has not been laid out yet).
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view take its own preferred size in both directions.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // max(1, ...) guards against a zero-size view, since createBitmap rejects zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
