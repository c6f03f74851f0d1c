/*
 * Each dissipate pulls velocity back by k·x, damps it, then moves x.
 */
package com.quanevex.physics;

public class Spring {

	public double k = 0.5,
			         damping = 0.7;
	double v, x;

	public void dissipate() {
		x +=  (v = damping * (v - k * x));
	}
}
