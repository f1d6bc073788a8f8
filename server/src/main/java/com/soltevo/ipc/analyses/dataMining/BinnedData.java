/*
 * Holds per-bin statistics (summed or averaged data and utilization, counts and confidence) for a
 * fixed set of bins. The bins' upper bounds rise evenly to a maximum. BinUtils fills these arrays
 * through the indexed getters and setters and clears them with resetBinStats.
 */
package com.soltevo.ipc.analyses.dataMining;

public class BinnedData {

    /**
     * The bin count and maximum only size and space the arrays inside a constructor. Calling
     * setNumBins or setBinMax later does not reallocate the arrays or recompute the bounds.
     */
    private int NUM_BINS = 20;
    private double BIN_MAX = 1;
    /**
     * Weight given to old data when BinUtils.mergeData blends two binnings.
     */
    private double decayFactor = 0.8;
    private double binnedData[];
    private double binnedUtil[];
    private double binUpperBounds[];
    private int binCounts[];
    private double binConfidenceFactors[];

    /**
     * Default constructor
     */
    public BinnedData() {
        this.binnedData = new double[NUM_BINS];
        this.binnedUtil = new double[NUM_BINS];
        this.binUpperBounds = new double[NUM_BINS];
        this.binCounts = new int[NUM_BINS];
        this.binConfidenceFactors = new double[NUM_BINS];
        // Bounds are evenly spaced, and bin i ends at (i + 1) * increment. The defaults give 1 /
        // 20 = 0.05, so the bounds are 0.05, 0.10, ... up to 1.0.
        double increment = BIN_MAX / NUM_BINS;
        for (int i = 0; i < this.NUM_BINS; i++) {
            binUpperBounds[i] = (i + 1) * increment;
        }
    }

    public BinnedData(int num_bins, double binMax) {
        // The count and maximum must be set before allocation so that the arrays and bounds use
        // them. For example, 10 bins with a maximum of 100 give bounds 10, 20, ... up to 100.
        this.setNumBins(num_bins);
        this.setBinMax(binMax);
        this.binnedData = new double[NUM_BINS];
        this.binnedUtil = new double[NUM_BINS];
        this.binUpperBounds = new double[NUM_BINS];
        this.binCounts = new int[NUM_BINS];
        this.binConfidenceFactors = new double[NUM_BINS];
        double increment = BIN_MAX / NUM_BINS;
        for (int i = 0; i < this.NUM_BINS; i++) {
            binUpperBounds[i] = (i + 1) * increment;
        }
    }

    public int getNumBins() {
        return NUM_BINS;
    }

    public void setNumBins(int num_bins) {
        NUM_BINS = num_bins;
    }

    public double getBinMax() {
        return BIN_MAX;
    }

    public void setBinMax(double max) {
        BIN_MAX = max;
    }

    public double getDecayFactor() {
        return decayFactor;
    }

    public void setDecayFactor(double factor) {
        decayFactor = factor;
    }

    public int getBinCounts(int i) {
        return binCounts[i];
    }

    public void setBinCounts(int i, int counts) {
        binCounts[i] = counts;
    }

    public double getBinUpperBound(int i) {
        return binUpperBounds[i];
    }

    public void setBinUpperBound(int i, double value) {
        binUpperBounds[i] = value;
    }

    public double getBinnedData(int i) {
        return binnedData[i];
    }

    public void setBinnedData(int i, double val) {
        binnedData[i] = val;
    }

    public double getBinnedUtil(int i) {
        return binnedUtil[i];
    }

    public void setBinnedUtil(int i, double val) {
        binnedUtil[i] = val;
    }

    public double getBinConfidenceFactor(int i) {
        return binConfidenceFactors[i];
    }

    public void setBinConfidenceFactor(int i, double val) {
        binConfidenceFactors[i] = val;
    }

    /**
     * resets all the bin statistics to zero
     */
    public void resetBinStats() {
        // Upper bounds are left untouched, so the same bins can be refilled.
        for (int j = 0; j < this.NUM_BINS; j++) {
            binnedData[j] = 0;
            binnedUtil[j] = 0;
            binCounts[j] = 0;
            binConfidenceFactors[j] = 0.0;
        }
    }

}
