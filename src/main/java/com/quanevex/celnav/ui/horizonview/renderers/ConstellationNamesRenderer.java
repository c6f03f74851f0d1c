/*
 * Writes each constellation's name at its label position when that label is on screen and its
 * crosshairCharge is positive. The opacity of each name follows its charge.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.elements.starcatalog.Constellation;
import com.quanevex.elements.starcatalog.ConstellationLabel;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class ConstellationNamesRenderer
{
    static final Paint paint = new Paint();

    static
    {
        paint.setColor(0xAA9798C4);
        // A negative skew slants the text.
        paint.setTextSkewX(-0.3f);
    }

    static final float textHeightFactor = 0.05f;
    /**
     * When false, render returns at once and draws nothing.
     */
    static boolean enabled = true;

    public static void render(Canvas canvas)
    {
        if (!enabled) return;

        final float text_tall = canvas.getHeight() * textHeightFactor;

        ConstellationNamesRenderer.paint.setTextSize(text_tall);

        for (Constellation cons : StarsCatalog.constellations)
        {
            if (cons.labelEqCoord != null)
            {
                final ConstellationLabel cl = cons.labelEqCoord;

                if ((cl.toScreenCoord != null) && (cons.crosshairCharge > 0))
                {
                    paint.setAlpha((int) (cons.crosshairCharge * 180));
                    // The text width is roughly estimated as the character count times the text
                    // height, and the name is shifted left by 30% of that. A 10-letter name at 40
                    // px starts 120 px left of the label point.
                    float name_width = cons.name().length() * text_tall;
                    canvas.drawText(cons.name(), cl.toScreenCoord.x - name_width * 0.30f, cl.toScreenCoord.y, paint);
                }
            }
        }
    }
}
