package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.LifInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.ILifInventoryDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class LifInventoryDao extends ParameterizedFilterSortSearchDao implements ILifInventoryDao {

	private static final Logger LOG = LoggerFactory.getLogger(LifInventoryDao.class);

	// Summary tables
	private static final String SUMMARY_NETWORKLIF = "summary_networklif";
	/**
	 * Performance summary tables in the netapp_performance schema; each is probed with
	 * checkTableExists before use, and a missing table makes that LIF family fall back to a query
	 * without its stats.
	 */
	private static final String SUMMARY_ISCSILIF = "summary_iscsilif";
	private static final String SUMMARY_FCPLIF = "summary_fcplif";
	private static final String SUMMARY_NVMFFCLIF = "summary_nvmffclif";

	// Views
	private static final String VIEW_NETWORKLIF = "netapp_model_view.network_lif";
	/**
	 * LIF views fill placeholder {0}; network LIFs, including iSCSI ones, all come from the
	 * network_lif view.
	 */
	private static final String VIEW_FCPLIF = "netapp_model_view.fcp_lif";
	private static final String VIEW_NVMFFCLIF = "netapp_model_view.nvmf_fc_lif";

	// Models
	private static final String MODEL_NETWORKPORT = "netapp_model_view.network_port";
	/**
	 * Port view for {1}; the FCP and NVMe-FC queries both join their ports from this same view.
	 */
	private static final String MODEL_FCPPORT = "netapp_model_view.fcp_port";

	// Port Name
	private static final String NETWORKPORT_NAME = "Port.name";
	/**
	 * Port name column for {2}; the common SQL prefixes it with h or c, so this yields
	 * hPort.portName and cPort.portName, while the network value yields hPort.name and cPort.name.
	 */
	private static final String FCPPORT_NAME = "Port.portName";

	/**
	 * Every select places '' just before these, so after MessageFormat reduces each doubled quote
	 * to one, the element type constant becomes a quoted string literal aliased as type.
	 */
	private static final String SELECT_NETWORKLIF_TYPE = ElementType.NETWORK_LIF + "'' type, ";
	private static final String SELECT_FCPLIF_TYPE = ElementType.FCP_LIF + "'' type, ";
	private static final String SELECT_NVMFFCLIF_TYPE = ElementType.NVMF_FC_LIF + "'' type, ";

	/**
	 * Public DDL template whose {0} is the table name in the opm schema; its column names match
	 * the aliases the inventory queries produce, and fetchFromShadowTable reads opm tables with
	 * the same row mapper.
	 */
	public static final String SQL_CREATE_LIF_INVENTORY = "CREATE TABLE opm.{0}("
			+ " objid BIGINT(20) NOT NULL DEFAULT '0',"
			+ " name VARCHAR(255) DEFAULT NULL,"
			+ " resourceKey VARCHAR(512) DEFAULT NULL, "
			+ " role VARCHAR(255) DEFAULT NULL,"
			+ " type VARCHAR(255) DEFAULT NULL,"
			+ " numberOfHours SMALLINT(4) DEFAULT NULL,"
			+ " latency FLOAT DEFAULT NULL,"
			+ " ops FLOAT DEFAULT NULL,"
			+ " throughput FLOAT DEFAULT NULL,"
			+ " clusterId BIGINT(20) DEFAULT NULL,"
			+ " clusterName VARCHAR(255) DEFAULT NULL,"
			+ " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
			+ " homeNodeId BIGINT(20) DEFAULT NULL,"
			+ " homeNodeName VARCHAR(255) DEFAULT NULL,"
			+ " homeNodeResourceKey VARCHAR(512) DEFAULT NULL,"
			+ " currentNodeId BIGINT(20) DEFAULT NULL,"
			+ " currentNodeName VARCHAR(255) DEFAULT NULL,"
			+ " currentNodeResourceKey VARCHAR(512) DEFAULT NULL,"
			+ " homePortId BIGINT(20) DEFAULT NULL,"
			+ " homePortName VARCHAR(255) DEFAULT NULL,"
			+ " homePortResourceKey VARCHAR(512) DEFAULT NULL,"
			+ " currentPortId BIGINT(20) DEFAULT NULL,"
			+ " currentPortName VARCHAR(255) DEFAULT NULL,"
			+ " currentPortResourceKey VARCHAR(512) DEFAULT NULL,"
			+ " homeLocation VARCHAR(255) DEFAULT NULL,"
			+ " currentLocation VARCHAR(255) DEFAULT NULL,"
			+ " svmId BIGINT(20) DEFAULT NULL,"
			+ " svmName VARCHAR(255) DEFAULT NULL,"
			+ " svmResourceKey VARCHAR(512) DEFAULT NULL,"
			+ " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
			+ " thresholdPolicyName TEXT DEFAULT NULL,"
			+ " eventSeverity SMALLINT(4) DEFAULT NULL,"
			+ " clusterFqdn VARCHAR(255) DEFAULT NULL,"
			+ " PRIMARY KEY (objid),"
			+ " KEY lif_name(name),"
			+ " KEY lif_type(type),"
			+ " KEY cluster_name (clusterName),"
			+ " KEY svm_name (svmName),"
			+ " KEY home_location (homeLocation),"
			+ " KEY current_location (currentLocation)"
			+ ")ENGINE=INNODB DEFAULT CHARSET=utf8";

	// Common select columns and joins; {0} is the lif view, {1} the port view, {2} the port name column
	private static final String SQL_LIF_INVENTORY_COMMON = "0 AS eventSeverity, l.objid, l.name, l.resourceKey, l.role, "
			+ "cluster.objid clusterId, cluster.name clusterName, cluster.resourceKey clusterResourceKey, "
			+ "hNode.objid homeNodeId, hNode.name homeNodeName, hNode.resourceKey homeNodeResourceKey, "
			+ "cNode.objid currentNodeId, cNode.name currentNodeName, cNode.resourceKey currentNodeResourceKey, "
			+ "hPort.objid homePortId, h{2} homePortName, hPort.resourceKey homePortResourceKey, "
			+ "cPort.objid currentPortId, c{2} currentPortName, cPort.resourceKey currentPortResourceKey, "
			+ " CONCAT_WS('':'', hNode.name, h{2}) homeLocation, "
			+ " CONCAT_WS('':'', cNode.name, c{2}) currentLocation, "
			+ "vserver.objid svmId, vserver.name svmName, vserver.resourceKey svmResourceKey, "
			+ "GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId, "
			+ "GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) thresholdPolicyName, "
			+ "c.fqdn AS clusterFqdn "
			+ "FROM {0} l "
			+ "     JOIN netapp_model_view.cluster cluster ON l.clusterId = cluster.objid "
			+ "     JOIN netapp_model_view.vserver ON l.vserverId = vserver.objid "
			+ "     LEFT JOIN {1} cPort ON l.currentPortId = cPort.objid "
			+ "     LEFT JOIN {1} hPort ON l.homePortId = hPort.objid "
			+ "     LEFT JOIN netapp_model_view.node cNode ON l.currentNodeId = cNode.objid "
			+ "     LEFT JOIN netapp_model_view.node hNode ON l.homeNodeId = hNode.objid "
			+ "     LEFT JOIN opm.threshold_policy_mapping tpm ON (l.objid = tpm.objectId AND tpm.endTime IS NULL) "
			+ "     LEFT JOIN opm.threshold_policy tp ON (tpm.policyId = tp.id) "
			// join to `ocum.cluster` table to get FQDN
			+ "     LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) ";

	// CTE's
	private static final String CTE_SUMMARY_NETWORK_SQL = " cte_summary_networklif as ( "
			+ "select sl.objid, SUM(sl.opmLifThroughput) opmLifThroughputSum,AVG(sl.opmLifThroughput) opmLifThroughputAvg, count(sl.fromTime) countFromTime "
			+ "from netapp_performance." + SUMMARY_NETWORKLIF + " sl "
			+ "where sl.fromtime >= {4} AND sl.fromtime < {3} group by objid) ";

	/**
	 * Per-LIF iSCSI sums for fromtime in [{4}, {3}), start inclusive and end exclusive, as in the
	 * network CTE. latencyTimesOpsSum weights each sample's latency by its ops, so dividing by
	 * sumOps gives an ops-weighted mean: samples (latency 2, ops 100) and (latency 4, ops 300)
	 * give 1400/400 = 3.5, where a plain average would give 3.
	 */
	private static final String CTE_SUMMARY_ISCSI_LIF_SQL = " cte_summary_iscsilif as ( "
			+ "select isl.objid as objid, SUM(isl.avgLatency * isl.opmIscsiLifOps) latencyTimesOpsSum, AVG(isl.opmIscsiLifOps) opmIscsiLifOpsAvg,"
			+ " SUM(isl.opmIscsiLifOps) sumOps, AVG(isl.opmIscsiLifThroughput) opmIscsiLifThroughputAvg,"
			+ " SUM(isl.opmIscsiLifThroughput) opmIscsiLifThroughputSum, count(isl.fromTime) countFromTime "
			+ "from netapp_performance." + SUMMARY_ISCSILIF + " isl "
			+ "where isl.fromtime >= {4} AND isl.fromtime < {3} group by objid) ";

	/**
	 * Only LIFs whose dataProtocols do not contain iscsi take network summary rows; since LIKE and
	 * NOT LIKE cannot both hold, no LIF matches both this and the iSCSI join.
	 */
	private static final String SQL_JOIN_NETWORK_LIF_SUMMARY = ""
			+ "     LEFT JOIN cte_summary_networklif "
			+ "       ON (l.objid = cte_summary_networklif.objid AND l.dataProtocols NOT LIKE ''%iscsi%'') " ;

	/**
	 * Complement of the network join: iSCSI summary rows attach only to LIFs whose dataProtocols
	 * mention iscsi.
	 */
	private static final String SQL_JOIN_ISCSI_LIF_SUMMARY = ""
			+ "     LEFT JOIN cte_summary_iscsilif "
			+ "       ON (l.objid = cte_summary_iscsilif.objid AND l.dataProtocols LIKE ''%iscsi%'') " ;


	/**
	 * Keeps cluster and intercluster LIFs plus data LIFs with some protocol other than none,
	 * created no later than the window end {3}. GROUP BY l.objid collapses the extra rows the
	 * threshold-policy joins add, which the GROUP_CONCAT columns gather into comma lists ordered
	 * by policy id so ids and names line up.
	 */
	private static final String SQL_NETWORKLIF_WHERE = "WHERE (l.role in (''" + Lif.Role.CLUSTER + "'', ''" + Lif.Role.INTERCLUSTER + "'') "
			+ "   OR (l.role = ''" +  Lif.Role.DATA + "'' "
			+ " AND l.dataProtocols != ''none'')) "
			+ "   AND l.createTime <= {3} GROUP BY l.objid";

	/**
	 * Network inventory used when neither network nor iSCSI summary exists: every stats column,
	 * numberOfHours included, is NULL, and only placeholders {0} to {3} occur.
	 */
	private static final String SQL_NETWORKLIF_INVENTORY = "SELECT null numberOfHours, null latency, null ops, null throughput, ''"
			+ SELECT_NETWORKLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ SQL_NETWORKLIF_WHERE;

	// Entity is lif, join with network stats
	private static final String SQL_SELECT_NETWORKLIF_STATS_ONLY = "SELECT null numberOfHours, "
			+ "null latency, null ops, "
			+ "cte_summary_networklif.opmLifThroughputAvg"
			+ " throughput, ''" 
			+ SELECT_NETWORKLIF_TYPE;

	/**
	 * Used when only the iSCSI summary exists; latency is latencyTimesOpsSum/sumOps, and COALESCE
	 * returns the bare sum when that division is NULL, as with a zero or NULL sumOps. LIFs without
	 * iscsi in dataProtocols find no CTE row and get NULL stats, and the type stays the network
	 * LIF constant because all rows come from the network view.
	 */
	private static final String SQL_SELECT_ISCSILIF_STATS_ONLY = "SELECT {5} numberOfHours, "
			+ "       COALESCE(cte_summary_iscsilif.latencyTimesOpsSum"
			+ "/cte_summary_iscsilif.sumOps"
			+ ",cte_summary_iscsilif.latencyTimesOpsSum) latency, "
			+ "       cte_summary_iscsilif.opmIscsiLifOpsAvg ops, "
			+ "       cte_summary_iscsilif.opmIscsiLifThroughputAvg throughput, ''"
			+ SELECT_NETWORKLIF_TYPE ;

	// Entity is lif - join with stats for network and iscsi
	private static final String SQL_SELECT_JOINED_NETWORKLIF_STATS = "SELECT {5} numberOfHours, "
			+ "COALESCE(cte_summary_iscsilif.latencyTimesOpsSum"
			+ "/cte_summary_iscsilif.sumOps"
			+ ",cte_summary_iscsilif.latencyTimesOpsSum) latency,"
			+ " cte_summary_iscsilif."
			+ "opmIscsiLifOpsAvg"
			+ " ops, COALESCE(cte_summary_networklif.opmLifThroughputAvg"
			+ ", cte_summary_iscsilif.opmIscsiLifThroughputAvg"
			+ ")"
			+ " throughput, ''"
			+ SELECT_NETWORKLIF_TYPE;

	/**
	 * Both summaries exist: throughput comes from the network CTE when it has a row, otherwise
	 * from the iSCSI CTE, while latency and ops come only from iSCSI, so plain network LIFs get
	 * throughput with NULL latency and ops. This and the iSCSI-only variant put {5} into
	 * numberOfHours, whereas the network-only variant selects NULL there.
	 */
	private static final String SQL_BOTH_NETWORKLIF_INVENTORY_WITH_STATS = " (with " + CTE_SUMMARY_NETWORK_SQL + "," + CTE_SUMMARY_ISCSI_LIF_SQL 
			+ LifInventoryDao.SQL_SELECT_JOINED_NETWORKLIF_STATS 
			+ LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ SQL_JOIN_NETWORK_LIF_SUMMARY
			+ SQL_JOIN_ISCSI_LIF_SUMMARY
			+ SQL_NETWORKLIF_WHERE + ")";

	// Entity is lif - join with network stats only for network protocol lifs only
	private static final String SQL_NETWORKLIF_INVENTORY_WITH_STATS =
			" (with " + CTE_SUMMARY_NETWORK_SQL
			+ SQL_SELECT_NETWORKLIF_STATS_ONLY // Data lifs always have latency and ops values as null. only throughput is taken from stats
			+ LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ SQL_JOIN_NETWORK_LIF_SUMMARY // Join with summary stats only for network lifs
			+ SQL_NETWORKLIF_WHERE + ")";

	// Entity is lif - join with iscsi stats only for iscsi protocol lifs only
	private static final String SQL_ISCSILIF_INVENTORY_WITH_STATS = 
			" (with " + CTE_SUMMARY_ISCSI_LIF_SQL
			+ SQL_SELECT_ISCSILIF_STATS_ONLY
			+ LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ SQL_JOIN_ISCSI_LIF_SUMMARY // Join with summary stats only for iscsi lifs - includes throughput too
			+ SQL_NETWORKLIF_WHERE + ")";

	/**
	 * FCP LIFs keep cluster, data and intercluster roles with no protocol test; {3} again bounds
	 * createTime.
	 */
	private static final String SQL_FCPLIF_WHERE = "WHERE "
			+ "l.role in (''" + Lif.Role.CLUSTER + "'', ''" + Lif.Role.DATA + "'', ''" + Lif.Role.INTERCLUSTER + "'') "
			+ "      AND l.createTime <= {3} GROUP BY l.objid";
	/**
	 * FCP inventory with NULL stats, formatted with only four arguments because it uses
	 * placeholders {0} to {3}.
	 */
	private static final String SQL_FCPLIF_INVENTORY = "SELECT null numberOfHours, null latency, null ops, null throughput, ''"
			+ SELECT_FCPLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ SQL_FCPLIF_WHERE;

	/**
	 * Joins raw summary rows and aggregates them under GROUP BY l.objid; latency is read, write
	 * and other ops times their latencies, summed, over total ops. Example: one sample with
	 * readOps 10 at latency 1, writeOps 30 at latency 3, otherOps 0 and totalOps 40 gives 100/40 =
	 * 2.5. The window sits in the join condition, not the WHERE, so LIFs without samples still
	 * appear with NULL stats.
	 */
	private static final String SQL_FCPLIF_INVENTORY_WITH_STATS = "SELECT {5} AS numberOfHours, "
			+ "       COALESCE(SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency)/SUM(totalOps),"
			+ "SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency)) AS latency, "
			+ "       AVG(totalOps) AS ops, "
			+ "       AVG(opmFcpLifThroughput) AS throughput, ''"
			+ SELECT_FCPLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ "LEFT JOIN netapp_performance." + SUMMARY_FCPLIF + " sl "
			+ "ON (l.objid = sl.objid AND sl.fromtime >= {4} AND sl.fromtime < {3}) "
			+ SQL_FCPLIF_WHERE;

	/**
	 * Same role filter as the FCP LIFs.
	 */
	private static final String SQL_NVMFFCLIF_WHERE = "WHERE "
			+ "l.role in (''" + Lif.Role.CLUSTER + "'', ''" + Lif.Role.DATA + "'', ''" + Lif.Role.INTERCLUSTER + "'') "
			+ "      AND l.createTime <= {3} GROUP BY l.objid";
	/**
	 * NVMe-FC inventory with NULL stats, formatted with four arguments like its FCP counterpart.
	 */
	private static final String SQL_NVMFFCLIF_INVENTORY = "SELECT null numberOfHours, null latency, null ops, null throughput, ''"
			+ SELECT_NVMFFCLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ SQL_NVMFFCLIF_WHERE;

	/**
	 * Same weighted latency and averages as the FCP stats query, read from the NVMe-FC summary and
	 * its own throughput column; its WHERE text is the FCP one, which matches the NVMe-FC filter
	 * word for word.
	 */
	private static final String SQL_NVMFFCLIF_INVENTORY_WITH_STATS = "SELECT {5} AS numberOfHours, "
			+ "       COALESCE(SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency)/SUM(totalOps),"
			+ "SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency)) AS latency, "
			+ "       AVG(totalOps) AS ops, "
			+ "       AVG(opmNvmfFcLifThroughput) AS throughput, ''"
			+ SELECT_NVMFFCLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ "LEFT JOIN netapp_performance." + SUMMARY_NVMFFCLIF + " sl "
			+ "ON (l.objid = sl.objid AND sl.fromtime >= {4} AND sl.fromtime < {3}) "
			+ SQL_FCPLIF_WHERE;

	/**
	 * Shadow table holding previously aggregated rows, named opm.s_ plus the lower-cased
	 * relationship constant plus _periodic; both change-refresh queries join it to reuse stored
	 * stats.
	 */
	private static final String LIF_INVENTORY_SHADOW_TABLE_NAME = "opm."
			+ "s_" + AggregationElementRelationship.LIFS__ALL_LIFS.toString().toLowerCase()
			+ "_periodic";

	/**
	 * Inventory-only network query for the refresh paths, formatted with five arguments (view,
	 * port view, port column, end time, hours), so here {4} is the hour count. It selects no
	 * latency, ops or throughput; those come from the shadow join.
	 */
	private static final String NETWORK_LIF_QUERY = "SELECT {4} numberOfHours, ''"
			+ SELECT_NETWORKLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON 
			+ LifInventoryDao.SQL_NETWORKLIF_WHERE; 

	/**
	 * FCP counterpart with the same five-argument layout.
	 */
	private static final String FCP_LIF_QUERY = "SELECT {4} numberOfHours, ''"
			+ SELECT_FCPLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ LifInventoryDao.SQL_FCPLIF_WHERE;

	/**
	 * NVMe-FC counterpart with the same five-argument layout.
	 */
	private static final String NVMF_FC_LIF_QUERY = "SELECT {4} numberOfHours, ''"
			+ SELECT_NVMFFCLIF_TYPE + LifInventoryDao.SQL_LIF_INVENTORY_COMMON
			+ LifInventoryDao.SQL_NVMFFCLIF_WHERE;

	/**
	 * Public, unmodifiable map from grid attribute to inventory column; getColumn and the search
	 * expression both read it, and attributes absent from it map to null.
	 */
	public static final Map<AttributeType, String> COLUMNMAP = Collections.unmodifiableMap(buildColumnMap());

	private static Map<AttributeType, String> buildColumnMap() {

		Map<AttributeType, String> columnMap = new HashMap<>();

		columnMap.put(AttributeType.LIF_ID, "objid");
		columnMap.put(AttributeType.LIF, "name");
		columnMap.put(AttributeType.LIF_TYPE, "type");
		columnMap.put(AttributeType.STATUS, "eventSeverity");
		columnMap.put(AttributeType.NUMBER_OF_HOURS, "numberOfHours");
		columnMap.put(AttributeType.LATENCY, "latency");
		columnMap.put(AttributeType.IOPS, "ops");
		columnMap.put(AttributeType.MBPS, "throughput");
		columnMap.put(AttributeType.HOME_LOCATION, "homeLocation");
		columnMap.put(AttributeType.CURRENT_LOCATION, "currentLocation");
		columnMap.put(AttributeType.CLUSTER_ID, "clusterId");
		columnMap.put(AttributeType.CLUSTER, "clusterName");
		columnMap.put(AttributeType.CLUSTER_FQDN, "clusterFqdn");
		columnMap.put(AttributeType.SVM, "svmName");
		columnMap.put(AttributeType.SVM_ID, "svmId");
		columnMap.put(AttributeType.ROLE, "role");
		columnMap.put(AttributeType.THRESHOLD_POLICY, "thresholdPolicyName");
		return columnMap;
	}

	/**
	 * Runs SELECT * on the named opm table followed by the filter, search, sort and paging clause
	 * the base class builds, with filter and search values passed as bound parameters. Returns an
	 * empty list if the query throws DataAccessException.
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<LifInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> filterCriteria, String searchQueryString,
			List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

		String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);
		QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
		// The base builder returns only the text after the FROM part, so the SELECT is inserted at
		// position 0 of its builder.
		String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
		Object[] params = queryAndParams.getParameters().toArray();

		LOG.debug("Fetch directly from shadow table {} with query: {} ", shadowTableName, query);

		try {
			// The row mapper is built without an hour count here, unlike the stats paths.
			return getJdbcTemplate().query(query, new LifInventoryDataRowMapper(), params);
		} catch (DataAccessException e) {
			LOG.error("Fetch directly from shadow table {} with query : {} failed. ", shadowTableName, formattedSql, e);
			return Collections.emptyList();
		}
	}

	/**
	 * Adds one predicate that joins name, role, type, cluster name, FQDN, both locations and
	 * policy names with commas and matches the term anywhere in that text. CONCAT_WS skips NULL
	 * columns, so a LIF without an FQDN still matches on the rest.
	 */
	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder query, final List<Object> params) {

		query.append(" CONCAT_WS").append("(',',")
			.append(COLUMNMAP.get(AttributeType.LIF)).append(',')
			.append(COLUMNMAP.get(AttributeType.ROLE)).append(',')
			.append(COLUMNMAP.get(AttributeType.LIF_TYPE)).append(',')
			.append(COLUMNMAP.get(AttributeType.CLUSTER)).append(',')
			.append(COLUMNMAP.get(AttributeType.CLUSTER_FQDN)).append(',')
			.append(COLUMNMAP.get(AttributeType.HOME_LOCATION)).append(',')
			.append(COLUMNMAP.get(AttributeType.CURRENT_LOCATION)).append(',')
			.append(COLUMNMAP.get(AttributeType.THRESHOLD_POLICY)).append(')')
			.append(" LIKE ")
			.append("?");

		// Example: the term e0a is bound as %e0a%, which matches a LIF whose home location is
		// node1:e0a.
		params.add("%" + searchQueryString + "%");
	}

	@Override
	protected String getDefaultSort() {
		// Also appended to the config-change and stats-change queries; the live inventory queries
		// select eventSeverity as the constant 0.
		return " ORDER BY eventSeverity DESC";
	}

	@Override
	protected String getColumn(AttributeType type) {
		// Returns null for attributes not in COLUMNMAP.
		return COLUMNMAP.get(type);
	}

	/**
	 * Builds stats from scratch for the window: one network query chosen by which of the network
	 * and iSCSI summaries exist, plus one FCP and one NVMe-FC query, each with or without its
	 * summary. All three are merged by AggregationCommonUtils and mapped with the window's hour
	 * count; a DataAccessException yields an empty list.
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<LifInventoryData> fetchLifInventoryStats(long startTime, long endTime) {

		List<String> lifQueries = new ArrayList<>();
		boolean networkLifExist = checkTableExists("netapp_performance", SUMMARY_NETWORKLIF);
		boolean iscsiLifExist = checkTableExists("netapp_performance", SUMMARY_ISCSILIF);
		// Check for network lif summary first
		// 1. summary_networklif and summary_iscsilif both exists - join with summary stats for iscsi and network protocol lifs both
		// 2. summary_networklif only exists - join with summary stats for network protocol lifs only
		// 3. summary_iscsilif only exists - join with summary stats for iscsi protocol lifs only
		// 4. none of the tables exist - perform a lookup only from lif table (without stats)
		String sql = null;
		if (networkLifExist && iscsiLifExist) {
			sql =  LifInventoryDao.SQL_BOTH_NETWORKLIF_INVENTORY_WITH_STATS;
		} else if (networkLifExist) {
			sql = LifInventoryDao.SQL_NETWORKLIF_INVENTORY_WITH_STATS;
		} else if (iscsiLifExist) {
			sql = LifInventoryDao.SQL_ISCSILIF_INVENTORY_WITH_STATS;
		} else {
			sql = LifInventoryDao.SQL_NETWORKLIF_INVENTORY;
		}

		// The same hour count is written into the SQL as {5} and handed to the row mapper, cast to
		// int.
		long numberOfHours = DateUtil.differenceInHours(startTime, endTime , false);

		// Argument order fixes the placeholders: {0} view, {1} port view, {2} port column, {3}
		// end, {4} start, {5} hours; MessageFormat ignores arguments a template does not use, so
		// the no-stats template takes the same list.
		lifQueries.add(MessageFormat.format(sql, VIEW_NETWORKLIF, MODEL_NETWORKPORT, NETWORKPORT_NAME,
				Long.toString(endTime), Long.toString(startTime), Long.toString(numberOfHours)));

		// Fcp lifs
		if (checkTableExists("netapp_performance", SUMMARY_FCPLIF)) {
			lifQueries.add(MessageFormat.format(LifInventoryDao.SQL_FCPLIF_INVENTORY_WITH_STATS, VIEW_FCPLIF, MODEL_FCPPORT, FCPPORT_NAME,
					Long.toString(endTime), Long.toString(startTime), Long.toString(numberOfHours)));
		} else {
			// Without the FCP summary only {0} to {3} occur, so start time and hours are not
			// passed.
			lifQueries.add(MessageFormat.format(LifInventoryDao.SQL_FCPLIF_INVENTORY, VIEW_FCPLIF, MODEL_FCPPORT, FCPPORT_NAME,
					Long.toString(endTime)));
		}
		
		// NVMF-FC Lifs
		if (checkTableExists("netapp_performance", SUMMARY_NVMFFCLIF)) {
			lifQueries.add(MessageFormat.format(LifInventoryDao.SQL_NVMFFCLIF_INVENTORY_WITH_STATS, VIEW_NVMFFCLIF, MODEL_FCPPORT, FCPPORT_NAME,
					Long.toString(endTime), Long.toString(startTime), Long.toString(numberOfHours)));
		} else {
			lifQueries.add(MessageFormat.format(LifInventoryDao.SQL_NVMFFCLIF_INVENTORY, VIEW_NVMFFCLIF, MODEL_FCPPORT, FCPPORT_NAME,
					Long.toString(endTime)));
		}
		// The merged text runs as is, with no bound parameters.
		String mergedQuery = AggregationCommonUtils.getMergedQuery(lifQueries, null);
		try {
			return getJdbcTemplate().query(mergedQuery, new LifInventoryDataRowMapper((int) numberOfHours));
		} catch (DataAccessException e) {
			LOG.error("fetchLifInventoryStats query {} with start={} and end={} failed. ", mergedQuery, startTime, endTime, e);
			return Collections.emptyList();
		}
	}

	/**
	 * Fetch lif config changes
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<LifInventoryData> fetchLifInventoryConfigChanges(long startTime, long endTime) {
		// Refreshes inventory attributes as of the window end while keeping the stats stored in
		// the shadow table. When none of the four summary tables exist it returns
		// fetchLifInventoryStats, whose queries then carry no stats either.
		boolean networkLifExist = checkTableExists("netapp_performance", SUMMARY_NETWORKLIF);
		boolean iscsiLifExist = checkTableExists("netapp_performance", SUMMARY_ISCSILIF);
		boolean fcpLifExist = checkTableExists("netapp_performance", SUMMARY_FCPLIF);
		boolean nvmfFcLifExist = checkTableExists("netapp_performance", SUMMARY_NVMFFCLIF);

		if (!networkLifExist && !iscsiLifExist && !fcpLifExist && !nvmfFcLifExist) {
			return fetchLifInventoryStats(startTime, endTime);
		}

		String sql = LifInventoryDao.NETWORK_LIF_QUERY; 
		long numberOfHours = DateUtil.differenceInHours(startTime, endTime , false);
		// Five arguments: {3} end time bounds createTime and {4} becomes numberOfHours.
		String lifQuery = MessageFormat.format(sql, VIEW_NETWORKLIF, MODEL_NETWORKPORT, NETWORKPORT_NAME,
				Long.toString(endTime), Long.toString(numberOfHours));

		String fcpLifQuery = MessageFormat.format(LifInventoryDao.FCP_LIF_QUERY, VIEW_FCPLIF, MODEL_FCPPORT,
				FCPPORT_NAME, Long.toString(endTime), Long.toString(numberOfHours));

		String nvmfFcLifQuery = MessageFormat.format(LifInventoryDao.NVMF_FC_LIF_QUERY, VIEW_NVMFFCLIF, MODEL_FCPPORT,
				FCPPORT_NAME, Long.toString(endTime), Long.toString(numberOfHours));

		// UNION ALL of the three parenthesised inventory queries, then a left join on objid to the
		// shadow table supplies latency, throughput and ops; LIFs absent from the shadow get NULL
		// stats, and shadow rows for LIFs no longer listed drop out.
		String mergedQuery = "SELECT merge.*, shadowQuerySet.latency,  shadowQuerySet.throughput, shadowQuerySet.ops " 
				// left outer join between merge of lif query + fcp lif query and shadow of lif query
				+ "FROM ((" + lifQuery + ") UNION ALL (" + fcpLifQuery + ") UNION ALL (" + nvmfFcLifQuery + ")) AS merge "
				+ " LEFT OUTER JOIN (SELECT * FROM " + LIF_INVENTORY_SHADOW_TABLE_NAME + ") shadowQuerySet "
				+ "ON merge.objid = shadowQuerySet.objid " + getDefaultSort();
		try {
			return getJdbcTemplate().query(mergedQuery, new LifInventoryDataRowMapper((int) numberOfHours));
		} catch (DataAccessException e) {
			LOG.error("fetchLifInventoryStats query {} with start={} and end={} failed. ", mergedQuery, startTime, endTime, e);
			return Collections.emptyList();
		}

	}

	/**
	 * Fetch lif stats changes
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<LifInventoryData> fetchLifInventoryStatsChanges(long startTime, long endTime, long lastRefreshStartTime) {
		// Slides stored averages to the new window instead of rescanning it: each shadow value is
		// treated as an average over count.numOfSamples samples from [lastRefreshStartTime,
		// endTime - 1h), sums for [lastRefreshStartTime, startTime) are taken out, and sums for
		// the last hour [endTime - 1h, endTime) are added. Falls back to fetchLifInventoryStats
		// when no summary table exists.
		boolean networkLifExist = checkTableExists("netapp_performance", SUMMARY_NETWORKLIF);
		boolean iscsiLifExist = checkTableExists("netapp_performance", SUMMARY_ISCSILIF);
		boolean fcpLifExist = checkTableExists("netapp_performance", SUMMARY_FCPLIF);
		boolean nvmfFcLifExist = checkTableExists("netapp_performance", SUMMARY_NVMFFCLIF);

		if (!networkLifExist && !iscsiLifExist && !fcpLifExist && !nvmfFcLifExist) {
			return fetchLifInventoryStats(startTime, endTime);
		}
		long numberOfHours = DateUtil.differenceInHours(startTime, endTime , false);
		String sql = LifInventoryDao.NETWORK_LIF_QUERY;
		// Same five-argument inventory queries as the config-change path; stats are computed in
		// the outer select rather than here.
		String lifQuery = MessageFormat.format(sql, VIEW_NETWORKLIF, MODEL_NETWORKPORT, NETWORKPORT_NAME,
				Long.toString(endTime), Long.toString(numberOfHours));

		String fcpLifQuery = MessageFormat.format(LifInventoryDao.FCP_LIF_QUERY, VIEW_FCPLIF, MODEL_FCPPORT,
				FCPPORT_NAME, Long.toString(endTime), Long.toString(numberOfHours));

		String nvmfFcLifQuery = MessageFormat.format(LifInventoryDao.NVMF_FC_LIF_QUERY, VIEW_NVMFFCLIF, MODEL_FCPPORT,
				FCPPORT_NAME, Long.toString(endTime), Long.toString(numberOfHours));

		// logic of latency =
		// (shadow latency * shadow ops * shadow number of samples - old latencyTimesOps sum + new latencyTimesOps sum)
		// / (shadow ops * shadow number of samples - old sum ops + new sum ops)
		// if new.latencyTimesOpsSum is null or old.latencyTimesOpsSum is null, ignores the condition...and just calculates using other non-null data set
		// if new,old and shadow is null or all the latency data is null, the result is null
		String lantecyNumerator = "(coalesce(shadow.latency, 0) * coalesce(shadow.ops * count.numOfSamples, 0)"
				+ " - coalesce(old.latencyTimesOpsSum, 0) + coalesce(new.latencyTimesOpsSum, 0))";
		// Latency example: shadow latency 2 and ops 10 over 24 samples give a numerator of 480 and
		// a denominator of 240; removing old (latencyTimesOpsSum 16, sumOps 8) and adding new (60,
		// 20) gives 524/252, about 2.08.
		String latencyDenominator = "(coalesce(shadow.ops * count.numOfSamples, 0) - coalesce(old.sumOps, 0) + coalesce(new.sumOps, 0))";
		// NULL only when the shadow has neither latency nor ops and neither range has a latency
		// sum; otherwise a NULL division, such as from a zero denominator, falls back to the bare
		// numerator, as in the other weighted-latency expressions.
		String selectLatency = " CASE WHEN shadow.latency IS NULL  AND shadow.ops IS NULL AND old.latencyTimesOpsSum IS NULL AND"
				+ " new.latencyTimesOpsSum IS NULL THEN NULL"
				+ " ELSE coalesce(" + lantecyNumerator + "/" + latencyDenominator + ", " + lantecyNumerator + ")"
				+ " END as latency ";

		// logic of ops = (shadow ops * shadow count of summary_liflifStat - old sum ops + new sum ops) / (shadow count of summary_liflifStat - old count + new count)
		// if shadow or old or new is null, taking from other dataset
		// if shadow, old and new ops is null, returns null
		String opsNumerator = "(coalesce(shadow.ops, 0) * coalesce(count.numOfSamples, 0) - coalesce(old.sumOps, 0) + coalesce(new.sumOps, 0))";
		// Sample-count denominator shared by ops and throughput. Example: shadow ops 10 over 24
		// samples, old sumOps 8 over 1 sample and new sumOps 20 over 1 sample give (240 - 8 +
		// 20)/(24 - 1 + 1) = 10.5.
		String denominator = "(coalesce(count.numOfSamples, 0) - coalesce(old.numOfSamples, 0) + coalesce(new.numOfSamples, 0))";
		// NULL only when all three ops sources are NULL; unlike latency, a NULL division here
		// becomes 0 rather than the numerator.
		String selectOps = " CASE WHEN shadow.ops IS NULL  AND old.sumOps IS NULL AND new.sumOps IS NULL THEN NULL"
				+ " ELSE "
				+ "coalesce(" + opsNumerator + "/" + denominator + ", 0)"
				+ " END as ops ";

		// Same logic here, (shadow throughput * shadow count of summary_liflifStat  - old sum throughput + new sum throughput) / (shadow count of summary_liflifStat  - old count + new count)
		// if shadow or old or new is null, taking from other dataset
		// if shadow, old and new throughput is null, returns null
		String throughputNumerator = "(coalesce(shadow.throughput,0) * coalesce(count.numOfSamples,0)" 
				+ " - coalesce(old.sumThroughput, 0) + coalesce(new.sumThroughput, 0))";
		// Throughput follows the ops pattern with sumThroughput and the same denominator; only
		// NULL in all three sources gives NULL.
		String selectThroughput = " CASE WHEN shadow.throughput IS NULL  AND old.sumThroughput IS NULL AND new.sumThroughput IS NULL THEN NULL"
				+ " ELSE "
				+ "coalesce(" + throughputNumerator + "/" + denominator + ", 0)"
				+ " END as throughput ";

		// Summary queries for startTime and endTime is combined
		// Join the summary queries with the network,fcp,nvmffc lif query

		// Inner query creates a new data set from network lifs, fcp lifs and nvmf-fc lifs
		// Then it joins this dataset with the shadow
		String mergedQuery = "SELECT merge.*, " + selectLatency + "," + selectOps + "," + selectThroughput + " "
				+ "FROM "
				+ "(("+ lifQuery + ") UNION ALL (" + fcpLifQuery + ") UNION ALL (" + nvmfFcLifQuery + ")) AS merge "

				// Left outer join between merge of lif query + fcp lif query and the shadow
				+ " LEFT OUTER JOIN "
				+ LIF_INVENTORY_SHADOW_TABLE_NAME + " AS shadow "
				+ " ON merge.objid = shadow.objid "

				// left outer join with count from summary_lifstat so that even if count is zero for the combiend summary query of (start, refreshStartTime)
				// Still, i still get a row, with numOfSamples value as null
				+ " LEFT OUTER JOIN (SELECT shadowCount.numOfSamples numOfSamples, shadowCount.objid objid  FROM "
				+ getCountSql(lastRefreshStartTime, endTime - DateUtil.TIMEUNIT_MSEC_1HR) + " shadowCount) count "
				+ "ON count.objid = merge.objid "

				// left outer join with summary query of (start, refreshStartTime)
				// Still, i still get a row, with latencyTimesOps, sumOps, sumThroughput as null
				+ "  LEFT OUTER JOIN "
				+ getLifStatSql(lastRefreshStartTime, startTime) + "  old "
				+ "ON old.objid = merge.objid "

				// left outer join with summary query of (refreshEndTime, endTime)
				// Still, i still get a row, with latencyTimesOps, sumOps, sumThroughput as null
				+ "  LEFT OUTER JOIN "
				+ getLifStatSql(endTime - DateUtil.TIMEUNIT_MSEC_1HR, endTime) + " new "
				+ "ON new.objid = merge.objid "

				// one row per lif
				+ " GROUP BY merge.objid "

				+ getDefaultSort();


		// count, old and new are derived tables from getCountSql and getLifStatSql, all
		// outer-joined, so a LIF with no samples in a range keeps its row with NULLs, which the
		// coalesce calls treat as 0.
		try {
			return getJdbcTemplate().query(mergedQuery, new LifInventoryDataRowMapper((int) numberOfHours));
		} catch (DataAccessException e) {
			LOG.error("fetchLifInventoryStats query {} with start={} and end={} failed. ", mergedQuery, startTime, endTime, e);
			return Collections.emptyList();
		}
	}

	/**
	 * Aggregated sums per lif for [startTime, endTime), shaped as objid, latencyTimesOpsSum,
	 * sumOps, sumThroughput, numOfSamples so the old and new sets line up. When no network or
	 * iSCSI table exists, the FC tables' sets alone make it.
	 */
	private String getLifStatSql(long startTime, long endTime) {
		// Picks the network and iSCSI part by the same four cases as fetchLifInventoryStats, but
		// when neither table exists that part stays null instead of falling back to an inventory
		// query.
		boolean networkLifExist = checkTableExists("netapp_performance", SUMMARY_NETWORKLIF);
		boolean iscsiLifExist = checkTableExists("netapp_performance", SUMMARY_ISCSILIF);
		// Check for network lif summary first
		// 1. summary_networklif and summary_iscsilif both exists - join with summary stats for iscsi and network protocol lifs both
		// 2. summary_networklif only exists - join with summary stats for network protocol lifs only
		// 3. summary_iscsilif only exists - join with summary stats for iscsi protocol lifs only


		String sql = null;

		if (networkLifExist && iscsiLifExist) {
			// Each LIF joins at most one CTE because the dataProtocols tests exclude each other,
			// so numOfSamples takes whichever count is present, or 0 if neither; the ELSE 0 arm is
			// reached only when both counts are non-zero. Rows come from network_lif, so every
			// network LIF appears, with NULL sums if it has no samples.
			sql = " (with " + CTE_SUMMARY_NETWORK_SQL + "," + CTE_SUMMARY_ISCSI_LIF_SQL + " "
					+ "(SELECT l.objid as objid, cte_summary_iscsilif.latencyTimesOpsSum as latencyTimesOpsSum,  "
					+ "cte_summary_iscsilif.sumOps as sumOps,  "
					+ "COALESCE(cte_summary_networklif.opmLifThroughputSum, cte_summary_iscsilif.opmIscsiLifThroughputSum) as sumThroughput,  "
					+ "CASE WHEN (cte_summary_networklif.countFromTime is NULL AND cte_summary_iscsilif.countFromTime is NULL) THEN 0 "
					+ "      WHEN (cte_summary_networklif.countFromTime = 0 OR cte_summary_networklif.countFromTime is NULL) THEN"
					+ "  cte_summary_iscsilif.countFromTime "
					+ "      WHEN (cte_summary_iscsilif.countFromTime = 0 OR cte_summary_iscsilif.countFromTime is NULL) THEN"
					+ "  cte_summary_networklif.countFromTime "
					+ "      ELSE 0 END as numOfSamples  FROM netapp_model_view.network_lif l " 
					+ " LEFT OUTER JOIN cte_summary_networklif  ON (l.objid = cte_summary_networklif.objid AND l.dataProtocols NOT LIKE ''%iscsi%'') " 
					+ " LEFT OUTER JOIN cte_summary_iscsilif  ON (l.objid = cte_summary_iscsilif.objid AND l.dataProtocols LIKE ''%iscsi%''))) ";
		} else if (networkLifExist) {
			// Network-only: there is no latency or ops source, so those are NULL and only
			// throughput and the sample count are filled.
			sql = " (with " + CTE_SUMMARY_NETWORK_SQL + 
					" (SELECT l.objid objid, null latencyTimesOpsSum, null sumOps,  "
					+ "cte_summary_networklif.opmLifThroughputSum sumThroughput,  "
					+ "cte_summary_networklif.countFromTime as numOfSamples  FROM netapp_model_view.network_lif l "
					+ "LEFT OUTER JOIN cte_summary_networklif  ON (l.objid = cte_summary_networklif.objid "
					+ "AND l.dataProtocols NOT LIKE ''%iscsi%''))) " ;
		}else if (iscsiLifExist) {
			// iSCSI-only: LIFs without iscsi in dataProtocols appear with NULL sums and counts.
			sql = " (with " + CTE_SUMMARY_ISCSI_LIF_SQL +
					" (SELECT l.objid objid, cte_summary_iscsilif.latencyTimesOpsSum latencyTimesOpsSum,  "
					+ "cte_summary_iscsilif.sumOps sumOps,  "
					+ "cte_summary_iscsilif.opmIscsiLifThroughputSum sumThroughput,  "
					+ "cte_summary_iscsilif.countFromTime as numOfSamples  FROM netapp_model_view.network_lif l "
					+ "LEFT OUTER JOIN cte_summary_iscsilif  ON (l.objid = cte_summary_iscsilif.objid "
					+ "AND l.dataProtocols LIKE ''%iscsi%''))) " ;
		}

		String fcpSql = null;
		if (checkTableExists("netapp_performance", SUMMARY_FCPLIF)) {
			// FCP sums use placeholders {0} and {1}, unlike the CTEs' {4} and {3}; the final
			// format call binds both pairs to the same range. Only LIFs with samples in the range
			// produce rows here.
			fcpSql = "(SELECT sl.objid objid,  " 
					+ "SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency) AS latencyTimesOpsSum,  "
					+ "SUM(totalOps) AS sumOps,  "
					+ "SUM(opmFcpLifThroughput) AS sumThroughput,  "
					+ "count(sl.fromTime) as numOfSamples  "
					+ "FROM netapp_performance." + SUMMARY_FCPLIF + " sl " 
					+ "WHERE sl.fromtime >= {0} AND sl.fromtime < {1}  GROUP BY objid) ";
		}

		String nvmfFcSql = null;
		if (checkTableExists("netapp_performance", SUMMARY_NVMFFCLIF)) {
			nvmfFcSql = "(SELECT sl.objid objid,  " 
					+ "SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + writeOps * avgWriteLatency) AS latencyTimesOpsSum,  "
					+ "SUM(totalOps) AS sumOps,  "
					+ "SUM(opmNvmfFcLifThroughput) AS sumThroughput,  "
					+ "count(sl.fromTime) as numOfSamples  "
					+ "FROM netapp_performance." + SUMMARY_NVMFFCLIF + " sl " 
					+ "WHERE sl.fromtime >= {0} AND sl.fromtime < {1}  GROUP BY objid) ";
		}

		// Chains the available parts with UNION ALL: network plus FCP gives (net UNION ALL fcp),
		// and NVMe-FC wraps that again as ((net UNION ALL fcp) UNION ALL nvmf). If every part is
		// missing the text stays null, so callers must ensure at least one summary table exists.
		String mergedQuery = (fcpSql == null )? sql : sql == null ? fcpSql : "(" + sql +" UNION ALL " + fcpSql + ") ";
		mergedQuery = (nvmfFcSql == null)? mergedQuery : mergedQuery == null ? nvmfFcSql : "(" + mergedQuery +" UNION ALL " + nvmfFcSql + ") ";
		// {0} and {4} get the start passed through DateUtil.trimToHour, {1} and {3} the end, and
		// {2} is unused.
		return MessageFormat.format(mergedQuery, Long.toString(DateUtil.trimToHour(startTime)), Long.toString(endTime),
				null, Long.toString(endTime), Long.toString(DateUtil.trimToHour(startTime)));
	}

	/**
	 * Counts summary samples per lif. When both network and iSCSI tables exist, each lif takes its
	 * count from the table matching its dataProtocols, as in getLifStatSql.
	 */
	private String getCountSql(long startTime, long endTime) {
		// In the both-tables case rows come from the network view, so a LIF with no samples gets
		// NULL numOfSamples; the single-table and FC parts list only LIFs with samples. Parts are
		// chained with UNION ALL as in getLifStatSql, with the same requirement that at least one
		// summary table exists.
		boolean networkLifExist = checkTableExists("netapp_performance", SUMMARY_NETWORKLIF);
		boolean iscsiLifExist = checkTableExists("netapp_performance", SUMMARY_ISCSILIF);

		String sql = null;
		if (networkLifExist && iscsiLifExist) {
			sql = " (SELECT l.objid objid, COALESCE(nc.numOfSamples, ic.numOfSamples) numOfSamples "
					+ "FROM " + VIEW_NETWORKLIF + " l "
					+ "LEFT OUTER JOIN (SELECT objid, count(fromTime) numOfSamples "
					+ "FROM netapp_performance." + SUMMARY_NETWORKLIF + " "
					+ "WHERE fromtime >= {0} AND fromtime < {1} GROUP BY objid) nc "
					+ "ON (l.objid = nc.objid AND l.dataProtocols NOT LIKE ''%iscsi%'') "
					+ "LEFT OUTER JOIN (SELECT objid, count(fromTime) numOfSamples "
					+ "FROM netapp_performance." + SUMMARY_ISCSILIF + " "
					+ "WHERE fromtime >= {0} AND fromtime < {1} GROUP BY objid) ic "
					+ "ON (l.objid = ic.objid AND l.dataProtocols LIKE ''%iscsi%'')) ";
		} else if (networkLifExist) {
			sql = " (SELECT objid, count(fromTime) numOfSamples "
					+ "FROM netapp_performance." + SUMMARY_NETWORKLIF + " "
					+ "WHERE fromtime >= {0} AND fromtime < {1} GROUP BY objid) ";
		} else if (iscsiLifExist) {
			sql = " (SELECT objid, count(fromTime) numOfSamples "
					+ "FROM netapp_performance." + SUMMARY_ISCSILIF + " "
					+ "WHERE fromtime >= {0} AND fromtime < {1} GROUP BY objid) ";
		}

		String fcpSql = null;
		if (checkTableExists("netapp_performance", SUMMARY_FCPLIF)) {
			fcpSql = "(SELECT objid, count(fromTime) AS numOfSamples " 
					+ "FROM netapp_performance." + SUMMARY_FCPLIF + " " 
					+ "WHERE fromtime >= {0} AND fromtime < {1} GROUP BY objid) ";
		}

		String nvmfFcSql = null;
		if (checkTableExists("netapp_performance", SUMMARY_NVMFFCLIF)) {
			nvmfFcSql = "(SELECT objid, count(fromTime) AS numOfSamples " 
					+ "FROM netapp_performance." + SUMMARY_NVMFFCLIF + " " 
					+ "WHERE fromtime >= {0} AND fromtime < {1} GROUP BY objid) ";
		}

		String mergedQuery = (fcpSql == null )? sql : sql == null ? fcpSql : "(" + sql +" UNION ALL " + fcpSql + ") ";
		mergedQuery = (nvmfFcSql == null)? mergedQuery : mergedQuery == null ? nvmfFcSql : "(" + mergedQuery +" UNION ALL " + nvmfFcSql + ") ";
		// Only {0} and {1} occur, and the range is used untrimmed; the stats-change query passes
		// lastRefreshStartTime and endTime - 1h.
		return MessageFormat.format(mergedQuery, Long.toString(startTime), Long.toString(endTime));
	}
}
