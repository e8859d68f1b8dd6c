/*
 * Draws a line chart from parallel label and value arrays. setScore parses the values, rounds the
 * top of the scale, and asks for a redraw. onDraw then lays out, in order: five grid lines with
 * scale labels, the x labels, a gradient area under the line, the connecting segments, and a ring
 * at each point. Every Paint is built once in initWillUsed, which both constructors call, so
 * onDraw only reuses them.
 */
package com.braremex.searchrepaircar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 搜索结果页的折线图：横轴为 key，纵轴为 value，按顺序把各点连成折线。
 */
public class ChartView extends View {

    private static final int TEXTSIZE = 12;
    private static final int ROWS = 4;

    private Paint textPaint = null;
    private Paint horizontalPaint = null;
    private Paint circlePaint = null;
    private Paint innerPaint = null;
    private Paint linePaint = null;
    private Paint shadowPaint = null;
    private String[] xList = new String[0];
    private float[] yList = new float[0];
    private float maxY = 0;//Y轴最大刻度
    private float density;

    public ChartView(Context context) {
        super(context);
        initWillUsed(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWillUsed(context);
    }

    private void initWillUsed(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        //文字
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#8A97AD"));
        textPaint.setTextSize(TEXTSIZE * density);
        textPaint.setAntiAlias(true);
        //横线
        horizontalPaint = new Paint();
        horizontalPaint.setColor(Color.parseColor("#B9C7DD"));
        horizontalPaint.setAntiAlias(true);
        horizontalPaint.setStrokeWidth(1);
        //圆圈
        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#6789FD"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(2);
        //圆中间点
        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setAntiAlias(true);
        //线
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#6789FD"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setAntiAlias(true);
        //阴影
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
    }

    /**
     * 设置数据：keys 为横轴文字，values 为对应的数值（数字字符串），两者按下标一一对应。
     */
    public void setScore(String[] keys, String[] values) {
        // Entries beyond the shorter array are dropped. A value that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        int count = Math.min(keys.length, values.length);
        xList = new String[count];
        yList = new float[count];
        float max = 0;
        for (int i = 0; i < count; i++) {
            xList[i] = keys[i];
            yList[i] = Float.parseFloat(values[i]);
            max = Math.max(max, yList[i]);
        }
        // 纵轴最大刻度取能被行数整除的整数
        int step = (int) Math.ceil(max / ROWS);
        maxY = Math.max(step, 1) * ROWS;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xList.length == 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float textHeight = textPaint.getTextSize();
        // The left margin is one and a half times the width of the widest scale label, the one for
        // maxY, so labels drawn at x 0 stay clear of the grid.
        float xStart = textPaint.measureText(String.valueOf((int) maxY)) * 3 / 2;
        float top = textHeight;
        // The plot band leaves one text height above it and two below it. The lower gap holds the
        // x labels, drawn at height minus half a text height.
        float bottom = height - textHeight * 2;
        float rowHeight = (bottom - top) / ROWS;
        //横线和纵轴刻度
        for (int i = 0; i <= ROWS; i++) {
            float y = bottom - i * rowHeight;
            canvas.drawLine(xStart, y, width, y, horizontalPaint);
            canvas.drawText(String.valueOf((int) (maxY / ROWS * i)), 0, y + textHeight / 3, textPaint);
        }
        //各点坐标
        float lastTextWidth = textPaint.measureText(xList[xList.length - 1]);
        // Points run from xStart plus half the last label's width to the width minus that half, so
        // the last centered label ends at the right edge. With a single point the gap is 0 and the
        // point sits at the left end.
        float colWidth = xList.length > 1 ? (width - xStart - lastTextWidth) / (xList.length - 1) : 0;
        float[] xPoint = new float[xList.length];
        float[] yPoint = new float[xList.length];
        for (int i = 0; i < xList.length; i++) {
            xPoint[i] = xStart + lastTextWidth / 2 + i * colWidth;
            // A value equal to maxY lands on top and 0 lands on bottom; 30 of 40 sits three
            // quarters of the way up.
            yPoint[i] = bottom - yList[i] / maxY * (bottom - top);
            //横轴文字
            float textWidth = textPaint.measureText(xList[i]);
            canvas.drawText(xList[i], xPoint[i] - textWidth / 2, height - textHeight / 2, textPaint);
        }
        //阴影多边形
        Path shadowPath = new Path();
        // Starting and ending the outline on the baseline under the first and last points makes
        // the filled area sit under the line.
        shadowPath.moveTo(xPoint[0], bottom);
        for (int i = 0; i < xList.length; i++) {
            shadowPath.lineTo(xPoint[i], yPoint[i]);
        }
        shadowPath.lineTo(xPoint[xList.length - 1], bottom);
        shadowPath.close();
        shadowPaint.setShader(new LinearGradient(0, top, 0, bottom, Color.parseColor("#BFC5D1FF"),
                Color.parseColor("#BFFDFDFF"), Shader.TileMode.CLAMP));
        canvas.drawPath(shadowPath, shadowPaint);
        //连接线
        for (int i = 1; i < xList.length; i++) {
            canvas.drawLine(xPoint[i - 1], yPoint[i - 1], xPoint[i], yPoint[i], linePaint);
        }
        //圆点
        float radius = 3 * density;
        for (int i = 0; i < xList.length; i++) {
            // Each dot is filled white after the segments are drawn, so it hides the line ends
            // beneath it; the ring is then stroked on top.
            canvas.drawCircle(xPoint[i], yPoint[i], radius, innerPaint);
            canvas.drawCircle(xPoint[i], yPoint[i], radius, circlePaint);
        }
    }
}
