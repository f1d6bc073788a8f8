/*
 * Holds a per-point forecast: upper bounds, forecast values and lower bounds at matching
 * positions, plus which path produced them and the error text.
 */
package com.soltevo.narwhal.thresholdforecast;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

public class DynamicThresholdForecastAnalysisResult {
    private FloatArrayList upperBounds;
    private FloatArrayList forecastValues;
    private FloatArrayList lowerBounds;
    private ForecastType forecastType;
    /**
     * Display name of the TSA error code: GOOD when the TSA forecast was used, otherwise the code
     * that caused the sigma fallback.
     */
    private String error;

    public DynamicThresholdForecastAnalysisResult(FloatArrayList upperBounds, FloatArrayList forecastValues, FloatArrayList lowerBounds, ForecastType forecastType, String error) {
        this.upperBounds = upperBounds;
        this.forecastValues = forecastValues;
        this.lowerBounds = lowerBounds;
        this.forecastType = forecastType;
        this.error = error;
    }

    public FloatArrayList getUpperBounds() {
        return upperBounds;
    }

    public FloatArrayList getForecastValues() {
        return forecastValues;
    }

    public FloatArrayList getLowerBounds() {
        return lowerBounds;
    }

    public ForecastType getForecastType() {
        return forecastType;
    }

    public String getError() {
        return error;
    }
}
