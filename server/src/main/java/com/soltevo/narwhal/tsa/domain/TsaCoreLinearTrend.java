/*
 * Slope and intercept of a fitted line, plus an error code for that fit.
 */
package com.soltevo.narwhal.tsa.domain;

public class TsaCoreLinearTrend {

    private Float slope;
    private Float intercept;
    private TsaErrorCodes errorCode;

    /**
     * Both values start at 0. Neither constructor sets errorCode, so it stays null until
     * setErrorCode is called, unlike TsaCoreForecast, which starts at GOOD.
     */
    public TsaCoreLinearTrend() {
        this.slope = 0f;
        this.intercept = 0f;
    }

    /**
     * The first argument is stored as slope and the second as intercept.
     */
    public TsaCoreLinearTrend(Float start, Float end) {
        this.slope = start;
        this.intercept = end;
    }

    public Float getSlope() {
        return slope;
    }

    public void setSlope(Float start) {
        this.slope = start;
    }

    public Float getIntercept() {
        return intercept;
    }

    public void setIntercept(Float end) {
        this.intercept = end;
    }
    
    public TsaErrorCodes getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(TsaErrorCodes errCode) {
        this.errorCode = errCode;
    }
}
