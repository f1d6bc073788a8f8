/*
 * Maps each aggregate threshold constant to the option it is stored under and the kind of value it
 * holds, so a caller can get an option's name string and its value type from one constant. The
 * pairing is fixed when each constant is built and does not change afterwards.
 */
package com.soltevo.dfm.webui.shared.threshold;

import com.soltevo.dfm.common.option.OptionName;

public enum AggregateThresholdOptions {

    AGGR_SPACE_FULL(OptionName.THRESHOLD_AGGR_SPACE_FULL, ThresholdType.PERCENT),
    AGGR_SPACE_NEARLY_FULL(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL, ThresholdType.PERCENT),
    AGGR_DAYS_UNTIL_FULL(OptionName.THRESHOLD_AGGR_DAYS_UNTIL_FULL, ThresholdType.DOUBLE),
    AGGR_OVER_COMMITTED(OptionName.THRESHOLD_AGGR_OVER_COMMITTED, ThresholdType.PERCENT),
    AGGR_NEARLY_OVER_COMMITTED(OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED, ThresholdType.PERCENT),
    AGGR_SNAPSHOT_FULL(OptionName.THRESHOLD_AGGR_SNAPSHOT_FULL, ThresholdType.PERCENT),
    AGGR_GROWTH_RATE_MININIMUM_CHANGE_PERCENTAGE(OptionName.AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT, ThresholdType.PERCENT),
    /**
     * Resolves to the same GROWTH_RATE_SENSITIVITY option as VOLUME_GROWTH_EVENT_SENSTIVITY, so
     * both constants return one name string.
     */
    EVENT_GROWTH_RATE_SENSITIVITY(OptionName.GROWTH_RATE_SENSITIVITY, ThresholdType.PERCENT);

    private OptionName aggregateThresholdOption;
    private ThresholdType aggregateThresholdType;

    private AggregateThresholdOptions(OptionName thresholdOption, ThresholdType thresholdType) {
        this.aggregateThresholdOption = thresholdOption;
        this.aggregateThresholdType = thresholdType;
    }

    public String getThresholdOption() {
        return aggregateThresholdOption.getName();
    }

    public ThresholdType getThresholdType() {
        return aggregateThresholdType;
    }
}
