// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry): image loading on Glide.
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayBanner(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void displayRoundHead(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displaycorner(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(12)).into(imageView);
    }
}
