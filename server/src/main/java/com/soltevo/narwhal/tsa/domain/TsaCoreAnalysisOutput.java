/*
 * Result container for one core analysis run. The sub-results (linear trend, power spectra,
 * seasonality, forecast, AR coefficients) and the error code start null and are filled in through
 * setters. The summary statistics are primitive floats.
 */
package com.soltevo.narwhal.tsa.domain;

import java.util.List;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

public class TsaCoreAnalysisOutput {

    private TsaCoreLinearTrend linearTrend =null ;
    /**
     * addToPowerSpectrums appends directly to this list. Because it starts null, setPowerSpectrums
     * must first be given a mutable list, or the add throws NullPointerException.
     */
    private List<TsaCorePowerSpectrum> powerSpectrums = null;
    private TsaCoreSeasonality seasonality = null;
    private TsaCoreForecast forecast = null;
    private FloatArrayList arcoefs = null;
    /**
     * As primitives, the summary statistics default to 0.0f, so a getter cannot tell an unset
     * value from a computed zero.
     */
    private float dMedian;
    private float dMean;
    private float dVar;
    private float dStd;
    private float dMax;
    private float dMin;
    /**
     * This run-level code is separate from the error codes held by TsaCoreForecast and
     * TsaCoreLinearTrend. Each one has to be set and read on its own object.
     */
    private TsaErrorCodes errorCode = null;

    public TsaCoreAnalysisOutput() {
    }

    public TsaCoreLinearTrend getLinearTrend() {
        return linearTrend;
    }

    public void setLinearTrend(TsaCoreLinearTrend linearTrend) {
        this.linearTrend = linearTrend;
    }

    public List<TsaCorePowerSpectrum> getPowerSpectrums() {
        return powerSpectrums;
    }

    public void setPowerSpectrums(List<TsaCorePowerSpectrum> ps) {
        this.powerSpectrums = ps;
    }

    public void addToPowerSpectrums(TsaCorePowerSpectrum pp) {
        this.powerSpectrums.add(pp);
    }

    public TsaCoreSeasonality getSeasonality() {
        return seasonality;
    }

    public void setSeasonality(TsaCoreSeasonality season) {
        this.seasonality = season;
    }

    public TsaCoreForecast getForecast() {
        return forecast;
    }

    public void setForecast(TsaCoreForecast forcast) {
        this.forecast = forcast;
    }

    public FloatArrayList getArCoefs() {
        return this.arcoefs;
    }

    public float getMean() {
        return dMean;
    }

    public float getMedian() {
        return dMedian;
    }
    
    public float getVar() {
        return dVar;
    }
    
    public float getStd() {
        return dStd;
    }
    
    public float getMax() {
        return dMax;
    }
    
    public float getMin() {
        return dMin;
    }

    public void setArCoefs(FloatArrayList coefs) {
        this.arcoefs = coefs;
    }

    public void setMean(float mean) {
        this.dMean = mean;
    }

    public void setMedian(float median) {
        this.dMedian = median;
    }
    
    public void setVar(float var) {
        this.dVar = var;
    }
    
    public void setStd(float std) {
        this.dStd = std;
    }
    
    public void setMin(float min) {
        this.dMin = min;
    }
    
    public void setMax(float max) {
        this.dMax = max;
    }

    public void setErrorCode(TsaErrorCodes icode) {
        this.errorCode = icode;
    }
    
    /**
     * returns a TsaErrorCode object kept internally.
     * 
     * @return TsaErrorCodes
     */
    public TsaErrorCodes getTsaErrorCode() {
        // The result is null until setErrorCode has been called.
        return errorCode;
    }
}
