package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.starcatalog.Constellation;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class ConstellationLinesRenderer
{
    static final Paint paint = new Paint();

    public static void render(Canvas canvas)
    {
        // The saturation falls as daylight rises but never goes below 0.5. At daylight 0 it is
        // 1.0, and at daylight 0.8 the clamp holds it at 0.5.
        final float darkness = (float) Math.max(0.5, (1 - FrameSun.daylight));

        float[] hsv = {212.0f, darkness, 0.8f};
        paint.setColor(Color.HSVToColor(hsv));

        // The stroke width is 0.3% of the canvas width.
        paint.setStrokeWidth(canvas.getWidth() / 100.0F * 0.3f);

        // Draws the stick figure of each constellation that has line data. Each line is a pair of
        // star indices resolved through cons.get. The color is derived from the Sun's daylight
        // value, and each constellation's line opacity follows its crosshairCharge.
        for (Constellation cons : StarsCatalog.constellations)
        {
            if (cons.lines != null)
            {
                // This must come after setColor, because HSVToColor yields an opaque color that
                // would replace the alpha. A charge of 1 gives alpha 180.
                paint.setAlpha((int) (cons.crosshairCharge * 180));

                for (int[] line : cons.lines)
                {
                    // line[0] and line[1] index stars within this constellation. A line is skipped
                    // when either endpoint has no screen position.
                    final ScreenCoord start = cons.get(line[0]).toScreenCoord;
                    final ScreenCoord end = cons.get(line[1]).toScreenCoord;

                    if ((start != null) && (end != null))
                    {
                        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
                    }
                }
            }
        }
    }
}
