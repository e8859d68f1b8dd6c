/*
 * Static screen helpers for the player. The orientation check reads the application-wide
 * configuration, and the ad resize uses it to pick a bounding box before fitting the image inside
 * it.
 */
package com.braremex.searchrepaircar.play.controller;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braremex.searchrepaircar.application.DWApplication;

public class PlayerUtil {

    /**
     * 判断是否竖屏,宽小于高
     */
    public static boolean isPortrait() {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        return DWApplication.getContext().getResources().getConfiguration().orientation!= Configuration.ORIENTATION_LANDSCAPE;
    }

    // 根据广告的宽高比适配广告view的大小
    public static void resizeAdView(Activity activity,WindowManager wm, final ImageView iv,
                                    final int adWidth, final int adHeight) {
        // A zero size would make a scale ratio divide by zero, so the view is left as it is.
        if (adWidth == 0 || adHeight == 0) {
            return;
        }

        // 般情况下宽高使用自适应做比例缩放，但是因为广告View使用相对布局，如果这里设置自适应，点击事件大小也会变成缩放后的大小，所以这里要根据屏幕自适应广告图片的大小
        int maxW = wm.getDefaultDisplay().getWidth();
        int maxH = wm.getDefaultDisplay().getHeight();
        if (isPortrait()){//竖屏广告
            // In portrait the box is the full width and 2/5 of the height; in landscape it is 60%
            // of each side.
            maxH = maxH*2/5;
        }else {
            maxW = maxW*6/10;
            maxH = maxH*6/10;
        }

        float rateW = (float) maxW / adWidth;
        float rateH = (float) maxH / adHeight;
        // Fits the ad with the smaller ratio. For example, a 1080×1920 portrait screen gives a
        // 1080×768 box. A 600×400 ad then gives rateW 1.8 and rateH 1.92, so maxH becomes 720 and
        // the ad is 1080×720.
        if (rateW > rateH) {
            maxW = (int) (adWidth * rateH);
        } else {
            maxH = (int) (adHeight * rateW);
        }

        final RelativeLayout.LayoutParams ivAdLayoutParams = new RelativeLayout.LayoutParams(maxW, maxH);
        ivAdLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Applying the layout params through runOnUiThread lets this method be called off the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv.setLayoutParams(ivAdLayoutParams);
            }
        });
    }
}
