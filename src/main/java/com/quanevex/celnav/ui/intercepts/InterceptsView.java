/*
 * Draws a plotting sheet around the assumed position (AP). Each sight's reduction gives an azimuth
 * and an intercept, drawn as a line of position offset from the AP. The selected sight is
 * highlighted, and the last fix is shown as translucent ellipses. The AP origin sits at a fraction
 * (x0_, y0_) of the view, moved by drags through TouchDragger. Pinches change a zoom kept in
 * Globals that sets how many nautical miles span the view and the grid step. The view registers as
 * listener of SightsManager, AssumedPosition and Fix, and each change just triggers a redraw.
 */
package com.quanevex.celnav.ui.intercepts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quanevex.android.TouchDragger;
import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.Globals;
import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.celnav.model.sights.Reduction;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.AssumedPosition;

public class InterceptsView extends View implements AssumedPosition.Listener,
        SightsManager.SMListener, TouchDragger.OnDragListener {

    /**
     * x0_ and y0_ place the AP as fractions of width and height, kept within 0..1 by the drag
     * handlers; width_nm is the nautical miles spanning the view width, and width_nm_0 that width
     * at zoom 1.
     */
    float x0_ = 0.4f, y0_ = 0.5f, width_nm = 10, width_nm_0 = 10, grid_spacing_nm = 2;

    final float legendTextHeightFactor = 0.04f;
    final float lineWidth = 2.0f;
    final Paint axes_paint = new Paint();
    final Paint grid_paint = new Paint();
    final Paint intercepts_paint = new Paint();
    final Paint lop_paint = new Paint();
    final Paint legend_paint = new Paint();
    final Paint selected_paint = new Paint();
    final Paint selected_paint_dashed = new Paint();
    final Paint fixEllipse_paint = new Paint();

    Drawable apImg;
    Drawable fingerpointImg = null;
    /**
     * Indexed by Sight.Body.toInt, filled for the seven bodies in the constructor.
     */
    Drawable[] bodyIcons = new Drawable[7];
    {
        axes_paint.setColor(Color.parseColor("#ca9bb0"));
        grid_paint.setColor(Color.parseColor("#9b9bca"));
        intercepts_paint.setColor(Color.parseColor("#1f6a2c"));
        legend_paint.setColor(Color.parseColor("#454545"));
        lop_paint.setColor(Color.parseColor("#aaaaaa"));

        lop_paint.setAntiAlias(true);
        intercepts_paint.setAntiAlias(true);
        selected_paint.setAntiAlias(true);
        selected_paint_dashed.setAntiAlias(true);

        selected_paint_dashed.setColor(Color.parseColor("#aa0000"));
        selected_paint.setColor(Color.parseColor("#aa0000"));
        // Dashes are 10 px on and 15 px off; the stroke width is set each frame in onDraw.
        selected_paint_dashed.setPathEffect(new DashPathEffect(new float[]{10, 15}, 0));

        axes_paint.setStrokeWidth(lineWidth);
        grid_paint.setStrokeWidth(lineWidth);
        intercepts_paint.setStrokeWidth(3.0f);
        lop_paint.setStrokeWidth(1.4f);
        legend_paint.setStrokeWidth(4.0f);
        selected_paint.setStrokeWidth(4.0f);

        // The fill is translucent, so the inner ellipse, which is covered by both ovals, looks
        // darker than the outer ring.
        fixEllipse_paint.setColor(Color.parseColor("#55aaaaff"));
    }

    TouchDragger panDetector;
    ScaleGestureDetector zoomDetector;
    boolean isZooming = false;

    public InterceptsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These are static listener slots, so a newly built view replaces any earlier one as
        // receiver.
        SightsManager.interceptsViewListener = this;
        AssumedPosition.interceptsViewListener = this;
        panDetector = new TouchDragger(this, this);
        panDetector.physicsEnabled = false;
        zoomDetector = new ScaleGestureDetector(context, new ZoomListener());
        apImg = ContextCompat.getDrawable(context, R.mipmap.ap);
        fingerpointImg = ContextCompat.getDrawable(context, R.mipmap.hand_pointing);
        bodyIcons[Sight.Body.SUN.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_sun);
        bodyIcons[Sight.Body.STAR.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_star);
        bodyIcons[Sight.Body.MOON.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_moon);
        bodyIcons[Sight.Body.MARS.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_mars);
        bodyIcons[Sight.Body.VENUS.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_venus);
        bodyIcons[Sight.Body.SATURN.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_saturn);
        bodyIcons[Sight.Body.JUPITER.toInt] = ContextCompat.getDrawable(context,
                R.mipmap.body_jupiter);

        // Starts from the zoom kept in Globals; for example, zoom 2 gives 10 / 2 = 5 NM across.
        setWidth(width_nm_0/ Globals.interceptsViewZoom);

        Fix.interceptsView = new Fix.Listener() {
            @Override public void onNewFix() { invalidate(); }
            @Override public void onClearLast() { invalidate(); }
        };

    }
    /**
     * Picks a grid step from the width; for example, 20 NM wide is above 17 but not above 40, so
     * it gets 5 NM squares, four across the view.
     */
    void setWidth(float width_nm) {
        this.width_nm = width_nm;

        grid_spacing_nm = 1.0f;
        if (width_nm > 8) grid_spacing_nm = 2.0f;
        if (width_nm > 17) grid_spacing_nm = 5.0f;
        if (width_nm > 40) grid_spacing_nm = 10.0f;
        if (width_nm > 80) grid_spacing_nm = 20.0f;
        invalidate();
    }

    /**
     * Draws img centred on the current canvas origin, with size as half its side length.
     */
    void drawImg(Drawable img, Canvas canvas, int size) {
        img.setBounds(-size, -size, size, size);
        img.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        float height = getHeight(), width = getWidth();
        // Used as the half-length of each LOP so that it crosses the whole view at any rotation.
        float diagonal = (float)Math.sqrt(height * height + width * width);
        float x0 = width * x0_, y0 = height * y0_;
        float legend_text_size = width * legendTextHeightFactor;
        // Text scales with width but is capped at 40 px.
        legend_text_size = Math.min(legend_text_size, 40);
        legend_paint.setTextSize(legend_text_size);
        float wh100 = width / 100.0f;
        selected_paint_dashed.setStrokeWidth(Math.min(5.0f, wh100 * 0.5f));
        // Pixels per nautical mile: a 1000 px wide view at 10 NM gives 100 px/NM, so a 2 NM grid
        // step is 200 px.
        float nm2px = width / width_nm;
        float grid_spacing_px = grid_spacing_nm * nm2px;
        float interceptMarkSize = 5 * wh100;
        float apSize = 2.5f * wh100;

        drawGrid(canvas, x0, y0, height, width, grid_spacing_px);

        drawAxes(canvas, x0, y0, height, width);
        // Everything up to the matching restore is drawn in coordinates centred on the AP.
        canvas.save();
        canvas.translate(x0, y0);

        drawLastFix(canvas, nm2px);

        drawImg(apImg, canvas, (int) apSize);

        for (Sight s : SightsManager.sights) {
            Reduction r = s.reduction(AssumedPosition.lat_rad(), AssumedPosition.long_deg());
            canvas.save();
            // After rotating by the azimuth, the LOP runs across the rotated axis, shifted along
            // it by the intercept; for example, 1.5 NM at 100 px/NM shifts it 150 px.
            canvas.rotate((float)r.azimuth_deg);
            canvas.translate(0, nm2px * (float)r.intercept_nm);
            canvas.drawLine(-diagonal, 0, diagonal, 0, lop_paint);
            canvas.drawLine(-interceptMarkSize, 0, interceptMarkSize, 0, intercepts_paint);
            canvas.restore();
        }

        // There is no save here because the rotations and translations below are undone by the
        // outer restore after this block.
        Sight s = SightsManager.selectedSight();
        if (s != null) {
            Reduction r = s.reduction(AssumedPosition.lat_rad(), AssumedPosition.long_deg());
            canvas.rotate((float)r.azimuth_deg);
            float intercept_px = nm2px * (float)r.intercept_nm;
            // clamp long intercepts so the marker stays near the visible area
            if (intercept_px > apSize) {
                // Only reached when the intercept lies beyond the AP icon on the +y side; an
                // intercept within the icon radius gets no dashed line in either branch.
                intercept_px = Math.min(intercept_px, width + height);
                canvas.drawLine(0, apSize, 0, intercept_px, selected_paint_dashed);
            }
            // Mirror case for the -y side, clamped to -(width + height).
            if (-intercept_px > apSize) {
                intercept_px = Math.max(intercept_px, -(width + height));
                canvas.drawLine(0, -apSize, 0, intercept_px, selected_paint_dashed);
            }

            canvas.save();
            canvas.translate(0, intercept_px);
            canvas.drawLine(-interceptMarkSize, 0, interceptMarkSize, 0, selected_paint);
            canvas.restore();

            // Positions the pointer icon: past the mark for a negative intercept, otherwise just
            // above the AP. With wh100 = 10 and an intercept of -200 px, the two shifts put it at
            // -200 - 20 - 30 = -250 px.
            if (r.intercept_nm < 0)
                canvas.translate(0, intercept_px - wh100 * 2);
            else
                canvas.translate(0, wh100 * -3);
            canvas.translate(0, wh100 * -3);
            drawImg(fingerpointImg, canvas, (int)(wh100 * 2));
            canvas.translate(0, -interceptMarkSize);
            // Undoing the azimuth rotation keeps the body icon upright while its position stays on
            // the rotated axis.
            canvas.rotate(-(float)r.azimuth_deg);
            drawImg(bodyIcons[s.body.toInt], canvas, (int)(wh100 * 2.5));
        }
        canvas.restore();
        // The scale bar is one grid step long and labelled in NM; drawLegend leaves its translate
        // in place, so it must stay the last drawing call.
        drawLegend(canvas, width / 10, height * 9 / 10, grid_spacing_px,
                String.format("%.0f NM", grid_spacing_nm),
                legend_text_size);
    }

    void drawAxes(Canvas canvas, float x0, float y0, float height, float width) {
        // The axes cross at the AP, which may sit on a view edge after panning.
        canvas.drawLine(x0, 0, x0, height, axes_paint);
        canvas.drawLine(0, y0, width, y0, axes_paint);
    }
    void drawLegend(Canvas canvas, float x, float y, float length, String label,
                     float text_size) {
        canvas.translate(x, y);
        canvas.drawLine(0, 0, length, 0, legend_paint);
        canvas.drawText(label, 0, -text_size, legend_paint);
    }
    void drawLastFix(Canvas canvas, float nm2px) {
        if (Fix.lastFix == null) return;

        float semi_major = (float)Fix.lastFix.ellipseMajorNM * nm2px;
        float semi_minor = (float)Fix.lastFix.ellipseMinorNM * nm2px;
        // The bearing to the fix is converted to radians; sin gives the x offset and -cos the y
        // offset, so 0° points up the screen and 90° points right.
        double brng = AssumedPosition.bearingDeg(Fix.lastFix.latDeg, Fix.lastFix.longDeg) *
                (Math.PI / 180);
        double dist = nm2px * AssumedPosition.distanceNM(Fix.lastFix.latDeg, Fix.lastFix.longDeg);
        // Skips the ellipse when the fix is more than two canvas widths from the AP.
        if (dist > canvas.getWidth() * 2) return;
        canvas.save();
        canvas.translate((float)(dist * Math.sin(brng)), (float)(-dist * Math.cos(brng)));
        // phi0_rad orients the major axis, converted to degrees for Canvas.rotate.
        canvas.rotate((float)(Fix.lastFix.phi0_rad * 180D/Math.PI));
        canvas.drawOval(
                new RectF(-semi_major, -semi_minor, semi_major, semi_minor),
                fixEllipse_paint);
        // A second ellipse with both semi-axes doubled.
        canvas.drawOval(new RectF(-2 * semi_major, -2 * semi_minor, 2 * semi_major, 2 * semi_minor),
                fixEllipse_paint);
        canvas.restore();
    }
    void drawGrid(Canvas canvas, float x0, float y0, float height, float width,
                   float grid_spacing_px) {
        // Lines are stepped outward from the origin in both directions, so the grid stays aligned
        // with the AP wherever it is panned.
        float x = x0 + grid_spacing_px;
        while (x < width) {
            canvas.drawLine(x, 0, x, height, grid_paint);
            x += grid_spacing_px;
        }
        x = x0 - grid_spacing_px;
        while (x > 0) {
            canvas.drawLine(x, 0, x, height, grid_paint);
            x -= grid_spacing_px;
        }
        float y = y0 + grid_spacing_px;
        while (y < height) {
            canvas.drawLine(0, y, width, y, grid_paint);
            y += grid_spacing_px;
        }
        y = y0 - grid_spacing_px;
        while (y > 0) {
            canvas.drawLine(0, y, width, y, grid_paint);
            y -= grid_spacing_px;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; while a pinch is active the pan detector is
        // skipped.
        zoomDetector.onTouchEvent(event);
        if (isZooming) return true; //prevents pan when single-pointer released first in zoom

        if (panDetector == null) return super.onTouchEvent(event);
        // Falls back to the default handling when the drag detector does not consume the event.
        if (!panDetector.onTouchEvent(event)) return super.onTouchEvent(event);
        return true;
    }

    @Override public void onAssumedPositionChanged() { invalidate(); }
    @Override public void onSightSelectionChanged(int index) { invalidate(); }
    @Override public void onSightDiscarded() { invalidate(); }
    @Override public void onSightEdited() { invalidate(); }
    @Override public void onSightAdded() { invalidate(); }
    @Override public void onSightsCleared() { invalidate(); }

    /**
     * The delta is added to a width fraction and the result is kept within 0..1, so the AP never
     * leaves the view.
     */
    @Override public void dXMove(float dX) {
        x0_ += dX;
        x0_ = Math.min(1.0f, x0_);
        x0_ = Math.max(0.0f, x0_);
        invalidate();
    }
    @Override public void dYMove(float dY) {
        y0_ += dY;
        y0_ = Math.min(1, y0_);
        y0_ = Math.max(0, y0_);
        invalidate();
    }
    @Override public void onTouchDown() { }

    class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Zoom compounds on each scale event and is clamped to 0.03–5, giving widths from 2 NM
            // (10 / 5) to about 333 NM (10 / 0.03).
            Globals.interceptsViewZoom *= detector.getScaleFactor();
            Globals.interceptsViewZoom = Math.max(0.03f,
                    Math.min(Globals.interceptsViewZoom, 5.0f));
            setWidth(width_nm_0 / Globals.interceptsViewZoom);

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            isZooming = true;
            // Releases any drag in progress so that the pinch does not also pan the view.
            if (panDetector != null)
                panDetector.unGrab();
            return true;
        }
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isZooming = false;
        }
    }
}
