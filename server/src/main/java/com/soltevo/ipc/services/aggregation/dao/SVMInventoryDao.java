package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.SVMInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMInventoryDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The Class SVMInventoryDao for performing database operation on SVM inventory
 * view using spring jdbc template.
 */
@Repository
public class SVMInventoryDao extends ParameterizedFilterSortSearchDao implements ISVMInventoryDao {

	/** The Constant logger to print logging messages. */
	private static final Logger logger = LoggerFactory.getLogger(SVMInventoryDao.class);

	/** The Create SVM Stats Table. */
	public static final String AGGR_SVM_DATA_TABLE_CREATE = "CREATE TABLE "
			+ "opm"
			+ ".{0}( objid BIGINT(20) NOT NULL DEFAULT '0', elementName VARCHAR(255) DEFAULT NULL, "
			+ "elementResourceKey VARCHAR(512) DEFAULT NULL,  numberOfHours SMALLINT(4) DEFAULT NULL, latency FLOAT DEFAULT NULL, "
			+ "ops FLOAT DEFAULT NULL, data FLOAT DEFAULT NULL, freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, "
			+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, clusterResourceKey VARCHAR(512) DEFAULT NULL, "
			+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, eventSeverity SMALLINT(4) DEFAULT NULL, "
			+ "clusterFqdn VARCHAR(255) DEFAULT NULL, " + "PRIMARY KEY (objid), KEY element_name(elementName), "
			+ "KEY cluster_name (clusterName))" + "ENGINE=INNODB DEFAULT CHARSET=utf8";

	/**
	 * Sub query selecting the SVM configuration data (MessageFormat pattern,
	 * {1} is the end time).
	 */

	private static final String SVM_FOR_ALL_CLUSTERS_AVG = " FROM (SELECT s.objid AS objid, s.name AS elementName, "
			+ "s.resourceKey AS elementResourceKey, s.volumeBytesAvail AS freeCapacity, s.volumeBytesTotal AS totalCapacity, "
			+ "s.clusterId AS clusterId, c.name AS clusterName, c.resourceKey AS clusterResourceKey, "
			+ "GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) AS thresholdPolicyId, GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) AS thresholdPolicyName, "
			+ " cluster.fqdn " + " AS clusterFqdn " + " FROM netapp_model_view"
			+ ".vserver s INNER JOIN netapp_model_view"
			+ ".cluster c ON (s.clusterId = c.objid) " + "LEFT OUTER JOIN opm"
			+ ".threshold_policy_mapping tpm ON (s.objid = tpm.objectId AND tpm.endTime is null) "
			+ "LEFT OUTER JOIN opm"
			+ ".threshold_policy tp ON (tpm.policyId = tp.id AND tp.elementType=" + ElementType.VSERVER.getValue()
			+ ") " + " LEFT JOIN ocum.cluster"
			+ " cluster ON (c.objid = cluster.id) " + " WHERE s.createTime <= {1} "
			+ "AND s.type IN (''" + Vserver.Type.DATA.toString() + "'', ''" + Vserver.Type.CLUSTER.toString()
			+ "'') GROUP BY s.objid) configQuerySet";

	/**
	 * Sub query joining the aggregated SVM performance stats ({0} start time,
	 * {1} end time, {2} number of hours).
	 */

	private static final String SVM_FOR_ALL_CLUSTERS_AVG_INCLUDE_STATS_QUERY_SET = " LEFT OUTER JOIN "
			+ "(SELECT svs.objid AS svsObjid, {2} AS numberOfHours,  " + "COALESCE(SUM(("
			+ "opmOps * "
			+ "opmLatency))/SUM("
			+ "opmOps),SUM("
			+ "opmOps * "
			+ "opmLatency)) AS latency, " + "AVG("
			+ "opmOps) AS ops, AVG("
			+ "opmThroughput) AS DATA " + "FROM "
			+ "netapp_performance.summary_vserver svs INNER JOIN "
			+ "netapp_model_view.vserver s "
			+ "ON (svs.objid = s.objid) WHERE svs.fromtime >= {0} AND svs.fromtime < {1} "
			+ "GROUP BY svs.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.svsObjid";

	

	/**
	 * Entire SVM Inventory query without the Stats Table Collected.
	 */
	private static final String SELECT_FOR_SVM_FOR_ALL_CLUSTERS_AVG_WITHOUT_STATS = "SELECT configQuerySet.*, "
			+ "NULL AS svsObjid, NULL AS numberOfHours, NULL AS latency, NULL AS ops, NULL AS DATA, "
			+ "0 AS eventSeverity"
			+ SVMInventoryDao.SVM_FOR_ALL_CLUSTERS_AVG;

	/**
	 * Entire SVM Inventory query with the the stats table.
	 */
	private static final String SELECT_FOR_SVM_FOR_ALL_CLUSTERS_AVG_WITH_STATS = "SELECT configQuerySet.*, "
			+ "statsQuerySet.*, " + "0 AS eventSeverity"
			+ SVMInventoryDao.SVM_FOR_ALL_CLUSTERS_AVG + SVM_FOR_ALL_CLUSTERS_AVG_INCLUDE_STATS_QUERY_SET;

	/**
	 * This method fetches all SVM inventory records, joined with the stats from
	 * netapp_performance.summary_vserver when that table exists.
	 *
	 * @param startTime the start time
	 * @param endTime   the end time
	 * @return the list<SVMInventoryData> : SVM inventory stats data from view,
	 *         an empty list if the query fails.
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<SVMInventoryData> fetchSVMInventoryStats(final long startTime, final long endTime) {
		// The stats join is added only when the performance summary table exists; otherwise the
		// stats columns are filled with NULL so the row mapper sees the same column set either
		// way.
		StringBuilder sqlBuilder = new StringBuilder();
		if (checkTableExists("netapp_performance", "summary_vserver")) {
			sqlBuilder.append(SELECT_FOR_SVM_FOR_ALL_CLUSTERS_AVG_WITH_STATS);

		} else {
			sqlBuilder.append(SELECT_FOR_SVM_FOR_ALL_CLUSTERS_AVG_WITHOUT_STATS);
		}
		// The number of hours is computed from the same window used to filter the stats, and it
		// fills the {2} placeholder in the stats subquery.
		long numberOfHours = DateUtil.differenceInHours(startTime, endTime, false);
		// MessageFormat fills {0} start, {1} end and {2} hours. The times are passed as strings so
		// they are not grouped with locale separators. Doubled single quotes in the patterns
		// become literal quotes.
		String formatedSql = MessageFormat.format(sqlBuilder.toString(), Long.toString(startTime),
				Long.toString(endTime), Long.toString(numberOfHours));
		try {
			// The hour count is narrowed to int for the row mapper, so a window larger than the
			// int range would wrap.
			return getJdbcTemplate().query(formatedSql, new SVMInventoryDataRowMapper((int) numberOfHours));

		} catch (DataAccessException e) {
			// On failure the full formatted SQL is logged and an empty list is returned instead of
			// throwing.
			logger.error("fetchSVMInventoryStats query {} failed.", formatedSql, e);
			return Collections.emptyList();
		}
	}

	/**
	 * This method fetches records from the shadow table using the specified
	 * filter criteria, search query sort.
	 *
	 * @param shadowTableName   the shadow table name
	 * @param filterCriteria    the filter criteria
	 * @param searchQueryString the search query string
	 * @param gridColumnSorts   the grid column sorts
	 * @param limit             the maximum number of records
	 * @param offset            the offset of the first record
	 * @return the list
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<SVMInventoryData> fetchFromShadowTable(final String shadowTableName,
			final List<FilterCriterion> filterCriteria, final String searchQueryString,
			final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset) {
		// The shadow table name is placed straight into the SQL text, so only table names produced
		// internally should be passed in.
		String formattedSql = MessageFormat.format("SELECT * from opm.{0}",
				shadowTableName);
		QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit,
				offset);
		// The base SELECT is inserted in front of the parameterized clause builder, so the filter
		// and search placeholders follow it in order.
		String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
		Object[] params = queryAndParams.getParameters().toArray();
		logger.debug("Fetch directly from shadow table {} with query: {} ", shadowTableName, query);
		try {
			// The cast assumes the JDBC template returns an ArrayList.
			return (ArrayList<SVMInventoryData>) getJdbcTemplate().query(query, new SVMInventoryDataRowMapper(),
					params);
		} catch (DataAccessException e) {
			// Only the base SELECT is logged on failure, and an empty list is returned.
			logger.error("Fetch directly from shadow table {} with query: {} failed.", shadowTableName, formattedSql,
					e);
			return Collections.emptyList();
		}
	}

	/**
	 * This method returns column name for SVM inventory grid attribute type.
	 *
	 * @param type the type
	 * @return the column
	 */
	@Override
	public String getColumn(final AttributeType type) {
		// These columns name the shadow table's columns, so the names must match the create
		// statement and the inventory query aliases.
		switch (type) {
		case SVM:
			return "elementName";
		case SVM_ID:
			return "objid";
		case STATUS:
			return "eventSeverity";
		case MBPS:
			return "data";
		case NUMBER_OF_HOURS:
			return "numberOfHours";
		case LATENCY:
			return "latency";
		case IOPS:
			return "ops";
		case AVAILABLE_CAPACITY:
			return "freeCapacity";
		case TOTAL_CAPACITY:
			return "totalCapacity";
		case CLUSTER:
			return "clusterName";
		case CLUSTER_FQDN:
			return "clusterFqdn";
		case CLUSTER_ID:
			return "clusterId";
		case THRESHOLD_POLICY:
			return "thresholdPolicyName";
		default:
			return null;
		}
	}

	/**
	 * This method is used to build the filter clause for search query string by
	 * adding parameters in the parameterized sql query.
	 *
	 * @param searchQueryString the search query string
	 * @param sb                the query to append to
	 * @param params            the query parameters
	 */
	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb,
			final List<Object> params) {
		// The searched columns are not lowered here, so case matching depends on the collation of
		// the columns.
		sb.append(" CONCAT_WS").append("(',',")
				.append("elementName").append(',')
				.append("clusterName").append(',')
				.append("clusterFqdn").append(',')
				.append("thresholdPolicyName")
				.append(')').append(" LIKE ")
				.append("?");
		// The term is wrapped in % for a substring match and passed as it is, without changing its
		// case.
		params.add("%" + searchQueryString
				+ "%");

	}

	/**
	 * Rows are listed with the highest event severity first.
	 */
	@Override
	protected String getDefaultSort() {
		// The inventory queries always write 0 as the eventSeverity.
		return " ORDER BY eventSeverity DESC";
	}
}
