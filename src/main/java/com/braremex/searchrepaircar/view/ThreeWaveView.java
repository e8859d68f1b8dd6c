/*
 * Fills the bottom of the view with three white sine waves, each one period across the width. They
 * are drawn back to front with rising opacity and growing phase shift, and the same Path and Paint
 * are reused for each pass.
 */
package com.braremex.searchrepaircar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 个人中心头部背景：底部三条叠加的半透明波浪。
 */
public class ThreeWaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private static final int[] ALPHAS = {60, 100, 255};
    private static final float[] PHASES = {0f, 1.6f, 3.2f};

    public ThreeWaveView(Context context) {
        super(context);
    }

    public ThreeWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // With h 120 the amplitude is 10 and the baselines are 90, 100 and 110, so each later,
        // more opaque wave lies lower and overlaps the one before.
        float amplitude = h / 12f;
        for (int i = 0; i < 3; i++) {
            mPaint.setColor(Color.argb(ALPHAS[i], 255, 255, 255));
            float base = h - amplitude * (3 - i);
            mPath.reset();
            mPath.moveTo(0, h);
            // Samples every 4 px. The closing lineTo to (w, h) finishes the edge when w is not a
            // multiple of 4.
            for (int x = 0; x <= w; x += 4) {
                mPath.lineTo(x, base + amplitude * (float) Math.sin(2 * Math.PI * x / w + PHASES[i]));
            }
            mPath.lineTo(w, h);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
