/*
 * Draws the Moon as a disc at FrameMoon's screen position with the lit part shaped by
 * FrameMoon.phase. The canvas is rotated by the projected tilt correction minus xi_deg so the lit
 * side faces the right way. The shadow disc takes its brightness from the Sun's daylight value.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.quanevex.elements.frame.FrameMoon;
import com.quanevex.elements.frame.FrameSun;

public class MoonRenderer
{
    final static Paint sunlit = new Paint();
    final static Paint shadow = new Paint();

    static boolean enabled = true;

    static
    {
        sunlit.setARGB(255, 200, 200, 200);
        shadow.setColor(0xFF000000);

        shadow.setAntiAlias(true);
        sunlit.setAntiAlias(true);
    }

    public static void render(Canvas canvas)
    {
        if (!enabled) return;

        // The disc radius is 2% of the canvas width.
        final float BASE_MOON_SIZE = canvas.getWidth() / 100.0F * 2.0f;

        // The daylight value is used as the HSV value, so the shadow disc darkens as daylight
        // falls. This replaces the shadow color set in the static block.
        final float[] colour_hsv = { 200, 0.1f, (float)FrameSun.daylight};
        shadow.setColor(Color.HSVToColor(colour_hsv));

        if (FrameMoon.eqCoord.toScreenCoord != null)
        {
            canvas.save();
            canvas.translate(FrameMoon.eqCoord.toScreenCoord.x, FrameMoon.eqCoord.toScreenCoord.y);
            canvas.rotate((float) (FrameMoon.screenProjectedTiltCorrection_deg() - FrameMoon.xi_deg));

            canvas.drawCircle(0, 0, BASE_MOON_SIZE, shadow);

            final Path sunlit_path = new Path();

            final float l = -BASE_MOON_SIZE;
            final float t = l;
            final float r = BASE_MOON_SIZE;
            final float b = r;
            // Maps the phase onto an inner ellipse whose half-width is |xscale| times the radius.
            // A phase of 0 gives -1, 0.5 gives 0, and 1 gives 1.
            float xscale = (float)FrameMoon.phase * 2.0f - 1.0f;

            // Android arc angles run clockwise from the +x axis. This arc goes from the bottom
            // (90) through the left side to the top (270), outlining the left half of the disc.
            sunlit_path.arcTo(new RectF(l, t, r, b), 90, 180, true);

            // A negative xscale sweeps back along the left half of the ellipse, leaving a
            // crescent. A positive one sweeps out along the right half, adding a gibbous bulge.
            // For example, phase 0.25 gives a crescent whose inner edge lies half a radius from
            // the center.
            if (xscale < 0)
                sunlit_path.arcTo(new RectF(xscale * r, t, -xscale * r, b), 270, -180, false);
            else
                sunlit_path.arcTo(new RectF(-r * xscale, t, r * xscale, b), 270, 180, false);

            canvas.drawPath(sunlit_path, sunlit);

            canvas.restore();
        }
    }
}
