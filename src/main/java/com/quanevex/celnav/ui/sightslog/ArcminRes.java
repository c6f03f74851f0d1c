/*
 * Precomputes one arcminute step: the highest wheel index, and the labels for wheel positions 0
 * through that index.
 */
package com.quanevex.celnav.ui.sightslog;

class ArcminRes {
    public int del;
    public int tics;
    public String[] selectorWheel;

    public ArcminRes(int del) {
        this.del = del;
        // For del 5 this gives 60 / 5 - 1 = 11, so the wheel shows the 12 labels 0 through 55.
        tics = 60 / del - 1;

        selectorWheel = new String[tics + 1];

        for(int i = 0; i <= tics; ++i)
            selectorWheel[i] = String.format("%d ′", i * del);
    }
}
