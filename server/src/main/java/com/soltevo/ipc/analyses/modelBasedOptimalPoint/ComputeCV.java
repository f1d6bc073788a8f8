package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import java.util.Map;

/*
 Task Arrivals by sending processes.
 
 Input: counts of various task types collected in throttled/sched servers  
 Output: CV of aggregated all task arrivals 
 
 For systems that share more than two types of tasks, the aggregated arrival counts
 may not follow a standard probabilistic distriubtion. This method uses the sample 
 mean and standard deviation of the counts of aggregated tasks as decription of
 variability of the arrival.
 */

public class ComputeCV {

	private ComputeCV() {

	}

	/**
	 * Parameters sum,sumSq,count,mix are possible with the keys, "lowPri",
	 * "hiPri" and/or "CP" (CP=checkpoint operations, if any)
	 * 
	 * @param sum
	 * @param sumSq
	 * @param count
	 * @param mix
	 * @param reWeight
	 *            if true, the counts of the "lowPri" and "CP" types are squared and divided
	 *            by the total count before the mixture is computed
	 */
	public static double computeMixtureCV(Map<String, Double> sum, Map<String, Double> sumSq,
			Map<String, Double> count, Map<String, Boolean> mix, boolean reWeight) {
		// All three keys must be present in count, sum and sumSq even for types left out of the
		// mix, since unboxing a missing value throws NullPointerException.
		double mu;
		double var;
		double nLow = count.get("lowPri");
		double nCP = count.get("CP");
		double nHi = count.get("hiPri");
		double sumLow = sum.get("lowPri");
		double sumCP = sum.get("CP");
		double sumHi = sum.get("hiPri");
		double sumSqLow = sumSq.get("lowPri");
		double sumSqCP = sumSq.get("CP");
		double sumSqHi = sumSq.get("hiPri");

		// The mix flags must also hold all three keys, or unboxing them throws.
		if (mix.get("hiPri") && mix.get("lowPri") && mix.get("CP")) {
			double n = nHi + nLow + nCP;
			if (reWeight) {
				// Reweighting shrinks a type by its share, e.g. nHi=6, nLow=4 gives n=10, nLow
				// becomes 1.6 and n becomes 7.6.
				nLow = nLow * nLow / n;
				nCP = nCP * nCP / n;
				n = nHi + nLow + nCP;
			}
			double varHi = sumSqHi - sumHi * sumHi;
			double varLow = sumSqLow - sumLow * sumLow;
			double varCP = sumSqCP - sumCP * sumCP;
			mu = sumHi * nHi / n + sumLow * nLow / n + sumCP * nCP / n;
			// Law of total variance: the weighted within-type variance plus the weighted spread of
			// each type mean around the overall mean.
			var = (varHi + (sumHi - mu) * (sumHi - mu)) * nHi / n + (varLow + (sumLow - mu) * (sumLow - mu)) * nLow / n
					+ (varCP + (sumCP - mu) * (sumCP - mu)) * nCP / n;
		} else if (mix.get("hiPri") && mix.get("lowPri") && !mix.get("CP")) {
			double n = nHi + nLow;
			if (reWeight) {
				nLow = nLow * nLow / n;
				n = nHi + nLow;
			}
			double varHi = sumSqHi - sumHi * sumHi;
			double varLow = sumSqLow - sumLow * sumLow;
			mu = sumHi * nHi / n + sumLow * nLow / n;
			var = (varHi + (sumHi - mu) * (sumHi - mu)) * nHi / n + (varLow + (sumLow - mu) * (sumLow - mu)) * nLow / n;
		} else if (mix.get("hiPri") && !mix.get("lowPri") && mix.get("CP")) {
			double n = nHi + nCP;
			if (reWeight) {
				nCP = nCP * nCP / n;
				n = nHi + nCP;
			}
			double varHi = sumSqHi - sumHi * sumHi;
			double varCP = sumSqCP - sumCP * sumCP;
			mu = sumHi * nHi / n + sumCP * nCP / n;
			var = (varHi + (sumHi - mu) * (sumHi - mu)) * nHi / n + (varCP + (sumCP - mu) * (sumCP - mu)) * nCP / n;
		} else if (!mix.get("hiPri") && mix.get("lowPri") && mix.get("CP")) {
			// Unlike the other mixed branches, this one ignores reWeight.
			double n = nCP + nLow;
			double varCP = sumSqCP - sumCP * sumCP;
			double varLow = sumSqLow - sumLow * sumLow;
			mu = sumCP * nCP / n + sumLow * nLow / n;
			var = (varCP + (sumCP - mu) * (sumCP - mu)) * nCP / n + (varLow + (sumLow - mu) * (sumLow - mu)) * nLow / n;
		} else if (mix.get("hiPri") && !mix.get("lowPri") && !mix.get("CP")) {
			// A single type needs no weights, so the count cancels out.
			var = sumSqHi - sumHi * sumHi;
			mu = sumHi;
		} else if (!mix.get("hiPri") && mix.get("lowPri") && !mix.get("CP")) {
			var = sumSqLow - sumLow * sumLow;
			mu = sumLow;
		} else if (!mix.get("hiPri") && !mix.get("lowPri") && mix.get("CP")) {
			var = sumSqCP - sumCP * sumCP;
			mu = sumCP;
		} else { // this case is an invalid input to mix
			var = 1.0;
			mu = 1.0; // any positive numbers
		}
		// A zero mean gives an infinite or NaN result, and a negative var gives NaN.
		double cv = Math.sqrt(var) / mu;
		return cv;
	}
}
