/*
 * Declares statistic-query operations, each returning its result as a String. Many take a cluster,
 * volume or resource id plus start and end times given as strings, along with boolean switches
 * such as debug, includeRaw, percent or enableGapFilling. The Top10 family takes a day count
 * instead of a time range. Boxed Long ids accept null, while the primitive long ids used by a few
 * methods do not.
 */
package com.soltevo.ipc.mbean.statistic;

public interface IStatisticMgmt {

    /**
     * Unlike the other time-range queries, this one puts the gap-filling switch first and takes a
     * statNames string after the times.
     */
    public String getQosVolumeRtOpsAndExpectedRange(boolean enableGapFilling, Long clusterId, String startTime, String endTime, String statNames);

    public String getRawAndRollingAvgStats(String statNames, Long clusterId, String startTime, String endTime);

    public String testForecastRetrieval(Long qosWorkloadId, String startTime, String endTime);

    public String getQosStatsForVolumeGroupedByContentionTypeBasedResources(Long clusterId, String startTime, String endTime, boolean includeRaw, boolean debug);

    public String getForecastSamplesAlignedToPerformanceSamples(Long clusterId, String startTime, String endTime);

    public String getIncidentResourceInContentionStats(Long clusterId, String startTime, String endTime);

    public String getAggregateDiskUtilization(Long clusterId, String startTime, String endTime);

    public String getIncidentTop4VictimResponseTimesAtResource(long resourceId);

    public String getWorkloadResourceStatsAcrossAllServiceCentersForSpecificVolume(Long volumeId, String startTime, String endTime, boolean debug);

    public String getQosStatsForTotalCPUTimeConsumedAcrossNodes(Long clusterId, String startTime, String endTime);

    public String getCacheHitAndMissRatio(Long clusterId, Long volumeId, String startTime, String endTime, boolean percent);

    public String getOriginalAndGapFilledStats(String statNames, Long clusterId, String startTime, String endTime, boolean includeRaw, boolean debug);

    public String getSummedRatioAcrossResourcesForCalculatedLatencyPerSample(Long resourceId, String startTime, String endTime, boolean includeRaw);

    public String getWorkloadResourceStatsForSpecificServiceCenter(Long serviceCenterId, String startTime, String endTime, boolean debug);

    /**
     * The node, vserver, volume, LUN and aggregate variants share this shape: a cluster id and a
     * number of days as a boxed Long, with no explicit start or end time.
     */
    public String getNodeTop10Metrics(Long clusterId, Long numberOfDays);

    public String getVserverTop10Metrics(Long clusterId, Long numberOfDays);

    public String getVolumesTop10Metrics(Long clusterId, Long numberOfDays);

    public String getLunsTop10Metrics(Long clusterId, Long numberOfDays);

    public String getAggregatesTop10Metrics(Long clusterId, Long numberOfDays);

    /**
     * Takes primitive ids and a count, so none of them can be null, unlike the boxed Long
     * parameters of most other methods here.
     */
    public String displayTopNMetricsCache(long clusterId, long topCount, String summary);

    public String populateTopNMetrics();

    public String getVolumeObjectStorePerfStats(Long volumeId, String time, String i, String j, String k);

    /**
     * These three take a resource id, a statistic type name and a sample granularity, all without
     * a time range.
     */
    public String compareLunLongTermStatMethods(long lunId, String statType, String sampleGranularity);

    public String compareVolLongTermStatMethods(long volId, String statType, String sampleGranularity);

    public String getNumOfZerosInVolumeSamples(long volId, String statType, String sampleGranularity);

}
