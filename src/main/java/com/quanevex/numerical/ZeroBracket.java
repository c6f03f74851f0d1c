package com.quanevex.numerical;

public class ZeroBracket {

	public boolean noSolution = true;
	final int maxits = 50;
	public double xm;
	
	
	public interface Fn {
		public double fn (double x);
	}
	
	/**
	 * Walks in nSteps slices to the first sign change where extSign*f(left) <= 0, then bisects
	 * that slice. An exact zero at a slice end also counts as a bracket.
	 */
	public ZeroBracket (Fn g, double x0, double x1, int nSteps, int extSign, double tolerance) {

		double Δx = (x1 - x0) / nSteps;
		double fxl = g.fn (x0);
		double xl = x0, xh = x1;
		
		while (true) {
			xh = xl + Δx;
			double fxh = g.fn (xh);

			// check for a sign change in the interval, approached from the requested side
			if (fxl * fxh <= 0 && (extSign * fxl <= 0)) {
				noSolution = false;
				break;
			}
			// Half a step of margin, so that rounding in the sum adds no slice past x1.
			if (!(xh < x1 - Δx * 0.5))
				break;
			xl = xh;
			fxl = fxh;
		}
		
		if (noSolution)
			return;
		
		// bisect until precision achieved
		double fxm;
		int nits = 0;
		do {
			xm = (xl + xh) * 0.5;      // bisect
			fxm = g.fn (xm);
			if (fxl * fxm > 0) {       // root is in upper interval
				xl = xm;
				fxl = fxm;
			} else
				xh = xm;               // root is in lower interval
		} while ((++nits < maxits) && ((xh - xl) > tolerance));
	}
}
