/*
 * Draws each background star in StarsCatalog.bgStars as a filled circle at its precomputed screen
 * position, sized by its own sizeFactor.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.quanevex.elements.starcatalog.Star;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class BackgroundStars
{
    static final Paint paint;

    public static void render(Canvas onto_canvas)
    {
        // Circle radius is sizeFactor times 1% of the canvas width. A factor of 0.5 on a 800 px
        // canvas gives a 4 px radius.
        float BASE_STAR_SIZE = onto_canvas.getWidth() / 100.0F;

        for (Star star : StarsCatalog.bgStars)
        {
            // A null screen coordinate means the star has no screen position this frame, so it is
            // skipped.
            if (star.toScreenCoord != null)
                onto_canvas.drawCircle(star.toScreenCoord.x, star.toScreenCoord.y, star.sizeFactor * BASE_STAR_SIZE, paint);
        }
    }

    static
    {
        paint = new Paint();
        paint.setColor(Color.WHITE);
    }
}
