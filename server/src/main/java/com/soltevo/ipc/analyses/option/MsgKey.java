/*
 * Binds each analysis option to the key of its long-name text in the bundle named by the @Bundle
 * annotation. A caller picks a constant and calls localize, which hands the constant and any
 * parameters to MessageBundle.localizeMessage, while getPropertyName reports the key the constant
 * stands for. The constants hold no state beyond that one final key.
 */
package com.soltevo.ipc.analyses.option;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for analysis-option-messages.properties: the long names of the analysis options.
 */
@Bundle("com/soltevo/ipc/analyses/option/analysis-option-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/ipc/analyses/option/analysis-option-messages.properties */
{
    /**
     * The string given to each constant is its property key, and every key starts with option.;
     * the constants are kept in alphabetical order.
     */
    ARW_DRYRUN_VOLUME_NUM_DAYS("option.arwDryrunVolumeNumDays"),
    ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD("option.arwNoisyVolumeEventFreqThreshold"),
    ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH("option.arwNoisyVolumeEventQueryWindowLength"),
    DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD("option.dataProtectionHighIopsActivityThreshold"),
    DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD("option.dataProtectionLowSnapshotCountThreshold"),
    FABRICPOOL_CLOUD_ANALYSIS_ENABLED("option.fabricpoolCloudAnalysisEnabled"),
    LABS_ENABLED("option.labsEnabled"),
    PERFORMANCE_REMEDIATIONS_ENABLED("option.performanceRemediationsEnabled"),
    PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED("option.provisionFilterResourcesByIopsEnabled"),
    SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS("option.snapReserveUnderutilVolumeCreationMinDays"),
    SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT("option.snapReserveUnderutilVolumeMaxReserveUsedPercent"),
    SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT("option.snapReserveUnderutilVolumeMinReserveTotalPercent"),
    SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB("option.snapReserveUnderutilVolumeMinSizeTotalGb"),
    SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT("option.snapReserveUnderutilVolumeMinSizeUsedPercent"),
    SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION("option.snapReserveUnderutilVolumePredictedReserveUsedDuration"),
    TRENDING_ANALYSIS_ENABLED("option.trendingAnalysisEnabled"),
    TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND("option.trendingAnalysisMinDaysRequiredToTrend"),
    TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS("option.trendingAnalysisVolumePerformanceDataMaxDays");

    /**
     * Set once in the constructor and never changed, so each constant always reports the same key.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }
}
