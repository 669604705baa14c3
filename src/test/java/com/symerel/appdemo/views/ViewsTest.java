/*
 * Drives the ruler and the vertical seek bar with synthetic touch events and reads their state
 * back. The shadow class replaces SurfaceView's holder for every test here, so drawing through the
 * holder lands in an off-screen bitmap.
 */
package com.symerel.appdemo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewsTest.BitmapSurfaceView.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A host surface: the holder's canvas draws into a bitmap instead of giving null. */
    @Implements(SurfaceView.class)
    public static class BitmapSurfaceView extends ShadowSurfaceView {
        private final SurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                // Each lock hands out a fresh 400 × 400 bitmap, so nothing drawn carries over
                // between frames.
                return new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Test
    public void rulerLineFollowsADragThatStartsOnItAndSnapsToATick() {
        RulerView ruler = new RulerView(context);
        // Every later position is relative to this starting line, so the test depends neither on
        // where the ruler places it nor on the screen size.
        float line = ruler.getLineX();
        // Far from the line: nothing moves, but lifting the finger draws the ruler.
        touch(ruler, MotionEvent.ACTION_DOWN, line + 200);
        touch(ruler, MotionEvent.ACTION_MOVE, line + 240);
        touch(ruler, MotionEvent.ACTION_UP, line + 240);
        assertEquals(line, ruler.getLineX(), 0f);
        assertEquals(0, ruler.getKedu());

        // 3.7 cm and a third of a tick: the line follows the finger, the read-out snaps to 37.
        float target = line + 37.3f * ruler.tickSpacing;
        touch(ruler, MotionEvent.ACTION_DOWN, line + 5);
        touch(ruler, MotionEvent.ACTION_MOVE, target + 5);
        assertEquals(target, ruler.getLineX(), 1e-3f);
        assertEquals(37, ruler.getKedu());

        // Past the last tick the line stops on it.
        touch(ruler, MotionEvent.ACTION_MOVE, 100_000);
        // The line ends within one tick spacing before screenWidth − startOffset, never at or past
        // it.
        assertTrue(ruler.getLineX() < ruler.screenWidth - ruler.startOffset);
        assertTrue(ruler.getLineX() >= ruler.screenWidth - ruler.startOffset - ruler.tickSpacing);

        // Values given to the setters read back unchanged; 12 and 50 are not adjusted to each
        // other.
        ruler.setKedu(12);
        ruler.setLineX(50);
        assertEquals(12, ruler.getKedu());
        assertEquals(50, ruler.getLineX(), 0f);
    }

    @Test
    public void seekBarTopIsMaxAndADisabledBarIgnoresTouches() {
        VerticalSeekBar bar = new VerticalSeekBar(context);
        bar.setMax(100);
        bar.layout(0, 0, 40, 400);
        touch(bar, MotionEvent.ACTION_DOWN, 20, 100);
        // On a 400 px tall bar the top is the maximum. y = 100 is a quarter of the way down, so
        // progress is (1 − 100/400) × 100 = 75.
        assertEquals(75, bar.getProgress());

        bar.setEnabled(false);
        // Disabled, the bar reports the touch as unhandled and keeps 75, although y = 300 would
        // map to 25.
        assertFalse(bar.onTouchEvent(obtain(MotionEvent.ACTION_DOWN, 20, 300)));
        assertEquals(75, bar.getProgress());
    }

    private static void touch(View view, int action, float x) {
        touch(view, action, x, 10);
    }

    private static void touch(View view, int action, float x, float y) {
        view.onTouchEvent(obtain(action, x, y));
    }

    private static MotionEvent obtain(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }
}
