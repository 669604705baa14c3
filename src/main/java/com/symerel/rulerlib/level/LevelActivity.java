/*
 * Feeds device orientation into two level views and two degree labels. Listeners for the
 * accelerometer and the magnetic field sensor are registered in onResume and removed in onPause
 * and onStop, so updates arrive only while the screen is in front. Each sensor event refreshes its
 * own cached reading. Orientation is then recomputed from the latest pair and pushed to both views
 * and labels.
 */
package com.symerel.rulerlib.level;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.symerel.rulerlib.R;
import com.symerel.rulerlib.databinding.RulerLevelActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

/**
 * 水平仪，通过自定义的View绘制
 */
public class LevelActivity extends BaseActivity<RulerLevelActivityBinding>
        implements SensorEventListener {
    //加速度传感器数据
    private float[] accelerometerValues = new float[3];
    //地磁场传感器数据
    private float[] magneticFieldValues = new float[3];
    //旋转矩阵
    private float[] rotationMatrix = new float[9];
    //方向角数据
    private float[] orientationValues = new float[3];
    private SensorManager sensorManager;
    private Sensor accelerometerSensor;
    private Sensor magneticSensor;
    private GradienterView gradienterView;
    private LedMpu6050View mpu6050View;
    private TextView verticalTextView;
    private TextView horizontalTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //自定义的气泡水平仪view
        gradienterView = findViewById(R.id.gv_hv);
        mpu6050View = findViewById(R.id.lmv_main);
        verticalTextView = findViewById(R.id.tvv_vertical);
        horizontalTextView = findViewById(R.id.tvv_horz);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onPause() {
        // One unregister call removes both sensors for this listener.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化加速度传感器，磁场传感器并注册监听器
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are sampled at SENSOR_DELAY_NORMAL, and the default sensors are looked up
        // again on every resume.
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int sensorType = sensorEvent.sensor.getType();
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are cloned because the framework may reuse the event object and its
                // array.
                accelerometerValues = sensorEvent.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticFieldValues = sensorEvent.values.clone();
                break;
        }
        // Only one array changes per event; the other keeps its last reading, or zeros before its
        // first event. getOrientation fills in azimuth, pitch and roll in radians.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticFieldValues);
        SensorManager.getOrientation(rotationMatrix, orientationValues);
        // Roll is negated to become x, pitch becomes y and azimuth becomes z.
        updateAngles(-orientationValues[2], orientationValues[1], orientationValues[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void updateAngles(float x, float y, float z) {
        gradienterView.setAngle(x, y, z);
        mpu6050View.setAngle(x, y, z);
        // The labels show whole degrees truncated toward zero: 0.5 rad is 28.6°, shown as 28°.
        horizontalTextView.setText((int) Math.toDegrees(x) + "°");
        verticalTextView.setText((int) Math.toDegrees(y) + "°");
    }
}
