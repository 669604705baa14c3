/*
 * Draws a horizontal millimetre ruler on a SurfaceView, with a draggable vertical indicator line
 * and circles at the display centre that show the selected value as a whole part and a tenths
 * digit. initRuler converts fixed dip and mm sizes to pixels and builds the paints. surfaceCreated
 * starts the first render on a new thread, and every later change to the line or the value
 * repaints the whole surface through drawRuler. Dragging near the line moves it, clamps it to the
 * drawn tick range and turns its position into the tick count held in scale, which drawKnobs
 * prints.
 */
package com.symerel.appdemo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class RulerView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    /**
     * Per-tick height factor, rewritten for every tick inside drawRuler to 0.5, 0.75 or 1 of
     * tickBaseY.
     */
    public float tickScale;
    public float outerRadius;
    public float innerRadius;
    public float knobRadius;
    public float strokeWidth;
    public float scaleTextSize;
    public float valueTextSize;

    public float startOffset; // 刻度起點
    public float tickSpacing; // 尺數間距
    public float tickBaseY; // 刻度線最大長度
    public float tickTextSize; // 尺標旁文字大小
    /**
     * X of the indicator line in view pixels; it starts at startOffset, the x of tick 0.
     */
    float lineX;
    /**
     * Taken from the display metrics, not the view's own size, so the ruler spans the full display
     * width and the circles sit at the display centre.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * X of the last tick drawn. Only drawRuler sets it, and dragging uses it as the right clamp;
     * it stays 0 until the first render finishes.
     */
    float maxX;
    Paint tickPaint;
    Paint linePaint;
    Paint textPaint;
    /**
     * Selected value counted in ticks; drawKnobs shows scale / 10 and scale % 10.
     */
    int scale;
    float lastTouchX;
    float touchDistance;
    boolean dragging = false; // 按住才移動


    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRuler(context);
    }

    public RulerView(Context context) {
        super(context);
        initRuler(context);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRuler(context);
    }

    private void drawRuler() {
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            canvas.drawColor(Color.WHITE); // 背景

            float i = startOffset;
            // Ticks are laid out from startOffset every tickSpacing pixels while i stays below
            // screenWidth - startOffset, so both ends keep a margin for the half-width labels.
            // This local scale counts ticks and hides the field of the same name.
            int scale = 0;
            while (screenWidth - startOffset - i > 0) {
                tickScale = 0.5f;
                // Every fifth tick is longer. Multiples of ten get full height and the label scale
                // / 10, and the other multiples of five get three-quarter height. For example,
                // tick 20 is labelled 2, tick 25 is 0.75 high and tick 23 is half height.
                if (scale % 5 == 0) {
                    if ((scale & 0x1) == 0) { // 0 是偶數, 單數刻度線高度不同
                        tickScale = 1f;
                        String str = String.valueOf(scale / 10); // 顯示文字
                        float x = i - textPaint.measureText(str) / 2;
                        Rect rect = new Rect();
                        textPaint.getTextBounds(str, 0, str.length(), rect);
                        // The baseline sits below the longest tick by half the label size plus the
                        // label's height.
                        canvas.drawText(str, x, tickBaseY + tickTextSize / 2 + rect.height(), textPaint);
                    } else {
                        tickScale = 0.75f;
                    }
                }
                RectF rectF = new RectF();
                // Each tick is a 2 px wide bar hanging down from the top edge.
                rectF.set(i - 1, 0, i + 1, tickBaseY * tickScale);
                canvas.drawRect(rectF, tickPaint);
                i += tickSpacing;
                scale++;
            }
            // i has already moved one step past the last tick, so one spacing is subtracted.
            maxX = i - tickSpacing; // 結束 x 位置
            drawKnobs(canvas);
        } catch (Exception e) {
            // ignore
        } finally {
            // If lockCanvas yields null, the exception from drawColor lands in the catch above and
            // nothing is posted; only a locked canvas is unlocked.
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Draws the indicator line, then a white-filled ring of outer and inner circles at the display
     * centre, with a smaller circle centred on the ring's right edge. The whole part of scale goes
     * in the ring and the tenths digit in the small circle. Fills come before strokes so the white
     * discs cover the ticks and the line beneath them.
     */
    private void drawKnobs(Canvas canvas) {
        String string1 = String.valueOf(scale / 10);
        String string2 = String.valueOf(scale % 10);

        Paint textPaint1 = new Paint();
        textPaint1.setAntiAlias(true);
        textPaint1.setColor(0xFF1EB8F8);
        textPaint1.setTextSize(scaleTextSize);
        // The measured width centres each string horizontally on its circle, and half the bound
        // height centres it vertically around the display centre.
        float x1 = textPaint1.measureText(string1);
        Rect rect1 = new Rect();
        textPaint1.getTextBounds(string1, 0, string1.length(), rect1);

        Paint textPaint2 = new Paint();
        textPaint2.setAntiAlias(true);
        textPaint2.setColor(0xFF666666);
        textPaint2.setTextSize(valueTextSize);
        float x2 = textPaint2.measureText(string2);
        Rect rect2 = new Rect();
        textPaint2.getTextBounds(string2, 0, string2.length(), rect2);

        // 中間線
        canvas.drawLine(lineX, 0, lineX, screenHeight, linePaint);

        // 實心白色底
        Paint paintWhite = new Paint();
        paintWhite.setColor(Color.WHITE);
        paintWhite.setAntiAlias(true);
        paintWhite.setStyle(Paint.Style.FILL);

        // 空心
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF999999);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // 圓圈
        canvas.drawCircle(screenWidth / 2, screenHeight / 2, outerRadius, paintWhite); // 實心 左
        canvas.drawCircle(screenWidth / 2, screenHeight / 2, innerRadius, paintWhite); // 實心 左
        canvas.drawCircle(screenWidth / 2, screenHeight / 2, outerRadius, paint); // 空心 左
        paint.setColor(0xFF666666);
        canvas.drawCircle(screenWidth / 2, screenHeight / 2, innerRadius, paint); // 空心 左
        paint.setColor(0xFF999999);
        canvas.drawCircle(screenWidth / 2 + outerRadius, screenHeight / 2, knobRadius, paintWhite); // 實心 右
        canvas.drawCircle(screenWidth / 2 + outerRadius, screenHeight / 2, knobRadius, paint); // 空心 右

        // 顯示文字
        canvas.drawText(string1, screenWidth / 2 - x1 / 2, screenHeight / 2 + rect1.height() / 2, textPaint1); // 整數位
        canvas.drawText(string2, screenWidth / 2 + outerRadius - x2 / 2, screenHeight / 2 + rect2.height() / 2, textPaint2); // 小數位
    }

    private void initRuler(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Sizes in dip scale with screen density. tickSpacing uses COMPLEX_UNIT_MM, so one tick is
        // one millimetre as the display metrics report it.
        outerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        innerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        knobRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        scaleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        tickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);
        tickBaseY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        tickTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);

        // Half a label's size: the left margin of tick 0, and half the grab range around the line
        // in onTouchDown.
        startOffset = tickTextSize / 2;
        //getWidth() height 都是零
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // 渲染控制器
        holder = getHolder();
        // Registers this view for surface lifecycle calls, so surfaceCreated triggers the first
        // draw.
        holder.addCallback(this);

        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setColor(0xFF1EB8F8);
        // 指标线画笔
        linePaint = new Paint();
        linePaint.setColor(0xFF1EB8F8);
        linePaint.setStrokeWidth(4);
        // 文字画笔
        textPaint = new Paint();
        textPaint.setTextSize(tickTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF1EB8F8);
        lineX = startOffset;
        scale = 0;
    }

    /**
     * Starts a drag only when the touch lands within startOffset * 2 pixels of the line on either
     * side; the y coordinate is not checked.
     */
    private void onTouchDown(float x, float y) {
        touchDistance = Math.abs(x - lineX);
        if (touchDistance <= startOffset * 2) {
            lastTouchX = x;
            dragging = true;
        }
    }

    /**
     * Ends any drag and repaints. lastTouchX is only read while dragging, and a new down sets it
     * again.
     */
    private void onTouchUp(float x, float y) {
        dragging = false;
        lastTouchX = -1;
        drawRuler();
    }

    private void onTouchMove(float x, float y) {
        if (dragging) {
            // Moves the line by the finger's change since the last event rather than jumping to
            // the finger, then clamps it between startOffset and maxX.
            lineX = lineX + (x - lastTouchX);
            if (lineX < startOffset) {
                lineX = startOffset;
            } else if (lineX > maxX) {
                lineX = maxX;
            }
            // Rounds to the nearest tick. For example, with startOffset 15 and tickSpacing 10,
            // lineX 247 gives 23.2, so scale is 23 and the circles show 2 and 3.
            scale = Math.round((lineX - startOffset) / tickSpacing);
            lastTouchX = x;
            drawRuler();
        }
    }

    public int getKedu() {
        return scale;
    }

    public float getLineX() {
        return lineX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                onTouchDown(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                onTouchMove(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                onTouchUp(event.getX(), event.getY());
                break;
            }
        }
        // Consumes every event, including those that start no drag, so the view keeps getting the
        // move and up events of the gesture.
        return true;
    }

    /**
     * Sets only the value shown in the circles; lineX stays where it is until a drag recomputes
     * scale from it.
     */
    public void setKedu(int i) {
        scale = i;
        drawRuler();
    }

    /**
     * Moves the line without recomputing scale and without clamping to the tick range.
     */
    public void setLineX(float lineX) {
        this.lineX = lineX;
        drawRuler();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Renders the first frame on a separate thread once the surface exists; later draws run on
        // the thread that delivers the touch or setter call.
        new Thread() {
            @Override
            public void run() {
                drawRuler();
            }
        }.start();

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

}
