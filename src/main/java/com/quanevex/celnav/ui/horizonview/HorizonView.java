/*
 * A custom view that runs the sky display loop. Each onDraw paints every layer and then posts
 * frameRunnable 10 ms later; frameUpdate advances the shared static frame state and calls
 * invalidate, which brings on the next onDraw, so updating and drawing alternate. After 50 passes
 * in a row with no real-time change and no drag, frameUpdate skips the model updates and the
 * invalidate and only reposts itself, polling until something changes. Touches go to a
 * TouchDragger that steers the camera, and an assumed-position change resets the idle count.
 */
package com.quanevex.celnav.ui.horizonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanevex.android.TouchDragger;
import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.horizonview.renderers.AriesRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.CelestialSouthRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.CompassPointsRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.ConstellationLinesRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.ConstellationNamesRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.CrosshairRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.EclipticRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.HorizonRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.MoonRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.PlanetsRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.StarNamesRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.StarsRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.SunRenderer;
import com.quanevex.celnav.ui.horizonview.renderers.ZenithRenderer;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.frame.FrameAries;
import com.quanevex.elements.frame.FrameEcliptic;
import com.quanevex.elements.frame.FrameMoon;
import com.quanevex.elements.frame.FramePlanets;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class HorizonView extends View implements AssumedPosition.Listener {
    private final String DEBUG_TAG = "nbr";
    private final int FRAME_INTERVAL = 10;        // 10ms to trigger the next frame

    // Frame update regulation for CPU saving
    int fadeDelay = 0;

    // camera controller
    private TouchDragger cameraGimbal = null;

    // text monitor for the crosshair coordinates
    public CoordsMonitor coordsMonitor = null;
    TextView benchmarkField = null;
    int frameCount = 0;

    /**
     * These layers need drawables or resources, so they are instances built once here; the other
     * renderers are called through static render methods.
     */
    CompassPointsRenderer compassPoints;
    SunRenderer sun;
    AriesRenderer aries;

    public HorizonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // instantiate bitmap renderers
        compassPoints = new CompassPointsRenderer(getResources());
        sun = new SunRenderer(ContextCompat.getDrawable(context, R.drawable.soleil));
        aries = new AriesRenderer(ContextCompat.getDrawable(context, R.mipmap.aries));

        // add touch control
        cameraGimbal = new TouchDragger(this, new HorizonDragListener());

        // add listener
        AssumedPosition.horizonViewListener = this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // The event falls back to normal View handling when the dragger is missing or declines it;
        // otherwise returning true claims the gesture.
        if (cameraGimbal == null || !cameraGimbal.onTouchEvent(me))
            return super.onTouchEvent(me);

        return true;
    }

    // Update frame contents... calls the onDraw() method
    private Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            frameUpdate();
        }
    };

    /**
     * Created without a Looper argument, this Handler binds to the thread that builds the view, so
     * frameRunnable runs on that thread.
     */
    Handler handler = new Handler();

    // draw a frame
    void frameUpdate() {
        // monitor camera control action through render regulation
        boolean gimbalActive;

        // The gimbal is polled on every pass, idle or not, so a new drag counts as activity and
        // ends the idle state.
        gimbalActive = cameraGimbal.update();

        // halt frame update if viewer is not controlling the camera and real time has stalled
        fadeDelay = (FrameRealTime.frameUpdate() || gimbalActive) ? 0 : (fadeDelay + 1);
        FrameAries.frameUpdate();

        // fadeDelay counts passes in a row with no time change and no drag. At 50 and above, the
        // else branch takes over and only reposts after 10 ms, so a change is picked up within
        // about one interval.
        if(fadeDelay < 50) {
            // These updates run before invalidate so the following onDraw paints state that is
            // current for this pass.
            StarsCatalog.frameUpdate();
            SextantCamera.frameUpdate();
            FrameEcliptic.frameUpdate();
            FrameSun.frameUpdate();
            FrameMoon.frameUpdate();
            FramePlanets.frameUpdate();

            // render text updates
            if(coordsMonitor != null)
                coordsMonitor.frameUpdate();

            // force onDraw call
            invalidate();
        }
        else
            handler.postDelayed(frameRunnable, FRAME_INTERVAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Screen bounds are passed to native code on each draw so the projection follows any size
        // change.
        Jni.setScreenBounds(canvas.getWidth(), canvas.getHeight());

        // sky colour changes with daylight at solar disc position
        canvas.drawColor(Color.HSVToColor(new float[] {212, 0.2f, (float)FrameSun.daylight}));
		// The projection radius is 60% of the canvas width; for example, a 1000 px wide canvas
		// gives 600.
		SextantCamera.setProjR(0.6f * canvas.getWidth());
		// The origin moves to the view centre, so the renderers draw around (0,0).
		canvas.translate(0.5f * getWidth(), 0.5f * getHeight());

        // Layers are painted back to front, so each later one, ending with the crosshair, covers
        // the earlier ones.
        EclipticRenderer.render(canvas);
        aries.render(canvas);
        ConstellationLinesRenderer.render(canvas);
        ConstellationNamesRenderer.render(canvas);
        StarsRenderer.render(canvas);
        PlanetsRenderer.render(canvas);
        MoonRenderer.render(canvas);
        sun.render(canvas);
        StarNamesRenderer.render(canvas);
        CelestialSouthRenderer.render(canvas);
        HorizonRenderer.render(canvas);
        compassPoints.render(canvas);
        ZenithRenderer.render(canvas);
        CrosshairRenderer.render(canvas);

        // The next update is scheduled only after a draw finishes, so an active loop is paced by
        // real draws rather than by a fixed timer alone.
        handler.postDelayed(frameRunnable, FRAME_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A removed view stops its loop; a draw after reattaching starts it again.
        handler.removeCallbacks(frameRunnable);
    }

    @Override
    public void onAssumedPositionChanged() {
        // Resetting the idle count brings back full updates and redraws at the next pass.
        fadeDelay = 0;
    }
}
