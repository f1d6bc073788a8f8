/*
 * Forecast result. It holds the predicted values and the upper and lower threshold series as
 * primitive float lists, the observed actual points, a point count and an error code. Both
 * constructors set the error code to GOOD, so a failure is only recorded when setErrorCode is
 * called. The add methods append to the current lists, and nothing ties pointCount or the lengths
 * of the three series to each other.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.util.PrimitiveFloatList;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

public class TsaCoreForecast {

    private Integer pointCount;
    private FloatArrayList predictedPoints;
    private FloatArrayList upperDThreshold;
    private FloatArrayList lowerDThreshold;
    private PrimitiveFloatList actualPoints;
    private TsaErrorCodes errorCode;
    
    /**
     * All lists start empty and non-null, so every add method works on a freshly built instance.
     */
    public TsaCoreForecast() {
        this.pointCount = 0;
        this.predictedPoints = new FloatArrayList();
        this.upperDThreshold = new FloatArrayList();
        this.lowerDThreshold = new FloatArrayList();
        this.actualPoints = new PrimitiveFloatList();
        this.errorCode = TsaErrorCodes.GOOD;
    }

    /**
     * The lists are stored as passed. A null argument makes the matching add method throw
     * NullPointerException.
     */
    public TsaCoreForecast(Integer pointCount, FloatArrayList pp, FloatArrayList ut, FloatArrayList lt, PrimitiveFloatList ap) {
        this.pointCount = pointCount;
        this.predictedPoints = pp;
        this.upperDThreshold = ut;
        this.lowerDThreshold = lt;
        this.actualPoints = ap;
        this.errorCode = TsaErrorCodes.GOOD;
    }

    public Integer getPointCount() {
        return pointCount;
    }

    public void setPointCount(Integer pointcount) {
        this.pointCount = pointcount;
    }

    public FloatArrayList getPredictedPoints() {
        return predictedPoints;
    }

    public void setPredictedPoints(FloatArrayList pp) {
        this.predictedPoints = pp;
    }
    
    /**
     * The value is taken as a primitive float and appended to the FloatArrayList without boxing.
     */
    public void addToPredictedPoint(float pp) {
        this.predictedPoints.add(pp);
    }

    public FloatArrayList getUpperDThreshold() {
        return upperDThreshold;
    }

    public void setUpperDThreshold(FloatArrayList ut) {
        this.upperDThreshold = ut;
    }

    public void addToUpperDThreshold(float ut) {
        this.upperDThreshold.add(ut);
    }

    public FloatArrayList getLowerDThreshold() {
        return lowerDThreshold;
    }

    public void setLowerDThreshold(FloatArrayList ut) {
        this.lowerDThreshold = ut;
    }
    
    public void addToLowerDThreshold(float ut) {
        this.lowerDThreshold.add(ut);
    }

    public PrimitiveFloatList getActualPoints() {
        return actualPoints;
    }

    public void setActualPoints(PrimitiveFloatList ap) {
        this.actualPoints = ap;
    }

    /**
     * This takes a boxed Float, unlike the float parameters of the threshold and prediction add
     * methods.
     */
    public void addToActualPoints(Float ap) {
        this.actualPoints.add(ap);
    }
    
    public TsaErrorCodes getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(TsaErrorCodes errCode) {
        this.errorCode = errCode;
    }
    
}
