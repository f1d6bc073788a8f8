/*
 * Declares the configuration service contract: refreshing properties, and updating them one at a
 * time, in bulk or by description. It also reads them as maps keyed by property name. Typed
 * getters and setters cover statistics and analysis periods, retention, forecasting, thresholds,
 * QoS policy, certificate and restore flags, and capacity and volume-move tuning.
 * OCIEConfigService relies on it only for the two retention day counts, which it turns into stored
 * retention parameters.
 */
package com.soltevo.ipc.services.config.service;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.config.ConfigProperty;

import java.util.Map;

public interface IConfigService {

    public void refreshProperties();

    public boolean updateApplicationConfigProperties(String propertyName, String propertyValue);

    /**
     * Single and bulk updates both return an int; the bulk form takes a map from key to value.
     */
    public int updateProperty(String key, String value);

    public void enableQosPolicies(boolean enable);

    public int updateProperties(Map<String, String> propertiesArgs);

    public Map<String, ConfigProperty> getAllProperties();

    public Map<String, ConfigProperty> getPolicyProperties();

    public Map<String, ConfigProperty> getConformanceProperties();

    /**
     * Periods are declared in both minutes and milliseconds, while the matching update methods
     * take int minutes.
     */
    public long getStatTimePeriodInMins();

    public long getStatTimePeriodInMillis();

    public long getAnalysisTimePeriodInMins();

    public long getAnalysisTimePeriodInMillis();

    /**
     * OCIEConfigService uses this count directly for the summary table lifespan and the
     * soft-delete purge days. It uses one day more for the performance table lifespan and the
     * purge lifetime in milliseconds.
     */
    public int getNoOfDaysToRetainData();

    /**
     * OCIEConfigService converts this count to milliseconds for the history lifetime parameter and
     * rewrites that parameter whenever the stored value differs.
     */
    public int getNoOfDaysToRetainHistoryData();

    public boolean isDailyTSAForecastEnabled();

    public boolean isStartupTSAForecastEnabled();

    public int getTsaMinNumOfDays();

    public int getTsaMaxNumOfDays();

    public long getDesiredNumOfPoints();

    public float getSigmaFactor();

    public long getMaxNumMissedPollsForGapFill();

    public int getLPPeriod();

    public long getMaxRangeChange();

    public int getNumOfTopWorkloadsToPersist();

    public long getInProgressCycleCount();

    public int getMinResourceUtilizationPercentThreshold();

    public long getContinuousEventCount();

    public boolean isEnableStaticAnalysisThreshold();

    public long getRtThreshold(boolean considerPsl);

    public long getOpsThreshold(boolean considerPsl);

    /**
     * Minimum bounds come as whole maps keyed by StatType and as single-type overloads, with
     * separate default getters.
     */
    public Map<StatType, Integer> getMinBoundPercent();

    public int getMinBoundPercent(StatType resourceType);

    public Map<StatType, Integer> getMinBoundAbsolute();

    public int getMinBoundAbsolute(StatType resourceType);

    public int getMinBoundPercentDefault();

    public int getMinBoundAbsoluteDefault();

    public long getClusterInterconnectRtThreshold();

    public long getNvlogTransferRtThreshold();

    public float getPeakUtilChangeWorkloadFilter();

    public boolean isPhase3FilteringEnabled();

    public int getNumberOfBulliesToAnalyzePerIteration();

    public int getMaximumNumberOfBulliesToAnalyze();

    public int getMaximumNumberOfVictimsToAnalyze();

    /**
     * Changes a property's description rather than its value, addressed by the same kind of key as
     * updateProperty.
     */
    public int updateDescriptionProperty(String key, String description);

    public int getMaxNumOfConcurrentTsaThreads();

    public int getDataDiskSpaceCriticalThresholdPercent();

    public int getDataDiskSpaceWarningThresholdPercent();

    public boolean isTopNMetricsCacheEnabled();

    public long getDataAggregationMinTimePeriod();

    public void updateStatTimePeriod(int statTimePeriodInMinutes);

    public void updateAnalysisTimePeriod(int workloadAnalysisTimePeriodInMinute);

    public int getDisplayBannerWhenHistoricalPollCollectsMoreThanHours();

    public int getDisplayBannerWhenHistoricalPollTakesLongerThanHours();

    public boolean isDynamicAnalysisHistoricalPollEnabled();

    public boolean isHeadroomAnalysisHistoricalPollEnabled();

    public int getDiskSpaceMonitorRunFrequencyInMin();

    public boolean isPeriodicDataAggregationEnabled();

    public float getDataAggregationDelayFactor();

    public int getTsaNumOfSamplesForAggregation();

    public int getTsaTimeWindowForAggregationInMin();

    public boolean isQosPolicyEnabled();

    public int getQosPolicyDuration();

    public float getQosPolicyWarningThresholdPercent();

    /**
     * The certificate and restore flags each pair a boolean getter with an update method taking
     * the new value.
     */
    public boolean isServerCertRegenerated();

    public void updateServerCertRegenerated(boolean serverCertRegenerated);

    public boolean isClientCertRegenerated();

    public void updateClientCertRegenerated(boolean clientCertRegenerated);

    public int getMaxNumberOfDaysToRetainData();

    public int getMinNumOfHoursOfStatsForLongTermEstimate();

    public int getMaxNumOfDaysOfStatsForLongTermEstimate();

    public int getMinNumOfHoursOfStatsForPslRecommendation();

    public int getMinNumOfDaysOfStatsForAutoAssignPsl();

    public boolean isProvisionLogEnabled();

    public int getWorkloadPslMaxIopsBufferFactor();

    public boolean isTrendGraphEnabled();

    public int getCaNumberConcurrentThreads();

    public String getCaCronSchedule();

    public int getExpectedOverprovisionFactor();

    public int getMaxOverprovisionFactor();

    public int getExpectedBudgetedOpsBuffer();

    public int getMaxBudgetedOpsBuffer();

    public boolean isMoveValidationByOntapEnabled();

    public int getVolumeTooBusyPct();

    public int getVolumeTooFreePct();

    public int getVolumeMinCpuDbladePct();

    public int getVolumeMaxCpuDbladePct();

    public int getMinDaysStatsForMove();

    public int getMinPCUForNodeOverload();

    public float getNodeOverloadFactor();

    public int getCapacityImbalanceForecastDays();

    public int getCapacityImbalancePercent();

    public int getVolMoveOntapPrecheckMaxNumOfAggrs();

    public int getDefaultSeedIops();

    public int getHDDAggregateSeedIopsFactor();

    public int getSSDAggregateSeedIopsFactor();

    public int getAggrCapUsedBuffer();

    public int getCapImbalanceMinPcntTotal();

    public int getUnderflowOverflowMinDiffPcnt();

    public float getSysSuggestedPslMaxIopsPerTbBuffer();

    public long getSysSuggestedPslMinCapacityBytes();

    public boolean isRestoreTriggered();

    public void updateRestoreTriggered(boolean restoreTriggered);

}
