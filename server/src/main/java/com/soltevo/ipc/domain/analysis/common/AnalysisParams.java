/*
 * String keys under which analysis parameters are passed; the private constructor blocks
 * instantiation. Several keys share a value: both TIME constants are "time", and the three
 * CLUSTERID constants are all "clusterId", so they name the same parameter.
 */
package com.soltevo.ipc.domain.analysis.common;

public class AnalysisParams {
	
	private AnalysisParams(){};
	
	public static final String FORECAST_PARAM_TIME = "time"; 
	public static final String FORECAST_PARAM_CLUSTERID = "clusterId";
	
	public static final String CHECK_FORECASTS = "check-forecasts";
	
	public static final String VOLUME_PARAM_TIME = "time"; 
	public static final String VOLUME_PARAM_CLUSTERID = "clusterId";
	
	public static final String PARAM_VSERVER_ID = "vserverId";
	
	public static final String PARAM_START_TIME = "startTime";
	public static final String PARAM_END_TIME = "endTime";
	
	public static final String PARAM_RESPONSE_TIME_DELTA_LIST = "responseTimeDeltaList";
	public static final String PARAM_ABNORMAL_DELTA_TIMESTAMP_LIST = "abnormalDeltaResponseTimeList";
	
	public static final String PARAM_PRUNING_TIME = "lastOldDateToKeepStats";
	
	public static final String PARAM_CLUSTERID = "clusterId";
	
	public static final String PARAM_ANALYSIS_TIME = "analysisTime";
}
