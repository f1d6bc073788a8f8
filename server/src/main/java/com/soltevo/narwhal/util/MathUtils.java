package com.soltevo.narwhal.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MathUtils {

	private static final Logger LOG = LoggerFactory
			.getLogger(MathUtils.class);

  public enum PickingMethod {NO_DATA, SINGLE_DATA, WITHIN_RANGE, RANDOM, NOT_FOUND};

	private MathUtils() {}

  public static float roundUp(float aNumber, int mod) {
    // Integer mod must be non-zero; e.g. roundUp(7.2f, 5) gives 10.
    return (float) Math.ceil(aNumber / mod) * mod;
  }

	public static final float FLOAT_EQUAL_ACCEPT_DIFF = 1.F / 100000.F;
	public static final double DOUBLE_EQUAL_ACCEPT_DIFF = 1. / 100000.;

	/**
	 * Compares floating point numbers using an absolute tolerance,
	 * then a relative tolerance.
	 */
	public static boolean floatEquals(float i, float j) {
	    float absDelta = Math.abs(i - j);
	    if (absDelta <= FLOAT_EQUAL_ACCEPT_DIFF) {
	    	return true;
	    }
	    // With i near zero, the relative test would divide by a tiny value, so only the absolute
	    // test counts.
	    if (Math.abs(i) <= FLOAT_EQUAL_ACCEPT_DIFF) {
	        return false; // relative error is less meaningful here
	    }
	    // Relative error is measured against i, so the test is not symmetric in its arguments.
	    return (Math.abs(absDelta / i) <= FLOAT_EQUAL_ACCEPT_DIFF);
	}

	public static boolean doubleEquals(double i, double j) {
		return doubleEquals(i, j, DOUBLE_EQUAL_ACCEPT_DIFF);
	}
	
	public static boolean doubleEquals(double i, double j, double acceptDiff) {
	    double absDelta = Math.abs(i - j);
	    if (absDelta <= acceptDiff) {
	    	return true;
	    }
	    if (Math.abs(i) <= acceptDiff) {
	        return false; // relative error is less meaningful here
	    }
	    return (Math.abs(absDelta / i) <= acceptDiff);
	}	

	public static boolean doubleEquals(Double d1, Double d2) {
		if (d1 == null && d2 == null) {
			return true;
		} else if (d1 == null || d2 == null) {
			return false;
		} else {
			return doubleEquals(d1.doubleValue(), d2.doubleValue());
		}
	}

	/**
	 * A null value equals no double.
	 */
	public static boolean doubleEquals(Double d1, double d2) {
		return d1 != null && doubleEquals(d1.doubleValue(), d2);
	}

	public static boolean floatEquals(Float f1, Float f2) {
		if (f1 == null && f2 == null) {
			return true;
		} else if (f1 == null || f2 == null) {
			return false;
		} else {
			return floatEquals(f1.floatValue(), f2.floatValue());
		}
	}

	/**
	 * A null value equals no float.
	 */
	public static boolean floatEquals(Float f1, float f2) {
		return f1 != null && floatEquals(f1.floatValue(), f2);
	}

	public static float calculateWeightedAverage(float newValue, float previousAverage, long prevCount) {
		// Example: average 4 over 3 values plus 8 gives (12 + 8) / 4 = 5.
		float newAverage = previousAverage * prevCount + newValue;
		return newAverage / (prevCount + 1);

	}

	
	/**
	 * Supports rolling window of n points, and allows for 
	 * values with the invalid value (negative infinity). 
	 * W(i) is the array containing the i-th point.
	 * First value is W(0).
	 * 
	 * @param points
	 * @param offset
	 * @return
	 */
	public static Float computeMean(PrimitiveFloatList points, int offset)
	{
		float mean = 0.0F;
		int k = 0;
		
		// Offset drops that many points from the end of the list; nothing remains when offset >=
		// size.
		if (offset >= points.size()) 
		{
			return null;
		}
		
		/* Iterate to the length of list minus the offset, 
		 * summing non-invalid values.
		 */
		for (int i = 0; i < points.size()-offset; i++) 
		{
			/* Ignore invalid value */
			if (points.get(i) != Float.NEGATIVE_INFINITY)
			{
				/* Include this valid value to mean */
				mean += points.get(i);
				k++;
			}
		}
		
		if (k == 0) 
		{
			return null;
		}
		
		/* Return mean of valid non-invalid values */
		return  mean/k;
	}
	
	/**
	 * Supports rolling window of n points, and allows for 
	 * values with the invalid value (negative infinity). 
	 * W(i) is the array containing the i-th point.
	 * First value is W(0).
	 * mean = sum/k;
	 * var  = sum_sq/k - (sum/k)*(sum/k);
	 * stddev = sqrt(var);
	 * 
	 * @param points
	 * @param offset
	 * @return
	 */
	public static Float computeStdDev(PrimitiveFloatList points, int offset)
	{
		float sum = 0.0F;
		float sum_sq = 0.0F;
		float var = 0.0F;
		int k = 0;
		
		/* Ensure there is at least one valid point to be calculated */
		if (offset >= points.size()) 
		{
			return null;
		}
		
		/* Iterate to the length of list minus the offset, 
		 * calculating sum and sum_sq for non-invalid values.
		 */
		for (int i = 0; i < points.size()-offset; i++) 
		{
			/* Ignore invalid value */
			if (points.get(i) != Float.NEGATIVE_INFINITY)
			{
				/* Include this valid value to sum and sum_sq */
				sum += points.get(i);
				sum_sq += points.get(i) * points.get(i);
				k++;
			}
		}
		
		/* Check if valid value found */
		if (k == 0) 
		{
			return null;
		}
		
		/* Formula to calculate variance and sqrt for std dev */
		var  = sum_sq/k-sum/k*(sum/k);
		
		/* Return std dev */
		if(var <= 0.0f)
		{
			return 0.0f;
		}
		return (float)Math.sqrt(var);
	}
	
    /**
     * Find max from array of numbers, rolling n items back,
     * and skipping some valued points being invalid.
     * 
     * @param points
     * @param offset
     * @return
     */
    public static Float computeMax(PrimitiveFloatList points, int offset)
    {
    	// If every point is invalid, negative infinity is returned rather than null.
    	float max = Float.NEGATIVE_INFINITY;
    	
		/* Ensure there is at least one valid point to be calculated */
    	if (offset >= points.size()) 
    	{
    		return null;
    	}
    	
		for (int i = 0 ; i < (points.size() - offset) ; i++)
    	{
    		/* Ignore invalid value */
    		if(points.get(i) != Float.NEGATIVE_INFINITY)
    		{	
    			/* first valid value, initialize max */
    			if(max == Float.NEGATIVE_INFINITY)
    			{
    				max = points.get(i);
    			}
    			else 
    			{
    				/* Set max ignoring invalid value */
    				max = Math.max(max, points.get(i));
    			}
   			}			
    	}
    	
    	/* Return last updated max */
    	return max;
    }
    
    /**
     * Minimum value of list of numbers from offset, 
     * where invalid values are ignored. 
     * 
     * @param points
     * @param offset
     * @return
     */
    public static Float computeMin(PrimitiveFloatList points, int offset) 
    {
    	// If every point is invalid, negative infinity is returned rather than null.
    	float min = Float.NEGATIVE_INFINITY;
    	
		/* Ensure there is at least one valid point to be calculated */
    	if (offset >= points.size()) 
    	{
    		return null;
    	}
    	
		for (int i = 0 ; i < (points.size() - offset) ;	i++)
    	{
    		/* Ignore invalid value */
    		if(points.get(i) != Float.NEGATIVE_INFINITY)
    		{
    			/* First valid value, initialize min */
    			if(min == Float.NEGATIVE_INFINITY)
    			{
    				min = points.get(i);
    			}
    			else 
    			{
    				/* Set min ignoring invalid values */
    				min = Math.min(min, points.get(i));
    			}
   			}			
  	}		
    	
    	/* Return last updated min */
    	return min;
    }

    /**
     * Supports rolling window of n points, and allows for 
     * values with the invalid value (negative infinity). 
     * W(i) is the array containing the i-th point.
     * The first value is W(0).
     * n+1 is window size.
     * 
     * @param points
     * @param offset
     * 
     * @return
     */
    public static Float computeMedian(PrimitiveFloatList points, int offset)
    {
    	
		/* Ensure there is at least one valid point to be calculated */
    	if (offset >= points.size()) 
    	{
    		return null;
    	}
    	
    	FloatArrayList pointsTrim = new FloatArrayList();
    	
  		float median = 0;
  		int len = 0;
  		
		for (int i = 0 ; i < (points.size() - offset) ;	i++)
    	{
    		/* Ignore invalid value */
    		if(points.get(i) != Float.NEGATIVE_INFINITY)
    		{
    			/* Add value to trimmed list */
    			pointsTrim.add(points.get(i));
    			
    			/* Increment length of trimmed list */
    			len++;
   			}			
  	}
		
		/* Ensure there is at least one valid point to be calculated */
    	if (pointsTrim.size() == 0)
    	{
    		return null;
    	}
    	
    	/* Sort list */
    	pointsTrim.sortThis();
    	
    	/* Initializing indexes */
    	int ind = 0;
    	int ind1 = 0;
    	int ind2 = 0;
    	
    	/* Check if list length even or odd */
    	if (len % 2 == 0)
    	{
    		/* Even case. Average of the two middle values. */
    		ind1 = len/2 - 1;
    		ind2 = len/2;
    		// Example: sorted 2, 4, 7, 9 gives (4 + 7) / 2 = 5.5.
    		median = (float)(  (pointsTrim.get(ind1)+pointsTrim.get(ind2)) / 2.0 );
    	} 
    	else
    	{ 
    		/* Odd case */
    		ind = len/2;
    		median = pointsTrim.get(ind);
    	}

    	return (median);
    }

    /**
     * Build histogram for values, bin size of binSize will be used to build histogram from the minValue
     * @param values non null values list
     * @param minValue minimum value allowed
     * @param binSize bin size of the histogram
     * @return The histogram array in ascending order by bin and its corresponding count value
     */
    public static HistogramBin[] buildHistogram(final float[] values, final int minValue, final int binSize) {
      if((values == null) || (values.length == 0)) {
         return new HistogramBin[]{};
      }
      float max = Float.NEGATIVE_INFINITY;
      for(float v: values) {
        if(v > max) {
           max = v;
        }
      }
      if (max < minValue) {
        return new HistogramBin[]{};
      }

      // Example: max 25, minValue 0, binSize 10 gives 3 bins covering 0-10, 10-20 and 20-30.
      // binSize must be positive.
      int numOfBins = (int) ((max - minValue)/binSize) + 1;

      if(numOfBins < 0) {
        // This should never happen
        LOG.error("Number of bins for histogram cannot be Negative");
        return new HistogramBin[]{};
      }
      // Bounds the array allocation from a large spread between max and minValue.
      if(numOfBins > HISTOGRAM_ARRAY_LIMIT) {
        LOG.error("Number of bins for histogram is {}, it cannot be greater than {}", 
            numOfBins, HISTOGRAM_ARRAY_LIMIT
        );
        return new HistogramBin[]{};
      }

      final HistogramBin[] histogram = new HistogramBin[numOfBins];

      for(int i = 0; i < numOfBins; i++)
      {
         final int binStart = minValue + i * binSize;
         final int binEnd = binStart + binSize;
         // pass bin as a range value
         histogram[i] = new HistogramBin(binStart, binEnd, 0);
      }

      for(float v: values) {
        if(v < minValue) {
          continue;
        }
        // Bins are half-open, [start, end), and every value at or above minValue maps inside
        // because max set the bin count.
        int bin = (int)((v - minValue) / binSize);
        histogram[bin].incrementCount();
      }

      return histogram;
    }

    /**
     * Compute Single Value Characteristic from a given histogram
     * @param histogram The histogram array in ascending order by bin and its corresponding count value
     * @return single value characteristic
     */
    public static float calculateSVC(final HistogramBin[] histogram) {

    	// Param histogram have format :- [bin1, bin2, ...., binN]. Each bin is a range.
      if((histogram == null) || (histogram.length == 0)) {
         return 0;
      }
      if(histogram.length == 1) {
        return (histogram[0].getStart() + histogram[0].getEnd())/2f;
      }

      final List<Integer> maxCountBinIndexList = findMaxBins(histogram);

      //Single max peak, so return the center of that bin
      if(maxCountBinIndexList.size() == 1) {
        final HistogramBin bin = histogram[maxCountBinIndexList.get(0)];
        return (bin.getEnd() + bin.getStart()) / 2f;
      }
      
      // Several bins tie for the highest count; only the first, lowest one is used.
      final int maxCountBinIndex = maxCountBinIndexList.get(0);
      int leftNeighborCount = 0;
      int rightNeighborCount = 0;
      if(maxCountBinIndex > 0) {
        leftNeighborCount = histogram[maxCountBinIndex - 1].getCount();
      }
      if(maxCountBinIndex < (histogram.length - 1)) {
        rightNeighborCount = histogram[maxCountBinIndex + 1].getCount();
      }

      // The result spans the tied bin and its busier neighbour, e.g. bins 10-20 and 20-30 give 20.
      if(leftNeighborCount > rightNeighborCount) {
      // pass bin as a range
        return (histogram[maxCountBinIndex - 1].getStart() + histogram[maxCountBinIndex].getEnd())/2f;
      }

      // Reached with the right neighbour when counts are equal; if the first max bin is last, this
      // index is out of bounds.
      return (histogram[maxCountBinIndex].getStart() + histogram[maxCountBinIndex + 1].getEnd())/2f;
    }

    private static List<Integer> findMaxBins(final HistogramBin[] histogram){
      if((histogram == null) || (histogram.length == 0)) {
        return Collections.emptyList();
      }
      if(histogram.length == 1) {
        return Collections.singletonList(0);
      }
      // Starts at 0, so when every bin is empty all bins are returned as maxima.
      int maxCount = 0;
      for(HistogramBin bin: histogram) {
        if(bin.getCount() > maxCount) {
          maxCount = bin.getCount();
        }
      }
      final List<Integer> maxCountBinIndexList = Lists.newArrayList();
      for(int i = 0; i < histogram.length; i++) {
        if(histogram[i].getCount() == maxCount) {
          maxCountBinIndexList.add(i);
        }
      }
      return maxCountBinIndexList;
    }

    /**
     * Service Time SVC from given service time, svc range percent, svc single histogram value and utilization values 
     */
    public static Index filterBySVC(final float[] serviceTime, final float[] utilization, final float svc,
    		final float serviceTimeRangePercent, final float utilizationRangePercent, final HistogramBin[] histogram) {
      
      if((serviceTime == null) || (utilization == null) || (serviceTime.length != utilization.length) ||
    		  	(serviceTime.length == 0)) {
    	return new Index(-1,PickingMethod.NO_DATA);
      }
      if(serviceTime.length == 1) {
        return new Index(0, PickingMethod.SINGLE_DATA);
      }
      if(serviceTime.length > 2) {

        final float serviceRange = serviceTimeRangePercent / 100;
        final float utilRange = utilizationRangePercent / 100;

        // Picks the first interior point whose neighbours all lie near svc and whose utilization
        // is close to its own.
        for(int i = 1; i < (serviceTime.length - 1); i++) {
          if(isWithinRange(serviceTime[i], svc, serviceRange)
              && isWithinRange(serviceTime[i-1], svc, serviceRange)
              && isWithinRange(serviceTime[i+1], svc, serviceRange)

              && isWithinRange(utilization[i-1], utilization[i], utilRange)
              && isWithinRange(utilization[i + 1], utilization[i], utilRange))
          {
            return new Index(i, PickingMethod.WITHIN_RANGE);
          }
        }
      }

      final List<Integer> maxBinCountIndexes = findMaxBins(histogram);
      // Histogram must be non-null and non-empty here, or this throws.
      final HistogramBin bin = histogram[maxBinCountIndexes.get(0)];
      final int binStart = bin.getStart();
      final int binEnd = bin.getEnd();
      for (int i = 0; i < serviceTime.length; i++) {
        if(serviceTime[i] >= binStart &&
            serviceTime[i] < binEnd)
        {
          return new Index(i, PickingMethod.RANDOM);
        }
      }
      return new Index(-1, PickingMethod.NOT_FOUND);
    }
    

    private static boolean isWithinRange(float value1, float value2, float range) {
		if (floatEquals(value2, 0.0f)) {
			return false;
		}
		// Relative difference to value2, e.g. 11 vs 10 gives 0.1; a zero reference never matches.
		return (Math.abs(value1 - value2) / value2 <= range);
	}

	/**
	 * add two floats
	 * 
	 * @param f1 float1
	 * @param f2 float2
	 * @return null if both of them are null, f1 if f2 null
	 */
	public static Float sum(Float f1, Float f2) {
		if (f1 == null) {
			return f2;
		} else if (f2 == null) {
			return f1;
		}
		
		return f1 + f2;
	}
	
	/**
	 * Difference of two floats
	 * 
	 * @param f1
	 * @param f2
	 * @return null if both of them are null, f1 if f2 is null.
	 */
	public static Float diff(Float f1, Float f2) {
		if ( f1 == null && f2 == null ) {
			return null;
		} else if ( f1 == null ) {
			// A null f1 gives null even when f2 is present.
			return null;
		} else if ( f2 == null ) {
			return f1;
		}
		return f1 - f2;
	}
	
	/**
	 * multiply two floats
	 * 
	 * @param f1 float1
	 * @param f2 float2
	 * @return null if f1 or f2 are null. f1 * f2 if they are both non-null.
	 */
	public static Float product(Float f1, Float f2) {
		
		if (f1 == null || f2 == null) {
			return null;
		}
		
		return f1 * f2;
	}
	
	/**
	 * Division of two floats
	 * 
	 * @param f1
	 * @param f2
	 * @return null if f1 or f2 are null. 0 if f2 is less than FLOAT_EQUAL_ACCEPT_DIFF 
	 *         otherwise f1/f2.
	 */
	public static Float quotient(Float f1, Float f2) {
		if (f1 == null || f2 == null) {
			return null;
		}
		/* avoid division by zero */
		if(MathUtils.floatEquals(f2.floatValue(),0.0f)){
			return 0.0f;
		}
		
		return f1 / f2;
	}

	public static class HistogramBin {
		private final int start;
		private final int end;
		private int count;

		@VisibleForTesting HistogramBin(int start, int end, int count) {
			this.start = start;
			this.end = end;
			this.count = count;
		}

		public int getStart() { return start; }
		public int getEnd() { return end; }
		public int getCount() { return count; }

		private void incrementCount() {
			this.count += 1;
		}
	}

	public static class Index {
		private final int index;
		private final PickingMethod pickingMethod;

		private Index(final int index, final PickingMethod pickingMethod)
		{
			this.index = index;
			this.pickingMethod = pickingMethod;
		}

		public int getIndex(){ return index; }
		public PickingMethod getPickingMethod(){ return pickingMethod; }

	}

	/** 
	 * Compare two floats upto allowedPercentDiff.
	 *
	 * @param f1 The first Float value
	 * @param f2 The second Float value
	 * @param allowedPercentDiff The percent difference allowed between two float values 
	 * @return 0 if both are null, -1 if just f1 is null, 1 if just f2 is null.
	 * 		   0 if both floats are equal or within allowedPercentDiff.
     *         Otherwise, using Float.compareTo(Float anotherFloat) method to compare f1 with f2.
     *         Float.compareTo(Float anotherFloat) returns 0 if f1 == f2, a negative value if f1 < f2, and a positive 
     *         value if f1 > f2
	 */
	public static int compareFloat(final Float f1, final Float f2, final int allowedPercentDiff)
	{
		if(allowedPercentDiff < 0){
			LOG.error("allowedPercentDiff is {}, it cannot be negative", allowedPercentDiff);
		}
		
		if ((f1 == null) && (f2 == null)) 
		{
			return 0;
		}
		else if (f1 == null) 
		{
			return -1;
		} else if (f2 == null) 
		{
			return 1;
		}
		// Percent difference is relative to f1, so swapping arguments can change the outcome.
		if (floatEquals(f1, f2) || (allowedPercentDiff > 0 && (Math.abs(
				(f1 - f2)/f1)) * 100 <= allowedPercentDiff)) {

			return 0;
		}
		
		return f1.compareTo(f2);
	}

	// version of compareFloat that just compares inputted floats
	public static int compareFloat(final Float f1, final Float f2)
	{
		return compareFloat(f1, f2, 0);
	}

	/** 
	 * Compare two longs upto allowedPercentDiff.
	 *
	 * @param f1 The first Long value
	 * @param f2 The second Long value
	 * @param allowedPercentDiff The percent difference allowed between two long values 
	 * @return 0 if both are null, -1 if just f1 is null, 1 if just f2 is null.
	 * 		   0 if both longs are within allowedPercentDiff.
     *         Otherwise, using Long.compareTo(Long anotherLong) method to compare f1 with f2.
     *         Long.compareTo(Long anotherLong) returns 0 if f1 == f2, a negative value if f1 < f2, and a positive
     *         value if f1 > f2
	 */
	public static int compareLong(final Long f1, final Long f2, final int allowedPercentDiff)
	{
		if(allowedPercentDiff < 0){
			LOG.error("allowedPercentDiff is {}, it cannot be negative", allowedPercentDiff);
		}
		
		if ((f1 == null) && (f2 == null)) 
		{
			return 0;
		}
		else if (f1 == null) 
		{
			return -1;
		} else if (f2 == null) 
		{
			return 1;
		}
		// Unlike compareFloat, a zero percent allowance requires exact equality. An f1 of 0
		// divides to infinity or NaN and falls through.
		if ( (allowedPercentDiff > 0 && (Math.abs(
				((double)(f1 - f2))/f1)) * 100 <= allowedPercentDiff)) {

			return 0;
		}
		
			return f1.compareTo(f2);
	}

	// version of compareLong that just compares inputted longs
	public static int compareLong(final Long f1, final Long f2)
	{
		return compareLong(f1, f2, 0);
	}
	/**
	 * Compares two longs 
	 * 
	 * @param f1
	 * @param f2
	 * @return true if both numbers are null or equal. If only one is null return false.
	 * 		
	 */
	public static boolean longEquals(Long f1, Long f2) {
		if (f1 == null && f2 == null) {
			return true;
		} else if (f1 == null || f2 == null) {
			return false;
		} else {
			return (f1.equals(f2));
		}
	}

	/**
	 * add two longs
	 *
	 * @param f1 long1
	 * @param f2 long2
	 * @return null if both of them are null, f1 if f2 null
	 */
	public static Long sumOfLong(Long f1, Long f2) {
		if (f1 == null) {
			return f2;
		} else if (f2 == null) {
			return f1;
		}

		return f1 + f2;
	}

  public static float percentDifference(double a, double b){
    double high = (a > b)?a:b;
    double low = (a > b)?b:a;
    // Zero or near-zero lower value has no meaningful percentage, so the maximum float is
    // returned.
    if(MathUtils.doubleEquals(low, 0)){
      return Float.MAX_VALUE;
    }

    // Example: 120 and 100 give 20 percent, measured against the lower value.
    return (float) ((high - low) / low * 100);
  }

  public static final int HISTOGRAM_ARRAY_LIMIT = 9277778;
}
