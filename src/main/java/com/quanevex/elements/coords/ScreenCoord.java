package com.quanevex.elements.coords;

public class ScreenCoord {

    public float x;
    public float y;

    public ScreenCoord(double x, double y) {
        this.x = (float)x;
        this.y = (float)y;
    }

    public double mag() {
        // Returns the squared length, which saves a square root when only comparing distances.
        return x*x + y*y; // magnitude * magnitude
    }

    public double xmag() {
        return x*x; // x magnitude * x magnitude -- avoids negatives
    }
}
