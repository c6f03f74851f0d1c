/*
 * Labels the eight compass points at 45° steps along the horizon. The labels are built once from
 * string resources, and each frame they are projected through SextantCamera. A label is drawn only
 * where the projection returns a screen coordinate.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.astronavwatch.R;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.coords.ScreenCoord;

public class CompassPointsRenderer
{
    /**
     * This factor is public and static, so changing it affects every instance on its next render.
     */
    public static float textHeightFactor = 0.06F;

    /**
     * Pairs a display label with a horizon coordinate. The azimuth is given in degrees and stored
     * in radians, and the second coordinate is 0, the value every compass point here uses.
     */
    class CompassPoint extends HorizonCoord
    {
        public CompassPoint(String label, double azimuth_deg)
        {
            super(azimuth_deg * Math.PI / 180.0, 0);
            this.label = label;
        }

        public String label;
    }

    private Paint paint;
    private CompassPoint[] compassPoints;

    public CompassPointsRenderer(Resources rs)
    {
        compassPoints = new CompassPoint[]
                {
                        new CompassPoint(rs.getString(R.string.cp_north), 0),
                        new CompassPoint(rs.getString(R.string.cp_northeast), 45),
                        new CompassPoint(rs.getString(R.string.cp_east), 90),
                        new CompassPoint(rs.getString(R.string.cp_southeast), 135),
                        new CompassPoint(rs.getString(R.string.cp_south), 180),
                        new CompassPoint(rs.getString(R.string.cp_southwest), 225),
                        new CompassPoint(rs.getString(R.string.cp_west), 270),
                        new CompassPoint(rs.getString(R.string.cp_northwest), 315)
                };

        paint = new Paint();
        paint.setColor(0xFFEEEEEE);
    }

    public void render(Canvas canvas)
    {
        // Text height is 6% of the canvas height. Each label is shifted left by one text height
        // and down by 1.5 text heights from its projected point, so the text sits below the mark.
        final float text_size = textHeightFactor * canvas.getHeight();
        final float offy = text_size * 1.50f;

        paint.setTextSize(text_size);

        for (CompassPoint point : compassPoints)
        {
            ScreenCoord sc = SextantCamera.screenCoord(point);

            if (sc != null)
            {
                canvas.drawText(point.label, sc.x - text_size, sc.y + offy, paint);
            }
        }
    }
}
