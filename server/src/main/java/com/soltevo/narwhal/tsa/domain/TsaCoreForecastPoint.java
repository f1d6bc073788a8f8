/*
 * One forecast step: a predicted value, upper and lower thresholds (each 0 until set) and a time.
 * Both setTime and getTime pass the Date through Utils.getCopyof.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.util.Utils;

import java.util.Date;

public class TsaCoreForecastPoint {
    private Float forecastPoint = 0f;
    private Float upperDThreshold = 0f;
    private Float lowerDThreshold = 0f;
    /**
     * The field has package-private access, so code in the same package can assign it directly and
     * bypass getCopyof.
     */
    Date time = null;

    public Float getForecastPoint() {
        return forecastPoint;
    }

    public void setForecastPoint(Float t) {
        this.forecastPoint = t;
    }

    public Float getUpperDThreshold() {
        return upperDThreshold;
    }

    public void setUpperDThreshold(Float ut) {
        this.upperDThreshold = ut;
    }
    
    public Float getLowerDThreshold() {
        return lowerDThreshold;
    }

    public void setLowerDThreshold(Float ut) {
        this.lowerDThreshold = ut;
    }

    public Date getTime() {
        return Utils.getCopyof(time);
    }

    public void setTime(Date t) {
        this.time = Utils.getCopyof(t);
    }
}
