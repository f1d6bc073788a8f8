/*
 * Finds the utilization and latency where half of the latency curve first meets a
 * throughput-weighted running average of latency, returned as {x, y}. computeOptimalPoint chains
 * the steps: it passes utilization as throughput to computeOverallLatency, halves the latency,
 * then optimalPoint interpolates the crossing. All arrays must share one length of at least two.
 */
package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

/*
 Optimal point of a latency-utilization curve: the point where half of the
 latency crosses the overall (throughput-weighted) latency.
 */

public class HalfLatencyRule {

	private HalfLatencyRule() {
	}

	public static double[] computeOptimalPoint(double[] utilization, double[] latency) {
		double[] r;
		double[] w2;
		double[] opt;

		r = computeOverallLatency(latency, utilization);
		w2 = computeHalfLatency(latency);
		opt = optimalPoint(w2, r, utilization);

		return opt;
	}

	// zero samples are replaced by the previous sample before accumulating
	public static double[] computeOverallLatency(double[] latency, double[] throughput) {
		double[] r = new double[throughput.length];
		// Clones keep the caller's arrays unchanged while zero samples are filled from the
		// previous sample.
		double lat[] = latency.clone();
		double thr[] = throughput.clone();

		for (int i = 1; i < thr.length; i++) {
			if (lat[i] == 0. || thr[i] == 0.) {
				lat[i] = lat[i - 1];
				thr[i] = thr[i - 1];
			}
		}

		double t0;
		if (thr[0] > 0.)
			t0 = lat[0] * thr[0];
		else
			t0 = 0.;

		// For latency {2,4} and throughput {1,3}: t = 2*1 + 4*(3-1) = 10, so r[1] = 10/3 ≈ 3.33.
		for (int u = 1; u < thr.length; u++) {
			double t = t0;
			for (int uu = 1; uu < u + 1; uu++) {
				t += lat[uu] * (thr[uu] - thr[uu - 1]);
			}

			if (thr[u] > 0. && lat[u] > 0.) {
				r[u] = t / thr[u];
			} else
				r[u] = r[u - 1];
		}

		// r[0] takes the value of r[1]
		r[0] = r[1];
		return r;
	}

	public static double[] computeHalfLatency(double[] latency) {
		double[] w = new double[latency.length];
		for (int i = 0; i < w.length; i++) {
			w[i] = latency[i] / 2.0;
		}
		return w;
	}

	public static double[] optimalPoint(double[] y2, double[] y1, double[] x) {
		// With no crossing, the result stays at utilization 0.995 and the last half-latency value.
		double opt[] = { .995, y2[y2.length - 1] };
		int i;
		// Leading samples where both curves are zero are skipped before the crossing search.
		for (i = 0; i < y1.length && y2[i] == 0. && y1[i] == 0.; i++)
			;
		for (int u = i + 1; u < x.length; u++) {
			if (y2[u] >= y1[u]) {
				// Straight-line intersection of the two segments between samples u-1 and u.
				opt[0] = ((y2[u] - y1[u]) * x[u - 1] + (y1[u - 1] - y2[u - 1]) * x[u])
						/ (y2[u] - y2[u - 1] - (y1[u] - y1[u - 1]));
				opt[1] = (y2[u] * y1[u - 1] - y2[u - 1] * y1[u]) / (y2[u] - y2[u - 1] - (y1[u] - y1[u - 1]));
				break;
			}
		}
		return opt;
	}
}
