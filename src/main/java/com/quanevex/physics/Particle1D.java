/*
 * Velocity is added by shove and loses a viscosity fraction on each dissipate call.
 */
package com.quanevex.physics;

public class Particle1D {

	private float v = 0;
	private float viscosity;

	public Particle1D () {
		this.viscosity = 0.2f;
	}
	
	public Particle1D (float viscosity) {
		this.viscosity = viscosity;
	}
	
	public float vel () {
		return v;
	}

	public void dissipate() {
		// Snaps to zero once |v| ≤ about 0.0316.
		if (v * v > 0.001)
			v *= (1 - viscosity);
		else
			v = 0;
	}
	
	public void shove (float force) {
		v += force;
	}
}
