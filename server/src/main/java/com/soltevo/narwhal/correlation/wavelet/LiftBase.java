/*
 * Computes how strongly two numeric series move together around chosen time positions, mainly by
 * cutting a power-of-two window from each series, running an in-place lifting wavelet transform on
 * it, and comparing the one coefficient per scale that covers the chosen position. forwardTrans
 * and inverseTrans drive the transform; the predict and update steps they call are supplied by
 * subclasses. Index mapping turns a time position into one coefficient index per scale, and the
 * correlation methods score the selected coefficients. The scan methods repeat a correlation over
 * a range of positions in the second series and keep the largest or smallest score;
 * computeCorrelation instead scores raw samples without any transform.
 */
package com.soltevo.narwhal.correlation.wavelet;

import java.util.List;

public abstract class LiftBase {
    protected static final int FORWARD = 1;
    protected static final int INVERSE = 2;

    /**
     * Reorders the first n elements so that the even-indexed elements come first,
     * followed by the odd-indexed ones.
     */
    protected void split(double[] vec, int n) {
        // Moves the odd entries right by repeated adjacent swaps over a shrinking middle range,
        // e.g. n=8: [0,1,2,3,4,5,6,7] becomes [0,2,1,4,3,6,5,7], then [0,2,4,1,6,3,5,7], then
        // [0,2,4,6,1,3,5,7]; entries at n and beyond are never touched.
        int end = n-1;
        for (int start=1; start<end; start++, end--) {
            for (int i=start; i<end; i+=2) {
                double tmp = vec[i];
                vec[i] = vec[i+1];
                vec[i+1] = tmp;
            }
        }
    }

    /**
     * Inverse of split(): interleaves the two halves of the first n elements again.
     */
    protected void merge(double[] vec, int n) {
        // Applies the same adjacent swaps as split in reverse order, starting at the middle pair
        // and widening outward; for n=8 it swaps (3,4), then (2,3),(4,5), then (1,2),(3,4),(5,6),
        // restoring [0,1,...,7] from [0,2,4,6,1,3,5,7].
        int half = n >> 1;
        int start = half - 1;
        int end = half;
        while (start > 0) {
            for (int i=start; i<end; i+=2) {
                double tmp = vec[i];
                vec[i] = vec[i+1];
                vec[i+1] = tmp;
            }
            start--;
            end++;
        }
    }

    /**
     * Called on the first n entries; forwardTrans passes stride 1 after split, inverseTrans passes
     * stride 2 before merge.
     */
    protected abstract void predict(double[] vec, int n, int stride);

    protected abstract void update(double[] vec, int n, int stride);

    /**
     * Each pass transforms only the first n entries and then halves n, so the front half left by
     * one pass is the only part the next pass touches; for length 8 the passes run on n=8, 4 and
     * 2.
     */
    public void forwardTrans(double[] vec) {
        int vecLen = vec.length;
        for (int n=vecLen; n>1; n>>=1) {
            split(vec, n);
            predict(vec, n, 1);
            update(vec, n, 1);
        }
    }

    /**
     * Undoes forwardTrans on a vector of the same length by running the passes in the reverse
     * order (n=2, 4, ... up to the length) and, within each pass, update, predict and merge in the
     * reverse of the forward order.
     */
    public void inverseTrans(double[] vec) {
        int vecLen = vec.length;
        for (int n=2; n<=vecLen; n<<=1) {
            update(vec, n, 2);
            predict(vec, n, 2);
            merge(vec, n);
        }
    }
    
    /**
     * Same scale-by-scale walk as getCoeffIndicesCorrespondingToTime, but returns the coefficient
     * values instead of their indices.
     */
    public double[] getCoeffsCorrespondingToTime(double[] vec, int timeIndex) {
    	int n = (int)(Math.log(vec.length)/Math.log(2));
    	double[] coeffs = new double[n];
    	int ind = 1;
    	double n_d = vec.length;
    	int numCoeffs = 1;
    	for(int i = 0; i < coeffs.length; i++) {
    		// timeIndex/n_d is a floating-point division truncated by the cast, so it gives the
    		// block position of timeIndex at this scale.
    		coeffs[i] = vec[ind + (int)(timeIndex/n_d)];
    		n_d /= 2.0;
    		ind = ind + numCoeffs;
    		numCoeffs *= 2;
    	}
    	return coeffs;
    }
    
    /**
     * Returns, for each scale of a transformed vector of the given length, the index
     * of the coefficient that covers the given time position.
     */
    public int[] getCoeffIndicesCorrespondingToTime(int length, int timeIndex) {
    	// The number of scales is floor(log2(length)); scale i occupies indices 2^i to 2^(i+1)-1,
    	// and each of its coefficients covers length/2^i time positions. Example: length 8,
    	// timeIndex 5 gives 1+0=1, 2+1=3 and 4+2=6, so {1,3,6}.
    	int n = (int)(Math.log(length)/Math.log(2));
    	int[] coeffInd = new int[n];
    	double n_d = length;
    	int ind = 1;
    	int numCoeffs = 1;
    	for(int i = 0; i < coeffInd.length; i++) {
    		// timeIndex must lie in 0..length-1 for the offset to stay inside the block of this
    		// scale.
    		coeffInd[i] = ind + (int)(timeIndex/n_d);
    		n_d /= 2.0;
    		ind = ind + numCoeffs;
    		numCoeffs *= 2;
    	}
    	return coeffInd;
    }
    
    /**
     * Works on whole series: vals2 must hold at least vals1.length values, and only copies are
     * transformed, so the inputs are left unchanged. The result is the Pearson correlation of the
     * per-scale coefficients that cover timeIndex.
     */
    public double computeLocalCorrelation(double[] vals1, double[] vals2, int timeIndex) {
    	int len1 = vals1.length;
    	
    	double[] vals1Trans = new double[len1];
    	double[] vals2Trans = new double[len1];
    	
    	for(int i = 0; i < len1; i++) {
    		vals1Trans[i] = vals1[i];
    		vals2Trans[i] = vals2[i];
    	}
    	forwardTrans(vals1Trans);
    	forwardTrans(vals2Trans);
    	
    	double covar;
    	covar = 0.0;
    	
    	// The same index list serves both series because both copies have the same length.
    	int[] ind = getCoeffIndicesCorrespondingToTime(vals1Trans.length, timeIndex);
    	double[] sum1 = new double[2];
    	for(int i = 0; i < 2; i++) sum1[i] = 0.0;
    	// The mean, variance and covariance all run over the same n scale coefficients.
    	int n = (int)(Math.log(len1)/Math.log(2));
    	for(int i = 0; i < n; i++) {
    		sum1[0] += vals1Trans[ind[i + 0]];
    		sum1[1] += vals2Trans[ind[i + 0]];
    	}
    	double[] avg = new double[2];
    	for(int i = 0; i < 2; i++) avg[i] = sum1[i]/n;
    	
    	
    	
    	double[] variance = new double[2];
    	for(int i = 0; i < 2; i++) variance[i] = 0.0;
    	for(int i = 0; i < n; i++) {
    		variance[0] += (vals1Trans[ind[i + 0]] - avg[0])*(vals1Trans[ind[i + 0]] - avg[0]);
    		variance[1] += (vals2Trans[ind[i + 0]] - avg[1])*(vals2Trans[ind[i + 0]] - avg[1]);
    	}
    	for(int i = 0; i < n; i++) {
    		covar += (vals1Trans[ind[i + 0]] - avg[0])*(vals2Trans[ind[i + 0]] - avg[1]);
    	}
    	// If the coefficients of either series are all equal, both covariance and variance are 0
    	// and the result is NaN.
    	covar = covar / (Math.sqrt(variance[0]*variance[1] ));
    	
    	return covar;
    }
    
    /**
     * Compute the local correlation over a window whose length is the largest power of 2
     * not exceeding the input lengths and windowSize.
     */
    public double computeLocalCorrelation(double[] vals1, double[] vals2, int timeIndex1, int timeIndex2, int windowSize) {
    	// The window is 2^floor(log2(m)), where m is the smallest of both lengths and windowSize;
    	// e.g. lengths 100 and 80 with windowSize 50 give m=50, power 5 and a window of 32.
    	int len1 = vals1.length;
    	int len2 = vals2.length;
    	
    	int min = len1;
    	if(len2 < min) min = len2;
    	if(windowSize < min) min = windowSize;
    	int power = (int)(Math.log(min)/Math.log(2));
    	int n1 = 1;
    	for(int i = 0; i < power; i++) {
    		n1 = 2 * n1;
    	}
    	double[] vals1Trans = new double[n1];
    	double[] vals2Trans = new double[n1];
    	int istart1 = 0;
    	int istart2 = 0;
    	// Near the start of the array the window begins at 0 and the in-window index equals the
    	// time index, as in the computeLocalCorrelation2 variants.
    	int timeInd1 = timeIndex1;
    	int timeInd2 = timeIndex2;
    	// Centered case: with a window of 32 and timeIndex1=40, the window starts at 24 and the
    	// position inside it is 16, so 24+16 restores 40.
    	if(timeIndex1 >= n1/2.0 && (len1 - timeIndex1 >= n1/2.0)) {
    		istart1 = timeIndex1 - (int)(n1/2.0);
    		timeInd1 = (int)(n1/2.0);
    	} else if(len1 - timeIndex1 < n1/2.0) {
    		istart1 = len1 - n1;
    		timeInd1 = timeIndex1 - len1 + n1;
    	}
    	
    	if(timeIndex2 >= n1/2.0 && (len2 - timeIndex2 >= n1/2.0)) {
    		istart2 = timeIndex2 - (int)(n1/2.0);
    		timeInd2 = (int)(n1/2.0);
    	} else if(len2 - timeIndex2 < n1/2.0) {
    		istart2 = len2 - n1;
    		timeInd2 = timeIndex2 - len2 + n1;
    	}
    	// The window never runs past either array because the window length is at most both
    	// lengths.
    	for(int i = 0; i < n1; i++) {
    		vals1Trans[i] = vals1[istart1 + i];
    		vals2Trans[i] = vals2[istart2 + i];
    	}
    	forwardTrans(vals1Trans);
    	forwardTrans(vals2Trans);
    	
    	double covar;
    	covar = 0.0;
    	
    	// Each series gets its own index list since its in-window time position can differ from
    	// the other's.
    	int[] ind1 = getCoeffIndicesCorrespondingToTime(vals1Trans.length, timeInd1);
    	int[] ind2 = getCoeffIndicesCorrespondingToTime(vals2Trans.length, timeInd2);
    	
    	double[] sum1 = new double[2];
    	double[] sumSq = new double[2];
    	for(int i = 0; i < 2; i++) {
    		sum1[i] = 0.0;
    		sumSq[i] = 0.0;
    	}
    	
    	// Only power coefficients per series are used, one per scale, matching the length of the
    	// index arrays.
    	int n = power;
    	for(int i = 0; i < n; i++) {
    		sumSq[0] += vals1Trans[ind1[i]]*vals1Trans[ind1[i]];
    		sumSq[1] += vals2Trans[ind2[i]]*vals2Trans[ind2[i]];
    	}
    	for(int i = 0; i < n; i++) {
    		// Rescales the selected coefficients to unit sum of squares; this changes only the
    		// local copies, and a zero sum makes the quotients NaN.
    		vals1Trans[ind1[i]] = vals1Trans[ind1[i]]/Math.sqrt(sumSq[0]);
    		vals2Trans[ind2[i]] = vals2Trans[ind2[i]]/Math.sqrt(sumSq[1]);
    	}
    	
    	
    	
    	for(int i = 0; i < n; i++) {
    		sum1[0] += vals1Trans[ind1[i]];
    		sum1[1] += vals2Trans[ind2[i]];
    	}
    	double[] avg = new double[2];
    	for(int i = 0; i < 2; i++) avg[i] = sum1[i]/n;
    	double[] variance = new double[2];
    	for(int i = 0; i < 2; i++) variance[i] = 0.0;
    	for(int i = 0; i < n; i++) {
    		variance[0] += (vals1Trans[ind1[i]] - avg[0])*(vals1Trans[ind1[i]] - avg[0]);
    		variance[1] += (vals2Trans[ind2[i]] - avg[1])*(vals2Trans[ind2[i]] - avg[1]);
    	}
    	for(int i = 0; i < n; i++) {
    		covar += (vals1Trans[ind1[i]] - avg[0])*(vals2Trans[ind2[i]] - avg[1]);
    	}
    	// Pearson correlation of the two rescaled coefficient sets; constant coefficients in
    	// either set yield NaN.
    	covar = covar / (Math.sqrt(variance[0]*variance[1] ));
    	
    	return covar;
    }
    
    /**
     * Wavelets - normalizes the coefficients at the given time positions and returns
     * their scale-weighted covariance.
     */
    public double computeLocalCorrelation2(double[] vals1, double[] vals2, int timeIndex1, int timeIndex2, int windowSize) {
    	// Window selection and index mapping follow the double[] computeLocalCorrelation, but the
    	// score is a scale-weighted cosine similarity of the selected coefficients rather than a
    	// Pearson correlation; with positive norms it stays in [-1, 1].
    	int len1 = vals1.length;
    	int len2 = vals2.length;
    	
    	int min = len1;
    	if(len2 < min) min = len2;
    	if(windowSize < min) min = windowSize;
    	int power = (int)(Math.log(min)/Math.log(2));
    	int n1 = 1;
    	for(int i = 0; i < power; i++) {
    		n1 = 2 * n1;
    	}
    	double[] vals1Trans = new double[n1];
    	double[] vals2Trans = new double[n1];
    	int istart1 = 0;
    	int istart2 = 0;
    	int timeInd1 = 0;
    	int timeInd2 = 0;
    	timeInd1 = timeIndex1;
    	timeInd2 = timeIndex2;
    	if(timeIndex1 >= n1/2.0 && (len1 - timeIndex1 >= n1/2.0)) {
    		istart1 = timeIndex1 - (int)(n1/2.0);
    		timeInd1 = (int)(n1/2.0);
    	} else if(len1 - timeIndex1 < n1/2.0) {
    		istart1 = len1 - n1;
    		timeInd1 = timeIndex1 - len1 + n1;
    	}
    	
    	if(timeIndex2 >= n1/2.0 && (len2 - timeIndex2 >= n1/2.0)) {
    		istart2 = timeIndex2 - (int)(n1/2.0);
    		timeInd2 = (int)(n1/2.0);
    	} else if(len2 - timeIndex2 < n1/2.0) {
    		istart2 = len2 - n1;
    		timeInd2 = timeIndex2 - len2 + n1;
    	}
    	for(int i = 0; i < n1; i++) {
    		vals1Trans[i] = vals1[istart1 + i];
    		vals2Trans[i] = vals2[istart2 + i];
    	}
    	forwardTrans(vals1Trans);
    	forwardTrans(vals2Trans);
    	
    	double covar;
    	covar = 0.0;
    	
    	int[] ind1 = getCoeffIndicesCorrespondingToTime(vals1Trans.length, timeInd1);
    	int[] ind2 = getCoeffIndicesCorrespondingToTime(vals2Trans.length, timeInd2);
    	
    	double[] sumSq = new double[2];
    	for(int i = 0; i < 2; i++) {
    		sumSq[i] = 0.0;
    	}
    	
    	int n = power;
    	// Weights start at 1/n1 for the coarsest scale and double at each finer one; for n1=32 the
    	// five scales get 1/32, 1/16, 1/8, 1/4 and 1/2.
    	double factor = 1.0 / n1;
    	for(int i = 0; i < n; i++) {
    		sumSq[0] += factor*vals1Trans[ind1[i]]*vals1Trans[ind1[i]];
    		sumSq[1] += factor*vals2Trans[ind2[i]]*vals2Trans[ind2[i]];
    		factor *= 2.0;
    	}
    	for(int i = 0; i < n; i++) {
    		// Divides by the square root of the weighted sum of squares; if every selected
    		// coefficient of a series is 0 this is 0/0 and the result becomes NaN.
    		vals1Trans[ind1[i]] = vals1Trans[ind1[i]]/Math.sqrt(sumSq[0]);
    		vals2Trans[ind2[i]] = vals2Trans[ind2[i]]/Math.sqrt(sumSq[1]);
    	}
    	factor = 1.0 / n1;
    	for(int i = 0; i < n; i++) {
    		// The same weights as in the sum of squares, so the weighted dot product of the
    		// normalized coefficients is the cosine score.
    		covar += factor*vals1Trans[ind1[i]]*vals2Trans[ind2[i]];
    		factor *= 2.0;
    	}
    	return covar;
    }
    
    /**
     * Tries every second-series position from timeIndex2a to timeIndex2b inclusive against the
     * fixed first position; if timeIndex2b < timeIndex2a only the score at timeIndex2a is
     * returned. Each call rebuilds and retransforms both windows.
     */
    public double findMaxLocalCorrelation(double[] vals1, double[] vals2, int timeIndex1, int timeIndex2a, int timeIndex2b, int windowSize) {
    	double maxCovar;
    	
    	int i;
    	i = timeIndex2a;
    	double covar;
    	maxCovar = computeLocalCorrelation(vals1, vals2, timeIndex1, i, windowSize);
    	for(i = timeIndex2a + 1; i <= timeIndex2b; i++) {
    		covar = computeLocalCorrelation(vals1, vals2, timeIndex1, i, windowSize);
    		// A NaN score never wins this comparison, but a NaN first score stays the result
    		// because nothing compares greater than NaN.
    		if(covar > maxCovar)
    			maxCovar = covar;
    	}
    	
    	return maxCovar;
    	
    }
    
    /**
     * Same scan as findMaxLocalCorrelation, scored with the weighted cosine of the double[]
     * computeLocalCorrelation2.
     */
    public double findMaxLocalCorrelation2(double[] vals1, double[] vals2, int timeIndex1, int timeIndex2a, int timeIndex2b, int windowSize) {
    	double maxCovar;
    	
    	int i;
    	i = timeIndex2a;
    	double covar;
    	maxCovar = computeLocalCorrelation2(vals1, vals2, timeIndex1, i, windowSize);
    	for(i = timeIndex2a + 1; i <= timeIndex2b; i++) {
    		covar = computeLocalCorrelation2(vals1, vals2, timeIndex1, i, windowSize);
    		if(covar > maxCovar)
    			maxCovar = covar;
    	}
    	
    	return maxCovar;
    	
    }
    
    /**
     * Scans with the List computeLocalCorrelation2, whose score is 0 instead of NaN when one
     * window's selected coefficients are all zero.
     */
    public double findMaxLocalCorrelation2(List<Double> vals1, List<Double> vals2, int timeIndex1, int timeIndex2a, int timeIndex2b, int windowSize) {
    	double maxCovar;
    	
    	int i;
    	i = timeIndex2a;
    	double covar;
    	maxCovar = computeLocalCorrelation2(vals1, vals2, timeIndex1, i, windowSize);
    	for(i = timeIndex2a + 1; i <= timeIndex2b; i++) {
    		covar = computeLocalCorrelation2(vals1, vals2, timeIndex1, i, windowSize);
    		if(covar > maxCovar)
    			maxCovar = covar;
    	}
    	
    	return maxCovar;
    	
    }
    
    /**
     * Scans with the Double[] computeLocalCorrelation2, which reads null entries as 0.
     */
    public double findMaxLocalCorrelation2(Double[] vals1, Double[] vals2, int timeIndex1, int timeIndex2a, int timeIndex2b, int windowSize) {
    	double maxCovar;
    	
    	int i;
    	i = timeIndex2a;
    	double covar;
    	maxCovar = computeLocalCorrelation2(vals1, vals2, timeIndex1, i, windowSize);
    	for(i = timeIndex2a + 1; i <= timeIndex2b; i++) {
    		covar = computeLocalCorrelation2(vals1, vals2, timeIndex1, i, windowSize);
    		if(covar > maxCovar)
    			maxCovar = covar;
    	}
    	
    	return maxCovar;
    	
    }
    
    /**
     * Wavelets - compute normalized covariance. Null values are treated as 0.
     */
    public double computeLocalCorrelation2(Double[] vals1, Double[] vals2, int timeIndex1, int timeIndex2, int windowSize) {
    	// Same windowing and weighted cosine as the double[] version, for boxed arrays.
    	int len1 = vals1.length;
    	int len2 = vals2.length;
    	
    	int min = len1;
    	if(len2 < min) min = len2;
    	if(windowSize < min) min = windowSize;
    	int power = (int)(Math.log(min)/Math.log(2));
    	int n1 = 1;
    	for(int i = 0; i < power; i++) {
    		n1 = 2 * n1;
    	}
    	double[] vals1Trans = new double[n1];
    	double[] vals2Trans = new double[n1];
    	int istart1 = 0;
    	int istart2 = 0;
    	int timeInd1 = 0;
    	int timeInd2 = 0;
    	timeInd1 = timeIndex1;
    	timeInd2 = timeIndex2;
    	if(timeIndex1 >= n1/2.0 && (len1 - timeIndex1 >= n1/2.0)) {
    		istart1 = timeIndex1 - (int)(n1/2.0);
    		timeInd1 = (int)(n1/2.0);
    	} else if(len1 - timeIndex1 < n1/2.0) {
    		istart1 = len1 - n1;
    		timeInd1 = timeIndex1 - len1 + n1;
    	}
    	
    	if(timeIndex2 >= n1/2.0 && (len2 - timeIndex2 >= n1/2.0)) {
    		istart2 = timeIndex2 - (int)(n1/2.0);
    		timeInd2 = (int)(n1/2.0);
    	} else if(len2 - timeIndex2 < n1/2.0) {
    		istart2 = len2 - n1;
    		timeInd2 = timeIndex2 - len2 + n1;
    	}
    	for(int i = 0; i < n1; i++) {
    		// Null entries become 0.0 before the transform, so gaps act as zero-valued samples.
    		if(vals1[(istart1 + i)] != null) { 
    			vals1Trans[i] = vals1[istart1 + i];
    		}
    		else {
    			vals1Trans[i] = 0.0;
    		}
    		if(vals2[(istart2 + i)] != null) {
    			vals2Trans[i] = vals2[istart2 + i];
    		}
    		else {
    			vals2Trans[i] = 0.0;
    		}
    	}
    	forwardTrans(vals1Trans);
    	forwardTrans(vals2Trans);
    	
    	double covar;
    	covar = 0.0;
    	
    	int[] ind1 = getCoeffIndicesCorrespondingToTime(vals1Trans.length, timeInd1);
    	int[] ind2 = getCoeffIndicesCorrespondingToTime(vals2Trans.length, timeInd2);
    	
    	double[] sumSq = new double[2];
    	for(int i = 0; i < 2; i++) {
    		sumSq[i] = 0.0;
    	}
    	
    	int n = power;
    	double factor = 1.0 / n1;
    	for(int i = 0; i < n; i++) {
    		sumSq[0] += factor*vals1Trans[ind1[i]]*vals1Trans[ind1[i]];
    		sumSq[1] += factor*vals2Trans[ind2[i]]*vals2Trans[ind2[i]];
    		factor *= 2.0;
    	}
    	for(int i = 0; i < n; i++) {
    		// No guard here: a window whose selected coefficients are all 0 gives NaN.
    		vals1Trans[ind1[i]] = vals1Trans[ind1[i]]/Math.sqrt(sumSq[0]);
    		vals2Trans[ind2[i]] = vals2Trans[ind2[i]]/Math.sqrt(sumSq[1]);
    	}
    	factor = 1.0 / n1;
    	for(int i = 0; i < n; i++) {
    		covar += factor*vals1Trans[ind1[i]]*vals2Trans[ind2[i]];
    		factor *= 2.0;
    	}
    	return covar;
    }
    
    /**
     * Wavelets - compute normalized covariance. Null values are treated as 0; each
     * list is read from the window computed for its own time index.
     */
    public double computeLocalCorrelation2(List<Double> vals1, List<Double> vals2, int timeIndex1, int timeIndex2, int windowSize) {
    	// List form of the weighted cosine, using get and size instead of array access.
    	int len1 = vals1.size();
    	int len2 = vals2.size();
    	
    	int min = len1;
    	if(len2 < min) min = len2;
    	if(windowSize < min) min = windowSize;
    	int power = (int)(Math.log(min)/Math.log(2));
    	int n1 = 1;
    	for(int i = 0; i < power; i++) {
    		n1 = 2 * n1;
    	}
    	double[] vals1Trans = new double[n1];
    	double[] vals2Trans = new double[n1];
    	int istart1 = 0;
    	int istart2 = 0;
    	int timeInd1 = 0;
    	int timeInd2 = 0;
    	timeInd1 = timeIndex1;
    	timeInd2 = timeIndex2;
    	// Each list's window start and in-window index are derived from its own length and time
    	// index.
    	if(timeIndex1 >= n1/2.0 && (len1 - timeIndex1 >= n1/2.0)) {
    		istart1 = timeIndex1 - (int)(n1/2.0);
    		timeInd1 = (int)(n1/2.0);
    	} else if(len1 - timeIndex1 < n1/2.0) {
    		istart1 = len1 - n1;
    		timeInd1 = timeIndex1 - len1 + n1;
    	}
    	
    	if(timeIndex2 >= n1/2.0 && (len2 - timeIndex2 >= n1/2.0)) {
    		istart2 = timeIndex2 - (int)(n1/2.0);
    		timeInd2 = (int)(n1/2.0);
    	} else if(len2 - timeIndex2 < n1/2.0) {
    		istart2 = len2 - n1;
    		timeInd2 = timeIndex2 - len2 + n1;
    	}
    	for(int i = 0; i < n1; i++) {
    		// get is called twice per entry, once for the null test and once to unbox the value.
    		if(vals1.get(istart1 + i) != null) { 
    			vals1Trans[i] = vals1.get(istart1 + i);
    		}
    		else {
    			vals1Trans[i] = 0.0;
    		}
    		if(vals2.get(istart2 + i) != null) {
    			vals2Trans[i] = vals2.get(istart2 + i);
    		}
    		else {
    			vals2Trans[i] = 0.0;
    		}
    	}
    	forwardTrans(vals1Trans);
    	forwardTrans(vals2Trans);
    	
    	double covar;
    	covar = 0.0;
    	
    	int[] ind1 = getCoeffIndicesCorrespondingToTime(vals1Trans.length, timeInd1);
    	int[] ind2 = getCoeffIndicesCorrespondingToTime(vals2Trans.length, timeInd2);
    	
    	double[] sumSq = new double[2];
    	for(int i = 0; i < 2; i++) {
    		sumSq[i] = 0.0;
    	}
    	
    	int n = power;
    	double factor = 1.0 / n1;
    	for(int i = 0; i < n; i++) {
    		sumSq[0] += factor*vals1Trans[ind1[i]]*vals1Trans[ind1[i]];
    		sumSq[1] += factor*vals2Trans[ind2[i]]*vals2Trans[ind2[i]];
    		factor *= 2.0;
    	}
    	for(int i = 0; i < n; i++) {
    		// A zero weighted sum means every selected coefficient is 0 (all weights are
    		// positive), so skipping the division keeps them 0 and the final score is 0 instead of
    		// NaN.
    		if(sumSq[0] > 0)
    			vals1Trans[ind1[i]] = vals1Trans[ind1[i]]/Math.sqrt(sumSq[0]);
    		if(sumSq[1] > 0)
    			vals2Trans[ind2[i]] = vals2Trans[ind2[i]]/Math.sqrt(sumSq[1]);
    	}
    	factor = 1.0 / n1;
    	for(int i = 0; i < n; i++) {
    		covar += factor*vals1Trans[ind1[i]]*vals2Trans[ind2[i]];
    		factor *= 2.0;
    	}
    	return covar;
    }
    
    
    /**
     * Mirror of findMaxLocalCorrelation keeping the smallest windowed Pearson score; with
     * timeIndex2b < timeIndex2a only the score at timeIndex2a is returned.
     */
    public double findMinLocalCorrelation(double[] vals1, double[] vals2, int timeIndex1, int timeIndex2a, int timeIndex2b, int windowSize) {
    	double minCovar;
    	
    	int i;
    	i = timeIndex2a;
    	double covar;
    	minCovar = computeLocalCorrelation(vals1, vals2, timeIndex1, i, windowSize);
    	for(i = timeIndex2a + 1; i <= timeIndex2b; i++) {
    		covar = computeLocalCorrelation(vals1, vals2, timeIndex1, i, windowSize);
    		if(covar < minCovar)
    			minCovar = covar;
    	}
    	
    	return minCovar;
    	
    }
    
    /**
     * Plain Pearson correlation over raw samples, with no wavelet transform and windows placed by
     * the same three-case rule as the other methods.
     */
    public double computeCorrelation(double[] vals1, double[] vals2, int timeIndex1, int timeIndex2, int windowSize) {
    	int len1 = vals1.length;
    	int len2 = vals2.length;
    	
    	int min = len1;
    	if(len2 < min) min = len2;
    	if(windowSize < min) min = windowSize;
    	// The window length is not rounded to a power of two here, since no transform is run on
    	// it.
    	int n1 = min;
    	double[] vals1Trans = new double[n1];
    	double[] vals2Trans = new double[n1];
    	int istart1 = 0;
    	int istart2 = 0;
    	// With an odd window the half is 2.5 when n1 is 5; for length 10 and timeIndex 4 both
    	// tests pass and the window starts at 4-2=2, covering positions 2 to 6.
    	if(timeIndex1 >= n1/2.0 && (len1 - timeIndex1 >= n1/2.0)) {
    		istart1 = timeIndex1 - (int)(n1/2.0);
    	} else if(len1 - timeIndex1 < n1/2.0) {
    		istart1 = len1 - n1;
    	}
    	
    	if(timeIndex2 >= n1/2.0 && (len2 - timeIndex2 >= n1/2.0)) {
    		istart2 = timeIndex2 - (int)(n1/2.0);
    	} else if(len2 - timeIndex2 < n1/2.0) {
    		istart2 = len2 - n1;
    	}
    	for(int i = 0; i < n1; i++) {
    		vals1Trans[i] = vals1[istart1 + i];
    		vals2Trans[i] = vals2[istart2 + i];
    	}
    	
    	double covar;
    	covar = 0.0;
    	
    	double[] sum1 = new double[2];
    	for(int i = 0; i < 2; i++) sum1[i] = 0.0;
    	for(int i = 0; i < n1; i++) {
    		sum1[0] += vals1Trans[i];
    		sum1[1] += vals2Trans[i];
    	}
    	double[] avg = new double[2];
    	for(int i = 0; i < 2; i++) avg[i] = sum1[i]/n1;
    	
    	
    	
    	double[] variance = new double[2];
    	for(int i = 0; i < 2; i++) variance[i] = 0.0;
    	for(int i = 0; i < n1; i++) {
    		variance[0] += (vals1Trans[i] - avg[0])*(vals1Trans[i]- avg[0]);
    		variance[1] += (vals2Trans[i] - avg[1])*(vals2Trans[i] - avg[1]);
    	}
    	for(int i = 0; i < n1; i++) {
    		covar += (vals1Trans[i] - avg[0])*(vals2Trans[i] - avg[1]);
    	}
    	
    	// Zero variance in either window makes the result NaN, because the covariance is then 0 as
    	// well.
    	covar = covar / (Math.sqrt(variance[0]*variance[1] ));
    	
    	return covar;
    }
    
    

}
