/*
 * An image view that draws its image and then fills the whole canvas with a fixed ARGB color on
 * top of it.
 */
package com.cyrano.zgdlb.read.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShadowImageView extends AppCompatImageView {

    public ShadowImageView(Context context) {
        super(context);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the color covers the image; drawing it first would let the
        // image hide it.
        canvas.drawColor(Color.parseColor("#55000000"));
    }
}
