/*
 * Base for the time-series models: subclasses supply doEstimation and doForecast, and this class
 * runs them inside a fixed pipeline. doAnalysis takes summary statistics on the points, removes
 * the mean, fits a linear trend, trims the input, then estimates and forecasts. After that it
 * restores the input and adds the mean back to the results. doLPInterpolation fills gaps in an
 * irregularly sampled series by fitting the model on the points before each gap and using its
 * forecast, falling back to linear interpolation where too few points exist. init replaces ds and
 * dataOut, so each step reads whatever the last init set.
 */
package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaCoreLinearTrend;
import com.soltevo.narwhal.tsa.domain.TsaCoreSeasonality;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.collections.api.iterator.MutableFloatIterator;
import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * This class is the base class for all TsaCore models.
 */
public abstract class TsaCoreAbstractModel {
    private static final Log logger = LogFactory.getLog(TsaCoreAbstractModel.class);
    /**
     * Rebuilt by init and again inside doAnalysis.
     */
    private TsaCoreAnalysisOutput dataOut;
    /**
     * Holds the input being analysed; preProcessData and the postProcess methods change its data
     * and the result lists in place, and init replaces it.
     */
    protected TsaCoreDataSet ds = new TsaCoreDataSet();

    private LinearInterpolation linearInterp = new LinearInterpolation(); 
    
    
    /**
     * Must run before doAnalysis, which reads ds.
     */
    public void init(TsaCoreAnalysisInput dataIn, InterpolationData interpData) {
        ds = new TsaCoreDataSet(dataIn);
        ds.setInterpolationData(interpData);
        dataOut = new TsaCoreAnalysisOutput();
    }

    public TsaCoreAnalysisOutput doAnalysis() {
        // A fresh TsaCore is used only for its input trimming and restoring helpers.
        TsaCore akTsaCore = new TsaCore();
        float mean = ds.getOrigMean();
        float var = 0;
        float sigma = (float) 0.0;
        float median = 0;
        float val;
        float temp[] = null;

        // basic measures don't do anything to the time series
        // Also get min and max of the data set.
        int len = ds.getDataIn().getPoints().size();
        // Population variance and standard deviation divide by len. For example, points 1, 2, 3
        // with mean 2 give var 2/3 and std about 0.816. min and max start at the stored mean and
        // widen with each point.
        temp = new float[len];
        float min = mean;
        float max = mean;
        for (int i = 0; i < len; i++) 
        {
            val = ds.getDataIn().getPoints().get(i);
            var += (val - mean) * (val - mean);
            temp[i] = val;
            max = Math.max(val, max);
            min = Math.min(val, min);
        }

        // An empty series gives 0/0 here, so var and std are NaN.
        var /= len;
        sigma = (float) Math.sqrt(var);
        median = linearInterp.median(temp);

        // The statistics above are taken before this runs, so they use the points as they were
        // before removeMean.
        preProcessData();
        dataOut = new TsaCoreAnalysisOutput();
        
        dataOut.setErrorCode(TsaErrorCodes.GOOD);
        dataOut.setMean(mean);
        // Center of the data set
        dataOut.setMedian(median);
        dataOut.setVar(var);
        dataOut.setStd(sigma);

        // Add the min and max value of the data set.
        dataOut.setMin(min);
        dataOut.setMax(max);
        
        // Add Linear Trend.
    	TsaCoreLinearTrend trend = doLinearTrend();
    	// The trend was fitted after preProcessData, on the points as ds held them at that moment.
    	dataOut.setLinearTrend(trend);
        TsaCoreAnalysisInput unadjustedData = ds.getDataIn();
        
        // The horizon and a copy of the points are saved before setAdjustedTsaInput changes the
        // input, so both can be put back later.
        int desired = unadjustedData.getDesiredForecastedPoints();
        PrimitiveFloatList aPoints = unadjustedData.getPoints().copy();
        akTsaCore.setAdjustedTsaInput(unadjustedData);
        
        TsaCoreSeasonality seasonalDataIn = doEstimation();
        // A null estimation or forecast restores the saved input before returning its failure
        // code.
        if (seasonalDataIn == null)
        {
          unadjustedData.setDesiredForecastedPoints(desired);
          unadjustedData.setPoints(aPoints);
          dataOut.setErrorCode(TsaErrorCodes.DO_ESTIMATION_FAILED);
          return dataOut;
        }
        // A non-GOOD code from the model is returned as is, and the saved input is not put back on
        // this path.
        if (seasonalDataIn.getErrorCode() != TsaErrorCodes.GOOD)
        {
          dataOut.setErrorCode(seasonalDataIn.getErrorCode());
          return dataOut;
        }
        TsaCoreForecast forecastData = doForecast();
        if (forecastData == null)
        {
          unadjustedData.setDesiredForecastedPoints(desired);
          unadjustedData.setPoints(aPoints);
          dataOut.setErrorCode(TsaErrorCodes.DO_FORECAST_FAILED);
          return dataOut;
        }
        if (forecastData.getErrorCode() != TsaErrorCodes.GOOD)
        {
          dataOut.setErrorCode(forecastData.getErrorCode());
          return dataOut;
        }
        TsaCoreAnalysisInput fData = ds.getDataIn();
        
        // Puts back the saved points and horizon, and drops the extra leading forecast entries
        // that the trim added.
        akTsaCore.resetAdjustedTsaInput(desired, aPoints, fData, forecastData);
        
        TsaCoreSeasonality seasonalData = seasonalDataIn;
        // Adds the original mean back to the seasonal curve and to all three forecast lists, which
        // undoes preProcessData.
        postProcessSeasonalData(seasonalData);
        postProcessForecastData(forecastData);
        dataOut.setSeasonality(seasonalData);
        dataOut.setForecast(forecastData);
        return dataOut;
    }

    public void preProcessData() {
        ds.removeMean();
    }
    
    protected abstract TsaCoreSeasonality doEstimation();

    protected abstract TsaCoreForecast doForecast();

    /**
     * Reads the points from ds, so the result depends on whether preProcessData has run.
     */
    protected TsaCoreLinearTrend doLinearTrend() {
    	int nbrPts = this.ds.getDataIn().getPoints().size();
    	float ts[] = this.ds.getDataIn().getPoints().getFloatArray();
    	return TsaCoreTrendAnalysis.doLinearTrendAnalysis(ts, nbrPts);
    }

    public TsaCoreSeasonality postProcessSeasonalData(TsaCoreSeasonality seasonal) {
        ds.addMean(seasonal.getPredictedPoints(), ds.getOrigMean());
        return seasonal;
    }

    public TsaCoreForecast postProcessForecastData(TsaCoreForecast forecast) {
        ds.addMean(forecast.getPredictedPoints(), ds.getOrigMean());
        ds.addMean(forecast.getUpperDThreshold(), ds.getOrigMean());
        ds.addMean(forecast.getLowerDThreshold(), ds.getOrigMean());
        return forecast;
    }

    @Override
    public abstract String toString();
    /**
     * Returns numFinalPoints values: given y values at their grid positions and estimates at the
     * missing ones. It returns null if an interpolation or model step fails. i counts the grid
     * positions written so far, iter walks patched in step with i, and icurrMissing indexes the
     * next missing position still to fill.
     */
    public PrimitiveFloatList doLPInterpolation(InterpolationData interpData, int minNumConsecutivePoints){
        
    	//MAIN DATA STRUCTURES & PARAMS
        int numGivenPoints = interpData.getNumGivenPoints();
        int numFinalPoints = interpData.getNumFinalPoints();
    	int defaultPeriod = interpData.getDefaultPeriod();
    	// missingPts holds the ascending grid indices, from 0 to numFinalPoints - 1, that have no
    	// given x.
    	int[] missingPts = findMissingPts(interpData.getX(), numGivenPoints, numFinalPoints);
    	interpData.setMissingPoints(missingPts);
        FloatArrayList patched = padData(interpData.getY(), missingPts);
        PrimitiveFloatList inData = new PrimitiveFloatList();

        MutableFloatIterator iter = patched.floatIterator();

        int icurrMissing = 0, i = 0, j = 0, firstPtAfter = 0;
        // A gap that starts within the first minNumConsecutivePoints positions leaves too little
        // history to fit forward, so the start of the series is handled separately.
        if (missingPts.length > 0 && missingPts[0] < minNumConsecutivePoints){
        	// handle the initial missing intervals
            if (missingPts.length > 1) { // there is a gap -- estabish 1st real pt to compare to rest
                int b;                
                // Stops at the first break in the run of consecutive missing indices. For example,
                // missingPts {0, 1, 5} stops at b = 2, which gives firstPtAfter 2.
                for (b = 0; b < missingPts.length - 1 && (b <= 0 || missingPts[b] <= missingPts[b-1]+1); b++);
                firstPtAfter = missingPts[b-1]+1;
            }
            else {
                firstPtAfter = missingPts[0]+1;
            }
            // find the longest run of real points between missing points
            int maxInterval = 0;
            // maxInterval is the longest run of given points between two missing indices or after
            // the last one. For example, missing {0, 1, 5} with last x 9 gives runs 0, 3 and 3, so
            // maxInterval is 3.
            for (int ii = 1; ii < missingPts.length; ii++) {
            	if (missingPts[ii] - missingPts[ii-1] - 1 > maxInterval)
            	maxInterval = missingPts[ii] - missingPts[ii-1] - 1;
            }
            if (interpData.getX()[numGivenPoints-1] - missingPts[missingPts.length-1] - 1 > maxInterval)
                maxInterval = (int) interpData.getX()[numGivenPoints-1] - missingPts[missingPts.length-1] - 1;
            // If no run reaches minNumConsecutivePoints, the whole series is filled by linear
            // interpolation and returned.
            if (maxInterval < minNumConsecutivePoints) { // no long enough run of real points --> Linear Interps
            	// Missing positions are marked with NEGATIVE_INFINITY before
            	// doLinearInterpolation, and its results are read back from the same list.
            	PrimitiveFloatList linearInterpValues = padWithNulls(interpData.getY(), missingPts);
                try {
                    linearInterp.doLinearInterpolation(linearInterpValues, defaultPeriod);
                    i = 0;
                } catch (Exception e) {
                	logger.error("Error while performing linear Interpolation :", e);
                    return null;
                }
                for (; i < linearInterpValues.size(); i++) { 
                	inData.add(linearInterpValues.get(i));
                }
                
            	return inData;
                
            }
            int endPtIndex = numGivenPoints - 1; 
            int b = 0;
            // Walks backward from the last given point past trailing missing runs that end fewer
            // than minNumConsecutivePoints before it. Each time, endPtIndex moves to the last
            // given point before that run. The walk stops at the first missing index that has
            // enough given points after it.
            while (b < missingPts.length - 1) {  
            	if (missingPts[missingPts.length-1-b] < interpData.getX()[endPtIndex]) {
            		int c;
            		if (interpData.getX()[endPtIndex] - missingPts[missingPts.length-1-b] >= minNumConsecutivePoints) // smallest interp size
            			break;
            		for (c = 1; c < missingPts.length-b && missingPts[missingPts.length-1-b-c] == missingPts[missingPts.length-b-c] - 1; c++);
            		while (endPtIndex > 0 && !(interpData.getX()[endPtIndex] < missingPts[missingPts.length-b-c])) {
            			endPtIndex--;
            		}
            	}
            	b++;
            }
            // When enough given points remain up to endPtIndex, that segment is reversed and
            // interpolated recursively, so the model forecasts backward into the leading gap.
            if (interpData.getX()[endPtIndex]- missingPts[missingPts.length-1-b] > minNumConsecutivePoints) { // 1 or more points to interp
                float y2[] = new float[endPtIndex+1];  // this is starting point to interp 
                float x2[] = new float[endPtIndex+1];
                // x2 holds distances from the end point, so the reversed series starts at position
                // 0. For example, x {3, 4, 6} with endPtIndex 2 gives x2 {0, 2, 3}, and y2 holds
                // the matching y values in reverse order.
                for (int k = 0; k <= endPtIndex; k++) {
                	y2[k] = interpData.getY()[endPtIndex-k];
                	x2[k] = interpData.getX()[endPtIndex] - interpData.getX()[endPtIndex-k];
                }
                InterpolationData interpData2 = new InterpolationData();
                interpData2.setX(x2);
                interpData2.setY(y2);
                interpData2.setNumGivenPoints(endPtIndex+1);
                // The final length counts the given points up to endPtIndex plus missingPts.length
                // - b missing positions.
                interpData2.setNumFinalPoints(endPtIndex+missingPts.length+1-b);
                interpData2.setDefaultPeriod(defaultPeriod);
            	PrimitiveFloatList y = doLPInterpolation(interpData2, minNumConsecutivePoints);
            	if (y == null)
            	    return null;

                // add one interpolated point for each initial point, advancing i one by one
                while (i < Math.max(firstPtAfter, minNumConsecutivePoints) && i < y.size()) {
            	    inData.add(y.get(y.size()-i-1)); //y is backwards
            	    if (icurrMissing < missingPts.length && i == missingPts[icurrMissing])
            	    	icurrMissing++;
                    iter.next();
                    i++;
                }
                  
            } else {
            	PrimitiveFloatList linearInterpValues = padWithNulls(interpData.getY(), missingPts);
                try {
                    linearInterp.doLinearInterpolation(linearInterpValues, defaultPeriod);
                } catch (Exception e) {
					logger.error(MessageFormat.format("Linear Interpolation exception: {0}" , e.getMessage()));
                    return null;
                }
                // Only the first minNumConsecutivePoints positions are taken from the linear fill;
                // later gaps go through the main loop.
                while (i < minNumConsecutivePoints && i < patched.size()) {
                    inData.add(linearInterpValues.get(i));
            	    if (icurrMissing < missingPts.length && i == missingPts[icurrMissing])
            	    	icurrMissing++;
                    iter.next();
                    i++;
                }
                
            }
        }

        // Each pass copies given points up to the next missing run, fits the model on everything
        // collected so far, and fills that run with the model's forecast.
        while (icurrMissing < missingPts.length) {
            // copy the real points up to the next missing point
            while (iter.hasNext() && i < missingPts[icurrMissing]) {
            	inData.add(iter.next());
                i++;
            }
            int period = interpData.getDefaultPeriod();
            // With fewer than two periods of history, the remaining positions come from a linear
            // fill of the whole series. i is reset to the count already written, so no position is
            // added twice.
            if (i < 2 * period) {
            	PrimitiveFloatList linearInterpValues = padWithNulls(interpData.getY(), missingPts);
                try {
                    linearInterp.doLinearInterpolation(linearInterpValues, defaultPeriod);
                    i = inData.size();
                } catch (Exception e) {
    				logger.error(MessageFormat.format("Linear Interpolation exception: {0}" , e.getMessage()));
                    return null;
                }
                for (; i < linearInterpValues.size(); i++) { 
                	inData.add(linearInterpValues.get(i));
                }
                
            	return inData;
            }
            // The new input asks for a forecast that covers every remaining grid position. init
            // replaces ds and dataOut, so after this method the model holds the state of the last
            // fit.
            TsaCoreAnalysisInput ai1 = new TsaCoreAnalysisInput(period, numFinalPoints - i, inData, 0.0f,
            	    400.0f);

            this.init(ai1, interpData);
            // Set after init, because init builds a new data set. For example, i 30 with period 12
            // gives offset 6.
            ds.getDataIn().setOffset(i % period);  // advance offset as go. 

            this.preProcessData();

            TsaCoreSeasonality predic = new TsaCoreSeasonality();
            predic = doEstimation();

            if (predic.getErrorCode() != TsaErrorCodes.GOOD)
                return null;
            TsaCoreForecast forecast = doForecast();
            if (forecast.getErrorCode() != TsaErrorCodes.GOOD)
                return null;

            // do post processing
            forecast = postProcessForecastData(forecast);// puts back mean
            predic = postProcessSeasonalData(predic);
            j = 1;
            // The first forecast value fills the first missing position of the run.
            inData.add(forecast.getPredictedPoints().get(0));
            iter.next();
            icurrMissing++;
        	i++;

            // Consecutive missing indices take the following forecast values in order. If the
            // forecast is too short, positions are still counted but nothing is added.
            while (missingPts.length > icurrMissing &&
            		missingPts[icurrMissing] == missingPts[icurrMissing - 1] + 1) {
                if (forecast.getPredictedPoints().size() > j)
					inData.add(forecast.getPredictedPoints().get(j));
                i++;
                j++;
                icurrMissing++;
                iter.next();
            }
        }
        // Copies the remaining given values from patched until numFinalPoints positions have been
        // counted.
        j = i;
        while (j < numFinalPoints) {
        	inData.add(iter.next());
            j++;
        }
        return inData;
    }
    
	/* 
     * inserts 0s at locations where x values are missing.
     */
    private FloatArrayList padData(float[] y, int[] missingPts) {
        // Builds y.length + missingPts.length values, with 0 at each missing index and the y
        // values in order everywhere else; missingPts must be ascending. For example, y {a, b, c}
        // with missing {1, 2} gives {a, 0, 0, b, c}.
        int icurrMissing = 0, i = 0, j = 0, k = 0;
        FloatArrayList outData = new FloatArrayList();
        int numFinalPts = y.length+missingPts.length;
        while (icurrMissing < missingPts.length) { // will hit every missingpoint so watchout regarding add to first missing pt etc.  
        	for (; i < missingPts[icurrMissing]; i++) {
        		// Once y runs out before a missing index, the remaining given positions are filled
        		// with 0 instead.
        		if (k < y.length)
        			outData.add(y[k]);
        		else outData.add((float) 0);
        		k++;
        	}
        	outData.add((float) 0);
            icurrMissing++;
       	    i++;

        	while (missingPts.length > icurrMissing &&
            		missingPts[icurrMissing] == missingPts[icurrMissing - 1] + 1) {
        		outData.add((float) 0);
        		i++;
                icurrMissing++;
        	}
        	
        }
        
        // Positions after the last missing index take the rest of y.
        for (j = i; j < numFinalPts; j++) {
            outData.add(y[k]);
            k++;
        }
        return outData;
    }

 private PrimitiveFloatList padWithNulls(float[] y, int[] missingPts) {
        // Same layout as padData, except that missing positions hold NEGATIVE_INFINITY as the
        // marker doLinearInterpolation fills.
        int icurrMissing = 0, i = 0, j = 0, k = 0;
        PrimitiveFloatList outData = new PrimitiveFloatList();
        int numFinalPts = y.length+missingPts.length;
        while (icurrMissing < missingPts.length) { // will hit every missingpoint so watchout regarding add to first missing pt etc.  
        	for (; i < missingPts[icurrMissing]; i++) {
        		outData.add(y[k]);
        		k++;
        	}
        	outData.add(Float.NEGATIVE_INFINITY);
            icurrMissing++;
       	    i++;

        	while (missingPts.length > icurrMissing &&
            		missingPts[icurrMissing] == missingPts[icurrMissing - 1] + 1) {
        		outData.add(Float.NEGATIVE_INFINITY);
        		i++;
                icurrMissing++;
        	}
        	
        }
        
        for (j = i; j < numFinalPts; j++) {
            outData.add(y[k]);
            k++;
        }
        return outData;
    }

    /* 
     * finds the location of missing values as index into x array starting at 0
     */
    public int[] findMissingPts(float[] x, int numGivenPoints, int numFinalPoints) {
	    // Returns ascending grid indices that have no sample. These are the indices before
	    // round(x[0]), each index skipped between consecutive x values, and the trailing indices
	    // up to numFinalPoints - 1. For example, x {0, 1, 4} with 3 given and 6 final points gives
	    // {2, 3, 5}. x must be ascending, and numFinalPoints must be at least numGivenPoints.
	    int i; 
	    int indMissing = 0;
	    int[] missingPts = new int[numFinalPoints-numGivenPoints];
    	long istart = Math.round(x[0]); // istart represents next pt
    	for (; indMissing < istart; indMissing++)
    	    missingPts[indMissing] = indMissing;
	    for (i = 0; i < numGivenPoints; i++) {
	    	istart = Math.round(x[i]);  // istart represents next point
	    	// The next x is truncated after adding a small tolerance, so for example 2.999995
	    	// counts as position 3.
	    	while (i+1 < numGivenPoints && (int) (x[i+1] + 1E-5) != istart + 1) {
	    		missingPts[indMissing] = (int) istart+1;
	    		indMissing++;
	    		istart++;
	    		}
	    }
	    // Indices after the last sample fill the rest of the array.
	    for (; indMissing+numGivenPoints < numFinalPoints; indMissing++)
	    	missingPts[indMissing] = indMissing+numGivenPoints;
	    return missingPts;
    }
    
}
