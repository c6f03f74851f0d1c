/*
 * Marks each planet in FramePlanets.planets with a dot and its name label, drawn only when the
 * planet has a screen position. A static flag can switch the drawing off.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.celnav.Globals;
import com.quanevex.elements.frame.FramePlanets;

public class PlanetsRenderer
{
    public static boolean enabled = true;

    static final Paint paint;
    static final Paint npaint;

    public static void render(Canvas canvas)
    {
        if (!enabled) return;

        final float dotSizeGu = canvas.getWidth() / 100.0F;
        // Globals.textHeight1 is a fraction of the canvas height.
        final float baseTextSize = Globals.textHeight1 * canvas.getHeight();
        npaint.setTextSize(baseTextSize);

        // The label is shifted up and to the left of the dot by one text height.
        final float textOffset = -baseTextSize;

        for (FramePlanets.FramePlanet pfp : FramePlanets.planets)
        {
            if (pfp.eqCoord.toScreenCoord != null)
            {
                final float x = pfp.eqCoord.toScreenCoord.x;
                final float y = pfp.eqCoord.toScreenCoord.y;

                // The dot radius is 0.4% of the canvas width.
                canvas.drawCircle(x, y, 0.4F * dotSizeGu, paint);
                canvas.drawText(pfp.name, x + textOffset, y + textOffset, npaint);
            }
        }
    }

    static
    {
        paint = new Paint();
        paint.setColor(0xFF00FF00);

        npaint = new Paint();
        npaint.setColor(0xFFFF00FF);
    }
}
