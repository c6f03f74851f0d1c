/*
 * Keeps one point as longitude, latitude and radius alongside its x, y, z, so subclasses can read
 * either form. The angle constructor assumes radius 1, while the Cartesian one derives all three
 * spherical values from the vector.
 */
package com.quanevex.elements.coords.spherical;

public class SphericalCoord {

    protected double mR = 1.0; // default to radius == 1 for extension
    protected double long_rad;
    protected double lat_rad;

    protected double x;
    protected double y;
    protected double z;

    public SphericalCoord() {}

    public SphericalCoord(double longitude, double latitude) {
        // coordinates on radius === 1.0
        long_rad = longitude;
        lat_rad = latitude;

        x = Math.cos(longitude)*Math.cos(latitude);
        y = Math.sin(longitude)*Math.cos(latitude);
        z = Math.sin(latitude);
    }

    public SphericalCoord(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;

        double tmp_xy = x*x+y*y;

        mR = Math.sqrt(tmp_xy+z*z);
        long_rad = Math.atan2(y,x); // around polar z axis
        // A negative atan2 result gets 2π added, e.g. (0, -1, 0) gives -π/2, which becomes 3π/2.
        while (long_rad < 0.) { long_rad += 2*Math.PI; }
        long_rad %= 2*Math.PI;

        // With a non-negative second argument the latitude stays within [-π/2, π/2]; the zero
        // vector yields radius 0 and both angles 0.
        lat_rad = Math.atan2(z,Math.sqrt(tmp_xy)); // +- around equator, polar north positive +PI/2
    }

    public double x() { return x; }
    public double y() { return y; }
    public double z() { return z; }
    public double r() { return mR; }
    public double longRad() { return long_rad; }
    public double latRad() { return lat_rad; }
}
