/*
 * Traces the ecliptic by walking FrameEcliptic.pts in order and connecting each point to the one
 * before it when both are on screen.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.frame.FrameEcliptic;

/**
 * Draws the ecliptic as a dashed line: only every other segment between
 * consecutive visible points of FrameEcliptic.pts is drawn.
 */
public class EclipticRenderer
{
    static final Paint paint = new Paint();

    static
    {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setARGB(200, 100, 100, 0);
    }

    public static void render(Canvas canvas)
    {
        // The stroke width is 0.2% of the canvas width.
        final float BASE_STAR_SIZE = canvas.getWidth() / 100.0F;
        paint.setStrokeWidth(BASE_STAR_SIZE * 0.2f);

        ScreenCoord prev_sc = null;
        int pts_count = 0;

        for (FrameEcliptic.PointOnEcliptic pt : FrameEcliptic.pts)
        {
            ScreenCoord sc = pt.toScreenCoord;

            // The parity check counts every point, visible or not. A segment is drawn only when
            // the index of its later point is odd, so the dash pattern stays fixed along the
            // ecliptic. For example, the segments ending at points 1 and 3 are drawn and the one
            // ending at 2 is not.
            if ((sc != null) && (prev_sc != null))
                if (pts_count % 2 == 1)
                    canvas.drawLine(prev_sc.x, prev_sc.y, sc.x, sc.y, paint);

            pts_count++;
            // The point is stored even when it is null, so the next segment is skipped when either
            // of its ends is off screen.
            prev_sc = sc;
        }
    }
}
