package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * The series a model works on: the input as given, its mean, and the processed copy (the points
 * less the mean) the estimation runs on.
 */
public class TsaCoreDataSet {
    private TsaCoreAnalysisInput dataIn;
    private float origMean;
    private float[] processedData;
    private InterpolationData interpolationData;

    public TsaCoreDataSet() {
        this(new TsaCoreAnalysisInput());
    }

    /**
     * Takes the mean of the input's points (0 for none); the processed data start as a copy of
     * the points.
     */
    public TsaCoreDataSet(TsaCoreAnalysisInput dataIn) {
        this.dataIn = dataIn;
        this.processedData = dataIn.getPoints() == null ? new float[0] : dataIn.getPoints().getFloatArray();
        float sum = 0f;
        for (float value : processedData) {
            sum += value;
        }
        this.origMean = processedData.length == 0 ? 0f : sum / processedData.length;
    }

    public TsaCoreAnalysisInput getDataIn() {
        return dataIn;
    }

    /**
     * The mean of the input's points when the data set was made.
     */
    public float getOrigMean() {
        return origMean;
    }

    public float[] getProcessedData() {
        return processedData;
    }

    public void setProcessedData(float[] processedData) {
        this.processedData = processedData;
    }

    public void setInterpolationData(InterpolationData interpolationData) {
        this.interpolationData = interpolationData;
    }

    public Float getAbsLowerBound() {
        return dataIn.getAbsLowerBound();
    }

    public Float getAbsUpperBound() {
        return dataIn.getAbsUpperBound();
    }

    /**
     * Sets the processed data to the input's points less their mean.
     */
    public void removeMean() {
        float[] points = dataIn.getPoints().getFloatArray();
        for (int i = 0; i < points.length; i++) {
            points[i] -= origMean;
        }
        processedData = points;
    }

    /**
     * Subtracts the mean of the input from each value of the list, in place.
     */
    public void removeMean(FloatArrayList values) {
        for (int i = 0; i < values.size(); i++) {
            values.set(i, values.get(i) - origMean);
        }
    }

    /**
     * Adds the mean to each value of the list, in place; a null list is left alone.
     */
    public void addMean(FloatArrayList values, float mean) {
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.size(); i++) {
            values.set(i, values.get(i) + mean);
        }
    }
}
