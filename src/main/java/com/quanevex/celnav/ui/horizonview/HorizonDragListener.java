/*
 * Turns TouchDragger drag distances into sextant camera rotation, scaling each axis by 0.01 so a
 * 100-unit drag rotates by 1; touch-down does nothing.
 */
package com.quanevex.celnav.ui.horizonview;

import com.quanevex.android.TouchDragger;
import com.quanevex.elements.SextantCamera;

public class HorizonDragListener implements TouchDragger.OnDragListener {
    @Override
    public void dXMove(float dX) {
        SextantCamera.azimuthRotate(dX * 0.01f);
    }

    @Override
    public void dYMove(float dY) {
        SextantCamera.altitudeRotate(dY * 0.01f);
    }

    @Override
    public void onTouchDown() {}
}
