/*
 * Groups utilization/value samples into the bins of a BinnedData and fills each bin with a per-bin
 * summary: counts, means, medians or a decayed blend of two binnings. Each method starts with
 * resetBinStats, so anything already in the bins is lost. A point belongs to the first bin whose
 * upper bound is at least its utilization. This relies on the bounds rising, which the BinnedData
 * constructors guarantee.
 */
package com.soltevo.ipc.analyses.dataMining;

import java.util.Arrays;

public class BinUtils {

    /**
     * Precondition: the numPts value is not more than the length of util and length of data.
     * Averages the data and utilization of the points falling into each bin.
     */
    public void computeBinAverages(int numPts, double[] util, double[] data, BinnedData bD) {
        // Points whose utilization is above the last upper bound match no bin and are dropped.
        bD.resetBinStats();
        for (int i = 0; i < numPts; i++) {
            for (int j = 0; j < bD.getNumBins(); j++) {
                if (util[i] <= bD.getBinUpperBound(j)) {
                    bD.setBinnedData(j, bD.getBinnedData(j) + data[i]);
                    bD.setBinnedUtil(j, bD.getBinnedUtil(j) + util[i]);
                    bD.setBinCounts(j, bD.getBinCounts(j) + 1);
                    break;
                }
            }
        }
        // This total is accumulated only here and is not returned or stored.
        int sumBinCounts = 0;
        for (int j = 0; j < bD.getNumBins(); j++) {
            if (bD.getBinCounts(j) > 0) {
                bD.setBinnedData(j, bD.getBinnedData(j) / bD.getBinCounts(j));
                bD.setBinnedUtil(j, bD.getBinnedUtil(j) / bD.getBinCounts(j));
                // Confidence grows linearly with the count and reaches 1.0 at 30 points. For
                // example, 15 points gives 0.5 and 45 points is capped to 1.0 on the next line.
                // Empty bins keep the 0 set by the reset.
                bD.setBinConfidenceFactor(j, bD.getBinCounts(j) / 30.); // Hard code "linear ramp_up"
                // using the max # of TS available
                bD.setBinConfidenceFactor(j, Math.min(1.0, bD.getBinConfidenceFactor(j)));
                sumBinCounts += bD.getBinCounts(j);
            }
        }
    }

    /**
     * Counts the points falling into each bin
     */
    public static void computeBinCounts(int numPts, double[] util, double[] data, BinnedData bD) {
        bD.resetBinStats();
        for (int i = 0; i < numPts; i++) {
            for (int j = 0; j < bD.getNumBins(); j++) {
                if (util[i] <= bD.getBinUpperBound(j)) {
                    bD.setBinCounts(j, bD.getBinCounts(j) + 1);
                    break;
                }
            }
        }
    }

    /**
     * Simply taking a look at the fraction of bins used
     */
    public static double computeFractionBinsUsed(BinnedData bD) {
        // Counts bins that hold at least one point. With 5 of 20 bins occupied this returns 0.25.
        int sum = 0;
        for (int j = 0; j < bD.getNumBins(); j++) {
            if (bD.getBinCounts(j) > 0) {
                sum += 1;
            }
        }
        return (double) sum / (double) bD.getNumBins();
    }

    /**
     * Sets each occupied bin's data to the median of its values and its utilization to the bin's
     * midpoint rather than to a mean. Confidence factors stay at 0 after the reset.
     */
    public void computeBinMedians(int numPts, double[] util, double[] data, BinnedData bD) {
        bD.resetBinStats();
        for (int i = 0; i < numPts; i++) {
            for (int j = 0; j < bD.getNumBins(); j++) {
                if (util[i] <= bD.getBinUpperBound(j)) {
                    bD.setBinCounts(j, bD.getBinCounts(j) + 1);
                    break;
                }
            }
        }
        // A second pass gathers the values for each bin. The range test below matches the
        // first-fit rule of the counting pass, so m ends exactly at the bin's count.
        for (int j = 0; j < bD.getNumBins(); j++) {
            if (bD.getBinCounts(j) == 0) {
                continue;
            }
            double[] bin = new double[bD.getBinCounts(j)];
            int m = 0;
            for (int i = 0; i < numPts; i++) {
                if (j == 0) {
                    if (util[i] <= bD.getBinUpperBound(j)) {
                        bin[m] = data[i];
                        m++;
                    }
                } else {
                    if ((util[i] > bD.getBinUpperBound(j - 1)) && (util[i] <= bD.getBinUpperBound(j))) {
                        bin[m] = data[i];
                        m++;
                    }
                }
            }
            Arrays.sort(bin);
            // An even count averages the two middle values: sorted values {2, 4, 6, 8} give (4 +
            // 6) / 2 = 5.
            if (bin.length % 2 == 0) {
                bD.setBinnedData(j, (bin[bin.length / 2 - 1] + bin[bin.length / 2]) / 2.0);
            } else {
                bD.setBinnedData(j, bin[bin.length / 2]);
            }
            // Bin 0 spans from 0 to its bound. With the default bounds, bin 0 gets 0.025 and bin 1
            // gets (0.05 + 0.10) / 2 = 0.075.
            if (j == 0) {
                bD.setBinnedUtil(j, bD.getBinUpperBound(j) / 2.0);
            } else {
                bD.setBinnedUtil(j, (bD.getBinUpperBound(j) + bD.getBinUpperBound(j - 1)) / 2.0);
            }
        }
        return;
    }

    /**
     * Overwrites newBinnedData with a per-bin weighted average of the two binnings. The old values
     * are weighted by decay times old confidence, and the new values by new confidence. The loop
     * uses the new object's bin count, so the old object needs at least that many bins.
     */
    public void mergeData(BinnedData oldBinnedData, BinnedData newBinnedData) {
        // The decay factor weights the old data, so a small decay (e.g., 0.1) means old data is
        // forgotten very quickly and the new data is used. Conversely, a large decay keeps old
        // data in the system for a long time
        double decayFactor = newBinnedData.getDecayFactor();
        for (int k = 0; k < newBinnedData.getNumBins(); k++) {
            // For example, with decay 0.8, old confidence 1 and new confidence 0.5, the result is
            // (0.8 * old + 0.5 * new) / 1.3. If both weights are zero, the division is 0/0.
            newBinnedData.setBinnedData(k, (decayFactor * oldBinnedData.getBinConfidenceFactor(k)
                    * oldBinnedData.getBinnedData(k) + newBinnedData.getBinConfidenceFactor(k)
                    * newBinnedData.getBinnedData(k))
                    / (decayFactor * oldBinnedData.getBinConfidenceFactor(k) + newBinnedData
                            .getBinConfidenceFactor(k)));

            newBinnedData.setBinnedUtil(k, (decayFactor * oldBinnedData.getBinConfidenceFactor(k)
                    * oldBinnedData.getBinnedUtil(k) + newBinnedData.getBinConfidenceFactor(k)
                    * newBinnedData.getBinnedUtil(k))
                    / (decayFactor * oldBinnedData.getBinConfidenceFactor(k) + newBinnedData
                            .getBinConfidenceFactor(k)));
            // Confidence becomes (decay * oldConf + newConf) / (1 + decay). In the example above
            // this is 1.3 / 1.8 ≈ 0.72. When both confidences are 1, it stays at 1.
            newBinnedData.setBinConfidenceFactor(
                    k,
                    ((decayFactor * oldBinnedData.getBinConfidenceFactor(k) + newBinnedData
                            .getBinConfidenceFactor(k)) / (1 + decayFactor)));
        }
    }

}
