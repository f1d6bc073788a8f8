/*
 * Ties each volume threshold constant to the option it is stored under and its value type. Callers
 * go through getThresholdOption for the option's name string and getThresholdType to learn how to
 * read its value.
 */
package com.soltevo.dfm.webui.shared.threshold;

import com.soltevo.dfm.common.option.OptionName;

public enum VolumeThresholdOptions {

            VOLUME_FULL(OptionName.THRESHOLD_VOLUME_SPACE_FULL, ThresholdType.PERCENT),
        VOLUME_NEARLY_FULL(OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL, ThresholdType.PERCENT),
        VOLUME_DAYS_UNTIL_FULL(OptionName.THRESHOLD_VOLUME_DAYS_UNTIL_FULL, ThresholdType.DOUBLE),
        VOLUME_GROWTH_EVENT_MIN_CHANGE(OptionName.VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT, ThresholdType.PERCENT),
        /**
         * Points at the same GROWTH_RATE_SENSITIVITY option as the aggregate sensitivity constant,
         * so both yield one name string.
         */
        VOLUME_GROWTH_EVENT_SENSTIVITY(OptionName.GROWTH_RATE_SENSITIVITY, ThresholdType.PERCENT),
        VOLUME_QTREE_QUOTA_OVERCOMMITTED(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_OVERCOMMITTED, ThresholdType.PERCENT),
        VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED, ThresholdType.PERCENT),
        VOLUME_INODE_FULL(OptionName.THRESHOLD_INODES_FULL, ThresholdType.PERCENT),
        VOLUME_INODE_NEARLY_FULL(OptionName.THRESHOLD_INODES_NEARLY_FULL, ThresholdType.PERCENT),
        VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL(OptionName.THRESHOLD_VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL, ThresholdType.PERCENT),
        /**
         * One of the two DOUBLE constants here, with VOLUME_DAYS_UNTIL_FULL; every other volume
         * threshold is typed PERCENT.
         */
        VOLUME_SNAPSHOT_COUNT(OptionName.THRESHOLD_SNAPSHOT_COUNT, ThresholdType.DOUBLE),
        VOLUME_SNAPSHOT_FULL(OptionName.THRESHOLD_VOLUME_SNAPSHOT_FULL, ThresholdType.PERCENT);

    private OptionName thresholdOption;
    private ThresholdType thresholdType;

    private VolumeThresholdOptions(OptionName thresholdOption, ThresholdType thresholdType) {
        this.thresholdOption = thresholdOption;
        this.thresholdType = thresholdType;
    }

    public String getThresholdOption() {
        return thresholdOption.getName();
    }

    public ThresholdType getThresholdType() {
        return thresholdType;
    }
}
