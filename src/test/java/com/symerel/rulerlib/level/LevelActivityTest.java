/*
 * Launches the level screen from the package's launcher intent with fake accelerometer and
 * magnetic sensors, feeds it tilts and checks the two degree read-outs. Pausing must unregister
 * the activity; after that, further readings leave the text unchanged.
 */
package com.symerel.rulerlib.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.symerel.rulerlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ShadowSensorManager sensors;

    @Test
    public void launcherStartsAndTiltTurnsIntoSignedDegreesUntilPaused() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LevelActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<LevelActivity> controller =
                Robolectric.buildActivity(LevelActivity.class, launch);
        // The sensors are added before setup() runs the lifecycle, so they already exist whenever
        // the activity looks them up.
        sensors = shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        LevelActivity activity = controller.setup().get();
        TextView horizontal = activity.findViewById(R.id.tvv_horz);
        TextView vertical = activity.findViewById(R.id.tvv_vertical);

        // Gravity (4, -4, 8): roll atan(4/8) = 26.6°, pitch asin(4/9.8) = 24.1°, truncated.
        tilt(4, -4);
        assertEquals("26°", horizontal.getText().toString());
        assertEquals("24°", vertical.getText().toString());
        // Mirroring the gravity flips both signs, so the read-outs are signed, not absolute.
        tilt(-4, 4);
        assertEquals("-26°", horizontal.getText().toString());
        assertEquals("-24°", vertical.getText().toString());

        controller.pause();
        // hasListener takes the activity itself, so the activity is the registered sensor
        // listener.
        assertFalse(sensors.hasListener(activity));
        tilt(4, -4);
        // The text keeps the last value it had before the pause.
        assertEquals("-26°", horizontal.getText().toString());
    }

    private void tilt(float gravityX, float gravityY) {
        // Each tilt sends the same magnetic reading first and then gravity with z fixed at 8; only
        // x and y vary.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetic, new float[] {0, 30, -40}).build());
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {gravityX, gravityY, 8}).build());
    }
}
