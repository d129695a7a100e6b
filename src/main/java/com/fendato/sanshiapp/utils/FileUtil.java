/*
 * Saves a bitmap as a full-quality JPEG under a name built from the current time, and picks one of
 * two storage paths by API level. Failures are only printed: the method returns normally either
 * way, so the caller cannot tell whether a file was written.
 */
package com.fendato.sanshiapp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Writes the bitmap as a JPEG where the gallery lists it: from Android 10 through MediaStore into
     * Pictures (no storage permission needed), before that into the app's pictures folder, told to
     * the media scanner. Works synchronously: the caller recycles the bitmap right after.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // The name is sanshi_, then the current epoch milliseconds, then .jpg.
        String name = "sanshi_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The insert creates the gallery entry before any bytes are written; a null uri means
            // the resolver refused it, and the method returns without writing.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return;
            }
            // try-with-resources closes the output stream on every path, including when compress
            // throws.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returning here keeps the legacy file path below from also running on Android 10 and
            // later.
            return;
        }
        // App-specific external folder; when external storage is unavailable this is null and
        // internal storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The mkdirs result is not checked; if it fails, the FileOutputStream below throws and the
        // catch returns.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning skips the scan, so a failed write is never offered to the gallery.
            return;
        }
        // The scan is asynchronous with a null callback, so the method returns before indexing
        // finishes.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
    }
}
