/*
 * Scans [xl, xh] in nSteps slices and fits a parabola through each slice's ends and midpoint. It
 * accepts the first vertex that lies inside its slice where g rises above the left end for sign +1
 * or falls below it for sign −1.
 */
package com.quanevex.numerical;

public class Extremum {

	public boolean noSolution = true;
	public double xe;
	public interface Fn {
		public double fn (double x);
	}
	
	public Extremum (Fn g, double xl, double xh, int nSteps, int sign) {
		double Δx = (xh - xl) / nSteps;
		double xm ;
		double fl = g.fn (xl);
		double fh;
		double fm;

		while (true) {
			fh = g.fn (xl + Δx);
			xm = (xl + Δx + xl) * 0.5;
			fm = g.fn (xm);
			xe = abscissa (xl, xm, xl + Δx, fl, fm, fh);
			if (xe >= xl &&
			    xe <= xl + Δx && 
			    sign * (g.fn (xe) - fl) > 0) {
				noSolution = false;
				break;
			}
			
			// Half a step of margin, so that rounding in the sum adds no slice past xh.
			if (xl + Δx < xh - Δx * 0.5) {
				xl = xl + Δx;
				fl = fh;
			} else
				break;
		}
	}

	double abscissa (double x1, double x2, double x3, double y1, double y2, double y3) {
		double h1 = (x2 - x1);
		double h2 = (x2 - x3);
		double p1 = (y2 - y1);
		double p2 = (y2 - y3);

		// Gives the parabola's vertex; for example −(x−1)² through 0, 0.5 and 1 gives 1.0.
		// Collinear points give NaN or infinity, which the range test rejects.
		return (x2 - ((h1 * h1 * p2) - (h2 * h2 * p1)) * 0.5 / ((h1 * p2) - (h2 * p1)));
	}
}
