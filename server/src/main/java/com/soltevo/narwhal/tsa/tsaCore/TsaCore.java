/*
 * Runs time-series analyses: each do...Analysis method builds a fresh model of the matching kind,
 * initialises it with the input and interpolation data, and returns that model's output.
 * setAdjustedTsaInput and resetAdjustedTsaInput work as a pair. The first trims the input before
 * fitting, and the second restores it afterwards and drops the extra forecast points. One poles
 * model instance is shared by adjustAnalysisOutput and singleStepOutput, and both clamp their
 * results so no value stays below zero.
 */
package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.util.List;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

public class TsaCore {

	private int sizeOfAr = 48;
	/**
	 * Shared by adjustAnalysisOutput and singleStepOutput, while the do...Analysis methods each
	 * build their own model.
	 */
	private TsaCorePolesModel akTsaCorePolesModel = new TsaCorePolesModel();

	
	
    public void setAdjustedTsaInput(TsaCoreAnalysisInput tsInput) {
        PrimitiveFloatList points = tsInput.getPoints();
        int lastPoint;
        
    	// findReliableLastPoint returns npts - 1, so a non-empty series keeps every point and gets
    	// no extra forecast points. For example, 10 points give lastPoint 9, subList(0, 10) and an
    	// unchanged horizon.
    	lastPoint = findReliableLastPoint(points, sizeOfAr);  

    	// A single-point series gives lastPoint 0 and leaves the input untouched.
    	if (lastPoint == 0) {
    		return;
    	}
        
        int npts = points.size();
        PrimitiveFloatList subList = tsInput.getPoints().subList(0, lastPoint + 1);
        // Each observed point cut off after lastPoint is added to the forecast horizon, so the
        // forecast still reaches past the original end.
        int additionalForecastPoints = npts - 1 - lastPoint;
        int desiredForecastPoints = tsInput.getDesiredForecastedPoints() + additionalForecastPoints;
        tsInput.setPoints(subList);
        tsInput.setDesiredForecastedPoints(desiredForecastPoints);
        
    }
    
    public int findReliableLastPoint(PrimitiveFloatList points, int szOfAr) {
    	
    	int lastPoint;
    	
        int npts = points.size();
        lastPoint = -1;
        // The sentinel is replaced at once, so the result is always the last index, or -1 for an
        // empty list.
        if (lastPoint == -1) {
        	lastPoint = npts -1;
        }
        return lastPoint;
    }
    
    
    public TsaCoreAnalysisOutput doTsaAnalysis(TsaCoreAnalysisInput dataIn, InterpolationData interpData) {
        TsaCorePolesModel model = new TsaCorePolesModel();
        model.init(dataIn, interpData);
        return model.doAnalysis();
    }

    public TsaCoreAnalysisOutput doLinaerTrendAnalysisDeprecated(TsaCoreAnalysisInput dataIn, InterpolationData interpData) {
        TsaCoreLinearTrendModel model = new TsaCoreLinearTrendModel();
        model.init(dataIn, interpData);
        return model.doAnalysis();
    }
    
    public TsaCoreAnalysisOutput doQuadraticTrendAnalysis(TsaCoreAnalysisInput dataIn, InterpolationData interpData) {
        TsaCoreQuadraticTrendModel model = new TsaCoreQuadraticTrendModel();
        model.init(dataIn, interpData);
        return model.doAnalysis();
   }
    
    public TsaCoreAnalysisOutput doSingleStepAnalysis(TsaCoreAnalysisInput dataIn, FloatArrayList currData, InterpolationData interpData) {
        TsaCoreSingleStepPolesModel model = new TsaCoreSingleStepPolesModel();
        model.init(dataIn, currData, interpData);
        return model.doAnalysis();
    }   

    public TsaErrorCodes adjustAnalysisOutput(TsaCoreAnalysisInput dataIn, TsaCoreAnalysisOutput dataOut, FloatArrayList newData) {
    	
    	TsaErrorCodes errCode = TsaErrorCodes.GOOD; 
    	
    	int size = dataIn.getPoints().size();
    	float ts[] = dataIn.getPoints().getFloatArray();
        // newData is copied into a new list before it reaches the poles model.
        FloatArrayList newPts = new FloatArrayList(newData.toArray());
    	FloatArrayList arCoefs = dataOut.getArCoefs();
        errCode = akTsaCorePolesModel.adjustForecastPts(ts, size, arCoefs, dataIn.getDesiredForecastedPoints(), newPts, dataOut.getForecast());    	
    	
        // On failure the forecast lists are returned without the negative clamp.
        if (errCode != TsaErrorCodes.GOOD) {
            return errCode;
        }
        
        // Clamping is done in place on the lists held by the output's forecast.
        correctForNegative(dataOut.getForecast().getPredictedPoints());
        correctForNegative(dataOut.getForecast().getLowerDThreshold());
        correctForNegative(dataOut.getForecast().getUpperDThreshold());
        
        return errCode;
    } 
    
    public FloatArrayList singleStepOutput(List<Float> inPoints, int offset, List<Float> arCoefs) {
        FloatArrayList retList = akTsaCorePolesModel.singleStepForecast(inPoints, offset, arCoefs);
        // singleStepForecast may return null, and that null is passed on unchanged.
        if (retList != null) {
        	correctForNegative(retList);
        }
        return retList;               
    }

    private void correctForNegative(FloatArrayList dataLst) {
    	for (int i = 0; i < dataLst.size(); i++) {
    		// Negative entries become 0; for example, [-1.5, 2] becomes [0, 2].
    		if (dataLst.get(i) < 0) {
    			dataLst.set(i, 0);
    		}
    	}
    }
    
    public void setSizeOfAr(int sizeOfAr) {
    	this.sizeOfAr = sizeOfAr;
    }
    
    public int getSizeOfAr() {
    	return this.sizeOfAr;
    }
    

    public void resetAdjustedTsaInput(int desired, PrimitiveFloatList apoints, TsaCoreAnalysisInput data, TsaCoreForecast forecastData) {
        int adesired = data.getDesiredForecastedPoints();
        // Removes the leading adesired - desired entries from all three forecast lists, which are
        // the extra ones the trim added. For example, adesired 7 and desired 5 removes two entries
        // from each. If adesired is not above desired, nothing is removed.
        for (int i = 0; i < adesired - desired; i++) {
            forecastData.getPredictedPoints().removeAtIndex(0);
            forecastData.getLowerDThreshold().removeAtIndex(0);
            forecastData.getUpperDThreshold().removeAtIndex(0);
        }
        // Puts back the caller's horizon and the point list that was saved before trimming.
        data.setDesiredForecastedPoints(desired);
        data.setPoints(apoints);
    }
}
