/*
 * Serves top-N statistics rows either from SQL queries or from a process-wide cache shared by
 * every subclass. The cache nests maps by statistic type, then cluster id, then duration, then
 * sort-order value, down to a list of metrics. setMetrics queries and stores a list with
 * addMetricsToCache, and getMetrics later reads it back through getMetricsFromCacheIfEnabled.
 * Reads and writes both lock on BaseMetricsDao.class, so they run one at a time.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.statistics.dao.rowmappers.StatisticsMetricRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseMetricsDao<E extends Enum<E> & IStatisticType<E>> extends OPMSpringDao  {
	@Autowired
	private IConfigService configService;

	protected static final Logger LOG = LoggerFactory.getLogger(BaseMetricsDao.class);

	/**
	 * Static, so all subclasses and instances share one cache; a lookup that misses at any nesting
	 * level yields null.
	 */
	private static final ConcurrentMap<IStatisticType<?>, HashLongObjMap<HashLongObjMap<HashLongObjMap<List<StatisticsMetric>>>>> METRICS_MAP = Maps.newConcurrentMap();


	/**
	 * Returns the cached list only when one exists and the order is descending. A null cache
	 * result or any other order falls through to a live query.
	 */
	protected List<StatisticsMetric> getMetrics(final long clusterId, final IStatisticType<E> statType,
	                                            final long duration, SortOrder sortOrder, final String tableName, final String sqlQuery,
	                                            Object[] args) {
		List<StatisticsMetric> sList = getMetricsFromCacheIfEnabled(clusterId, statType, duration, sortOrder);

		if (sList != null && sortOrder.equals(SortOrder.DESC)) {
			return sList;
		}

		return executeQuery(sqlQuery, tableName, args);

	}

	/**
	 * Turning the config flag off empties the whole cache, so stale lists are not served if it is
	 * turned back on later.
	 */
	protected List<StatisticsMetric> getMetricsFromCacheIfEnabled(final long clusterId, final IStatisticType<E> statType,
	                                                              final long duration, SortOrder sortOrder) {

		if (configService.isTopNMetricsCacheEnabled()) {
			return getMetricsFromCache(clusterId, statType, duration, sortOrder);
		} else {
			if (!METRICS_MAP.isEmpty()) {
				METRICS_MAP.clear();
			}
		}

		return null;
	}

	/**
	 * Placeholders {0}, {1} and so on in sqlQuery are replaced by args in index order before the
	 * query runs, so callers must order args to match.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	protected List<StatisticsMetric> executeQuery(final String sqlQuery, final String tableName, Object[] args) {
		// A missing table gives an empty list rather than an SQL error.
		if (super.checkTableExists(tableName)) {
			String formattedSql = MessageFormat.format(sqlQuery, args);
			return getJdbcTemplate().query(formattedSql, new StatisticsMetricRowMapper());
		} else {
			return Collections.emptyList(); // no tables, no metrics.
		}
	}


	/**
	 * Each cached metric is copied field by field, so a caller that changes the returned objects
	 * does not alter the cached ones.
	 */
	public static synchronized List<StatisticsMetric> getMetricsFromCache(long clusterId, IStatisticType<?> statType,
	                                                         long duration, SortOrder sortOrder) {

		if (METRICS_MAP.containsKey(statType)) {
			HashLongObjMap<HashLongObjMap<HashLongObjMap<List<StatisticsMetric>>>> clusterMap = METRICS_MAP.get(statType);
			if (clusterMap != null && clusterMap.containsKey(clusterId)) {
				HashLongObjMap<HashLongObjMap<List<StatisticsMetric>>> durationMap = clusterMap.get(clusterId);
				if (durationMap != null && durationMap.containsKey(duration)) {
					HashLongObjMap<List<StatisticsMetric>> sortMap = durationMap.get(duration);
					if (sortMap != null && sortMap.containsKey(sortOrder.getValue())) {
						List<StatisticsMetric> sList = sortMap.get(sortOrder.getValue());
						List<StatisticsMetric> newSList = new ArrayList<>();
						for (StatisticsMetric s : sList) {
							newSList.add(new StatisticsMetric(
									s.getResourceName(),
									s.getResourceKey(),
									s.getResourceId(),
									s.getStatType(),
									s.getStatistic()));
						}
						return newSList;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Stores the list even when the table is missing, so a later lookup finds an empty list rather
	 * than null and skips the query.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	protected void setMetrics(final long clusterId, final IStatisticType<E> statType,
	                          final long duration, SortOrder sortOrder, final String tableName, final String sqlQuery, final Object[] args) {

		List<StatisticsMetric> sList = Lists.newArrayList();

		if (super.checkTableExists(tableName)) {
			String formattedSql = MessageFormat.format(sqlQuery, args);
			sList = getJdbcTemplate().query(formattedSql, new StatisticsMetricRowMapper());
		}

		addMetricsToCache(clusterId, statType, duration, sortOrder, sList);

	}

	/**
	 * Fresh maps are built up front and used only for levels the cache does not have yet. Levels
	 * that exist are reused, and an existing entry for the same sort order is overwritten.
	 * Example: type known, cluster 7 known, duration 3600 new leads to a new sort map holding the
	 * list, put under 3600, with cluster 7 re-put.
	 */
	protected void addMetricsToCache(final long clusterId, final IStatisticType<E> statType,
	                                 final long duration, SortOrder sortOrder, List<StatisticsMetric> sList) {

		HashLongObjMap<List<StatisticsMetric>> sortMap = HashLongObjMaps.newMutableMap();

		HashLongObjMap<HashLongObjMap<List<StatisticsMetric>>> durationMap = HashLongObjMaps.newMutableMap();

		HashLongObjMap<HashLongObjMap<HashLongObjMap<List<StatisticsMetric>>>> clusterMap =
				HashLongObjMaps.newMutableMap();


		// Same monitor as the static synchronized getMetricsFromCache, so a reader never sees a
		// half-built branch.
		synchronized (BaseMetricsDao.class) {
			if (METRICS_MAP.containsKey(statType)) {
				clusterMap = METRICS_MAP.get(statType);

				if (clusterMap != null && clusterMap.containsKey(clusterId)) {
					durationMap = clusterMap.get(clusterId);

					if (durationMap != null && durationMap.containsKey(duration)) {
						sortMap = durationMap.get(duration);

						if (sortMap != null) {
							sortMap.put(sortOrder.getValue(), sList);
						} else {
							LOG.error("sort map is null for sort={}, statType={}",
									sortOrder.getValue(), statType);
						}

					} else {
						sortMap.put(sortOrder.getValue(), sList);
						if (durationMap != null) {
							durationMap.put(duration, sortMap);
							clusterMap.put(clusterId, durationMap);
						} else {
							LOG.error("Cluster map is null for clusterId={}, statType={}",
									clusterId, statType);
						}
					}
				} else {
					sortMap.put(sortOrder.getValue(), sList);
					durationMap.put(duration, sortMap);

					if (clusterMap != null) {
						clusterMap.put(clusterId, durationMap);
					} else {
						LOG.error("Cluster map is null for clusterId={}, statType={}",
								clusterId, statType);
					}
				}
			} else {
				sortMap.put(sortOrder.getValue(), sList);
				durationMap.put(duration, sortMap);
				clusterMap.put(clusterId, durationMap);
				METRICS_MAP.put(statType, clusterMap);
			}
		}

	}


}
