/*
 * Fills the area below the horizon line with a ground color whose saturation and brightness follow
 * the Sun's daylight value.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.frame.FrameSun;

public class HorizonRenderer
{
    final static Paint paint = new Paint();

    static
    {
        // This color is replaced on every render by the daylight-derived one.
        paint.setColor(0xFF00AA00);
        paint.setStyle(Paint.Style.FILL);
    }

    public static void render(Canvas canvas)
    {
        final float brightness = (float)FrameSun.daylight;
        // At daylight 0 the saturation is 0.2 and the value 0.1. At daylight 0.5 they are 0.7 and
        // 0.45.
        final float[] hsv = {127.0f, 0.2f + brightness, 0.1f + 0.7f * brightness};

        paint.setColor(Color.HSVToColor(hsv));

        final float canvasWidth = canvas.getWidth();
        final float canvasHeight = canvas.getHeight();

        final float horizonScreenY = SextantCamera.horizonScreenY();

        // The fill is drawn only when the horizon's screen y is less than half the canvas height.
        // It spans from -width/2 to +width/2 horizontally and runs down to the full canvas height.
        if (horizonScreenY < canvasHeight * 0.5)
            canvas.drawRect(-canvasWidth * 0.5f, horizonScreenY,
                    canvasWidth * 0.5f, canvasHeight,
                    paint);
    }
}
