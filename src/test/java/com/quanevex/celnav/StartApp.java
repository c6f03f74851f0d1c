package com.quanevex.celnav;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of a start (README: mvn -B test -Dtest=StartApp): launches MainActivity with
 * the launcher's intent, optionally with a camera sight (-DHs_deg=.. -Dtimestamp=..), lets it draw
 * a few frames and writes the screen to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Both properties are needed. With only one set, the app starts without a camera sight.
        if (System.getProperty("Hs_deg") != null && System.getProperty("timestamp") != null) {
            // A value that is not a number throws NumberFormatException.
            intent.putExtra("Hs_deg", Float.parseFloat(System.getProperty("Hs_deg")));
            intent.putExtra("timestamp", System.getProperty("timestamp"));
        }
        start(intent);
        Bitmap screen = drawFrames(5);
        // a dialog the start opened (a camera sight) is drawn over the centre of the window
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A dialog has its own window, outside the activity's decor view, so it must be drawn
            // separately.
            View d = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(screen);
            // Centres the dialog. For example, a 1080 px screen and a 900 px dialog give a 90 px
            // offset.
            canvas.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The path is relative to the working directory. If target/ is missing, the stream throws
        // FileNotFoundException.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }
}
