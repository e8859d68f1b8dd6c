/*
 * Glide transformation that centre-crops the image to the requested size, then rounds its corners
 * with a fixed 5dp radius through GlideRoundTransform.roundCrop.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角图片（卡片用）：先按目标大小居中裁剪，再切 5dp 圆角。
 */
public class GlideRoundTransformB extends BitmapTransformation {

    private float radius;

    public GlideRoundTransformB(Context context) {
        super(context);
        this.radius = Resources.getSystem().getDisplayMetrics().density * 5;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap toReuse = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // centerCrop may draw into toReuse or may return a different bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(toReuse, toTransform, outWidth, outHeight);
        // When the pooled bitmap was not used, it goes back to the pool, or is recycled if the
        // pool refuses it.
        if (toReuse != null && toReuse != cropped && !pool.put(toReuse)) {
            toReuse.recycle();
        }
        return GlideRoundTransform.roundCrop(pool, cropped, radius);
    }

    @Override
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
