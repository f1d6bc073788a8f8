package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.util.Date;
import java.util.List;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

// DomainClass
public class TsaCoreSeasonality {
	// The number of predicted points.
	private Integer              pointCount;
	// The predicted values.
	private FloatArrayList       predictedPoints;
    // The actual future time series points if this data is available. If not this is null. 
	private PrimitiveFloatList   actualPoints;
	// Dates associated with the actual points.
	private List<Date>           actualPointLabels;
	// Offset of the actual points from the series end.
	private Integer              indexOffset;
	/**
	 * Unlike the other fields, this has no comment; it is 0 after the no-argument constructor and
	 * otherwise whatever the caller passed.
	 */
	private Integer              confidenceLevel;
	/**
	 * Neither constructor sets this, so it stays null until setErrorCode is called; callers should
	 * not assume GOOD.
	 */
	private TsaErrorCodes        errorCode;
    

    // Sets the fields to their default values; the error code is left unset.
    public TsaCoreSeasonality() {
    	pointCount        = 0;
    	predictedPoints   = new FloatArrayList();
    	actualPoints  	  = null;
    	actualPointLabels = null;
    	indexOffset       = 0;
    	confidenceLevel   = 0;
    }
    
    // Initializes the point count, predicted points, index offset and confidence level from the parameters.
    // The actual points and their labels are left null.
    public TsaCoreSeasonality(Integer pc, FloatArrayList pp, Integer index, Integer conf) {
    	pointCount        = pc;
    	// The list is stored by reference, not copied, so later changes by the caller show up
    	// here.
    	predictedPoints   = pp;
    	actualPoints  	  = null;
    	actualPointLabels = null;
    	indexOffset       = index;
    	confidenceLevel   = conf;
    }

    // Get the PointCount which is the number of points for which the predicted values exist.
    // This is not the list of the predicted points.
    // To get the values of the predicted points, use getPredictedPoints().
    public Integer getPointCount() {
        // Nothing ties this to predictedPoints.size(); the two can disagree if set separately.
        return pointCount;
    }

    // Set the PointCount which is the number of points for which the predicted values exist.
    // This is not the list of the predicted points.
    // To get the values of the predicted points, use getPredictedPoints().
    public void setPointCount(Integer pc) {
        pointCount = pc;
    }

    // Get the list of the predicted points for this object.
    public FloatArrayList getPredictedPoints() {
        return predictedPoints;
    }

    // Set the list of the predicted points for this object to the list provided as a parameter.
    // It is provided here as an alternative to using addToPredictedPoint(float pp) to build the list.
    public void setPredictedPoints(FloatArrayList pp) {
    	predictedPoints = pp;
    }

    // Append a single float value pp to the predicted points list in this object.
    // Note that there is also a setPredictedPoints(FloatArrayList pp) version of this function which
    // sets the entire list in a single command.
    public void addToPredictedPoint(float pp) {
    	// Throws NullPointerException if predictedPoints was set to null through the constructor
    	// or setPredictedPoints.
    	predictedPoints.add(pp);
    }
    
    // Get the values of the actual future time series points.
    // If ActualPoints == null, this is not available.
    public PrimitiveFloatList getActualPoints() {
        return actualPoints;
    }

    // Set the values of the actual future time series points.
    public void setActualPoints(PrimitiveFloatList ap) {
    	// Stored by reference; a null value marks the actual points as unavailable.
    	actualPoints = ap;
    }
    
    // Get the dates associated with the actual future time series points.
    // If ActualPointLabels == null, this is not available.
    public List<Date> getActualPointLabels() {
        return actualPointLabels;
    }

    // Set the dates associated with the actual future time series points.
    public void setActualPointLabels(List<Date> apl) {
    	actualPointLabels = apl;
    }

    
    // Get the number of timeseries points by which to offset the actual point values from ActualPoints to the series end.
    public Integer getIndexOffset() {
        return indexOffset;
    }
    
    // Set the number of timeseries points by which to offset the actual point values from ActualPoints to the series end.
    public void setIndexOffset(Integer index) {
        indexOffset = index;
    }

    // Get the confidence level associated with this object.
    public Integer getConfidenceLevel() {
    	return confidenceLevel;
    }

    // Set the confidence level associated with this object.
    public void setConfidenceLevel(Integer conf) {
        confidenceLevel = conf;
    }
    
    public TsaErrorCodes getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(TsaErrorCodes errCode) {
        errorCode = errCode;
    }
    
}
