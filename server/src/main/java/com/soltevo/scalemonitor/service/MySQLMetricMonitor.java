/*
 * Collects MySQL server metrics into static holders and exposes them as Dropwizard Metrics gauges
 * and histograms. registerGauges refreshes the global status and variable counters once and then
 * registers gauges. The gauges' lambdas read the static maps and lists when they are read, so
 * later refreshes show up without registering again. Two scheduled jobs refresh these holders
 * under MetricMonitorLogger.MUTEX: one refreshes the counters and feeds the thread histograms, and
 * the other reloads trending table sizes and slow-query info daily. Counter names are stored
 * upper-cased, so every lookup upper-cases its key.
 */
package com.soltevo.scalemonitor.service;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.metrics.IServerMetricMonitor;
import com.soltevo.dfm.common.metrics.MetricMonitorLogger;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;
import com.soltevo.scalemonitor.bean.SlowQueryInfo;
import com.soltevo.scalemonitor.dao.IScaleMonitorDBKPIDao;
import com.soltevo.scalemonitor.dao.ScaleMonitorDBKPIDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class MySQLMetricMonitor implements IServerMetricMonitor {
	private static final Logger errorLogger = LoggerFactory.getLogger(MySQLMetricMonitor.class);
	/**
	 * Names of the two derived gauges, which are computed from buffer-pool counters instead of
	 * being read directly.
	 */
	private static final String BUFFER_POOL_EFFICIENCY = "buffer_pool_efficiency";
	private static final String BUFFER_POOL_UTILIZATION = "buffer_pool_utilization";
	private static final String INNODB_BUFFER_POOL_READS = "Innodb_buffer_pool_reads";
	private static final String INNODB_BUFFER_POOL_READ_REQUESTS = "Innodb_buffer_pool_read_requests";
	private static final String INNODB_BUFFER_POOL_PAGES_TOTAL = "Innodb_buffer_pool_pages_total";
	private static final String INNODB_BUFFER_POOL_PAGES_FREE = "Innodb_buffer_pool_pages_free";
	/**
	 * Thread counts that the scheduled job samples into histograms; they also get plain gauges
	 * because they belong to GLOBAL_STATUS_VAR_LIST.
	 */
	private static final List<String> HISTOGRAM_LIST = Arrays.asList("Threads_running", "Threads_connected", "Threads_cached");
	private static final List<String> GAUGES_LIST = Arrays.asList("Max_used_connections", "Max_used_connections_time", "Sort_merge_passes", "Com_select", "Com_insert", "Com_update",
			"Com_delete", "Connection_errors_max_connections", "Connection_errors_internal", "Aborted_clients", "Aborted_connects", "Innodb_buffer_pool_reads", "Innodb_buffer_pool_read_requests",
			"Innodb_buffer_pool_pages_total", "Innodb_buffer_pool_pages_free", "Bytes_received", "Bytes_sent", "Com_commit", "Com_create_table", "Com_drop_table", "Handler_read_next",
			"Handler_write", "Innodb_data_read", "Innodb_data_reads", "Innodb_data_writes", "Innodb_data_written", "Innodb_rows_inserted", "Innodb_rows_read", "Innodb_rows_updated");

	private static final String MAX_USED_CONNECTIONS_TIME = "Max_used_connections_time";
	/**
	 * Raw Max_used_connections_time string removed from the status results in refreshDbCounters;
	 * null until a refresh sees that name.
	 */
	private static String maxUsedConnectionsTime;
	/**
	 * Queried as global variables rather than status counters; the values go into the same
	 * DB_COUNTERS_MAP.
	 */
	private static final List<String> GLOBAL_VARIABLE_VAR_LIST = Arrays.asList("max_connections");
	// Composed of the vars listed in HISTOGRAM_LIST and GAUGES_LIST
	private static final List<String> GLOBAL_STATUS_VAR_LIST = new ArrayList<String>();

	private static final String GAUGES_METRIC_PREFIX = "gauges";
	private static final String HISTOGRAM_METRIC_PREFIX = "histogram";
	private static final String MYSQL_TABLE_SIZE_METRIC_PREFIX = "tableSize";
	private static final String MYSQL_SLOW_QUERY_METRIC_PREFIX = "slowQuery";
	private static final String MYSQL_GLOBAL_VARS_CRON_REGISTER = "0 0/55 * * * *"; // minutes 0 and 55 of every hour
	private static final String MYSQL_CRON_REGISTER = "0 0 23 * * *"; // 23:00 every day
	private static final String INNODB_ENGINE_STATS_METRIC_PREFIX = "innodbEngineStats";
	private static final String INNODB_LOG_FILE_SIZE_PREFIX = "innodbLogFileSizeRecommendationMB";
	private static final String INNODB_MAX_CHECKPOINT_PERCENTAGE_PREFIX = "innodbMaxCheckpointPercentage";
	private static final String DB_BYTES = "bytes";
	private static final String DB_DATA = "data";
	/**
	 * Maps each upper-cased variable name to its parsed value, in MB for data and bytes names.
	 * Static, so every instance reads and writes the same map, which is rebuilt from empty on each
	 * refresh.
	 */
	private static final Map<String, Long> DB_COUNTERS_MAP = new LinkedHashMap<String, Long>();
	/**
	 * Filled by refreshTrendingTableSize and returned as is by its gauge; empty until the first
	 * daily run.
	 */
	private static final Map<String, String> TRENDING_TABLE_SIZE_MAP = new LinkedHashMap<String, String>();
	/**
	 * Cleared and refilled by refreshSlowQueryInfo and returned as is by its gauge.
	 */
	private static final List<SlowQueryInfo> SLOW_QUERY_INFO = new ArrayList<SlowQueryInfo>();
	/**
	 * Counter gauges and histograms go to this registry; table size, slow query, engine stats and
	 * log-file figures go to the mysql registry below.
	 */
	private static final MetricRegistry MYSQL_GLOBAL_VARS_METRIC_REGISTRY = MetricsRegistryProvider
			.getMetricRegistry("mysqlGlobalVars");
	private static final MetricRegistry MYSQL_METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("mysql");

	@Autowired
	private IScaleMonitorDBKPIDao scaleMonitorDBKPIDao;

	@Autowired
	private MySQLInnodbEngineStatsService mySQLInnodbEngineStatsService;

	static {
		// Runs once at class load, before any refresh, so the status query list is complete:
		// histogram names first, then gauge names.
		GLOBAL_STATUS_VAR_LIST.addAll(HISTOGRAM_LIST);
		GLOBAL_STATUS_VAR_LIST.addAll(GAUGES_LIST);
	}

	public static String getMaxUsedConnectionsTime() {
		return maxUsedConnectionsTime;
	}

	public static void setMaxUsedConnectionsTime(final String max_used_connections_time) {
		maxUsedConnectionsTime = max_used_connections_time;
	}

	@Scheduled(cron = MYSQL_GLOBAL_VARS_CRON_REGISTER)
	public void registerMySQLGlobalVarsMetrics() throws Exception {
		// Holds the shared MetricMonitorLogger lock across the whole refresh and update, so this
		// work does not interleave with other code synchronized on it.
		synchronized (MetricMonitorLogger.MUTEX) {
			try {
				// refresh counters
				refreshDbCounters();
				// When both queries returned nothing, the map is empty and no histogram is updated
				// this run.
				if (!DB_COUNTERS_MAP.isEmpty()) {
					for (String key : HISTOGRAM_LIST) {
						// Keys are looked up upper-cased, e.g. Threads_running as THREADS_RUNNING.
						// A name absent from the map unboxes null and throws; the catch below logs
						// it and the remaining histograms are skipped for this run.
						long value = DB_COUNTERS_MAP.get(key.toUpperCase());
						MetricsRegistryProvider.histogram(MYSQL_GLOBAL_VARS_METRIC_REGISTRY, HISTOGRAM_METRIC_PREFIX, key).update(value);
					}
				}
			} catch (Exception e) {
				errorLogger.warn("Error while registering gauges ", e);
			}
		}
	}

	@Scheduled(cron = MYSQL_CRON_REGISTER)
	public void registerMySQLMetrics() throws Exception {
		// At 23:00 both lists are rebuilt; an exception in the table-size refresh skips the
		// slow-query refresh for that day.
		synchronized (MetricMonitorLogger.MUTEX) {
			try {
				refreshTrendingTableSize();
				refreshSlowQueryInfo();
			} catch (Exception e) {
				errorLogger.warn("Error while registering gauges ", e);
			}
		}
	}

	/**
	 * Registers each gauge once. A gauge holds a lambda, not a value, so its reading follows
	 * whatever the static holders contain when it is read. The counters are refreshed first so the
	 * counter gauges have data before the first scheduled refresh. Any exception stops the
	 * remaining registrations and is only logged.
	 */
	@Override
	public void registerGauges() {
		// use of lambdas
		try {
			// refresh counters
			refreshDbCounters();
			// register gauge metrics
			for (String key : GLOBAL_STATUS_VAR_LIST) {
				// local variable used in a lambda must be final or effectively final
				MetricsRegistryProvider.register(MYSQL_GLOBAL_VARS_METRIC_REGISTRY, GAUGES_METRIC_PREFIX, key, (Gauge<Long>) () -> DB_COUNTERS_MAP.get(key.toUpperCase()));
			}
			// register gauge metrics
			for (String key : GLOBAL_VARIABLE_VAR_LIST) {
				// local variable used in a lambda must be final or effectively final
				MetricsRegistryProvider.register(MYSQL_GLOBAL_VARS_METRIC_REGISTRY, GAUGES_METRIC_PREFIX, key, (Gauge<Long>) () -> DB_COUNTERS_MAP.get(key.toUpperCase()));
			}
			// Derived gauges read several counters on each call, so a missing counter throws when
			// the gauge is read, not here.
			MetricsRegistryProvider.register(MYSQL_GLOBAL_VARS_METRIC_REGISTRY, GAUGES_METRIC_PREFIX, BUFFER_POOL_EFFICIENCY, (Gauge<Float>) () -> getBufferPoolEfficiency());
			MetricsRegistryProvider.register(MYSQL_GLOBAL_VARS_METRIC_REGISTRY, GAUGES_METRIC_PREFIX, BUFFER_POOL_UTILIZATION, (Gauge<Float>) () -> getBufferPoolUtliation());
			// Returns the engine-stats service's map when read, holding at most about an hour of
			// status snapshots.
			MetricsRegistryProvider.register(MYSQL_METRIC_REGISTRY, INNODB_ENGINE_STATS_METRIC_PREFIX, "", (Gauge<Map<Long, String>>) () -> mySQLInnodbEngineStatsService.getInnodbEngineStatsMap());
			MetricsRegistryProvider.register(MYSQL_METRIC_REGISTRY, MYSQL_TABLE_SIZE_METRIC_PREFIX, "", (Gauge<Map<String, String>>) () -> TRENDING_TABLE_SIZE_MAP);
			MetricsRegistryProvider.register(MYSQL_METRIC_REGISTRY, MYSQL_SLOW_QUERY_METRIC_PREFIX, "", (Gauge<List<SlowQueryInfo>>) () -> SLOW_QUERY_INFO);

			// Values come from static getters on MysqlLogFileSizeMonitorService and are cast to
			// float on each read.
			MetricsRegistryProvider.register(MYSQL_METRIC_REGISTRY, INNODB_LOG_FILE_SIZE_PREFIX, "", (Gauge<Float>) () -> (float) MysqlLogFileSizeMonitorService.getCurrentHighestRecommendedLogFileSize());
			MetricsRegistryProvider.register(MYSQL_METRIC_REGISTRY, INNODB_MAX_CHECKPOINT_PERCENTAGE_PREFIX, "",
					(Gauge<Float>) () -> (float) MysqlLogFileSizeMonitorService.getMaxReachedCheckPointPercentage());

		} catch (Exception e) {
			errorLogger.warn("Error while registering gauges ", e);
		}
	}

	/**
	 * Clears DB_COUNTERS_MAP first, then runs one status query and one variable query and parses
	 * each value to long; readers between the clear and the refill see an empty map.
	 */
	private synchronized void refreshDbCounters() {
		// clear counters map
		DB_COUNTERS_MAP.clear();
		Map<String, String> globalStatusCountersStringMap = scaleMonitorDBKPIDao.getGlobalStatusInfo(GLOBAL_STATUS_VAR_LIST, ScaleMonitorDBKPIDao.GlobalQueryType.GLOBAL_STATUS);
		Map<String, String> globalvarStringMap = scaleMonitorDBKPIDao.getGlobalStatusInfo(GLOBAL_VARIABLE_VAR_LIST, ScaleMonitorDBKPIDao.GlobalQueryType.GLOBAL_VARIABLE);
		Map<String, String> dbCountersStringMap = new HashMap<String, String>();

		if (!CollectionUtils.isEmpty(globalStatusCountersStringMap)) {
			if (globalStatusCountersStringMap.containsKey(MAX_USED_CONNECTIONS_TIME)) {
				// Max_used_connections_time is kept aside instead of being parsed as a counter.
				maxUsedConnectionsTime = globalStatusCountersStringMap.remove(MAX_USED_CONNECTIONS_TIME);
			}
			dbCountersStringMap.putAll(globalStatusCountersStringMap);
		}
		if (!CollectionUtils.isEmpty(globalvarStringMap)) {
			// Variables are added after status values, so a name present in both keeps the
			// variable's value.
			dbCountersStringMap.putAll(globalvarStringMap);
		}
		if (dbCountersStringMap.isEmpty()) {
			return;
		}
		for (Map.Entry<String, String> entry : dbCountersStringMap.entrySet()) {
			try {
				long longValue = 0;
				final String key = entry.getKey();
				// Matching is by substring of the lower-cased name, so Bytes_received and
				// Innodb_data_read are scaled, and so are Innodb_data_reads and
				// Innodb_data_writes. Integer division truncates: 5,242,880 becomes 5, and
				// 1,000,000 becomes 0.
				if (key.toLowerCase().contains(DB_DATA) || key.toLowerCase().contains(DB_BYTES)) {
					// convert it to MB for DB data size compute.
					longValue = (Long.parseLong(entry.getValue())) / (1024 * 1024);
				} else {
					longValue = Long.parseLong(entry.getValue());
				}
				DB_COUNTERS_MAP.put(key.toUpperCase(), longValue);
			} catch (NumberFormatException e) {
				// Values that are not numeric or exceed the long range are logged and left out, so
				// their gauges read null.
				errorLogger.error("counter {} value '{}' is not numeric", entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * @return DB_COUNTERS_MAP
	 */
	public static Map<String, Long> getDbCountersMap() {
		return DB_COUNTERS_MAP;
	}

	/**
	 * Reloads the trending table sizes from the database.
	 */
	private void refreshTrendingTableSize() {
		// clear counters map
		TRENDING_TABLE_SIZE_MAP.clear();
		// Entries are copied as given, keeping the DAO map's iteration order in the LinkedHashMap.
		Map<String, String> tendingTableSizeMap = scaleMonitorDBKPIDao.getTrendingTableSizeInfo();
		if ((tendingTableSizeMap == null) || tendingTableSizeMap.isEmpty()) {
			return;
		}
		for (Map.Entry<String, String> entry : tendingTableSizeMap.entrySet()) {
			TRENDING_TABLE_SIZE_MAP.put(entry.getKey(), entry.getValue());
		}
	}

	private void refreshSlowQueryInfo() {
		// Cleared before the query, so a null or empty result leaves the list empty until the next
		// daily run.
		SLOW_QUERY_INFO.clear();
		List<SlowQueryInfo> slowQueryList = scaleMonitorDBKPIDao.getSlowQueryInfo();
		if ((slowQueryList == null) || slowQueryList.isEmpty()) {
			return;
		}
		SLOW_QUERY_INFO.addAll(slowQueryList);
	}

	/**
	 * Formula: Innodb_buffer_pool_reads*100 / Innodb_buffer_pool_read_requests
	 *
	 * @return
	 */
	private float getBufferPoolEfficiency() {
		// The product is converted to float before the division, so 3 reads over 7 requests
		// gives 42.86. Zero requests gives NaN or infinity, and a missing key fails to unbox.
		return (float) (DB_COUNTERS_MAP.get(INNODB_BUFFER_POOL_READS.toUpperCase()) * 100) / DB_COUNTERS_MAP.get(INNODB_BUFFER_POOL_READ_REQUESTS.toUpperCase());
	}

	/**
	 * Formula: (Innodb_buffer_pool_pages_total - Innodb_buffer_pool_pages_free) / Innodb_buffer_pool_pages_total
	 *
	 * @return
	 */
	private float getBufferPoolUtliation() {
		// Float division after a long subtraction gives a fraction, not a percentage: 8192 total
		// and 2048 free pages give 0.75. A zero total gives NaN or infinity, and a missing counter
		// throws when the gauge is read.
		return (float) (DB_COUNTERS_MAP.get(INNODB_BUFFER_POOL_PAGES_TOTAL.toUpperCase()) - DB_COUNTERS_MAP.get(INNODB_BUFFER_POOL_PAGES_FREE.toUpperCase()))
				/ DB_COUNTERS_MAP.get(INNODB_BUFFER_POOL_PAGES_TOTAL.toUpperCase());
	}
}
