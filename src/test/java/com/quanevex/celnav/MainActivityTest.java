package com.quanevex.celnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.jni.Jni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startDrawsTheSkyWithCaptionsAndTime() {
        start();
        Bitmap screen = drawFrames(3);
        // stars and labels in view have screen coordinates inside the sky view
        int width = activity.findViewById(R.id.horizonview).getWidth(), onScreen = 0;
        for (int i = 0; i < Jni.visibility.length; i++) {
            if ((Jni.visibility[i] & 1) == 0) continue;
            onScreen++;
            assertTrue(Math.abs(Jni.screenCoords[2 * i]) <= width / 2.0);
        }
        assertTrue(onScreen > 10);
        assertTrue(((TextView) activity.findViewById(R.id.utc)).getText().toString().contains("UT"));
        assertTrue(((TextView) activity.findViewById(R.id.sun_caption)).getText().toString().startsWith("SUN"));
        assertNotNull(screen);
    }
}
