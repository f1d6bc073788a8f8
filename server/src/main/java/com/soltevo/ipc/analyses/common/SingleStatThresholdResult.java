package com.soltevo.ipc.analyses.common;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * Base class for a threshold result with a single statistic
 */
public abstract class SingleStatThresholdResult extends AnalysisThresholdResult {

    /**
     * The stat type that has violated the threshold
     */
    protected final StatType statType;

    /**
     * The current value for the statistic
     */
    protected final float currentValue;

    /**
     * The threshold value that has been violated
     */
    protected float  threshold;

    /**
     * Constructor
     *
     * @param time
     * @param objectId
     * @param objectType
     * @param statType
     * @param currentValue
     * @param threshold
     */
    public SingleStatThresholdResult(long time, long objectId, ElementType objectType, StatType statType, float currentValue, float
            threshold, ResultType resultType) {
        // resultType is passed through to the base class unchanged. This class only adds the
        // single statistic and its threshold.
        super(time, objectId, objectType, resultType);
        this.statType = statType;
        this.currentValue = currentValue;
        // threshold is not final, unlike statType and currentValue, but nothing in this class
        // reassigns it.
        this.threshold = threshold;
    }

    /**
     * Gets the value for statType
     *
     * @return the statType
     */
    public StatType getStatType() {
        return statType;
    }

    /**
     * Gets the value for currentValue
     *
     * @return the currentValue
     */
    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Gets the value for threshold
     *
     * @return the threshold
     */
    public float getThreshold() {
        return threshold;
    }
}
