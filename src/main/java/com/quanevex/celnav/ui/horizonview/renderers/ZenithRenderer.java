/*
 * Marks the zenith with an X whose center is at x = 0 and the y given by
 * SextantCamera.zenithScreenY.
 */
package com.quanevex.celnav.ui.horizonview.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quanevex.elements.SextantCamera;

public class ZenithRenderer
{
    final static Paint paint = new Paint();

    static
    {
        paint.setColor(0xFFAAAA00);
    }

    public static void render(Canvas onToCanvas)
    {
        // Each arm reaches 2% of the canvas width diagonally from the center, and the stroke is
        // 0.3% of the width. On a 500 px canvas that gives 10 px arms and a 1.5 px stroke.
        final float BASE_X_SIZE = onToCanvas.getWidth() / 100.0F;
        paint.setStrokeWidth(BASE_X_SIZE * 0.3f);
        final float ARM = BASE_X_SIZE * 2.0f;

        // save and restore undo the translation, so renderers drawn afterwards keep their own
        // coordinates.
        onToCanvas.save();

        onToCanvas.translate(0, SextantCamera.zenithScreenY());
        onToCanvas.drawLine(-ARM, -ARM, ARM, ARM, paint);
        onToCanvas.drawLine(ARM, -ARM, -ARM, ARM, paint);

        onToCanvas.restore();
    }
}
