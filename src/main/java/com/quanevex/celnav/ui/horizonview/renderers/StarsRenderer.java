/*
 * Draws every star listed in a constellation as a filled circle at its screen position. Stars
 * tagged for navigation get their own paint.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.elements.starcatalog.Constellation;
import com.quanevex.elements.starcatalog.Star;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class StarsRenderer
{
    final static Paint paint = new Paint();
    final static Paint npaint = new Paint(); // nav stars
    final static Paint highlightPaint = new Paint();

    static
    {
        paint.setColor(0xFFFFFFFF);
        npaint.setColor(0xFFFFFF00); // yellow
        highlightPaint.setColor(0xFFFF0000);
    }

    public static void render(Canvas onToCanvas)
    {
        // The radius is sizeFactor times 1% of the canvas width. A factor of 1.5 on a 600 px
        // canvas gives 9 px.
        final float BASE_STAR_SIZE = onToCanvas.getWidth() / 100.0F;

        for (Constellation cons: StarsCatalog.constellations)
        {
            for (Star star: cons.stars)
             {
                // Stars without a screen position this frame are skipped.
                if (star.toScreenCoord != null)
                {
                    Paint p = star.isNavTagged ? npaint : paint;
                    onToCanvas.drawCircle(star.toScreenCoord.x, star.toScreenCoord.y, star.sizeFactor * BASE_STAR_SIZE, p);
                }
            }
        }
    }
}
