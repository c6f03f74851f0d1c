/*
 * Draws a glow behind each navigation star as a radial gradient that fades out from the star. The
 * glow's opacity drops as daylight rises.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.starcatalog.Star;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class StarHazeRenderer
{
    static final Paint paint;

    static
    {
        paint = new Paint();
        paint.setColor(0xFFEA6B10);
    }

    public static void render(Canvas onToCanvas)
    {
        final float BASE_SIZE = onToCanvas.getWidth() / 100.0F;

        // At daylight 0 the alpha is 200, and at daylight 0.25 it is 100.
        paint.setAlpha((int) (400 * (0.5 - FrameSun.daylight)));

        // The gradient is rebuilt each call from the paint's current color, so it picks up the
        // alpha just set. It is centered at the origin, which is why every star is drawn after
        // translating the canvas to it.
        final Shader shader = new RadialGradient(0, 0, BASE_SIZE * 3,
                paint.getColor(), Color.TRANSPARENT, Shader.TileMode.MIRROR);

        paint.setShader(shader);

        for (Star star : StarsCatalog.navStars)
        {
            if (star.toScreenCoord != null)
            {
                onToCanvas.save();
                onToCanvas.translate(star.toScreenCoord.x, star.toScreenCoord.y);
                // The circle radius equals the gradient radius, three times 1% of the canvas
                // width, so the glow fades fully to transparent at the circle's edge.
                onToCanvas.drawCircle(0, 0, 3 * BASE_SIZE, paint);
                onToCanvas.restore();
            }
        }
    }
}
