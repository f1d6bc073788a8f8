package com.soltevo.narwhal.tsa.tsaCore;

import Jama.Matrix;

import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The purpose of the LinearInterpolation class is to provide the
 * methods necessary for doing a Linear Interpolation on the given data
 * points, along with some basic statistics.
 */
public class LinearInterpolation {
    /**
     * Stored and returned as copies through setXx/getXx.
     */
    private float xx[];
    // The mean of the dataset.
    private float ave;
    // The variance of the dataset.
    private float var;
    // The minimum of the dataset.
    private double dMin;
    // The maximum of the dataset.
    private double dMax;
    // The median of the dataset.
    private double dMedian;
    // The standard deviation.
    private double std;
    private int numberOfDataPoints;
    /**
     * Returned by getNout, but nothing shown here assigns it, so it stays 0.
     */
    private int nout;


    /**
     * doInterpolation fills the missing values between two known values by a straight line.
     * If the first value is unknown, the range is filled with the second value.
     * @param prv         first value in a sequence of 2 non-null values.
     * @param nxt         second value in a sequence of 2 non-null values.
     * @param ind1        index of first value in the sequence
     * @param ind2        index of last value in the sequence
     * @param interpolatedLinear  the list receiving the interpolated values.
     * 
     * @return GOOD if interpolation was performed, LINEAR_INTERPOLATION_NULL_DATA if both values are null.
     * 
     */
	@SuppressFBWarnings(value = "DLS_DEAD_LOCAL_STORE", justification = "Dead store reported on prevVal and nextVal which is invalid since its read subsequently")
	private TsaErrorCodes doInterpolation(Float prv, Float nxt, int ind1, int ind2, List<String> interpolatedLinear) {
		Float slope = 0F;
		Float nextVal = nxt;
		Float prevVal = prv;

        if (prevVal == null && nextVal == null) {
            // if the first data point itself is null then there is nothing we can do.  Return failed.
        	nextVal = 0f;
            return TsaErrorCodes.LINEAR_INTERPOLATION_NULL_DATA;
        }

        // Leading gap: no earlier valid value, so indices ind1 up to ind2-1 all take the next
        // value; e.g. [-inf,-inf,5] becomes [5,5,5].
        if (prevVal == null && nextVal != null) {
            prevVal = nextVal;
            for (int i = ind1; i < ind2; i++) {
            	interpolatedLinear.set(i, nextVal.toString());
            }
            return TsaErrorCodes.GOOD;
        }

        if (ind1 != ind2) {
            // Straight line between the two anchors, e.g. prv=2 at 1, nxt=8 at 4 gives slope 2,
            // filling 4 and 6.
            slope = (nextVal - prevVal) / (ind2 - ind1);
        }

        // The endpoints keep their own values; only the interior is written.
        for (int i = ind1 + 1; i < ind2; i++) {
        	float v = prevVal + slope * (i - ind1);
        	interpolatedLinear.set(i, Float.toString(v));
        }

        return TsaErrorCodes.GOOD;
    }

    /**
     * doLinearInterpolation does a linear interpolation on the given dataset to find the
     * missing values (Float.NEGATIVE_INFINITY) of the function represented by that dataset.
     * The points are replaced in place.
     * @param points      the data points.
     * @param sizeOfAr    not used.
     */
	public void doLinearInterpolation(PrimitiveFloatList points, int sizeOfAr) throws Exception {
		
		int sizeOfPoints = points.size();
		float pt = Float.NEGATIVE_INFINITY;
		List<String> interpolatedLinear = new ArrayList<>();
        float prev = Float.NEGATIVE_INFINITY;
		Integer firstIndex = null, secondIndex = null;
        for(int i=0; i < sizeOfPoints; i++) {
        	pt = points.get(i);
        	// Keeps the string list index-aligned with points so set(i, ...) is valid later.
        	interpolatedLinear.add(i, null);
        	if (pt != Float.NEGATIVE_INFINITY) {
        		if (firstIndex == null) {
        			// valid point but not preceded by non-valid values. so nothing to do upto this point
        		} else {
        			// this the second valid point
        			secondIndex = i;
        			// no valid point yet before the gap: pass null so the gap takes the next value
        			doInterpolation(prev != Float.NEGATIVE_INFINITY ? prev : null, pt, firstIndex, secondIndex, interpolatedLinear);
        			firstIndex = null;
        			secondIndex = null;
        		}
        		prev = pt;
        		interpolatedLinear.set(i, Float.toString(pt));
        	} else {
        		if (firstIndex == null)
        			firstIndex = (i > 0) ? (i -1) : 0;
        		if (prev != Float.NEGATIVE_INFINITY)
        			interpolatedLinear.set(i, Float.toString(prev));
        	}
        }
        
        int sizeOfInterpolated = interpolatedLinear.size();
        float prevPoint=0;
        for(int i=0; i < sizeOfPoints; i++) {
        	pt = points.get(i);
        	if ((pt == Float.NEGATIVE_INFINITY) && (i < sizeOfInterpolated)) {
        		String val = interpolatedLinear.get(i);
        		if (val != null) {
            		points.set(i, Float.valueOf(val));
            	} else {
            		// A slot left null (no valid value anywhere near it) becomes 0.
            		points.set(i, 0f);
            	}
        	} else if ((pt == Float.NEGATIVE_INFINITY) && (i >= (sizeOfInterpolated-1))) {
        		points.set(i, prevPoint);
        	} else {
        		prevPoint = pt;
        	}
        }
	}
    
    /**
     * mainL returns a blank string.
     * @param args        not used
     * @return ppp        a blank string 
     */
    public String mainL(String args[]) {
        return "  ";
    }

    Matrix readFormattedIO(String tmpname, Matrix a) throws Exception {
        Matrix inpt = a;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(
                                        new FileInputStream(tmpname), "UTF-8"));
        inpt = Matrix.read(br);
        } catch (IOException ioe) {
        	throw (ioe);
        } catch (Exception e) {
            throw (e);
        } finally {
        	if (br != null)
        		br.close();
        }
        return inpt;
    }
    
    public float median(float[] a) {
        // Sorts a copy so the caller's array order is kept.
        float[] b = new float[a.length];
        System.arraycopy(a,0,b,0,b.length);
        Arrays.sort(b);
        int ind1 = 0;
        int ind2 = 0;
        // Even length averages the two middle values, e.g. {1,3,5,7} gives (3+5)/2 = 4.
        if (a.length % 2 == 0) {
            ind1 = b.length / 2 - 1;
            ind2 = b.length / 2;
            return ((float)((b[ind1] + b[ind2]) / 2.0));
        } else {
            return (b[b.length / 2]);
        }
    }

    /**
     * Only the first n values feed the mean, min, max and variance, but the median uses the whole
     * array.
     */
    public void avevar(float[] data, long n) {
        ave = 0;
        float s;
        float ep;
        dMin = 1.0e+20;
        // dMax starts far below any expected value, mirroring dMin.
        dMax = -1.0e+20;
        dMedian = 0;
        for (int j = 0; j < n; j++) {
            ave += data[j];
            if (data[j] < dMin) {
                dMin = data[j];
            }
            if (data[j] > dMax) {
                dMax = data[j];
            }
        }
        dMedian = median(data);
        ave /= n;
        var = 0.0f;
        ep = 0.0f;
        for (int j = 0; j < n; j++) {
            s = data[j] - ave;
            // Sum of deviations, used as a round-off correction in the variance below.
            ep += s;
            var += s * s;
        }
        std = 0;
        // Population standard deviation (divides by n), while var below is the sample variance
        // (divides by n-1).
        std = Math.sqrt(var / n);
        // With n = 1 this divides by zero, which in float arithmetic gives NaN or infinity rather
        // than an exception.
        var = (var - ep * ep / n) / (n - 1);
    }

	public long getNDP() {
		return numberOfDataPoints;
	}

	public float getAve() {
		return ave;
	}

	public float getVar() {
		return var;
	}

	public float getStd() {
		return ((float)std);
	}

	public float getMedian() {
		return ((float)dMedian);
	}

	public float getMin() {
		return ((float)dMin);
	}

	public float getMax() {
		return ((float)dMax);
	}
	
    public float[] getXx() {
        if (xx == null)
            return null;
        return xx.clone();
    }
    
	public int getNout() {
		return nout;
	}
	
    public void setXx(float[] xxIn) {
        xx = xxIn != null ? Arrays.copyOf(xxIn, xxIn.length) : null;
    }
   
	public void setNumberOfDataPoints(int n) {
		numberOfDataPoints = n;
	}
}
