/*
 * Reads the display's density scale factor from the window manager, so callers can size drawn text
 * in density-independent units.
 */
package com.symerel.rulerlib.decibel;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕大小相关工具类
 */
public class DensityUtil {

    /**
     * 获得当前的像素密度
     */
    public static float getDensity(Context context) {
        Context applicationContext = context;
        // For an Activity the application context is used instead; any other context is queried as
        // it is.
        if (context instanceof Activity) {
            applicationContext = context.getApplicationContext();
        }
        final WindowManager wm = (WindowManager) applicationContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.density;
    }

}
