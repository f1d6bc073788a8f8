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
 * FoundationPollMetricMonitor
 * 
 * <ul>
 *     <li>Get refresh time of the cluster from conversation message</li>
 *     <li>Add a match key of the cluster id with the data source(id)</li>
 * </ul>
 */
public class FoundationPollMetricMonitor {
	private static final Logger errorLogger = LoggerFactory
			.getLogger(FoundationPollMetricMonitor.class);
	private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("foundationPoll");
	/**
	 * At most this many consecutive breached records are kept per data source; the oldest is
	 * dropped first.
	 */
	private static int retentionPollSize = 5;
	/**
	 * KPI in milliseconds: 900000 ms is 15 minutes.
	 */
	private static final long FOUNDATION_POLL_KPI = 900000;
	private static final String DATASOURCE_FAILED_STATE = "Failed";
	//This map has latest foundation poll time for data source
	private static final Map<Long, FoundationClusterInfo> LATEST_FOUNDATIONPOLL_MAP = new ConcurrentHashMap<>();
	//This map has breached foundation_poll cluster info in case of such, information into a list
	private static final Map<Long, List<FoundationClusterInfo>> BREACHED_CONSECUTIVE_FOUNDATIONPOLL_MAP = new ConcurrentHashMap<>();
	
	private FoundationPollMetricMonitor() {
		// Utility class, not to be instantiated
	}
	
	/**
	 * collect foundationPoll metrics and store them as key-value pair
	 * @param dataSourceName
	 * @param dataSourceId
	 * @param keyPollStartTime
	 * @param keyUpdateTime
	 * @param keyReconcileDuration
	 * @param keyLagDuration
	 * @param keyMegaDuration
	 * @param keySystemTime
	 * @param dataSourceOperationState
	 */
	public static void collectFoundationPollMetrics(String dataSourceName, long dataSourceId, final Object keyPollStartTime, final Object keyUpdateTime, final Object keyReconcileDuration, 
			final Object keyLagDuration, final Object keyMegaDuration, final Object keySystemTime, final Object dataSourceOperationState) {
		// Null states and "Failed" in any case are ignored entirely, so they neither update the
		// latest record nor reset the breach list.
		if(dataSourceOperationState != null && !DATASOURCE_FAILED_STATE.equalsIgnoreCase(dataSourceOperationState.toString())) {
			try {
				final FoundationClusterInfo foundationClusterInfo = new FoundationClusterInfo(dataSourceName, dataSourceId, castObjectTolong(keyPollStartTime), castObjectTolong(keyUpdateTime), 
						castObjectTolong(keyReconcileDuration), castObjectTolong(keyLagDuration), castObjectTolong(keyMegaDuration), castObjectTolong(keySystemTime), dataSourceOperationState.toString());
				final long key = foundationClusterInfo.getDataSourceId();
				// Prefix combines data source id and name, e.g. id 7 named "c1" gives
				// "Config-7-c1"; a renamed source gets new timers under a new prefix.
				final String metricsPrefix = String.format("%s-%s-%s", "Config", String.valueOf(key), foundationClusterInfo.getDataSourceName());
				
				//Register the gauge the first time this data source is seen
			    if(!LATEST_FOUNDATIONPOLL_MAP.containsKey(key)) {
			    	// The gauge looks up the map at read time and reports null once remove() deletes
			    	// the key.
			    	registerGauges(metricsPrefix, "latest-foundation-poll-time", () -> {
			    		final FoundationClusterInfo latestInfo = LATEST_FOUNDATIONPOLL_MAP.get(key);
			    		return latestInfo == null ? null : latestInfo.getSystemTime();
			    	});
	            }
			    //update collector with the latest foundation poll time
			    LATEST_FOUNDATIONPOLL_MAP.put(key, foundationClusterInfo);
			    
			    //Calculate the total duration for the foundationPoll of the cluster
			    final long totalDuration = foundationClusterInfo.getMegaDuration() + foundationClusterInfo.getLagDuration() + foundationClusterInfo.getReconcileDuration();
			    
			    //Update timers
			    MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "total-duration").update(totalDuration, TimeUnit.MILLISECONDS);
			    MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "mega-duration").update(foundationClusterInfo.getMegaDuration(), TimeUnit.MILLISECONDS);
			    MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "lag-duration").update(foundationClusterInfo.getLagDuration(), TimeUnit.MILLISECONDS);
			    MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "reconcile-duration").update(foundationClusterInfo.getReconcileDuration(), TimeUnit.MILLISECONDS);
			    
			    //verify whether the record has breached the KPI or not
			    if(totalDuration > FOUNDATION_POLL_KPI) {
			    	// The list is a plain ArrayList mutated without locking, so concurrent calls
			    	// for the same data source are not guarded.
			    	final List<FoundationClusterInfo> foundationClusterInfos = BREACHED_CONSECUTIVE_FOUNDATIONPOLL_MAP.computeIfAbsent(key, (k) -> new ArrayList<>());
			    	// Discard old consecutive foundation poll record
			    	if (foundationClusterInfos.size() >= retentionPollSize) {
			    			// With 5 records kept, a sixth breach removes the oldest, leaving the
			    			// 5 most recent consecutive breaches.
			    			foundationClusterInfos.remove(0);
		    			}
			    	//Add the record into the in memory map for this runtime
			    	foundationClusterInfos.add(foundationClusterInfo);
				} else {
					//Total duration is back within the KPI, reset the breached records of this data source
					BREACHED_CONSECUTIVE_FOUNDATIONPOLL_MAP.put(key, new ArrayList<>());
				}
			} catch(Exception e) {
				errorLogger.warn("Error while capturing foundation poll metrics to detect scale cluster discovery issue ", e);
			}
		}		
	}
	
	/**
	 * Removes the cached poll records of the data source.
	 */
	public static void remove(long dataSourceId) {
       // Drops cached state only; registered gauges and timers stay in the registry.
       LATEST_FOUNDATIONPOLL_MAP.remove(dataSourceId);
	   BREACHED_CONSECUTIVE_FOUNDATIONPOLL_MAP.remove(dataSourceId);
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
		// Returns 0 for null or unparseable input, so missing durations count as zero in the total
		// and the KPI check.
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
	 * Returns the live map, not a copy; callers see and can change the monitor's state.
	 */
	public static Map<Long, FoundationClusterInfo> getLatestFoundationpollTimemap() {
		return LATEST_FOUNDATIONPOLL_MAP;
	}
	
	public static Map<Long, List<FoundationClusterInfo>> getBreachedConsecutiveFoundationpollMap() {
		return BREACHED_CONSECUTIVE_FOUNDATIONPOLL_MAP;
	}
}
