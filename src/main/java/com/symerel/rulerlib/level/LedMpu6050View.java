/*
 * Draws a tilt indicator around the view centre: a white crosshair, red markers for the two tilt
 * offsets, an arc along the heading, a ring of 25 dots lit toward the tilt direction, and a
 * highlight arc over them. setAngle turns three angles in radians into offsets, a direction and
 * per-dot brightness, stores them in fields and invalidates. onDraw only reads those fields. All
 * radii are fixed pixel sizes and do not depend on the view size.
 */
package com.symerel.rulerlib.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.symerel.rulerlib.R;

/**
 * 气泡水平仪
 */
public class LedMpu6050View extends View {

    private static final int LED_NUM = 25;

    private Paint fillPaint;  //填充画笔
    private Paint strokePaint;  //描边画笔

    private float viewWidth = 0;
    private float viewHeight = 0;
    private int offsetX;
    private int offsetY;
    private double radius;
    private int maxX;
    private int maxY;
    private int minX;
    private int minY;
    private double angle;
    private int rotation;
    private int arcStart = 0;
    private int arcOffset = 0;
    private int[] ledPowers = new int[LED_NUM];
    private Context context;

    public LedMpu6050View(Context context) {
        super(context);
        // context is assigned before initPaints because the fill colour is read through it.
        this.context = context;
        initPaints(null, 0);
    }

    public LedMpu6050View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints(attrs, 0);
    }

    public LedMpu6050View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints(attrs, defStyleAttr);
    }

    private void initPaints(AttributeSet attrs, int defStyle) {
        // 初始化画笔
        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#FF3700B3"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);
        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(context, R.color.white));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
    }

    private void drawHighlightArc(Canvas canvas) {
        // Each helper sets the colour of the shared stroke paint before it draws.
        strokePaint.setColor(Color.parseColor("#bbbb0000"));
        RectF dataCircleRectF = new RectF();
        dataCircleRectF.right = 360;
        dataCircleRectF.left = -360;
        dataCircleRectF.top = -360;
        dataCircleRectF.bottom = 360;
        // The 40° arc starts at angle − 7.2 × nLit, because arcStart adds 7.2 × nLit and arcOffset
        // takes away 14.4 × nLit; with 5 lit dots it starts 36° before the tilt direction.
        canvas.drawArc(dataCircleRectF, arcStart - arcOffset, 40, false, strokePaint);
    }

    private void drawCrosshair(Canvas canvas) {
        strokePaint.setColor(Color.WHITE);
        // The origin moves to the centre and stays there for the rest of onDraw, so this helper
        // must run before the others.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        canvas.drawLine(0, 0, 0, viewHeight / 2, strokePaint);
        canvas.drawLine(0, 0, viewWidth / 2, 0, strokePaint);
        canvas.drawLine(0, 0, 0, -viewHeight / 2, strokePaint);
        canvas.drawLine(0, 0, -viewWidth / 2, 0, strokePaint);
    }

    private void drawLeds(Canvas canvas) {
        for (int i = 0; i < LED_NUM; i++) {
            double radians = i * (360f / LED_NUM) * Math.PI / 180;
            float x = (float) (320 * Math.cos(radians));
            float y = (float) (320 * Math.sin(radians));
            // A power p gives gray p with alpha p, so 0 is invisible and 255 is opaque white.
            fillPaint.setColor(Color.argb(ledPowers[i], ledPowers[i], ledPowers[i], ledPowers[i]));
            canvas.drawCircle(x, y, 20, fillPaint);
        }
    }

    private void drawMarkers(Canvas canvas) {
        strokePaint.setColor(Color.RED);
        canvas.drawCircle(0, offsetY, 4, strokePaint);
        canvas.drawCircle(offsetX, 0, 4, strokePaint);
        canvas.drawCircle(offsetX, offsetY, 12, strokePaint);
    }

    private void drawGuideArc(Canvas canvas) {
        strokePaint.setColor(Color.parseColor("#FF3700B3"));
        RectF dataCircleRectF = new RectF();
        dataCircleRectF.right = 400;
        dataCircleRectF.left = -400;
        dataCircleRectF.top = -400;
        dataCircleRectF.bottom = 400;
        canvas.drawArc(dataCircleRectF, rotation - 15, 30, false, strokePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCrosshair(canvas);
        drawMarkers(canvas);
        drawGuideArc(canvas);
        drawLeds(canvas);
        drawHighlightArc(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
    }

    /**
     * 根据传入的值绘制图形，此方法是本View的核心方法
     *
     * @param x 手机x轴偏移角（弧度）
     * @param y 手机y轴偏移角（弧度）
     * @param z 手机z轴偏移角（弧度）
     */
    public void setAngle(float x, float y, float z) {
        //根据传感器返回的x，y，z计算方向参数
        rotation = (int) toDegrees(z);
        // Pitch is clamped to ±90°, and roll past ±90° is folded back, so 120 becomes 60 and −120
        // becomes −60. Both are then multiplied by −4, which gives pixel offsets in −360…360.
        offsetY = (int) toDegrees(y);
        offsetX = (int) toDegrees(x);
        //将数据规范一下
        if (offsetY < -90) {
            offsetY = -90;
        } else if (offsetY > 90) {
            offsetY = 90;
        }
        if (offsetX < -90) {
            offsetX = -180 - offsetX;
        } else if (offsetX > 90) {
            offsetX = 180 - offsetX;
        }
        //将数据放大
        offsetX *= -4;
        offsetY *= -4;
        //超出数据范围重新设置数据范围
        maxY = maxY > offsetY ? maxY : offsetY;
        maxX = maxX > offsetX ? maxX : offsetX;
        minY = minY < offsetY ? minY : offsetY;
        minX = minX < offsetX ? minX : offsetX;
        //计算偏离距离
        radius = Math.pow(offsetX * offsetX + offsetY * offsetY, 0.5);
        // When offsetX is 0, the previous direction is kept.
        if (offsetX != 0) {
            angle = toDegrees(Math.atan2(offsetY, offsetX));//计算偏移角度
        }
        //重置灯珠
        for (int i = 0; i < ledPowers.length; i++) {
            ledPowers[i] = 0;
        }
        //控制有效灯珠数量，不要太多或太少，从可以接受的角度开始慢慢变少
        int nLit = (int) (Math.pow(radius - 360, 2) * (1f / 360) * LED_NUM / (Math.pow(-360, 2) * (1f / 360)));
        // nLit works out to 25 × ((360 − radius) / 360)², so radius 0 lights 25 dots and radius
        // 180 lights 6. dMid is the dot index of the direction plus one, so 90° gives 6 + 1 = 7.
        int dMid = (int) (angle / (360f / LED_NUM)) + 1;
        // The range from −(nLit/2) up to nLit/2, exclusive, gives six dots for nLit 6 (offsets
        // −3…2) and also six for nLit 7.
        for (int offset = -(int) (nLit / 2.0); offset < (int) (nLit / 2.0); offset++) {
            if (nLit < 19) {
                // With nLit 6 the cosine factor is 0.22, so offset 0 gives 255 and offset −3 gives
                // cos 0.66 × 255 ≈ 201.
                ledPowers[wrapIndex(dMid, ledPowers.length, offset)] = (int) (Math.cos((offset * (0.12 + (26 - nLit) * 0.005))) * 255);
            } else {
                // nLit 20 at offset −10 gives 255 − 7.24 × 20 / 128 × 100 ≈ 141.
                ledPowers[wrapIndex(dMid, ledPowers.length, offset)] = (int) ((-7.24) * nLit / 128f * offset * offset + 255);
            }
        }
        // For nLit 0 or 1 the loop runs no times, so the centre dot is lit here.
        if (nLit <= 1) {
            ledPowers[wrapIndex(dMid, ledPowers.length, 0)] = 255;
        }
        // A radius under 5 means under 1.25° of tilt. In that case every dot lights, at full
        // brightness below 2 and at 199 otherwise.
        if (radius < 5) {
            int brightness = radius < 2 ? 255 : 199;
            for (int i = 0; i < ledPowers.length; i++) {
                ledPowers[i] = brightness;
            }
        }
        arcOffset = (int) (14.4f * nLit);
        arcStart = (int) (angle + 3.6f * 2 * nLit);
        invalidate();
    }

    /**
     * 将 dMid + offset 环绕到 [0, length) 范围内
     */
    private int wrapIndex(int dMid, int length, int offset) {
        // One wrap is enough: dMid lies in −11…13 and offset in −12…11, so the sum lies in −23…24.
        // 0 is returned if the index is still out of range.
        int index = dMid + offset;
        if (index >= length || index < 0) {
            if (index >= length) {
                index -= length;
            } else if (index < 0) {
                index += length;
            }
        }
        if (index >= 0 && index < length) {
            return index;
        } else {
            return 0;
        }
    }

    /**
     * π/2 gives 90.
     */
    public static double toDegrees(double rads) {
        return rads * 180 / Math.PI;
    }
}
