/*
 * Draws a dial image rotated by the shared smoothed decibel reading, with that reading printed in
 * white below it. The image is scaled to the view's size once, on the first draw after layout.
 * Each scheduleRedraw call asks for one more draw 20 ms later, so the dial moves only while a
 * caller keeps scheduling.
 */
package com.symerel.rulerlib.decibel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.symerel.rulerlib.R;

/**
 * 分贝表盘，旋转指针图片并显示当前分贝值
 */
public class SoundDiscView extends ImageView {

    private Bitmap discBitmap;
    private float scaleX, scaleY;
    private int viewWidth, viewHeight;
    private Paint paint = new Paint();
    private Matrix matrix = new Matrix();

    public SoundDiscView(Context context) {
        super(context);
    }

    /**
     * The scale is baked into the bitmap here because onDraw later overwrites the shared matrix
     * with a pure rotation.
     */
    private void initDisc() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.noise_index);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        viewWidth = getWidth();
        viewHeight = getHeight();
        scaleX = (float) viewWidth / width;//由于图片和屏幕大小可能不同，所以按控件大小缩放图片
        scaleY = (float) viewHeight / height;
        matrix.postScale(scaleX, scaleY);
        discBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        paint = new Paint();
        // The text is 22 density-independent units tall, for example 66 px at density 3.
        paint.setTextSize(DensityUtil.getDensity(getContext()) * 22);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
    }

    public void scheduleRedraw() {
        postInvalidateDelayed(20);
    }

    /**
     * The rotation pivots at the horizontal centre and at 215/460 of the height. The text sits at
     * 36/46 of the height and shows the truncated reading, so 63.8 prints as 63 DB.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (discBitmap == null) {
            initDisc();
        }
        // 旋转中心位于图片中的指针轴心
        matrix.setRotate(dbToAngle(DecibelSmoother.decibel), viewWidth / 2, viewHeight * 215 / 460);
        //直接将指针图片进行旋转
        canvas.drawBitmap(discBitmap, matrix, paint);

        //显示分贝
        canvas.drawText(((int) DecibelSmoother.decibel) + " DB", viewWidth / 2, viewHeight * 36 / 46, paint);
    }

    /**
     * 根据图片计算出来 Y=(X-85)*5/3
     *
     * @return 旋转角
     */
    private float dbToAngle(float db) {
        // 85 dB gives 0°, 40 dB gives -75° and 121 dB gives 60°.
        return (db - 85) * 5f / 3f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public SoundDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
