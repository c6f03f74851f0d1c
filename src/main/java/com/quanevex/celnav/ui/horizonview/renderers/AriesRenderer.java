/*
 * Draws the Aries marker image centered on the screen position of FrameAries.eqCoord, and skips
 * the drawing when that position is null. The image size follows the canvas width.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.frame.FrameAries;

public class AriesRenderer
{
    final Drawable ariesImg;

    public AriesRenderer(Drawable ariesImg)
    {
        this.ariesImg = ariesImg;
    }

    public void render(Canvas canvas)
    {
        // The bounds extend this far on each side of the center, so the drawn image is twice this
        // size. For a 1000 px wide canvas the value is 20, giving a 40 px square.
        final int image_size = (int) (canvas.getWidth() / 100.0F * 2.0F);

        final ScreenCoord sc = FrameAries.eqCoord.toScreenCoord;
        if (sc != null)
        {
            // save and restore keep the translation from carrying over to renderers that draw
            // after this one.
            canvas.save();

            canvas.translate(sc.x, sc.y);

            ariesImg.setBounds(-image_size, -image_size, image_size, image_size);
            ariesImg.draw(canvas);

            canvas.restore();
        }
    }
}
