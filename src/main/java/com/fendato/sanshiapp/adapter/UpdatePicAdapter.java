/*
 * Binds a list of picked pictures and an add tile, chosen by each UpdatePicBean's type. Types 0
 * and 2 load the item's uri and show a delete button that removes that row. Type 1 shows the
 * take-photo image with no delete button. Any other type leaves the views as the recycled holder
 * had them.
 */
package com.fendato.sanshiapp.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.UpdatePicBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class UpdatePicAdapter extends BaseQuickAdapter<UpdatePicBean, BaseViewHolder> {
    public UpdatePicAdapter(int layoutResId, @Nullable List<UpdatePicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdatePicBean item) {
        ImageView iv_update_pic = helper.getView(R.id.iv_update_pic);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        switch (item.getType()) {
            case 0:
            case 2:
                iv_delete.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(getContext(), iv_update_pic, item.getUri());
                iv_delete.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The position is read at click time so it matches the row's current place
                        // after earlier removals; remove also notifies the adapter.
                        remove(helper.getAdapterPosition());
                    }
                });
                break;
            case 1:
                // Hidden because a recycled holder may still show a delete button from a picture
                // row.
                iv_delete.setVisibility(View.GONE);
                iv_update_pic.setImageResource(R.mipmap.iv_take_photo);
                break;
        }
    }

    /**
     * Decodes the full image behind the uri through the content resolver. Any failure is logged
     * together with the uri and yields null, so callers must handle a null result.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        try {
            return MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
            return null;
        }
    }
}
