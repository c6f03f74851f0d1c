/*
 * Draws a cross centered on the canvas origin, so its screen position depends on the transform the
 * canvas already carries. A static flag can switch the drawing off.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrosshairRenderer
{
    static final Paint paint;
    public static boolean enabled = true;

    public static void render(Canvas canvas)
    {
        if (!enabled) return;

        // Each arm reaches 2% of the canvas width from the origin, and the stroke is 15% of that
        // length. For example, on a 1000 px canvas the arms are 20 px and the stroke is 3 px.
        final float max_x = canvas.getWidth() / 50.0F;

        paint.setStrokeWidth(0.15f * max_x);

        canvas.drawLine(-max_x, 0, max_x,       0, paint);
        canvas.drawLine(     0, -max_x,      0, max_x, paint);
    }

    static
    {
        paint = new Paint();
        paint.setColor(0xFFAAAAAA);
    }
}
