/*
 * A View subclass that adds nothing to the base class and is created from layout attributes by its
 * two-argument constructor.
 */
package com.symerel.utillib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The date view of R.layout.riqi_dialog. No caller uses more than the view itself.
 */
public class DateView extends View {
    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
