/*
 * Draws a white ring and a green bubble whose place comes from the last setAngle call. setAngle
 * stores a size-free offset and invalidates. onDraw scales that offset to pixels from the current
 * size, so the bubble keeps its proportion when the view is resized.
 */
package com.symerel.rulerlib.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 气泡水平仪的气泡：圆内的气泡随倾斜离开圆心
 */
public class GradienterView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bubble offset from the centre as a fraction of its free travel, never past the rim.
     */
    private float bubbleX;
    private float bubbleY;

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        bubblePaint.setColor(Color.GREEN);
        bubblePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param x 手机x轴偏移角（弧度）
     * @param y 手机y轴偏移角（弧度）
     * @param z 手机z轴偏移角（弧度），气泡不用
     */
    public void setAngle(float x, float y, float z) {
        // Moves opposite the tilt, as LedMpu6050View's marker does; 90° reaches the rim.
        float dx = (float) -Math.sin(x);
        float dy = (float) -Math.sin(y);
        // Only the combined length is clamped. x = y = π/2 gives (-1, -1) with length about 1.414,
        // scaled to about (-0.707, -0.707) on the rim. A single axis at π/6 gives -0.5 and is left
        // as is.
        float distance = (float) Math.hypot(dx, dy);
        if (distance > 1) {
            dx /= distance;
            dy /= distance;
        }
        bubbleX = dx;
        bubbleY = dy;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        // The ring uses half of the smaller half-size. A 400 × 300 view gives centre (200, 150),
        // radius 75, bubble radius 18.75 and travel 56.25, so at offset 1 the bubble touches the
        // ring from inside.
        float radius = Math.min(centreX, centreY) / 2;
        float bubbleRadius = radius / 4;
        float travel = radius - bubbleRadius;
        canvas.drawCircle(centreX, centreY, radius, circlePaint);
        canvas.drawCircle(centreX + bubbleX * travel, centreY + bubbleY * travel, bubbleRadius, bubblePaint);
    }
}
