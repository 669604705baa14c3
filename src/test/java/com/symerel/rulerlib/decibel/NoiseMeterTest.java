/*
 * Exercises the parts of the decibel meter: the recorder wrapping MediaRecorder, the smoothing of
 * readings, the dial view and the density helper. Native graphics mode makes the dial really
 * render, so its pixels can be read.
 */
package com.symerel.rulerlib.decibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoiseMeterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * SoundRecorder keeps its MediaRecorder in a private field named recorder. Reading it by
     * reflection lets the tests inspect the shadow's source, path and state.
     */
    private static ShadowMediaRecorder shadowOfRecorder(SoundRecorder recorder) throws Exception {
        Field field = SoundRecorder.class.getDeclaredField("recorder");
        field.setAccessible(true);
        return shadowOf((MediaRecorder) field.get(recorder));
    }

    @Test
    public void recorderRecordsTheMicrophoneIntoItsFileUntilDeleted() throws Exception {
        SoundRecorder recorder = new SoundRecorder();
        // With no output file set, starting returns false instead of throwing.
        assertFalse(recorder.startRecording());

        File file = new File(context.getCacheDir(), "noise.3gp");
        assertTrue(file.createNewFile());
        recorder.setOutputFile(file);
        assertTrue(recorder.startRecording());
        ShadowMediaRecorder media = shadowOfRecorder(recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, media.getAudioSource());
        assertEquals(file.getAbsolutePath(), media.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        // getAmplitude is pinned to 0 while recording and to 5 once stopped and released.
        assertEquals(0f, recorder.getAmplitude(), 0f);

        recorder.stopRecording();
        // Stopping both clears the recording flag and releases the MediaRecorder.
        assertFalse(recorder.recording);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, media.getState());
        assertEquals(5f, recorder.getAmplitude(), 0f);

        recorder.delete();
        assertFalse(file.exists());
        // After delete the file is gone, and a new start fails just as with no file set.
        assertFalse(recorder.startRecording());
    }

    /** MediaRecorder's stop() throws when no audio was captured yet. */
    @Implements(MediaRecorder.class)
    public static class ShadowStopFailingMediaRecorder extends ShadowMediaRecorder {
        /**
         * Only stop is replaced, and the rest of ShadowMediaRecorder's tracking stays in place.
         * The released-state check below therefore passes only if stopRecording catches the
         * exception and still releases.
         */
        @Implementation
        @Override
        protected void stop() {
            throw new RuntimeException("stop failed");
        }
    }

    @Test
    @Config(shadows = ShadowStopFailingMediaRecorder.class)
    public void recorderReleasesTheMicrophoneWhenStopFails() throws Exception {
        SoundRecorder recorder = new SoundRecorder();
        recorder.setOutputFile(new File(context.getCacheDir(), "noise.3gp"));
        assertTrue(recorder.startRecording());
        ShadowMediaRecorder media = shadowOfRecorder(recorder);

        recorder.stopRecording();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, media.getState());
    }

    @Test
    public void smootherStepsAFifthOfTheGapAndAtLeastATenth() {
        // decibel is static and shared, so the test measures from whatever value it holds rather
        // than assuming one.
        float start = DecibelSmoother.decibel;
        DecibelSmoother.update(start + 20);
        assertEquals(start + 4, DecibelSmoother.decibel, 1e-4f);
        // A zero gap still moves the value by the minimum step of 0.1, downward: start + 4 becomes
        // start + 3.9.
        DecibelSmoother.update(DecibelSmoother.decibel);
        assertEquals(start + 3.9f, DecibelSmoother.decibel, 1e-4f);
    }

    @Test
    public void discDrawsTheDialForTheCurrentValue() {
        SoundDiscView disc = new SoundDiscView(context);
        disc.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        disc.draw(new Canvas(bitmap));
        // noise_index is a slate disc; turned about its centre it still covers the middle.
        assertEquals(0xFF37474F, bitmap.getPixel(100, 100));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void densityIsTheScreensDpiOver160() {
        // xxhdpi is 480 dpi, and 480 / 160 = 3.
        assertEquals(3f, DensityUtil.getDensity(context), 0f);
    }
}
