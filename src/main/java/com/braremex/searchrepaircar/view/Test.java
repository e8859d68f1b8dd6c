/*
 * Custom View that draws a line chart: setData takes x labels, y values and a target maximum and
 * derives a rounded step and scale, and onDraw plots the values as connected segments over a
 * gradient-filled area down to a baseline. onDraw runs its helpers in a fixed order because each
 * feeds the next: drawVertical measures the widest step label to set the left margin xStart,
 * drawHorizontal turns that margin into the column spacing fColWidth, and drawLine uses both with
 * fRowHeight to place every point. yList must hold at least as many values as xList has labels,
 * because drawLine reads one value per label.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 首页图标
 * */
public class Test extends View {

    private Context mContext = null;
    private static final int TEXTSIZE = 12;

    private float fColWidth = 0;
    private float fRowHeight;
    private Paint textPaint = null;
    private Paint horizontalPaint = null;
    private Paint dottedLinePaint = null;
    private Paint yLinePaint = null;
    private Paint circlePaint = null;
    private int circleRadius = 3;
    private Paint linePaint = null;
    private Paint innerPaint = null;
    private Paint shadowPaint = null;
    private Path shadowPath = null;
    private List<Integer> yList = new ArrayList<>();
    /**
     * Copy of yList that setData uses only for its size, to count the step values.
     */
    private List<Integer> yListtext = new ArrayList<>();
    private List<String> xList = new ArrayList<>();
    /**
     * Screen coordinates of each plotted point, sized to xList in setData and filled by drawLine.
     */
    private float[] xPoint;
    private float[] yPoint;
    /**
     * Step multiples, one per y value, largest first, for example 102, 68, 34.
     */
    private List<Integer> yRateList = new ArrayList<>();
    private float width;//控件长宽
    private float height;
    /**
     * Value mapped to the top of the plot: the step times the number of y values.
     */
    private float maxY = 0;//Y轴最大值
    private int verticalAnnualValueY = 0;
    private float horizontalTextWidth=0;
    private float xStart=0;

    public Test(Context context) {
        super(context);
        initWillUsed(context);
    }

    public Test(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWillUsed(context);
    }

    private void initWillUsed(Context context) {
        this.mContext = context;
        //文字
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#B9C7DD"));
        textPaint.setAntiAlias(true);
        //横线
        horizontalPaint = new Paint();
        horizontalPaint.setColor(Color.parseColor("#B9C7DD"));
        horizontalPaint.setAntiAlias(true);
        horizontalPaint.setStrokeWidth(1);
        //坚线
        yLinePaint = new Paint();
        yLinePaint.setColor(Color.parseColor("#B9C7DD"));
        yLinePaint.setAntiAlias(true);
        //坚虚线
        dottedLinePaint = new Paint();
        dottedLinePaint.setStyle(Paint.Style.STROKE);
        dottedLinePaint.setColor(Color.parseColor("#C5D1FF"));
        dottedLinePaint.setAntiAlias(true);
        //圆圈
        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#6789FD"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(1);
        //线
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#6789FD"));
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);
        //圆中间点
        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setAntiAlias(true);
    }

    public void setData(List<String> xValuesList,List<Integer> yValuesList,float currMaxY) {
        xList=xValuesList;
        yList=yValuesList;
        yListtext.clear();
        yRateList.clear();
        for (int i = 0; i < yList.size(); i++) {
            yListtext.add(yList.get(i));
        }
        xPoint = new float[xList.size()];
        yPoint = new float[xList.size()];
        // With no values the step and maxY stay 0, which avoids dividing by a zero size.
        if (yList.isEmpty()) {
            verticalAnnualValueY = 0;
        } else if (currMaxY % yList.size() == 0) {
            verticalAnnualValueY = (int) currMaxY / yList.size();
        }else{
            verticalAnnualValueY = (int) currMaxY / yList.size()+1;
        }
        maxY=yList.size()*verticalAnnualValueY;

        // Counts down from the number of values, so the multiples come out largest first: with
        // step 34 and three values, 102, 68, 34.
        for (int i = yListtext.size(); i >= 1; i--) {
            yRateList.add( verticalAnnualValueY*i);
        }
        // Clears the willNotDraw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();

        // One row is left below the baseline: with height 400 and three values each row is 100 and
        // the baseline lands at 300.
        fRowHeight = (float) height / (yList.size()+1);

        // Reset on each pass because drawVertical only ever raises xStart and drawHorizontal
        // computes fColWidth only while it is 0; without this reset the first size would stick
        // after a resize.
        xStart=0;
        fColWidth=0;
        //绘制底部阴影部分效果
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPath = new Path();
        drawVertical(canvas);
        drawHorizontal(canvas);
        drawYLine(canvas);
        drawLine(canvas);
        drawCircle(canvas);
    }

    private void drawVertical(Canvas canvas) {

        Integer verticalContent = 0;
        // Swaps any later larger value forward, ordering yRateList descending; setData already
        // builds it descending for a non-negative step.
        for (int i = 0; i < yRateList.size()-1; i++) {
            for(int j=i+1;j< yRateList.size();j++){
                if(yRateList.get(i) < yRateList.get(j)){
                    Integer temp = yRateList.get(i);
                    yRateList.set(i,yRateList.get(j));
                    yRateList.set(j,temp);
                }
            }
        }

        for (int i = 0; i< yRateList.size(); i++) {
            verticalContent=yRateList.get(i);
            //取最宽的刻度文字宽度作为起始X
            if(xStart< textPaint.measureText(verticalContent+"")){
                xStart= textPaint.measureText(verticalContent+"");
            }

        }

        // Adds half the widest label width again as padding: a 40-pixel label gives an xStart of
        // 60.
        xStart=(xStart*3)/2;

    }

    private void drawHorizontal(Canvas canvas) {

        String horizontalContent;
        for (int i = 0; i < xList.size(); i++) {
            horizontalContent = xList.get(i);
            horizontalTextWidth = textPaint.measureText(horizontalContent);
            // Only the first label's width is used, since fColWidth is nonzero afterwards. The
            // spacing spreads the remaining width over xList.size()-1 gaps, so the first point
            // sits at xStart and the last sits one label width short of the right edge: width 600,
            // xStart 60, label width 40 and five labels give (600-60-40)/4 = 125.
            if(fColWidth==0){
                fColWidth=(width-xStart-horizontalTextWidth)/(xList.size()-1);
            }

        }

    }

    private void drawYLine(Canvas canvas) {

        for (int i = 0; i < yList.size(); i++) {
        }
    }

    private void drawCircle(Canvas canvas) {

        for (int i = 0; i < xList.size(); i++) {
            innerPaint.setColor(Color.WHITE);
            innerPaint.setStyle(Paint.Style.FILL);
            innerPaint.setAntiAlias(true);
        }
    }
    /**
     * 绘制连接线,绘制多边形
     * */
    private void drawLine(Canvas canvas) {
        if (xList.isEmpty()) {
            // Returning here avoids reading xPoint[0] and the last entry of xPoint on an empty
            // chart.
            return;
        }
        int maxHeightPoint = 0;
        float maxHeight = 0;
        //绘制每个点的连接线
        for (int i = 0; i < xList.size(); i++) {

            //记录每个points点的坐标值
            xPoint[i] = xStart + i * fColWidth;
            // Inverts the value because canvas y grows downward: with baseline 300, maxY 102 and
            // value 34, the point is at 300 × (1 − 34/102) = 200. When maxY is 0, every point sits
            // on the baseline instead of dividing by zero.
            yPoint[i] = yList.size() * fRowHeight * (maxY == 0 ? 1 : 1 - yList.get(i) / maxY);
            //记录最高点
            if(maxHeight<yList.get(i)){
                maxHeight =yList.get(i);
                maxHeightPoint =i;
            }
            //绘制点与点连接的线
            if(i>0){
                canvas.drawLine(xPoint[i - 1], yPoint[i - 1], xPoint[i], yPoint[i], linePaint);

                //封闭多边形
                if(i==1){
                    // The path starts at point 0 when the first segment is drawn, so the filled
                    // outline follows the same points as the line.
                    shadowPath.moveTo(xPoint[i-1],yPoint[i-1]);

                }

                shadowPath.lineTo(xPoint[i],yPoint[i]);


            }
        }
        //多边形封闭
        shadowPath.lineTo(xPoint[xList.size()-1],yList.size()*fRowHeight);
        // The last two edges drop to the baseline under the last and first points, and close joins
        // back to point 0, enclosing the area under the line.
        shadowPath.lineTo(xPoint[0],yList.size()*fRowHeight);
        shadowPath.close();

        // The gradient runs vertically from the highest point down to the baseline, so its first
        // color sits at the peak; both x coordinates are 0, so the gradient does not vary
        // horizontally.
        Shader lShader = new LinearGradient(0,yPoint[maxHeightPoint],0,yList.size()*fRowHeight,Color.parseColor("#BFC5D1FF"),Color.parseColor("#BFFDFDFF"), Shader.TileMode.REPEAT);
        shadowPaint.setShader(lShader);
        //绘制阴影
        canvas.drawPath(shadowPath,shadowPaint);
    }

}
