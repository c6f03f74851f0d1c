package com.quanevex.numerical;

/** 
 * Fixed-point iteration x = f(x); gives up with x = -1 after maxits steps.
 */
class IteratedSubstitution {

	public interface Fn {
		public double x(double x);
	}

	public double x;
	public int maxits = 15;
	public double tol = 1e-4;
	public boolean converged = false;

	public IteratedSubstitution(Fn h, double x0) {
		x = x0;
		int i = 0;
		double newx;
		do {
			x0 = x;
			x = h.x(x0);
			newx = x;
			i++;
		} while ((Math.abs( newx - x0) > tol) && (i < maxits));

		// A loop that stops on the last allowed step counts as not converged, even if that step
		// was within tol.
		if (i < maxits)
			converged = true;
		else
			x = -1;
	}
}
