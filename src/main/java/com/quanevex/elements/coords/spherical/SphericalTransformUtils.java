package com.quanevex.elements.coords.spherical;

/**
 * 3x3 rotation matrices acting on the cartesian vectors of SphericalCoord.
 */
public class SphericalTransformUtils {

    /** Row-major 3x3 matrix; the no-argument constructor gives the identity. */
    public static class STMat {
        /**
         * Index 3*row + col.
         */
        final double[] m;

        public STMat() {
            this(1., 0., 0., 0., 1., 0., 0., 0., 1.);
        }

        public STMat(double m00, double m01, double m02,
                     double m10, double m11, double m12,
                     double m20, double m21, double m22) {
            m = new double[]{m00, m01, m02, m10, m11, m12, m20, m21, m22};
        }
    }

    /**
     * Angle in radians. For t = pi/2, (0, 1, 0) goes to (0, 0, 1).
     */
    public static class RotX extends STMat {
        public RotX(double t) {
            super(1., 0., 0.,
                    0., Math.cos(t), -Math.sin(t),
                    0., Math.sin(t), Math.cos(t));
        }
    }

    /**
     * The sign of sin is opposite to the textbook R_y, so that SextantCamera's RotY(pi/2 - alt)
     * sends the look direction to (0, 0, 1).
     */
    public static class RotY extends STMat {
        public RotY(double t) {
            super(Math.cos(t), 0., -Math.sin(t),
                    0., 1., 0.,
                    Math.sin(t), 0., Math.cos(t));
        }
    }

    /**
     * Angle in radians. For t = pi/2, (1, 0, 0) goes to (0, 1, 0).
     */
    public static class RotZ extends STMat {
        public RotZ(double t) {
            super(Math.cos(t), -Math.sin(t), 0.,
                    Math.sin(t), Math.cos(t), 0.,
                    0., 0., 1.);
        }
    }

    /** a * b: b is applied first. */
    public static STMat mult(STMat a, STMat b) {
        // r starts at zero, so the += sums give row i of a times column j of b.
        double[] r = new double[9];
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                for (int k = 0; k < 3; k++)
                    r[3 * i + j] += a.m[3 * i + k] * b.m[3 * k + j];
        return new STMat(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8]);
    }

    /**
     * Multiplies the matrix by v's cartesian vector taken as a column.
     */
    public static SphericalCoord rotate(STMat t, SphericalCoord v) {
        double[] m = t.m;
        return new SphericalCoord(
                m[0] * v.x() + m[1] * v.y() + m[2] * v.z(),
                m[3] * v.x() + m[4] * v.y() + m[5] * v.z(),
                m[6] * v.x() + m[7] * v.y() + m[8] * v.z());
    }

    /**
     * Adds the cartesian components, e.g. (1, 0, 0) + (0, 1, 0) = (1, 1, 0).
     */
    public static SphericalCoord translate(SphericalCoord a, SphericalCoord b) {
        return new SphericalCoord(a.x() + b.x(), a.y() + b.y(), a.z() + b.z());
    }
}
