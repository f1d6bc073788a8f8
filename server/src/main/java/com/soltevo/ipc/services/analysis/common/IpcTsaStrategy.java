/*
 * Supplies the TSA framework base class with bound settings from the IPC configuration service and
 * post-processes forecast bounds for utilization, throughput and latency stats. The stat-specific
 * path rescales each forecast upper threshold (only latency is changed) and then hands the output,
 * with min-bound fraction and absolute floor, to the base class's three-argument overload.
 * Boolean-flag overloads map utilization, then throughput, then latency onto a StatType, in that
 * priority. The class is a Spring prototype-scoped service, and the config service must be
 * injected before any method runs.
 */
package com.soltevo.ipc.services.analysis.common;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.tsaServices.TsaStrategyBase;
import com.soltevo.narwhal.util.MathUtils;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * IPC TSA strategy, which takes the bound settings of the TSA framework from the IPC configuration
 *
 */
@Service
@Scope("prototype")
public class IpcTsaStrategy extends TsaStrategyBase<StatType> {

    /**
     * Set by the autowired setter; every bound lookup reads through it.
     */
    IConfigService configService;

    private static final float RESPONSE_TIME_THRESHOLD_FACTOR_FOR_UPPER_BOUND = 3.0F;

    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut) {
        int minBoundPercent = configService.getMinBoundPercentDefault();
        int minBoundAbsolute = configService.getMinBoundAbsoluteDefault();
        // Config holds whole percent values, so 10 becomes a fraction of 0.1 here.
        float minBoundFrac = minBoundPercent / 100.0F;

        postProcessUpperAndLowerBounds(tsaOut, minBoundFrac, (float) minBoundAbsolute);
    }

    @Override
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, StatType stat) {
        // The static threshold passed on comes from getRtThreshold(false).
        postProcessUpperAndLowerBounds(tsaOut, stat, configService.getRtThreshold(false));
    }

    @Override
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, StatType stat, float staticThreshold) {
        FloatArrayList newUpper = new FloatArrayList();
        float minBoundFrac = getMinBoundPercent(stat);
        float minBoundAbsolute = getMinBoundAbsolute(stat);
        float rtThreshold = staticThreshold;

        // Only do this if we have predictions
        if (tsaOut.getForecast() != null) {
            // Reads the upper-threshold list by the same index, so it needs at least as many
            // entries as there are predicted points.
            for (int i = 0; i < tsaOut.getForecast().getPredictedPoints().size(); i++) {
                float upper = tsaOut.getForecast().getUpperDThreshold().get(i);
                float pred = tsaOut.getForecast().getPredictedPoints().get(i);

                upper = getAdjustedUpperBound(stat, upper, pred, rtThreshold);
                newUpper.add(upper);
            }

            // Replaces the list wholesale only when a forecast exists; without one, only the
            // min-bound step below runs.
            tsaOut.getForecast().setUpperDThreshold(newUpper);
        }

        // Min bounds are applied after the upper-bound rescale, so they act on the adjusted
        // values.
        postProcessUpperAndLowerBounds(tsaOut, minBoundFrac, minBoundAbsolute);
    }

    /**
     * Scales the latency upper bound when the predicted value is below three times the threshold
     *
     * @return the adjusted upper bound, or the given one if no adjustment applies
     */
    private static float getAdjustedUpperBound(StatType statType, float upperBound,
        float predictedValue, float threshold) {
        if (statType == StatType.AVG_LATENCY_MICROSEC_PER_OP) {
            // A zero threshold is skipped because the slope below divides by it.
            if (!MathUtils.floatEquals(threshold, 0.0F)) {
                if (predictedValue < RESPONSE_TIME_THRESHOLD_FACTOR_FOR_UPPER_BOUND * threshold) {
                    // The multiplier 3 + slope * predicted falls linearly from 3 at a prediction
                    // of 0 to 1 at three times the threshold. With threshold 100 the slope is
                    // -1/150, so a prediction of 150 doubles the upper bound. At 300 and above,
                    // the bound is left as is.
                    float slope
                        = -1 / ((RESPONSE_TIME_THRESHOLD_FACTOR_FOR_UPPER_BOUND - 1.5F) * threshold);

                    return (RESPONSE_TIME_THRESHOLD_FACTOR_FOR_UPPER_BOUND + slope * predictedValue)
                        * upperBound;
                }
            }
        }

        return upperBound;
    }

    @Override
    public float getMinBoundPercent(StatType stat) {
        // Percent is converted to a fraction. A stat missing from the map fails when the null is
        // unboxed.
        return (configService.getMinBoundPercent().get(stat)) / 100.0F;
    }

    @Override
    public float getMinBoundAbsolute(StatType stat) {
        return configService.getMinBoundAbsolute().get(stat);
    }

    /**
     * Utilization wins if both flags are set; with neither flag set, the latency stat is used.
     */
    public float getMinBoundPercent(boolean isUtilization, boolean isThroughput) {
        if (isUtilization) {
            return getMinBoundPercent(StatType.UTILIZATION_PERCENT);
        }

        if (isThroughput) {
            return getMinBoundPercent(StatType.AVG_TOTAL_IOPS);
        }

        return getMinBoundPercent(StatType.AVG_LATENCY_MICROSEC_PER_OP);
    }

    public float getMinBoundAbsolute(boolean isUtilization, boolean isThroughput) {
        if (isUtilization) {
            return getMinBoundAbsolute(StatType.UTILIZATION_PERCENT);
        }

        if (isThroughput) {
            return getMinBoundAbsolute(StatType.AVG_TOTAL_IOPS);
        }

        return getMinBoundAbsolute(StatType.AVG_LATENCY_MICROSEC_PER_OP);
    }

    /**
     * Same flag priority as the getters above, routing to the stat-specific post-processing.
     */
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, boolean isUtilization,
        boolean isThroughput) {
        if (isUtilization) {
            postProcessUpperAndLowerBounds(tsaOut, StatType.UTILIZATION_PERCENT);
        } else if (isThroughput) {
            postProcessUpperAndLowerBounds(tsaOut, StatType.AVG_TOTAL_IOPS);
        } else {
            postProcessUpperAndLowerBounds(tsaOut, StatType.AVG_LATENCY_MICROSEC_PER_OP);
        }
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }
}
