/*
 * Marks the celestial south point with a small square and a text label. The point is built as a
 * horizon coordinate from the assumed latitude and is projected through SextantCamera. The label
 * size follows the canvas height.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.coords.ScreenCoord;

public class CelestialSouthRenderer
{
    static final Paint point_paint = new Paint();
    static final Paint label_paint = new Paint();

    static
    {

        point_paint.setColor(0xFF00FF00);
        label_paint.setColor(0xFFCCCCCC);
    }

    static final float textHeight = 0.04f;

    public static void render(Canvas canvas)
    {
        // Text height is 4% of the canvas height. The label starts three text heights to the left
        // of the point and one text height above it.
        final float ts = canvas.getHeight() * textHeight;
        label_paint.setTextSize(ts);
        float offsetX = -3 * ts;
        float offsetY = -ts;

        // Azimuth π is the radian form of the 180° that CompassPointsRenderer gives its south
        // point. The second argument is the negated assumed latitude, so at latitude 40° it is
        // -40° in radians.
        HorizonCoord south = new HorizonCoord(Math.PI, - AssumedPosition.lat_rad());
        ScreenCoord sc = SextantCamera.screenCoord(south);

        if (sc != null)
        {
            // Half the side of the square marker, 0.4% of the canvas width.
            final float hs = canvas.getWidth() * 0.004f;
            canvas.drawRect(sc.x - hs, sc.y - hs, sc.x + hs, sc.y + hs, point_paint);
            canvas.drawText("Celestial South", sc.x + offsetX, sc.y + offsetY, label_paint);
        }
    }
}
