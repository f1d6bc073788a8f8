/*
 * Declares the management operations for analysis runs, forecasts, incident workload and
 * contention queries, and periodic tasks. Every one returns a String, so callers receive results
 * or status as text. Identifiers arrive as boxed Long, primitive long, int, or as names and ids
 * packed into Strings, depending on the operation.
 */
package com.soltevo.ipc.mbean.analysis;

public interface IAnalysisMgmt {
	public String invokePhase3IncidentAnalysis(Long eventId, String startTime, String endTime, boolean  doFullRun);
	public String invokePeriodicTasks(long cluserId, int startHour, int endHour);
	public String invokeDynamicAnalysis(long clusterId, long time);
	public String invokeDynamicEventAnalysis(long eventId);
	public String invokeVolumeResourceAnalysis(String clusterNames, String volumeNames, Long volumeId, boolean isPerformance, boolean isCapacity, boolean isDetailed);
	public String invokeSingleVolumeResourceAnalysis(Long volumeId, String hwmType, String lwmType, boolean isDetailed);
	public String getVolumeForecast(Long volId,String counter,Integer forecastType,int forecastCount);
	public String getAbnormalVolumesByDynamicThresholds(String clusterNames, String volumeNames,boolean isDetailed);
	public String invokeVolumeWorkloadTsaForecast(String clusterIds, Long time, boolean useTime);
	/**
	 * This is overloaded by parameter count. This form takes event ids in one String, while the
	 * next takes volume ids plus an Integer minsForward; both also take a leading String
	 * parameter.
	 */
	public String invokeVolumeWorkloadTsaForecastBetweenRange(String dummyParam, String eventIdsStr);
	public String invokeVolumeWorkloadTsaForecastBetweenRange(String dummyParam, String volIdsStr, Integer minsForward);
	public String invokeTsaForecastAndVolumeResourceAnalysis(String clusterNames, String volumeNames, boolean isPerformance, boolean isCapacity, boolean isDetailed);
	public String invokePerfTestQosWorkloadResourceDetails(String clusterNames, String volumeNames);
	public String fetchIncidentWorkloadUtilization(Long incidentId, boolean giveAll);
	public String findPotentialBulliesForIncident(long incidentId, int time);
	public String findPotentialVictimsForIncident(long incidentId, int startTime);
	public String findResourceInContention(String clusterNames, String volumeNames, String incidentId);
	/**
	 * Both threshold analyses, this one and the next, take a boxed Long time with a useTime flag
	 * and a skipResultAction flag.
	 */
	public String invokeStaticThresholdAnalysis(String clusterNames, String volumeNames, Long time, boolean useTime, boolean skipResultAction);
	public String invokeTCIAnalysis(String clusterNames, String clusterTCI, Long time, boolean useTime, boolean skipResultAction);
	/**
	 * Takes the same eventId and String time range as invokePhase3IncidentAnalysis, plus flags for
	 * dumping input and persisting results.
	 */
	public String invokeAnalysisFramework(Long eventId, String startTime, String endTime, boolean doFullRun, boolean dumpCreInput, boolean persistResults);
	public String fetchNodeHeadroomWorkloadUtilization(Long incidentId, boolean giveAll);
	public String triggerCapacityTierAnalysis(Long aggregateId);
	public String updateBulliesForAllNewPcuEvents();
	public String invokeCapacityImbalanceAnalysis();
	public String invokePeriodicAnalysis();
}
