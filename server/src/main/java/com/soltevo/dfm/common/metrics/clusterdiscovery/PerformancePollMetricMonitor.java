package com.soltevo.dfm.common.metrics.clusterdiscovery;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PerformancePollMetricMonitor
 * 
 * <ul>
 *     <li>Get sampleTime of the cluster from conversation message</li>
 *     <li>Add a match key of the cluster id with the data source(id)</li>
 * </ul>
 */
public class PerformancePollMetricMonitor {
	private static final Logger errorLogger = LoggerFactory
			.getLogger(PerformancePollMetricMonitor.class);
	private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("performancePoll");
	private static int retentionPollSize = 5;
	/**
	 * KPI in milliseconds: 300000 ms is 5 minutes.
	 */
	private static final long PERFORMANCE_POLL_KPI = 300000;
	//This map has latest performance poll time for data source
	private static final Map<Long, PerformanceClusterInfo> LATEST_PERFORMANCEPOLL_MAP = new ConcurrentHashMap<>();
	//This map has breached performance poll cluster info in case of such, information into a list
	private static final Map<Long, List<PerformanceClusterInfo>> BREACHED_CONSECUTIVE_PERFORMANCEPOLL_MAP = new ConcurrentHashMap<>();
	
	private PerformancePollMetricMonitor() {
		// Utility class, not to be instantiated
	}
	
	/**
	 * collect performance poll metrics and store them as key-value pair
	 * @param dataSourceName
	 * @param dataSourceId
	 * @param keyPollStartTime
	 * @param keyUpdateTime
	 * @param keyMegaDuration
	 * @param keySampleTime
	 * @param messageType
	 */
	public static void collectPerformancePollMetrics(final String dataSourceName, final long dataSourceId, final Object keyPollStartTime, final Object keyUpdateTime, final Object keyMegaDuration, 
			final Object keySampleTime, final String messageType) {
			// Unlike the foundation monitor there is no state filter, so every message updates the
			// records.
			try {
				final PerformanceClusterInfo performanceClusterInfo = new PerformanceClusterInfo(dataSourceName, dataSourceId, castObjectTolong(keyPollStartTime), castObjectTolong(keyUpdateTime), 
						castObjectTolong(keyMegaDuration), castObjectTolong(System.currentTimeMillis()), castObjectTolong(keySampleTime), messageType);
				final long key = performanceClusterInfo.getDataSourceId();
				// Prefix like "Perf-7-c1"; a name change starts new timers under a new prefix.
				final String metricsPrefix = String.format("%s-%s-%s", "Perf", String.valueOf(key), performanceClusterInfo.getDataSourceName());
				
				//Register the gauge the first time this data source is seen
			    if(!LATEST_PERFORMANCEPOLL_MAP.containsKey(key)) {
			    	// The gauge reads the map lazily and reports null once remove() deletes the
			    	// key.
			    	registerGauges(metricsPrefix, "latest-performance-poll-time", () -> {
			    		final PerformanceClusterInfo latestInfo = LATEST_PERFORMANCEPOLL_MAP.get(key);
			    		return latestInfo == null ? null : latestInfo.getSystemTime();
			    	});
	            }
			    //update collector with the latest performance poll time
			    LATEST_PERFORMANCEPOLL_MAP.put(key, performanceClusterInfo);
			    
			    //Calculate the total duration for the performance poll of the cluster
			    final long totalDuration = performanceClusterInfo.getMegaDuration();
			    
			    //Update timers
			    MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "total-duration").update(totalDuration, TimeUnit.MILLISECONDS);
			    
			    //verify whether the record has breached the KPI or not
			    if(totalDuration > PERFORMANCE_POLL_KPI) {
			    	// Plain ArrayList with no locking; concurrent calls for one data source are
			    	// not guarded.
			    	final List<PerformanceClusterInfo> performanceClusterInfos = BREACHED_CONSECUTIVE_PERFORMANCEPOLL_MAP.computeIfAbsent(key, (k) -> new ArrayList<>());
			    	// Discard old consecutive performance poll record
			    	if (performanceClusterInfos.size() >= retentionPollSize) {
			    			// Keeps the 5 most recent consecutive breaches by dropping the oldest.
			    			performanceClusterInfos.remove(0);
		    			}
			    	//Add the record into the in memory map for this runtime
			    	performanceClusterInfos.add(performanceClusterInfo);
				} else {
					//Total duration is back within the KPI, reset the breached records of this data source
					BREACHED_CONSECUTIVE_PERFORMANCEPOLL_MAP.put(key, new ArrayList<>());
				}
			} catch(Exception e) {
				errorLogger.warn("Error while capturing performance poll metrics to detect scale cluster discovery issue ", e);
			}		
	}
	
	/**
	 * Removes the cached poll records of the data source.
	 */
	public static void remove(long dataSourceId) {
       // Clears cached state only; the registered gauge and timer remain.
       LATEST_PERFORMANCEPOLL_MAP.remove(dataSourceId);
       BREACHED_CONSECUTIVE_PERFORMANCEPOLL_MAP.remove(dataSourceId);
	}
	
	private static void registerGauges(final String metricsPrefix, final String monitoringKey, final Gauge<Long> metric) {
		try {
			MetricsRegistryProvider.register(METRIC_REGISTRY, metricsPrefix, monitoringKey, metric);
		} catch (Exception e) {
			errorLogger.warn("Error while registering gauges ", e);
		}
	}
	
	/**
	 * Cast object to long 
	 * @param object to be casted
	 * @return casted long value 
	 */
	public static long castObjectTolong(final Object object) {
		// Null or unparseable input yields 0, which never breaches the KPI.
		long defaultValue = 0L;
		if(object != null) {
			try {
				defaultValue = Long.parseLong(object.toString());
			} catch(Exception e) {
				errorLogger.warn("Error while converting object to long ", e);
			}			
		}
		return defaultValue;
	}
	
	/**
	 * Returns the live map, not a copy.
	 */
	public static Map<Long, PerformanceClusterInfo> getLatestPerformancepollTimemap() {
		return LATEST_PERFORMANCEPOLL_MAP;
	}
	
	public static Map<Long, List<PerformanceClusterInfo>> getBreachedConsecutivePerformancepollMap() {
		return BREACHED_CONSECUTIVE_PERFORMANCEPOLL_MAP;
	}
}
