/*
 * Writes the names of navigation stars that are on screen and have a positive crosshairCharge.
 * Each name is faded according to its charge.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.elements.starcatalog.NavStar;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class StarNamesRenderer
{
    static final float textHeight = 0.04f;
    static final Paint paint = new Paint();
    static
    {
        paint.setColor(0xFFFFFF00); // yellow
    }

    public static void render(Canvas canvas)
    {
        // Text height is 4% of the canvas height. The name is offset up and to the left by one
        // text height.
        final float text_size = canvas.getHeight() * textHeight;

        paint.setTextSize(text_size);
        final float textOffset = -text_size;

        for (NavStar star : StarsCatalog.navStars)
        {
            if ((star.toScreenCoord != null) && (star.crosshairCharge > 0))
            {
                // A charge of 1 gives alpha 240, and a charge of 0.5 gives 120.
                paint.setAlpha((int) (star.crosshairCharge * 240));
                canvas.drawText(star.renderName(), star.toScreenCoord.x + textOffset, star.toScreenCoord.y + textOffset, paint);
            }
        }
    }

}
