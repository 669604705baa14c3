/*
 * A View with no behaviour beyond the base class. Layout inflation builds it through the
 * two-argument constructor.
 */
package com.symerel.appdemo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame over the camera preview in R.layout.activity_camera. No caller uses more than the
 * view itself.
 */
public class RectControlView extends View {
    public RectControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
