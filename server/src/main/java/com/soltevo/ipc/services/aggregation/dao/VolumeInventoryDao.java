/*
 * Builds and runs MySQL queries for a volume inventory grid, returning VolumeInventoryData rows.
 * fetchAggregatedVolumeStats asks the cluster DAO for cluster ids and builds one SQL statement per
 * cluster from the string templates below. It uses daily performance averages when that cluster's
 * summary table exists and null stats otherwise, then merges the statements and maps the result
 * rows. fetchFromShadowTable instead reads an already filled table in the opm schema, appending
 * the filter, search and sort clauses produced by the parameterized base class. getColumn is the
 * shared mapping from grid attributes to the column names used by the shadow table, the search
 * expression and the default sort.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.VolumeInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;
import com.soltevo.ipc.services.resource.dao.IClusterDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class VolumeInventoryDao extends ParameterizedFilterSortSearchDao
    implements IVolumeInventoryDao {

  private static final Logger logger = LoggerFactory.getLogger(VolumeInventoryDao.class);

  /**
   * Source of the cluster ids that fetchAggregatedVolumeStats queries; it is set through
   * setClusterDao and read without a null check.
   */
  private IClusterDao clusterDao;

  /**
   * MessageFormat template for the shadow table DDL: {0} takes the table name, and each doubled
   * quote becomes one quote, so the enum reads 'NOT_MAPPED', 'FLEXVOL' and so on, and
   * cloudRecommendation defaults to 'LEARNING'. Its column names are the ones getColumn returns,
   * so a new column should keep that correspondence.
   */
  public static final String AGGR_VOLUME_DATA_TABLE_CREATE = "CREATE TABLE opm.{0}( "
          + "objid BIGINT(20) NOT NULL DEFAULT '0', "
          + "elementName VARCHAR(255) DEFAULT NULL, "
          + "elementResourceKey VARCHAR(512) DEFAULT NULL, "
          + " numberOfHours SMALLINT(4) DEFAULT NULL, "
          + "derivedStyle enum(''NOT_MAPPED'',''FLEXVOL'',''INFINIVOL'',''STRIPED'',''CONSTITUENT'',''FLEXGROUP'',''UNKNOWN'') NOT NULL, "
          + " latency FLOAT DEFAULT NULL, "
          + "ops FLOAT DEFAULT NULL, "
          + "data FLOAT DEFAULT NULL, "
          + "freeCapacity BIGINT(20) DEFAULT NULL, "
          + "totalCapacity BIGINT(20) DEFAULT NULL, "
          + "clusterId BIGINT(20) DEFAULT NULL, "
          + "clusterName VARCHAR(255) DEFAULT NULL, "
          + "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
          + "nodeId BIGINT(20) DEFAULT NULL, "
          + "nodeName VARCHAR(255) DEFAULT NULL, "
          + "nodeResourceKey VARCHAR(512) DEFAULT NULL, "
          + "svmId BIGINT(20) DEFAULT NULL, "
          + "svmName VARCHAR(255) DEFAULT NULL, "
          + "svmResourceKey VARCHAR(512) DEFAULT NULL, "
          + "aggregateId BIGINT(20) DEFAULT NULL, "
          + "aggregateName VARCHAR(255) DEFAULT NULL, "
          + "aggregateResourceKey VARCHAR(512) DEFAULT NULL, "
          + "diskType VARCHAR(255) DEFAULT NULL, "
          + "thresholdPolicyId VARCHAR(512) DEFAULT NULL, "
          + "thresholdPolicyName TEXT DEFAULT NULL, "
          + "tieringPolicy TEXT DEFAULT NULL, "
          + "eventSeverity SMALLINT(4) DEFAULT NULL, "
          + "coldData BIGINT(20) DEFAULT NULL, "
          + "cloudRecommendation VARCHAR(255) DEFAULT ''LEARNING'', "
          + "recommendationData JSON DEFAULT NULL, "
          + "zombie TINYINT(1) DEFAULT 0, "
          + "perfTierCapBytes BIGINT(20) DEFAULT NULL, "
          + "cloudTierCapBytes BIGINT(20) DEFAULT NULL, "
          + "qosPolicyGroupId BIGINT(20) DEFAULT NULL, "
          + "qosPolicyGroup VARCHAR(255) DEFAULT NULL, "
          + "opsPerTB FLOAT DEFAULT NULL, "
          + "managedByNslm TINYINT(1) DEFAULT NULL, "
          + "clusterFqdn VARCHAR(255) DEFAULT NULL, "
          + "PRIMARY KEY (objid), KEY element_name(elementName), "
          + "KEY cluster_name (clusterName), "
          + "KEY node_name (nodeName), "
          + "KEY svm_name (svmName), "
          + "KEY aggregate_name (aggregateName)"
          + "    )ENGINE=INNODB DEFAULT CHARSET=utf8";

  /**
   * Per-cluster configuration subquery aliased configQuerySet: {0} is the cluster id and {2} the
   * end time, so only FLEXVOL and FLEXGROUP volumes created by then are kept, one row per volume
   * through GROUP BY holderId. Threshold policies are limited to user-defined volume policies
   * whose mapping has no endTime, and the cold data columns come only from each volume's latest
   * capacity_tier_analysis row.
   */
  private static final String VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG
      = " FROM (SELECT DISTINCT vw.holderId, vw.objid AS vwObjid, v.objid AS objid, "
      + "v.name AS elementName, v.resourceKey AS elementResourceKey, "
      + "v.derivedStyle AS derivedStyle, v.sizeAvail AS freeCapacity, "
      + "v.sizeTotal AS totalCapacity, v.tieringPolicy as tieringPolicy, "
      + "v.performanceTierFootprintBytes as perfTierCapBytes, "
      + "v.cloudTierFootprintBytes as cloudTierCapBytes, v.clusterId AS clusterId, "
      + "c.name AS clusterName, c.resourceKey AS clusterResourceKey, "
      + "COALESCE(a.nodeId, flexgroup.nodeId) AS nodeId, "
      + "COALESCE(n.name, COALESCE(flexgroupNode.name,CONCAT(flexgroup.nodeCount, '' Nodes''))) AS nodeName, "
      + "n.resourceKey AS nodeResourceKey, "
      + "vw.vserverId AS svmId, s.name AS svmName, s.resourceKey AS svmResourceKey, "
      + "IF(a.isHybrid = true AND a.diskTypes LIKE \"%SSD%\" AND a.diskTypes LIKE \"%,%\", TRIM(REPLACE(REPLACE(a.diskTypes, \"SSD\", \"\"), \",\", \"\")), a.diskTypes) AS diskType, "
      + " v.aggregateId AS aggregateId, COALESCE(a.name, CONCAT(flexgroup.aggregateCount, '' Aggregates'')) AS aggregateName, "
      + "a.resourceKey AS aggregateResourcekey, "
      + "GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) AS thresholdPolicyId, "
      + "GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) AS thresholdPolicyName, "
      + "cta.coldData AS coldData, "
      + "IF (cta.cloudRecommendation IS NOT NULL, cta.cloudRecommendation, ''LEARNING'') AS cloudRecommendation, "
      + "IF (cta.recommendationData IS NOT NULL, cta.recommendationData, "
      + "CONCAT(''[\"analysistime\":'', (SELECT UNIX_TIMESTAMP()), '']'')) AS recommendationData, IF (cta.zombie IS NOT NULL, cta.zombie, 0) AS zombie, "
      + "cluster.fqdn AS clusterFqdn, "
      + " qos.objid AS qosPolicyGroupId, "
      + " qos.policyGroup AS qosPolicyGroup, "
      + " (CASE WHEN qos.policyGroup LIKE \"NSLM%\" THEN 1 ELSE 0 END) AS managedByNslm "
      + "FROM netapp_model_view.qos_workload vw "
      + " INNER JOIN netapp_model_view.cluster c ON (vw.clusterId = c.objid) "
      + " INNER JOIN netapp_model_view.vserver s ON (vw.vserverId = s.objid) "
      + " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = ''"
      + QoSHolderType.VOLUME.name() + "'') "
      + " LEFT JOIN netapp_model_view.aggregate a ON (v.aggregateId = a.objid) "
      + " LEFT JOIN netapp_model_view.node n ON (a.nodeId = n.objid) "
      + " LEFT JOIN (select flexGroupId, count(distinct nodeId) as nodeCount, if(count(distinct nodeId)>1,null,nodeId) AS nodeId, count(distinct aggregateId) as aggregateCount"
      + " from netapp_model_view.volume where flexgroupId is not null group by flexgroupId)"
      + " as flexgroup on (flexgroup.flexgroupId = v.objid) "
      + " LEFT JOIN netapp_model_view.node flexgroupNode ON (flexgroup.nodeId = flexgroupNode.objid) "
      + " LEFT OUTER JOIN opm.threshold_policy_mapping tpm ON (v.objid = tpm.objectId AND tpm.endTime is null) "
      + "LEFT OUTER JOIN opm.capacity_tier_analysis cta ON (v.objid = cta.objectId AND cta.timestamp = "
      + "(SELECT MAX(timestamp) FROM opm.capacity_tier_analysis WHERE objectId = v.objid)) "
      + "LEFT OUTER JOIN opm.threshold_policy tp "
      + "ON (tpm.policyId = tp.id AND tp.elementType=" + ElementType.VOLUME.getValue()
      + " AND tp.type=" + PolicyType.USER_DEFINED.getId()
      + ") "
      + " LEFT JOIN ocum.cluster cluster ON (c.objid = cluster.id) "
      + " LEFT JOIN netapp_model_view.qos_policy_group qos ON (v.qosPolicyGroupId = qos.objid) "
      + " WHERE c.objid = {0} AND v.createTime <= {2} AND "
      + " vw.holderId IS NOT NULL AND  v.derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') "
      + " GROUP BY vw.holderId) configQuerySet ";

  /**
   * Stats subquery joined to configQuerySet on the workload objid: {0} picks the cluster's daily
   * summary table, {1} and {2} bound the summary date, and {3} carries the hour count. Latency is
   * ops-weighted: ops 10 at latency 2 and ops 30 at latency 4 give (20 + 120) / 40 = 3.5. When
   * SUM(ops) is 0, MySQL's division yields NULL, so COALESCE falls back to the plain sum. Being a
   * LEFT OUTER JOIN, volumes with no summary rows keep null stats.
   */
  private static final String VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG_INCLUDE_STATS_QUERY_SET =
      " LEFT OUTER JOIN  (SELECT svw.objid AS svwObjid, {3} AS numberOfHours, "
          + " COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency, "
          + "AVG(ops) AS ops, AVG(totalData) AS DATA, "
          + " AVG(opsPerTB) AS opsPerTB "
          + " FROM netapp_performance.summary_daily_qos_volume_workload_{0} svw "
          + " INNER JOIN netapp_model_view.qos_workload vw "
          + "ON (svw.objid = vw.objid) WHERE svw.date BETWEEN "
          + "{1} AND {2} AND "
          + " vw.holderId IS NOT NULL and vw.holderType = ''"
          + QoSHolderType.VOLUME.name() + "'' "
          + " GROUP BY svw.objid) statsQuerySet "
          + " ON configQuerySet.vwObjid = statsQuerySet.svwObjid ";

  /**
   * Used when a cluster has no daily summary table: stats come out as NULL with the same names and
   * order as statsQuerySet (svwObjid, numberOfHours, latency, ops, DATA, opsPerTB), so both
   * variants return the same column list.
   */
  private static final String SELECT_FOR_VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG_WITHOUT_STATS
      = "SELECT configQuerySet.*, NULL AS svwObjid, {3} AS numberOfHours, NULL AS latency, NULL AS ops,"
      + " NULL AS DATA, NULL AS opsPerTB, 0 AS eventSeverity " + VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG;

  /**
   * Used when the summary table exists; eventSeverity is fixed at 0 here as in the variant without
   * stats.
   */
  private static final String SELECT_FOR_VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG_WITH_STATS
      = "SELECT configQuerySet.*, statsQuerySet.*, 0 AS eventSeverity " + VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG
      + VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG_INCLUDE_STATS_QUERY_SET;

  /**
   * Maps a grid attribute to its column name in the shadow table and query templates; any
   * attribute without a case returns null.
   */
  @Override
  public String getColumn(AttributeType type) {

    switch (type) {
      case STATUS: {
        return "eventSeverity";
      }
      case VOLUME: {
        return "elementName";
      }
      case VOLUME_ID: {
        return "objid";
      }
      case VOLUME_TYPE: {
        return "derivedStyle";
      }
      // MBPS reads the data column, which the stats query fills from AVG(totalData).
      case MBPS: {
        return "data";
      }
      case NUMBER_OF_HOURS:
        return "numberOfHours";
      case LATENCY: {
        return "latency";
      }
      case IOPS: {
        return "ops";
      }
      case AVAILABLE_CAPACITY: {
        return "freeCapacity";
      }
      case TOTAL_CAPACITY: {
        return "totalCapacity";
      }
      case CLUSTER: {
        return "clusterName";
      }
      case CLUSTER_FQDN: {
        return "clusterFqdn";
      }
      case CLUSTER_ID: {
        return "clusterId";
      }
      // For a volume whose own node is null, the config query falls back to the name of the single
      // node behind its FLEXGROUP constituents, or to a count such as '3 Nodes' when they span
      // several; aggregateName falls back the same way, e.g. '2 Aggregates'.
      case NODE: {
        return "nodeName";
      }
      case NODE_ID: {
        return "nodeId";
      }
      case SVM: {
        return "svmName";
      }
      case SVM_ID: {
        return "svmId";
      }
      case AGGREGATE: {
        return "aggregateName";
      }
      case AGGREGATE_ID: {
        return "aggregateId";
      }
      // The config query drops SSD from a hybrid aggregate's list: 'SSD,SAS' becomes ',SAS' once
      // SSD is removed, then 'SAS' once the comma is removed.
      case DISK_TYPE: {
        return "diskType";
      }
      // Holds a comma-separated list; ids and names are both GROUP_CONCAT-ed ordered by policy id,
      // so the nth name belongs to the nth id.
      case THRESHOLD_POLICY: {
        return "thresholdPolicyName";
      }
      case TIERING_POLICY: {
        return "tieringPolicy";
      }
      case COLD_DATA: {
        return "coldData";
      }
      // Comes from the latest analysis row, or 'LEARNING' when the volume has none.
      case CLOUD_RECOMMENDATION: {
        return "cloudRecommendation";
      }
      case QOS_POLICY_GROUP_ID: {
        return "qosPolicyGroupId";
      }
      case QOS_POLICY_GROUP: {
        return "qosPolicyGroup";
      }
      case IOPS_PER_TB: {
        return "opsPerTB";
      }
      case MANAGED_BY_NSLM: {
        return "managedByNslm";
      }
      case ZOMBIE: {
        return "zombie";
      }
      case PERF_TIER_CAPACITY: {
        return "perfTierCapBytes";
      }
      case CLOUD_TIER_CAPACITY: {
        return "cloudTierCapBytes";
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Only VOLUME_TYPE reports a column type, Integer, for its derivedStyle column, which the shadow
   * table DDL declares as a MySQL ENUM; every other attribute gets null.
   */
  @Override
  protected Class<?> getColumnType(AttributeType type) {
    if(AttributeType.VOLUME_TYPE.equals(type)) {
      return Integer.class;
    }
    return null;
  }


  /**
   * Appends one predicate matching the search text against eleven columns joined by commas;
   * CONCAT_WS skips NULL columns, so a volume with no node or policy still matches on its other
   * fields. The text never enters the SQL directly and is bound as one parameter.
   */
  @Override
  protected void addSearchQueryWithParams(String searchQueryString,
      StringBuilder sb, List<Object> params) {
    sb.append(" CONCAT_WS")
        .append("(',',")
        .append(getColumn(AttributeType.VOLUME)).append(',')
        .append(getColumn(AttributeType.CLUSTER)).append(',')
        .append(getColumn(AttributeType.VOLUME_TYPE)).append(',')
        .append(getColumn(AttributeType.TIERING_POLICY)).append(',')
        .append(getColumn(AttributeType.CLOUD_RECOMMENDATION)).append(',')
        .append(getColumn(AttributeType.NODE)).append(',')
        .append(getColumn(AttributeType.SVM)).append(',')
        .append(getColumn(AttributeType.AGGREGATE)).append(',')
        .append(getColumn(AttributeType.THRESHOLD_POLICY)).append(',')
        .append(getColumn(AttributeType.CLUSTER_FQDN)).append(',')
        .append(getColumn(AttributeType.QOS_POLICY_GROUP)).append(')')
        .append(" LIKE ")
        .append("?");
    // Wrapping in % gives a substring match over the joined string: searching vol1 binds %vol1%,
    // which matches a volume named data_vol1_a.
    params.add("%"+searchQueryString+"%");
  }

  /**
   * With no user sort, rows come out highest eventSeverity first.
   */
  @Override
  protected String getDefaultSort() {
    return " ORDER BY " + getColumn(AttributeType.STATUS) + " DESC";
  }


  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<VolumeInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> filterCriteria,
                                                    String searchQueryString, List<GridColumnSort> gridColumnSorts,
                                                    Integer limit, Integer offset) {

    // MessageFormat inserts the table name; usedCapacity is derived per row, e.g. totalCapacity
    // 100 and freeCapacity 30 give 70.
    String formattedSql = MessageFormat
        .format("SELECT *, (totalCapacity - freeCapacity) as usedCapacity from opm.{0}",
            shadowTableName);

    // The base class supplies the trailing clause text and its values; they are bound in list
    // order, which must match the order of the ? markers in that text.
    QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString,
        gridColumnSorts, limit, offset);
    StringBuilder query = new StringBuilder(formattedSql)
        .append(queryAndParams.getParameterizedSQLQuery().toString());
    Object[] params = queryAndParams.getParameters().toArray();

    logger.debug("Fetch directly from shadow table {} with query: {} ", shadowTableName,
        query);
    // Any DataAccessException is logged and returned as an empty list, so callers see a failed
    // read the same way as an empty table.
    try {
      return getJdbcTemplate().query(query.toString(), new VolumeInventoryDataRowMapper(), params);
    } catch (DataAccessException e) {
      logger.error("Fetch directly from shadow table {} with query: {} failed.",
          shadowTableName, formattedSql, e);
      return Collections.emptyList();
    }
  }

  /**
   * Returns one row per FLEXVOL or FLEXGROUP volume across all clusters; an empty list stands for
   * no clusters, an equal or reversed time range, no merged query, or a failed query.
   */
  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<VolumeInventoryData> fetchAggregatedVolumeStats(long startTime, long endTime) {
    Set<Long> clusterIds = clusterDao.getClusterIds();

    if(clusterIds == null || clusterIds.isEmpty()){
      return Collections.emptyList();
    }

    if(startTime >= endTime){
      return Collections.emptyList();
    }

    // The adjusted start is only the lower summary date bound {1}; the hour count instead runs
    // from startTime trimmed to its day up to endTime.
    long adjustedStartTime = AggregationCommonUtils.adjustSummaryDailyStartTime(startTime);
    long numberOfHours = DateUtil.differenceInHours(DateUtil.trimToDay(startTime), endTime, true);

    List<String> volumesAggregationQueriesList = new ArrayList<>();

    for (Long clusterId : clusterIds) {
      String sql;

      // Checked per cluster because each cluster has its own summary table; all statements run as
      // one merged query, so one missing table would fail the result for every cluster.
      boolean isSummaryDailyTableExists = checkTableExists(
          "netapp_performance",
          "summary_daily_qos_volume_workload_" + clusterId);

      if(isSummaryDailyTableExists){
        sql = SELECT_FOR_VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG_WITH_STATS;
      } else {
        sql = SELECT_FOR_VOLUME_WORKLOADS_FOR_ALL_CLUSTERS_AVG_WITHOUT_STATS;
      }

      // Values are passed as strings because MessageFormat formats Long arguments with locale
      // grouping, which would turn 1234567 into 1,234,567 inside the SQL. Doubled quotes in the
      // templates become single quotes here.
      sql = MessageFormat.format(sql, Long.toString(clusterId),
          Long.toString(adjustedStartTime), Long.toString(endTime), Long.toString(numberOfHours));
      // JSON braces are written as brackets in the templates to survive MessageFormat
      sql = sql.replace("[", "{");
      // Every bracket in the formatted SQL is replaced, so the templates must not use brackets for
      // anything else. The recommendationData fallback thus becomes CONCAT('{"analysistime":',
      // UNIX_TIMESTAMP(), '}'), a JSON object holding the query time.
      sql = sql.replace("]", "}");


      volumesAggregationQueriesList.add(sql);
    }

    // The per-cluster statements are combined into one query; a null result is handled below.
    String mergedQuery =
        AggregationCommonUtils.getMergedQuery(volumesAggregationQueriesList, null);

    if ( mergedQuery == null ){
      logger.error("There are probably no clusters registered and/or no clusters that "
          + "are being actively monitored by OPM.. Not able to return the volume "
          + "aggregated stats for Volume Object Inventory");

      return Collections.emptyList();
    }

    try{
      // The row mapper is given the same hour count that the SQL writes into numberOfHours,
      // narrowed to int.
      return getJdbcTemplate().query(mergedQuery, new VolumeInventoryDataRowMapper((int)numberOfHours));
    } catch (DataAccessException e) {
      logger.error("fetchAggregatedVolumeStats query : {} failed.",
                     mergedQuery, e);
    }

    return Collections.emptyList();
  }

  /**
   * Setter injection supplies clusterDao, which fetchAggregatedVolumeStats dereferences directly.
   */
  @Autowired
  public void setClusterDao( IClusterDao clusterDao ) {
    this.clusterDao = clusterDao;
  }
}
