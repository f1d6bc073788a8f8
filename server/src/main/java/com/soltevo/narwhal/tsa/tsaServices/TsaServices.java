package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.tsa.domain.Severity;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.tsa.enums.AkEnumTsa;
import com.soltevo.narwhal.tsa.tsaCore.InterpolationData;
import com.soltevo.narwhal.tsa.tsaCore.TsaCore;
import com.soltevo.narwhal.tsa.tsaCore.TsaCorePolesModel;
import com.soltevo.narwhal.tsa.tsaCore.TsaCoreTrendAnalysis;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * Interpolates the data from last "n" days of data to ensure all time gaps are
 * filled, using Linear Prediction, and then runs the time series analysis on it.
 * 
 */
public class TsaServices { 

	private Integer desiredPoints; 
	private Integer desiredForecastPoints;
	public int tsaDays;
	private boolean skipDataFill;
	private Integer largestPermissableGap;
	private Integer minNumPointsToBeViable;
	
	public final SimpleDateFormat sdf = new SimpleDateFormat("E MMM dd, yyyy HH:mm:ss a z", Locale.getDefault());
	
	public enum TSAInputError implements AkEnumTsa {
		GENERAL_ERROR(0, "Error"),
		TOO_MANY_NULLS(1, "Too many NULL statistics values found). Failing TSA test."),
		TOO_MANY_STAT_ENTRIES(2, "Entries in the Input List is more than the specified Point Count."),
		NO_SUCH_CLASS(3, "No Such Class Name"),
		NO_SUCH_METHOD(4, "No Such Methd Name"),
		NO_STAT_AT_END(5, "No statistics found at end of specified time");
		
		private final int value;
		private final String displayName;
		
		private TSAInputError(int value, String name) {
			this.value = value;
			this.displayName = name;
		}

		public int value() {
			return value;
		}
			
		public String displayName() {
			return displayName;
		}
	}
	
	public static final int HOURS_IN_A_DAY = 24;
	public static final int HOURS_IN_A_WEEK = HOURS_IN_A_DAY * 7;
	
    public static final int DEFAULT_PERIOD = HOURS_IN_A_DAY;

	private TsaCore akTsaCore;
	private TsaCoreAnalysisInput tsaInput;
	
	
	/**
	 * Construct a <code>TsaServices</code> object 
	 * 
	 */
	public TsaServices() {

        sdf.setTimeZone(TimeZone.getDefault());
        
		this.akTsaCore = new TsaCore();
		this.skipDataFill = true;
		
	}
	
	public int getHoursInADay() {
		return HOURS_IN_A_DAY;
	}
	
	public void setTsaInput(TsaCoreAnalysisInput tsaInputIn) {
		// Stores a copy, so later changes to the caller's input do not affect this service.
		this.tsaInput = tsaInputIn.copy();
	}

	// Getters and setters for points and days
    public void setDesiredPoints(int numPts) {
        desiredPoints = numPts;
    }
    
    public int getDesiredPoints() {
        return desiredPoints;
    }

    public void setTsaDays(int numDays) {
        tsaDays = numDays;
    }
    
    public int getTsaDays() {
    	return tsaDays;
    }
    
    // the number of points beyond the typical number of points
    public void setDesiredForecastPoints(Integer dfp) {
    	desiredForecastPoints = dfp;
    }
    
    public Integer getDesiredForecastPoints() {
    	return desiredForecastPoints;
    }
    
    public Integer getMinNumPtsToBeViable() {
    	return minNumPointsToBeViable;
    }
    
    public void setMinNumPtsToBeViable(Integer val) {
    	minNumPointsToBeViable = val;
    }
    
    public Integer getLargestPermissableGap() {
    	return largestPermissableGap;
    }
    
    public void setLargestPermissableGap(Integer val) {
    	largestPermissableGap = val;
    }
    
    public void setSkipDataFill(boolean skip) {  // this really sets how to handle missing intervals
    	this.skipDataFill = skip;    		
    }
    
    public boolean getSkipDataFill() {  // this really sets how to handle missing intervals
    	return this.skipDataFill;    		
    }
    
    public TsaErrorCodes validateInterpolationInput(FloatArrayList x, int totalNumPoints) {

		if (x == null)
			return TsaErrorCodes.NULL_INPUT;
		    	
		return validateInterpolationInput(x.toArray(), totalNumPoints);
	}

    /**
     * x holds the indices of the non-null samples in ascending order, as floats. Returns
     * NOT_ENOUGH_DATA_POINTS for fewer than minNumPointsToBeViable entries. Also returns
     * NULL_INPUT for indices that are not strictly increasing, and TOO_MANY_CONSECUTIVE_NULLS for
     * a gap above largestPermissableGap. Both limits must be set before calling, or unboxing
     * throws.
     */
    public TsaErrorCodes validateInterpolationInput(float[] x, int totalNumPoints) {
		// Check for too many missing samples in a row at the end of array
    	
    	int contiguousMissing = 0;
    	int maxContigMissing = 0;
    	
		if (x == null)
			return TsaErrorCodes.NULL_INPUT;

    	// should have at least minNumPointsToBeViable array entries.
		if (x.length < minNumPointsToBeViable.intValue()) {
			return TsaErrorCodes.NOT_ENOUGH_DATA_POINTS;
		}
    	
    	// check for holes among the last minNumPointsToBeViable data points
		int istart = Math.round(x[0]);
		int iend;
		contiguousMissing = istart; //max number from index 0 to first data point
		// Only the last minNumPointsToBeViable indices are scanned. For example, with indices 3
		// and 7 the gap is 7 - (3+1) = 3 missing samples.
		for (int i = x.length-minNumPointsToBeViable.intValue(); i<x.length-1; i++) {
			istart = Math.round(x[i]);
			iend = Math.round(x[i+1]);
			if (iend <= istart) {
				return TsaErrorCodes.NULL_INPUT;
			}
			contiguousMissing = iend - (istart+1);
			maxContigMissing = Math.max(maxContigMissing, contiguousMissing);
		}
		
		// Trailing gap. For example, 10 points with the last sample at index 8 gives 10 - 8 = 2.
		// This counts one more than the gaps between samples.
		contiguousMissing  = totalNumPoints - Math.round(x[x.length-1]); //max number from last data point to end of this array
		maxContigMissing = Math.max(maxContigMissing, contiguousMissing);
		if (maxContigMissing > largestPermissableGap.intValue()) {
			return TsaErrorCodes.TOO_MANY_CONSECUTIVE_NULLS;
		}
		
		return TsaErrorCodes.GOOD;
    }
    
    /**
     * The actual LP method to run for this library.
     * 
     */
    public PrimitiveFloatList doInterpolation(InterpolationData interpData, 
    		FloatArrayList lx, FloatArrayList ly, int period) {
  		
        interpData.setX(lx.toArray());  
        interpData.setY(ly.toArray());

        TsaCorePolesModel akm = new TsaCorePolesModel();

        // The model is given twice the period, for example 48 for hourly data with a daily cycle.
        return akm.doLPInterpolation(interpData, 2 * period);
    }
    
    /**
     * NEGATIVE_INFINITY marks a null sample. Each kept value is added to outY, and its index to
     * outX, so gaps show as jumps in outX. A null inY adds nothing.
     */
    public void removeNulls(PrimitiveFloatList inY, 
    		FloatArrayList outX, FloatArrayList outY) {
    	
		if (inY == null)
			return;
		
		for (int i=0; i<inY.size(); i++) {
			if (inY.get(i) == Float.NEGATIVE_INFINITY)
				continue;
			outX.add(i);
			outY.add(inY.get((i)));
		}

    }
    
    /**
     * Half the sample count, rounded down. For example, 49 samples give 24.
     */
    public int longestLPPeriod(int numSamples) {
    	
    	return (int) Math.floor(numSamples/2.0f);
    }
    
    
    /**
     * Call fill data, interpolation, and TSA
     * This return a full TsaAnalysisOutput object
     * 
     */
   private TsaCoreAnalysisOutput doInterpolationAndAnalysis() {
    	
		TsaCoreAnalysisOutput tsaOutput = new TsaCoreAnalysisOutput();
		tsaOutput.setErrorCode(TsaErrorCodes.GOOD);
    	
    	int period = tsaInput.getPointsPerSet();
    	
    	if ((this.minNumPointsToBeViable == null) ||
    		(this.largestPermissableGap == null)) {
	    	TsaErrorCodes ierr = setDefaultRestrictionsOnData(period);
	    	if (ierr != TsaErrorCodes.GOOD) {
	    		tsaOutput.setErrorCode(ierr);
	    		return tsaOutput;
	    	}
		}
    	
		PrimitiveFloatList points = tsaInput.getPoints();	  
		if (points == null) {
    		tsaOutput.setErrorCode(TsaErrorCodes.NULL_INPUT);
    		return tsaOutput;
    	}
		
		// Get ready for interpolation.
		TsaCoreAnalysisInput tsaInputCopy = tsaInput.copy();
		InterpolationData interpData = new InterpolationData();  
	
			
		try {
			
	        // remove all nulls and convert to x,y float lists
			FloatArrayList outX = new FloatArrayList();
	        FloatArrayList outY = new FloatArrayList();
	        removeNulls(points, outX, outY);
	        
	        // Only SEVERE errors stop the run. Milder ones let interpolation go ahead on sparse
	        // data.
	        TsaErrorCodes err = validateInterpolationInput(outX, points.size());  // checks for too few points and too many consecutive nulls
			if (err != TsaErrorCodes.GOOD) {
				if (err.getSeverity() == Severity.SEVERE) {
					tsaOutput.setErrorCode(err); 
					return tsaOutput;
				}
			}
	
	        // Do a local interpolation and update.
			interpData.setDefaultPeriod(tsaInput.getPointsPerSet());  // is the nominal period
			interpData.setNumFinalPoints(points.size());
			interpData.setNumGivenPoints(outX.size());
			
	        PrimitiveFloatList interpolated = doInterpolation(interpData, outX, outY, period);

	        if (interpolated == null) {
	        	tsaOutput.setErrorCode(TsaErrorCodes.INTERPOLATION_FAILED);
	    		return tsaOutput;
	    	} 
			tsaInputCopy.setPoints(interpolated);
			
		} catch (Exception e) {
			
			tsaOutput.setErrorCode(TsaErrorCodes.INTERPOLATION_FAILED);
    		return tsaOutput;

		}
		
		// Without a linear trend, keep only the trailing run of points that stays on one side
		// of the mean, if that run spans at least two periods
        boolean trend = TsaCoreTrendAnalysis.checkForLinearTrend(tsaInputCopy.getPoints(), tsaInputCopy.getPoints().size());	
        if (!trend) {
        	float currMean = 0.0f;
        	int n = tsaInputCopy.getPoints().size();
        	for (int i=0; i<n; i++)
        		currMean += tsaInputCopy.getPoints().get(i);
        	currMean /= n;
        	
        	// Walks back from the last point until two neighbours lie on opposite sides of the
        	// mean. A product of zero, meaning a point equal to the mean, does not stop the walk.
        	// When the loop ends, i is the length of that run minus one.
        	int i=0;
        	for ( ; i<n-1; ++i) {
        		float mult_val= (tsaInputCopy.getPoints().get(n-i-1)-currMean) * 
        				        (tsaInputCopy.getPoints().get(n-i-2)-currMean);
        		if (mult_val < 0) { // crossing the mean
        			break;
        		}
        	}
        	// The kept sublist holds i+1 points. For example, with period 24, i=48 keeps the last
        	// 49 points.
        	if (i>=2*period)
        		tsaInputCopy.setPoints(tsaInputCopy.getPoints().subList(n-i-1, n));
        }
        
        // Now we do analysis
    	tsaOutput = akTsaCore.doTsaAnalysis(tsaInputCopy, interpData);
    	return tsaOutput;
    }
    
 
    /**
     * Sets up the core analysis input from the given data.
     * 
     */
    public void setupTsaCoreAnalysisInput(int numForecastPoints, int lPPeriod, PrimitiveFloatList points, 
    		Float absLowerBound, Float absUpperBound) {
    	
    	this.tsaInput = new TsaCoreAnalysisInput(lPPeriod, numForecastPoints, points, absLowerBound, absUpperBound);
    }
    
    /**
     * Sets up the core analysis input from the given data, also passing the actualCount.
     *
     */
    public void setupTsaCoreAnalysisInput(int numForecastPoints, int lPPeriod, PrimitiveFloatList points, 
    		Float absLowerBound, Float absUpperBound, int actualCount) {
    	
    	this.tsaInput = new TsaCoreAnalysisInput(lPPeriod, numForecastPoints, points, 
    			absLowerBound, absUpperBound, actualCount);
    }
    
    /**
     * Call fill data, interpolation, and TSA.
     * This return a full TsaAnalysisOutput object. NOTE: This makes significant changes 
     * to the values in tsaInput!
     * 
     * @return TsaCoreAnalysisOutput
     * 
     */
    public TsaCoreAnalysisOutput doAnalysis() {

		TsaCoreAnalysisOutput tsaOutput = new TsaCoreAnalysisOutput();
        
		if (tsaInput == null) {
			tsaOutput.setErrorCode(TsaErrorCodes.NO_BASIC_STATS_RETURNED);
	    	return tsaOutput;    			
		}	
	
	    // A null offset means no held-out points.
	    if (tsaInput.getOffset() == null) {
	    	tsaInput.setOffset(0);
	    }
	    
	    // the original raw input already set up, so make a copy of raw input that can be changed
		TsaCoreAnalysisInput tsaInputCopy = tsaInput.copy();
	
	    PrimitiveFloatList actual = null; 
	    
	    // A value already on the input takes precedence over this service's setting.
	    if (tsaInput.getDesiredForecastedPoints() == null) {
	    	tsaInput.setDesiredForecastedPoints(getDesiredForecastPoints());					
		}
	    
	    Integer actualPoints = tsaInput.getOffset();
	    		
		if ((tsaInput.getPoints() == null) || (tsaInput.getPoints().isEmpty())) {
			tsaOutput.setErrorCode(TsaErrorCodes.NO_BASIC_STATS_RETURNED);
	    	return tsaOutput;
		}	
		
		PrimitiveFloatList points = tsaInput.getPoints();
		if (points == null) {
			tsaOutput.setErrorCode(TsaErrorCodes.NO_BASIC_STATS_RETURNED);
	    	return tsaOutput;	        		
		}
        
		// Get and check mean. If no mean (all nulls?), return.

        Float mean = MathUtils.computeMean(points, actualPoints);
        if (mean == null) {
        	tsaOutput.setErrorCode(TsaErrorCodes.NO_BASIC_STATS_RETURNED);
	    	return tsaOutput;
        }
        
        Float stddev = MathUtils.computeStdDev(points, actualPoints);
        // Unboxing throws if computeStdDev returns null. Only the mean is checked.
        Float var = stddev * stddev;
        Float max = MathUtils.computeMax(points, actualPoints);
        Float min = MathUtils.computeMin(points, actualPoints);
        Float median = MathUtils.computeMedian(points, actualPoints);

        tsaOutput.setMean(mean);
        tsaOutput.setStd(stddev);
        tsaOutput.setVar(var);
        tsaOutput.setMax(max);
        tsaOutput.setMin(min);
        tsaOutput.setMedian(median);
        
        // Separate out the trailing "actual" point values from the "to be used" point values
        
        if (actualPoints.intValue() < points.size()) {
        	actual = points.subList(points.size()-actualPoints, points.size());
        	PrimitiveFloatList pointsCopy = tsaInput.getPoints().copy();
        	// On this early return, tsaInput stays trimmed, because it is not restored from the
        	// copy.
        	tsaInput.setPoints(points.subList(0, pointsCopy.size()-actualPoints));
        	if (tsaInput.getPoints().isEmpty()) {
        		tsaOutput.setErrorCode(TsaErrorCodes.DO_ANALYSIS_NULL_INPUT);
    	    	return tsaOutput;
        	} 
        } else if (actualPoints.intValue() > points.size()) {
    		tsaOutput.setErrorCode(TsaErrorCodes.ACTUAL_COUNT_GREATER_THAN_NUM_DATA_POINTS);
    		return tsaOutput;
        }

    	// Analysis: interpolation and Tsa Analysis.
        tsaOutput = doInterpolationAndAnalysis();

    	// this deals with hidden points behind current sliding window
        if ((tsaOutput.getTsaErrorCode() == TsaErrorCodes.GOOD) && (actual != null)
        		&& (tsaInput.getOffset().intValue() > 0)) {
    		tsaOutput.getForecast().getActualPoints().addAll(actual);
        }
    	tsaInput = tsaInputCopy;
    	// Set again because doInterpolationAndAnalysis returns a new output object that lacks
    	// these statistics.
    	tsaOutput.setMean(mean);
    	tsaOutput.setStd(stddev);
    	tsaOutput.setVar(var);
    	tsaOutput.setMax(max);
    	tsaOutput.setMin(min);
    	tsaOutput.setMedian(median);

        return tsaOutput;
    }
    
    /**
     * For example, a period of 24 gives at least 36 viable points and a largest gap of 6.
     */
    public TsaErrorCodes setDefaultRestrictionsOnData(int period) 
    {
    	if (period > 0) {
	    	setMinNumPtsToBeViable((int)Math.floor(1.5f * period));
	    	setLargestPermissableGap((int)Math.floor(0.25f * period));
	    	return TsaErrorCodes.GOOD;
    	}
    	return TsaErrorCodes.PERIOD_NOT_SET;
    }
  
}
