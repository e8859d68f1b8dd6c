/*
 * Static helpers that load an image from a string source into an ImageView through Glide. Each
 * shows one drawable while loading and the same drawable if the load fails. The four variants
 * differ only in that drawable and in the transform: avatar loads pass through
 * GlideCircleTransform, initCurrImagePhoto applies GlideRoundTransform with the value 8, and the
 * others draw the image untransformed.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.widget.ImageView;

import com.braremex.searchrepaircar.R;
import com.bumptech.glide.Glide;

public class GlideOptions {

    //用户头像
    public static void initPhoto(Context mContext, String photo, ImageView photoImageView){
        // Glide.with(mContext) binds the request to that context, and the loaded image is set on
        // photoImageView once loading finishes.
        Glide.with(mContext).load(photo)
                .placeholder(R.drawable.default_photo)
                .error(R.drawable.default_photo)
                .transform(new GlideCircleTransform(mContext))
                .into(photoImageView);
    }

    //一般图片
    public static void initImagePhoto(Context mContext, String photo, ImageView photoImageView){
        Glide.with(mContext).load(photo)
                .placeholder(R.drawable.default_error_iamge)
                .error(R.drawable.default_error_iamge)
                .into(photoImageView);
    }

    //一般图片
    public static void initCurrImagePhoto(Context mContext, String photo, ImageView photoImageView){
        Glide.with(mContext).load(photo)
                .placeholder(R.drawable.default_error_iamge)
                .error(R.drawable.default_error_iamge)
                .transform(new GlideRoundTransform(mContext,8))
                .into(photoImageView);
    }

    //一般宽图片
    public static void initImageMsxPhoto(Context mContext, String photo, ImageView photoImageView){
        Glide.with(mContext).load(photo)
                .placeholder(R.drawable.default_banner)
                .error(R.drawable.default_banner)
                .into(photoImageView);
    }
}
