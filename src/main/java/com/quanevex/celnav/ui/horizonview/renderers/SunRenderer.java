/*
 * Draws the Sun image centered on the screen position of FrameSun.eqCoord, and skips the drawing
 * when that position is null.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.frame.FrameSun;

public class SunRenderer
{
    final Drawable sunImg;

    public SunRenderer(Drawable sunImg)
    {
        this.sunImg = sunImg;
    }

    public void render(Canvas canvas)
    {
        // The bounds extend this far on each side of the center. On a 1000 px canvas that is 50,
        // giving a 100 px square image.
        final int BASE_SUN_SIZE = (int) (canvas.getWidth() / 100.0F * 5.0f);

        final ScreenCoord sc = FrameSun.eqCoord.toScreenCoord;
        if (sc != null)
        {
            // Restoring afterwards keeps the translation from affecting later drawing.
            canvas.save();

            canvas.translate(sc.x, sc.y);
            sunImg.setBounds(-BASE_SUN_SIZE, -BASE_SUN_SIZE, BASE_SUN_SIZE, BASE_SUN_SIZE);
            sunImg.draw(canvas);

            canvas.restore();
        }
    }
}
