package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

/*
 This class consists of methods to compute a latency-utilization curve by
 Kimura approximation or by the Erlang-C formula. It contains the methods:


 gg1(double [] u, double s, double aCV2, double sCV2, boolean isKLB, double r, double uTh)

   This method returns the latency of each of utilization levels specified by parameter u after 
   applying transformations provided by parameters r and uTh starting 
   from parameter s, all by Kimura approximation.   
 
 
 gg1(double s, double aCV2, double sCV2, boolean isKLB, double r, double uTh)

   This method returns an array of latencies 
   each of utilization levels 0.01, 0.02, 0.03, ..., 0.99
   (1% to 99% utilizations) by the KLB approximation and transformations 
   provided by parameters r and uTh.   


 ggn(double [] u, double s, double aCV2, double sCV2, int n, boolean isKLB, double r, double uTh)
   This method returns the latency of each of utilization levels specified by parameter u after 
   applying transformations provided by parameters r and uTh starting 
   from parameter s, all by Erlang-C formula.   

   
ggn(double s, double aCV2, double sCV2, int n, boolean isKLB, double r, double uTh)

   This method returns an array of latencies 
   each of utilization levels 0.01, 0.02, 0.03, ..., 0.99
   (1% to 99% utilizations) by the Erlang-C formula and transformations 
   provided by parameters r and uTh.  
*/

public class ComputeCurve {
	private ComputeCurve() {

	}

	/**
	 * Returns latency for each utilization in u; the first value outside [0, 1) stops the loop and
	 * leaves all later entries zero.
	 */
	public static double[] gg1(double[] u, double s, double aCV2, double sCV2, boolean isKLB, double r, double uTh) {
		double[] lat = new double[u.length];
		for (int i = 0; i < u.length; i++) {
			if (u[i] < 0. || u[i] >= 1.) {
				return lat; // remaining entries stay zero
			} else {
				double s2;
				// Above uTh the service time falls linearly, reaching s*r at 100% utilization;
				// e.g. s=10, r=0.5, uTh=0.6, u=0.8 gives s2=7.5.
				if (u[i] <= uTh || r == 1.)
					s2 = s;
				else {
					s2 = s * (1. - (1. - r) * (u[i] - uTh) / (1. - uTh));
				}

				double pm = u[i];
				double gklb = 1.0;
				// The KLB correction multiplies the queueing term; without it gklb stays 1 and the
				// result is the plain approximation.
				if (isKLB) {
					if (aCV2 > 1.0)
						gklb = Math.exp(-1.0 * (1.0 - u[i]) * (aCV2 - 1.0) / (aCV2 + 4.0 * sCV2));
					else
						gklb = Math
								.exp(-2.0 * (1.0 - u[i]) * (1.0 - aCV2) * (1.0 - aCV2) / (3.0 * pm * (aCV2 + sCV2)));
				}
				// Service time plus wait; e.g. s2=1, gklb=1, aCV2+sCV2=2, u=0.5 gives 1 + 1 = 2.
				lat[i] = s2 + s2 * gklb * (aCV2 + sCV2) * u[i] / (2. * (1. - u[i]));
			}
		}
		return lat;
	}

	public static double[] gg1(double s, double aCV2, double sCV2, boolean isKLB, double r, double uTh) {
		// Fixed grid: u[i] = (i+1)/100, so 0.01 to 0.99 and never reaches 1.
		double[] u = new double[99];
		double[] lat = new double[99];
		for (int i = 0; i < u.length; i++) {
			u[i] = (i + 1) / 100.;
			double s2;
			if (u[i] <= uTh || r == 1.)
				s2 = s;
			else {
				s2 = s * (1. - (1. - r) * (u[i] - uTh) / (1. - uTh));
			}

			double pm = u[i];
			double gklb = 1.0;
			if (isKLB) {
				if (aCV2 > 1.0)
					gklb = Math.exp(-1.0 * (1.0 - u[i]) * (aCV2 - 1.0) / (aCV2 + 4.0 * sCV2));
				else
					gklb = Math.exp(-2.0 * (1.0 - u[i]) * (1.0 - aCV2) * (1.0 - aCV2) / (3.0 * pm * (aCV2 + sCV2)));
			}

			lat[i] = s2 + s2 * gklb * (aCV2 + sCV2) * u[i] / (2. * (1. - u[i]));
		}
		return lat;
	}

	public static double[] ggn(double[] u, double s, double aCV2, double sCV2, int n, boolean isKLB, double r,
			double uTh) {
		double[] lat = new double[u.length];
		for (int i = 0; i < u.length; i++) {
			if (u[i] < 0. || u[i] >= 1.) {
				return lat; // remaining entries stay zero
			} else {
				double s2;
				if (u[i] <= uTh || r == 1.)
					s2 = s;
				else {
					s2 = s * (1. - (1. - r) * (u[i] - uTh) / (1. - uTh));
				}

				// Erlang-C: probability of an empty system
				double pi0 = 0.;
				double kFact = 1;
				// Sums (n*u)^k/k! for k = 0 to n-1; kFact ends as (n-1)!, and the next step turns
				// it into n!.
				for (int k = 0; k < n; k++) {
					if (k > 0)
						kFact = kFact * k;
					pi0 = pi0 + Math.pow(n * u[i], k) / kFact;
				}

				kFact = kFact * n; // n!
				// With n=1 this gives pi0 = 1-u and pm = u, matching the single server case.
				pi0 = 1.0 / (pi0 + Math.pow(n * u[i], n) / (kFact * (1. - u[i])));
				double pm = pi0 * Math.pow(n * u[i], n) / (kFact * (1. - u[i])); // probability of waiting
				double gklb = 1.0;
				if (isKLB) {
					if (aCV2 > 1.0)
						gklb = Math.exp(-1.0 * (1.0 - u[i]) * (aCV2 - 1.0) / (aCV2 + 4.0 * sCV2));
					else
						gklb = Math
								.exp(-2.0 * (1.0 - u[i]) * (1.0 - aCV2) * (1.0 - aCV2) / (3.0 * pm * (aCV2 + sCV2)));
				}
				double cv2 = aCV2 + sCV2;
				// The wait is divided by n, so for equal u more servers give a lower latency.
				lat[i] = s2 + s2 * cv2 * gklb * pm / (2 * n * (1.0 - u[i]));
			}
		}
		return lat;
	}

	public static double[] ggn(double s, double aCV2, double sCV2, int n, boolean isKLB, double r, double uTh) {
		double[] u = new double[99];
		double[] lat = new double[99];
		for (int i = 0; i < u.length; i++) {
			u[i] = (i + 1) / 100.;
			double s2;
			if (u[i] <= uTh || r == 1.)
				s2 = s;
			else {
				s2 = s * (1. - (1. - r) * (u[i] - uTh) / (1. - uTh));
			}

			// Erlang-C: probability of an empty system
			double pi0 = 0.;
			double kFact = 1;
			for (int k = 0; k < n; k++) {
				if (k > 0)
					kFact = kFact * k;
				pi0 = pi0 + Math.pow(n * u[i], k) / kFact;
			}

			kFact = kFact * n; // n!
			pi0 = 1.0 / (pi0 + Math.pow(n * u[i], n) / (kFact * (1. - u[i])));
			double pm = pi0 * Math.pow(n * u[i], n) / (kFact * (1. - u[i])); // probability of waiting
			double gklb = 1.0;
			if (isKLB) {
				if (aCV2 > 1.0)
					gklb = Math.exp(-1.0 * (1.0 - u[i]) * (aCV2 - 1.0) / (aCV2 + 4.0 * sCV2));
				else
					gklb = Math.exp(-2.0 * (1.0 - u[i]) * (1.0 - aCV2) * (1.0 - aCV2) / (3.0 * pm * (aCV2 + sCV2)));
			}

			double cv2 = aCV2 + sCV2;
			lat[i] = s2 + s2 * cv2 * gklb * pm / (2 * n * (1.0 - u[i]));
		}
		return lat;
	}
}
