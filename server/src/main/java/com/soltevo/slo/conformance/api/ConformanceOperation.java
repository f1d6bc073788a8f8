/*
 * Comparison operators that decide whether a statistic breaches its threshold. isBreached puts the
 * statistic on the left: with stat 12.5 and threshold 10, GREATER_THAN is a breach and LESS_THAN
 * is not.
 */
package com.soltevo.slo.conformance.api;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.slo.conformance.util.StatisticUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ConformanceOperation {
    GREATER_THAN_OR_EQUAL,
    GREATER_THAN,
    LESS_THAN_OR_EQUAL,
    LESS_THAN,
    DIFFERENT,
    NONE        // no risk condition specified
;

    private static final Logger LOG = LoggerFactory.getLogger(ConformanceOperation.class);
    
    @VisibleForTesting
    public static boolean isBreached(float stat, float statThreshold, ConformanceOperation operation) {
        boolean threasholdBreached = false;
        // Switching on a null operation throws NullPointerException before any case runs.
        switch(operation) {
            case GREATER_THAN_OR_EQUAL :
                threasholdBreached = stat >= statThreshold;
                break;
            case LESS_THAN_OR_EQUAL :
                threasholdBreached = stat <= statThreshold;
                break;
            case GREATER_THAN :
                threasholdBreached = stat > statThreshold;
                break;
            case LESS_THAN:
                threasholdBreached = stat < statThreshold;
                break;
            // DIFFERENT uses StatisticUtils.floatEquals rather than != and counts as a breach when
            // that reports the values unequal.
            case DIFFERENT :
                threasholdBreached = !StatisticUtils.floatEquals(stat, statThreshold);
                break;
            // NONE lands here, as would any unlisted constant: it is never a breach, and a warning
            // is logged.
            default :
                threasholdBreached = false;
                LOG.warn("Unsupported operation {} to check threshold breaching", operation);
        }
        return threasholdBreached;
    }
}
