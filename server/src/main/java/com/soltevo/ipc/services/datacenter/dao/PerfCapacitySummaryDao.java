/*
 * Builds a performance-capacity summary for a set of clusters. It first resolves the clusters'
 * nodes that have an uptime, then fills one PerfCapacitySummaryData through a series of SQL
 * queries and trend lookups, each setting its own fields. SQL text is built with MessageFormat,
 * which splices the schema, the table and comma-joined id lists directly into the query. When a
 * table is absent or a query returns no rows, that helper leaves its fields unset. The full
 * summary adds hardware IOPS limits, current IOPS and MBps with their days-to-full, and a derived
 * maximum MBps; the short one fills only headroom capacity and its days-to-full.
 */
package com.soltevo.ipc.services.datacenter.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.trend.dao.ITrendDao;
import com.soltevo.narwhal.util.MathUtils;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class PerfCapacitySummaryDao extends OPMSpringDao implements IPerfCapacitySummaryDao {

	/**
	 * Table columns read by the queries, as enums.
	 */
	enum Column {
		/**
		 * Each constant's name() is used as the column label when reading results, so it must
		 * match the alias in the SQL text.
		 */
		perfCapacityUsed, maxIops, iops, mbps, objid
	}

	@Inject
	private ITrendDao trendDao;

	private static final Logger LOG = LoggerFactory.getLogger(PerfCapacitySummaryDao.class);

	private static final String SCHEMA_NETAPP_PERFORMANCE = "netapp_performance";

	private static final String SCHEMA_OPM = "opm";

	private static final String SCHEMA_NETAPP_MODEL_VIEW = "netapp_model_view";

	private static final String TABLE_RESOURCE_CAPABILITY_STATS = "resource_capability_stats";

	private static final String TABLE_SUMMARY_OPM_HEADROOM_CPU = "summary_opm_headroom_cpu";

	private static final String TABLE_SUMMARY_NODE = "summary_node";

	private static final String TABLE_NODE = "node";

	/**
	 * The placeholders are {0} schema, {1} table and {2} comma-joined node ids; the SUM yields a
	 * single row for all nodes together.
	 */
	private static final String SQL_GET_IOPS_TOTAL = "SELECT   SUM(estIopsMax) AS maxIops FROM {0}.{1} WHERE resourceId IN ({2})";

	/**
	 * Only rows from the latest fromTime for these nodes up to, but not including, {3} (the end
	 * time in epoch milliseconds) are averaged; if the latest sample is not before {3}, AVG yields
	 * null.
	 */
	private static final String SQL_GET_PERF_CAPACITY_SUMMARY = "SELECT  AVG(cHRoomUsedPercent) AS perfCapacityUsed FROM {0}.{1} WHERE objid IN ({2}) AND fromTime >= (select max(fromtime) from {0}.{1} WHERE objid IN ({2})) AND fromTime < {3}";

	private static final String SQL_GET_IOPS_MBPS_USED = "SELECT  SUM(localUserOps) AS iops, SUM(localUserMbps) AS mbps FROM {0}.{1} WHERE objid IN ({2}) AND fromTime >= (select max(fromtime) from {0}.{1} WHERE objid IN ({2})) AND fromTime < {3}";

	/**
	 * Nodes with a null uptime are excluded, so a cluster whose nodes all lack one contributes
	 * nothing.
	 */
	private static final String SQL_GET_NODE_IDS = " SELECT objid FROM {0}.{1} WHERE clusterId IN ({2}) and uptime IS NOT NULL";

	@Override
	public PerfCapacitySummaryData getAllPerformanceCapacitySummary(List<Long> clusterIds, Date fromTime, Date toTime) {

		// fromTime is not read here or by any helper; only toTime bounds the queries.
		PerfCapacitySummaryData data = new PerfCapacitySummaryData();

		// Get the node ids for the cluster
		List<Long> nodeIds = getNodeIds(clusterIds);
		
		// No nodes get out
		if( nodeIds.isEmpty() ){
		    return data;
		}

		// Get the maximum IOPs based on the capability of hardware
		getIopsTotal(data, nodeIds);

		// Get the IOPs currently used
		getIopsUsed(data, nodeIds, toTime);

		// Get the Performance capacity
		getPerfCapacity(data, nodeIds, toTime);

		// Get the Performance remaining time.
		getPerfCapacityRemainingDays(data, nodeIds);

		// Get the Iops Mbps remaining time.
		getIopsMbpsRemainingDays(data, nodeIds);

		// Example: maxIops 1000, iops 200 and mbps 50 give maxMbps 1000 * 50 / 200 = 250, scaling
		// the current MBps per IOPS up to the hardware limit.
		if (data.getMaxIops() != null && data.getIops() != null && data.getMbps() != null) {
			float maxMbps;
			// A zero IOPS or MBps avoids the division, and maxMbps then falls back to the raw
			// maxIops value.
			if (!MathUtils.floatEquals(data.getIops().floatValue(), 0) && !MathUtils.floatEquals(data.getMbps().floatValue(), 0)) {
				maxMbps = (data.getMaxIops() * data.getMbps()) / data.getIops();
			} else {
				maxMbps = data.getMaxIops();
			}

			data.setMaxMbps(maxMbps);
		}

		return data;
	}

	/**
	 * Get the ids of the nodes of the clusters that have an uptime.
	 * 
	 * @param clusterIds
	 * @return the node ids
	 */
	private List<Long> getNodeIds(List<Long> clusterIds) {
		String myFormatedSQL = MessageFormat.format(SQL_GET_NODE_IDS, SCHEMA_NETAPP_MODEL_VIEW, TABLE_NODE, StringUtils.join(clusterIds, ","));
		List<Long> nodeIds = new ArrayList<Long>();
		try {
			// If the exception is caught, the empty list created above is returned, and callers
			// then stop early.
			nodeIds = getJdbcTemplate().queryForList(myFormatedSQL, Long.class);
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No data returned for query {}.", myFormatedSQL);
		}
		return nodeIds;
	}

	/**
	 * Gets the performance capacity of the nodes.
	 * 
	 * @param summary
	 * @param nodeIds
	 * @param toTime
	 */
	private void getPerfCapacity(final PerfCapacitySummaryData summary, List<Long> nodeIds, Date toTime) {
		// toTime is dereferenced, so it must not be null.
		long endTime = toTime.getTime();

		// Check if the summary_opm_headroom_cpu table is available
		if (!super.checkTableExists(SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_OPM_HEADROOM_CPU)) {
			return;
		}
		String myFormatedSQL = MessageFormat.format(SQL_GET_PERF_CAPACITY_SUMMARY, SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_OPM_HEADROOM_CPU, StringUtils.join(nodeIds, ","),
				Long.toString(endTime));
		try {
			// The aggregate query returns one row, so the mapper runs once and writes straight
			// into the summary; the returned list is discarded.
			super.getJdbcTemplate().query(myFormatedSQL, new RowMapper<Void>() {
				@Override
				public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
					Float perfCapacityUsed = RowMapperUtils.getFloat(rs, Column.perfCapacityUsed.name());
					// Capacity is expressed in percent: a used value of 30.5 gives available 69.5,
					// and a null used value (no matching rows) gives available 100.
					int total = 100;
					summary.setTotalPerfCapacity(total);
					summary.setUsedPerfCapacity(perfCapacityUsed);
					summary.setAvailablePerfCapacity(perfCapacityUsed == null ? total : total - perfCapacityUsed);
					return null;
				}
			});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No data returned for query {}.", myFormatedSQL);
		}
	}

	/**
	 * Gets the maximum IOPs based on the hardware capability.
	 * 
	 * @param summary
	 * @param nodeIds
	 */
	private void getIopsTotal(final PerfCapacitySummaryData summary, List<Long> nodeIds) {

		String myFormatedSQL = MessageFormat.format(SQL_GET_IOPS_TOTAL, SCHEMA_OPM, TABLE_RESOURCE_CAPABILITY_STATS, StringUtils.join(nodeIds, ","));
		try {
			super.getJdbcTemplate().query(myFormatedSQL, new RowMapper<Void>() {
				@Override
				public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
					// getLong returns 0 for SQL NULL, so when no capability rows match, maxIops
					// becomes 0 rather than staying null.
					float iopsTotal = rs.getLong(Column.maxIops.name());
					summary.setMaxIops(iopsTotal);
					return null;
				}
			});

		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No data returned for query {}.", myFormatedSQL);
		}
	}

	/**
	 * Get the currently used IOPs and MBps
	 * 
	 * @param summary
	 * @param nodeIds
	 * @param toTime
	 */
	private void getIopsUsed(final PerfCapacitySummaryData summary, List<Long> nodeIds, Date toTime) {

		long endTime = toTime.getTime();

		// Check if the summary_node table is available
		if (!super.checkTableExists(SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_NODE)) {
			return;
		}
		// As in getPerfCapacity, the end time goes in as a string so the number carries no
		// grouping separators.
		String myFormatedSQL = MessageFormat.format(SQL_GET_IOPS_MBPS_USED, SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_NODE, StringUtils.join(nodeIds, ","), Long.toString(endTime));
		try {
			super.getJdbcTemplate().query(myFormatedSQL, new RowMapper<Void>() {
				@Override
				public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
					// Both sums are read as long before widening to float, so any fractional part
					// is dropped, and NULL sums become 0.
					float iopsUsed = rs.getLong(Column.iops.name());
					float mbpsUsed = rs.getLong(Column.mbps.name());
					summary.setIops(iopsUsed);
					summary.setMbps(mbpsUsed);
					return null;
				}
			});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No data returned for query {}.", myFormatedSQL);
		}
	}

	/**
	 * Gets remaining time of performance capacity.
	 * 
	 * @param summary
	 * @param nodeIds
	 */
	private void getPerfCapacityRemainingDays(PerfCapacitySummaryData summary, List<Long> nodeIds) {
		// The returned trend's days-to-full and object id are stored as the least remaining days
		// and the node they belong to; a null trend leaves both fields unset.
		Trend headroomTrend = trendDao.getMinDaysToFull(nodeIds, StatType.USED_HEADROOM);
		if (headroomTrend != null) {
			summary.setPerfCapacityRemainingDays(headroomTrend.getDaysToFull());
			summary.setNodeIdWithLeastPerfCapacityRemainingDays(headroomTrend.getObjId());
		}
	}

	/**
	 * Gets remaining time to full Iops and Mbps
	 * 
	 * @param summary
	 * @param nodeIds
	 */
	private void getIopsMbpsRemainingDays(PerfCapacitySummaryData summary, List<Long> nodeIds) {
		Trend iopsTrend = trendDao.getMinDaysToFull(nodeIds, StatType.LOCAL_IOPS);
		if (iopsTrend != null) {
			summary.setIopsRemainingDays(iopsTrend.getDaysToFull());
			summary.setNodeIdWithLeastIopsRemainingDays(iopsTrend.getObjId());
		}

		// The MBps trend is looked up independently, so it may come from a different node than the
		// IOPS trend, or be absent while the other is set.
		Trend mbpsTrend = trendDao.getMinDaysToFull(nodeIds, StatType.LOCAL_MBPS);
		if (mbpsTrend != null) {
			summary.setMbpsRemainingDays(mbpsTrend.getDaysToFull());
			summary.setNodeIdWithLeastMbpsRemainingDays(mbpsTrend.getObjId());
		}
	}

	@Override
	public PerfCapacitySummaryData getPerformanceCapacitySummary(List<Long> clusterIds, Date fromTime, Date toTime) {

		// Fills only the headroom fields and their days-to-full, so the IOPS, MBps and maximum
		// values stay unset.
		PerfCapacitySummaryData perfCapacityData = new PerfCapacitySummaryData();

		// Get the node ids for the cluster
		List<Long> nodeIds = getNodeIds(clusterIds);
		if( nodeIds.isEmpty() ){
		    return perfCapacityData;
		}

		// Get the performance capacity
		getPerfCapacity(perfCapacityData, nodeIds, toTime);

		// Get the performance capacity remaining time
		getPerfCapacityRemainingDays(perfCapacityData, nodeIds);

		return perfCapacityData;
	}
}
