/*
 * Reads cluster data protection summaries, relationship counts and protection bucket counts
 * through the inherited JdbcTemplate, each method building its SQL from the templates and names
 * held in constants. Templates are filled with MessageFormat, which fills positional placeholders
 * with schema, view and table names and turns doubled single quotes into one literal quote. Values
 * passed in by callers are bound as JDBC parameters instead. The lag bucket query embeds the
 * relationship count template as a correlated subquery. getProtectionBucketsByClusterId joins the
 * snapshot copy bucket query and the lag bucket query with UNION, limited to one cluster.
 */
package com.soltevo.ipc.services.aggregation.dao.cluster;

import com.soltevo.ipc.domain.protection.ProtectionBuckets;
import com.soltevo.ipc.domain.resource.ClusterProtection;
import com.soltevo.ipc.domain.resource.ProtectionBucketInfo;
import com.soltevo.ipc.domain.resource.SnapMirrorVolRelationshipTypeInfo;
import com.soltevo.ipc.services.aggregation.dao.volume.VolumeHealthDaoUtils;
import com.soltevo.ipc.services.aggregation.domain.SnapshotReserveStatusEnum;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionDao;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.ClusterProtectionRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.ResourceProtectionBucketRangeRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.SnapMirrorVolRelationshipTypeRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class ClusterProtectionDao extends OPMSpringDao implements IClusterProtectionDao {
  private static final Logger LOG = LoggerFactory.getLogger(ClusterProtectionDao.class);
  
  /**
   * Relationship view read by the lag count and the relationship type count, giving per row a
   * source cluster, source volume, relationship type and lag duration.
   */
  private static final String PROTETCION_RELATIONSHIP_VIEW_NAME = "volumerelationshiplivelistdtoview";
  
  /**
   * Bucket definitions, each with a metric type and a min and max range; the queries join them to
   * every cluster row with no ON condition and keep only one metric type.
   */
  private static final String PROTECTION_BUCKET_NAME = "protection_buckets";
  
  private static final String CLUSTER_TABLE = "cluster";

  private static final String CLUSTER_PROTETCION_VIEW = "clusterprotectionview";
  
  /**
   * Schema of the volume and snapshot schedule tables in the snapshot copy bucket query, used
   * there instead of the DAO schema.
   */
  private static final String NETAPP_MODEL_DB = "netapp_model_view";
  
  private static final String VOLUME_TABLE = "volume";
  
  /**
   * Snapshot policies that have a schedule; a volume counts as scheduled when its policy id
   * appears in this table.
   */
  private static final String SNAPSHOT_SCHEDULE_TABLE = "snapshot_policy_schedule";

  // Get all clusters and the key protection summary properties.
  private static final String SQL_GET_CLUSTERS = "SELECT objid,resourceKey,uuid,name,vols_snapshot_scheduled,"
      + "vols_snapshot_not_scheduled,vols_not_using_reservespace,vols_using_allocated_reservespace,"
      + "vols_breaching_reservespace,vols_protected_by_vol_dr,vols_protected_by_svm_dr,"
      + "vols_protected_by_vol_svm_dr,vols_protected_by_cg,vols_protected_by_cg_and_snapmirror,"
      + "vols_protected_by_none,relationships_is_healthy,relationships_is_unhealthy,"
      + "relationships_lag_status_error,relationships_lag_status_warning,relationships_lag_status_normal,"
      + "relationships_lag_status_not_applicable,is_metro_cluster from {0}.{1}";

  // Base sql to get cluster's protection information by the resource key
  private static final String SQL_GET_CLUSTERS_BY_RESOURCE_KEY = "SELECT objid,resourceKey,uuid,name,vols_snapshot_scheduled,"
      + "vols_snapshot_not_scheduled,vols_not_using_reservespace,vols_using_allocated_reservespace,"
      + "vols_breaching_reservespace,vols_protected_by_vol_dr,vols_protected_by_svm_dr,"
      + "vols_protected_by_vol_svm_dr,vols_protected_by_cg,vols_protected_by_cg_and_snapmirror,"
      + "vols_protected_by_none,relationships_is_healthy,relationships_is_unhealthy,"
      + "relationships_lag_status_error,relationships_lag_status_warning,relationships_lag_status_normal,"
      + "relationships_lag_status_not_applicable,is_metro_cluster from {0}.{1} WHERE resourceKey=?";
  
  // Gets the bucket value related to SnapMirror Lag bucket type with corresponding minRange and MaxRange thresholds
  private static final String SQL_GET_LAGTIME_BUCKET_RANGE_INFO =
      "SELECT oc.id AS resourceId, op.uuid AS bucketUuid, op.name AS bucketName, op.minrange AS bucketMinRange, "
          + "op.maxrange AS bucketMaxRange, op.protectionMetricType as metricName, ({0}) AS bucketValue "
          + "FROM {1}.{2} oc JOIN {1}.{3} op WHERE op.protectionmetrictype= ? ";
  
  // Selects the FlexVol and FlexGroup volumes that have a scheduled snapshot policy
  private static final String SQL_SNAPSHOTCOUNT_FILTERED = " SELECT * FROM {0}.{1} nvv "
      + "WHERE nvv.snapshotPolicyId IS NOT NULL "
      + "AND nvv.snapshotPolicyId "
      + "IN ( SELECT snapshotPolicyId FROM {0}.{2}) "
      + "AND ((nvv.DerivedStyle = ''{3}'') OR (nvv.DerivedStyle = ''{4}'')) ";
  
  // Gets the snapshot count buckets of each cluster, with the min and max ranges scaled
  // from the bucket percentages to the cluster's highest snapshot count
  private static final String SQL_SNAPSHOTCOUNT_CLUSTER_BUCKETS =
      " SELECT oc.id AS resourceId, op.uuid AS bucketUuid, op.name AS bucketName, "
      + "FLOOR(op.minrange/100 * (SELECT MAX(snapshotCount) FROM SNAPSHOT_Q WHERE clusterId=oc.id)) + 1 AS bucketMinRange, "
      + "FLOOR(op.maxrange/100 * (SELECT MAX(snapshotCount) FROM SNAPSHOT_Q WHERE clusterId=oc.id)) AS bucketMaxRange, "
      + "op.protectionMetricType AS metricName "
      + "FROM {5}.{6} oc JOIN {5}.{7} op WHERE op.protectionmetrictype= ''{8}'' "
      + "ORDER BY oc.id ";
  
  // Gets the bucket value related to the snapshot copies count bucket type with corresponding minRange and MaxRange thresholds
  private static final String SQL_GET_SNAPSHOTCOUNT_BUCKET_RANGE_INFO =
      // If a volume has 'scheduled' snapshot, we consider
      "WITH SNAPSHOT_Q AS ( SELECT * FROM {0}.{1} nvv "
      + "WHERE nvv.snapshotPolicyId IS NOT NULL "
      + "AND nvv.snapshotPolicyId "
      + "IN ( SELECT snapshotPolicyId FROM {0}.{2}) "
      + "AND ((nvv.DerivedStyle = ''{3}'') OR (nvv.DerivedStyle = ''{4}'')) ),  "
      +
      
      // Gets the snapshot count buckets of each cluster, with the min and max ranges scaled
      // from the bucket percentages to the cluster's highest snapshot count
      " CLUSTER_BUCKET_Q AS ( "
      + " SELECT oc.id AS resourceId, op.uuid AS bucketUuid, op.name AS bucketName, "
      + "FLOOR(op.minrange/100 * (SELECT MAX(snapshotCount) FROM SNAPSHOT_Q WHERE clusterId=oc.id)) + 1 AS bucketMinRange, "
      + "FLOOR(op.maxrange/100 * (SELECT MAX(snapshotCount) FROM SNAPSHOT_Q WHERE clusterId=oc.id)) AS bucketMaxRange, "
      + "op.protectionMetricType AS metricName "
      + "FROM {5}.{6} oc JOIN {5}.{7} op WHERE op.protectionmetrictype= ''{8}'' "
      + "ORDER BY oc.id "
      + " ) "
      
  // Counts the scheduled volumes of the cluster that fall into each bucket
       + " SELECT *, "
       + " (SELECT COUNT(objid) FROM SNAPSHOT_Q WHERE resourceId=SNAPSHOT_Q.clusterId AND snapshotCount BETWEEN bucketMinRange AND bucketMaxRange) "
       + " AS bucketValue "
       + " FROM CLUSTER_BUCKET_Q oc"; 
     
  /**
   * Keeps relationship rows that have a source volume and the given source and volume types; each
   * caller binds its two placeholders with VOL_SOURCE_TYPE and VOL_TYPE.
   */
  private static final String SQL_GET_SOURCE_VOLUME_FILTER = "WHERE sourceVolumeId IS NOT NULL AND sourcetype = "
      + " ? AND sourcevolumetype = ? ";
  
  // Gets the count of relationships whose lag time is within the bucket's range
  private static final String SQL_GET_SNAPMIRROR_BY_VOL_LAG_TIME = "SELECT COUNT(*) FROM (SELECT sourceClusterId  AS clusterId, lagduration AS lagTime FROM {0}.{1} "
      + SQL_GET_SOURCE_VOLUME_FILTER + "AND lagduration>0)"
      + "AS volprotectedbysnapmirror WHERE oc.id=volprotectedbysnapmirror.clusterId AND volprotectedbysnapmirror.lagTime BETWEEN op.minrange AND op.maxrange";
  
  // Gets the count of volumes of a cluster by derived relationship type value.
  private static final String SQL_GET_VOL_COUNT_BY_RELATIONSHIP_TYPE = "SELECT COUNT(sourceVolumeId) AS volumeCount, derivedRelationshipType, sourceClusterId "
      + "FROM {0}.{1} "
      + SQL_GET_SOURCE_VOLUME_FILTER + "AND sourceClusterId=?"
      + " GROUP BY derivedRelationshipType";
  
  // Defining constants related to the SQL builder
  
  private static final String SQL_UNION = "UNION ";
  
  /**
   * Appended after the lag bucket query, whose WHERE already tests the metric type, so it opens
   * with AND; oc is that query's cluster alias.
   */
  private static final String SQL_FILTER_BY_CLUSTER_ID = "AND oc.id=? ";
  
  /**
   * Appended after the snapshot copy bucket query, whose final SELECT has no WHERE; resourceId is
   * the cluster id column produced by CLUSTER_BUCKET_Q.
   */
  private static final String SQL_FILTER_BY_RESOURCE_ID = " WHERE resourceId=? ";
  
  private static final String VOL_SOURCE_TYPE = "volume";
  
  private static final String VOL_TYPE = "rw";
  
  /**
   * Metric type names of the two bucket kinds; the lag type is bound as a parameter, while the
   * snapshot copy type is written into the SQL as a quoted literal.
   */
  private static final String SNAPMIRROR_LAG_BUCKET_TYPE = ProtectionBuckets.ProtectionMetricType.SNAPMIRROR_RELATIONSHIP_LAG_TIME.toString();
  
  private static final String SNAPSHOT_COPIES_BUCKET_TYPE = ProtectionBuckets.ProtectionMetricType.VOL_SNAPSHOT_COPIES_COUNT.toString();
  
  public ClusterProtectionDao() {
    // this.schema fills the schema placeholder for the cluster, bucket, relationship and
    // protection view names in the templates.
    this.setSchema("ocum");
  }

  /**
   * Reads every row of the cluster protection view; rows equal under ClusterProtection's equals
   * and hashCode merge into one entry in the returned set, and row order is lost.
   */
  @Override
  public Set<ClusterProtection> getClustersProtectionDetails() {
    String formattedSql =
        MessageFormat.format(SQL_GET_CLUSTERS, this.schema, CLUSTER_PROTETCION_VIEW);
    ArrayList<ClusterProtection> clusters = (ArrayList<ClusterProtection>) getJdbcTemplate().query(formattedSql,
        new ClusterProtectionRowMapper(this.getTableType()));
    return new HashSet<ClusterProtection>(clusters);
  }

  /**
   * Returns null when no row has the key; only that empty case is caught, so more than one
   * matching row still makes queryForObject throw.
   */
  @Override
  public ClusterProtection getClusterProtectionDetailsByKey(String clusterKey) {
    String formattedSql =
        MessageFormat.format(SQL_GET_CLUSTERS_BY_RESOURCE_KEY, this.schema, CLUSTER_PROTETCION_VIEW);
    ClusterProtection protectionSummary = null;
    try {
      protectionSummary = getJdbcTemplate().queryForObject(formattedSql, new ClusterProtectionRowMapper(this.getTableType()),
          clusterKey);
    } catch (EmptyResultDataAccessException e) {
      LOG.info("No resource found for key: {}", clusterKey);
    }
    return protectionSummary;
  }

  /**
   * For each pair of cluster and lag bucket, returns one row whose value counts that cluster's
   * source volume relationships with a positive lag duration inside the bucket's inclusive range.
   */
  @Override
  public List<ProtectionBucketInfo> getAllClusterSnapMirrorLagBuckets() {
    // Built first because its text fills placeholder {0} of the bucket template, where it runs as
    // a correlated subquery on the oc cluster and op bucket rows, so its two ? marks come before
    // the metric type ? in the final SQL.
    String volProtectedBySnapMirrorSql =
        MessageFormat.format(SQL_GET_SNAPMIRROR_BY_VOL_LAG_TIME, schema, PROTETCION_RELATIONSHIP_VIEW_NAME);
    String snapMirrorLagBucketFormattedSql =
        MessageFormat.format(SQL_GET_LAGTIME_BUCKET_RANGE_INFO, volProtectedBySnapMirrorSql, schema, CLUSTER_TABLE,
            PROTECTION_BUCKET_NAME);
    // Parameters follow the order of the ? marks in the text: source type and volume type from the
    // subquery, then the bucket metric type.
    ArrayList<ProtectionBucketInfo> snapMirrorLagBucketInfo =
        (ArrayList<ProtectionBucketInfo>) getJdbcTemplate().query(snapMirrorLagBucketFormattedSql,
            new ResourceProtectionBucketRangeRowMapper(), VOL_SOURCE_TYPE, VOL_TYPE, SNAPMIRROR_LAG_BUCKET_TYPE);
    return snapMirrorLagBucketInfo;
  }

  /**
   * Returns one row per derived relationship type with the number of matching relationship rows
   * whose source is the given cluster; COUNT(sourceVolumeId) counts rows, so a volume in two
   * relationships is counted twice.
   */
  @Override
  public List<SnapMirrorVolRelationshipTypeInfo> getVolumeCountByRelationshipType(Long clusterId) {
    String formattedSql =
        MessageFormat.format(SQL_GET_VOL_COUNT_BY_RELATIONSHIP_TYPE, schema, PROTETCION_RELATIONSHIP_VIEW_NAME);
    return getJdbcTemplate().query(formattedSql,
        new SnapMirrorVolRelationshipTypeRowMapper(), VOL_SOURCE_TYPE, VOL_TYPE, clusterId);
  }

  /**
   * Returns one cluster's snapshot copy buckets and lag buckets from a single UNION query. The
   * bound values match the ? marks in order: clusterId for the resourceId filter after the
   * snapshot part, then source type, volume type and lag metric type inside the lag part, then
   * clusterId again for its oc.id filter. The snapshot part has no ? of its own.
   */
  @Override
  public List<ProtectionBucketInfo> getProtectionBucketsByClusterId(Long clusterId) {
    // Written into the snapshot query as ''{3}'' and ''{4}'', which MessageFormat turns into
    // quoted SQL literals compared with DerivedStyle.
    final String FLEXVOL = "FLEXVOL";
    final String FLEXGROUP = "FLEXGROUP";
    
    // Get snapmirror lag bucket info related to the cluster
    String volProtectedBySnapMirrorSql =
        MessageFormat.format(SQL_GET_SNAPMIRROR_BY_VOL_LAG_TIME, schema, PROTETCION_RELATIONSHIP_VIEW_NAME);

    // Get volume protected by snapshot bucket info related to the cluster
    String volProtectedBySnapshotSql =
        //  Get the MAX(snapshotCount) of scheduled volumes
        MessageFormat.format(SQL_GET_SNAPSHOTCOUNT_BUCKET_RANGE_INFO, NETAPP_MODEL_DB, VOLUME_TABLE, SNAPSHOT_SCHEDULE_TABLE,
            FLEXVOL, FLEXGROUP,  schema, CLUSTER_TABLE,
            PROTECTION_BUCKET_NAME, SNAPSHOT_COPIES_BUCKET_TYPE);
    
    // Gets the protection buckets by clusterId
    String protectionBucketsGetByClusterIdSql =
        
        // For volume protected by snapshot copy
        volProtectedBySnapshotSql
        + SQL_FILTER_BY_RESOURCE_ID // Keeps only those cluster-buckets related to the given cluster
        + SQL_UNION
      
        // For volume protected by snapmirror lag 
        + MessageFormat.format(SQL_GET_LAGTIME_BUCKET_RANGE_INFO, volProtectedBySnapMirrorSql, schema, CLUSTER_TABLE,
            PROTECTION_BUCKET_NAME)
        
        + SQL_FILTER_BY_CLUSTER_ID; // Keeps only those cluster-buckets related to the given cluster
    
    // Get protection buckets of a given cluster 
    List<ProtectionBucketInfo> protectionBucketInfoList =
        getJdbcTemplate().query(protectionBucketsGetByClusterIdSql,
            new ResourceProtectionBucketRangeRowMapper(), clusterId, VOL_SOURCE_TYPE, VOL_TYPE,
            SNAPMIRROR_LAG_BUCKET_TYPE, clusterId);
    
    
    // Drop snapshot copy buckets whose range is invalid
    protectionBucketInfoList = protectionBucketInfoList.stream()
      .filter(bucket -> 
      !bucket.getMetricName().equalsIgnoreCase(ProtectionBuckets.ProtectionMetricType.VOL_SNAPSHOT_COPIES_COUNT.toString())
        || bucket.getMinRange() <= bucket.getMaxRange())
      .collect(Collectors.toList());
    
    // Snapshot copy bucket ranges are percentages scaled to the cluster's largest snapshot count,
    // with 1 added to the lower bound, so small counts can give a min above the max. Taking the
    // division as fractional, a largest count of 3 and a 0 to 10 bucket give min FLOOR(0)+1 = 1
    // and max FLOOR(0.3) = 0, so the filter above removes that bucket; it keeps lag buckets
    // whatever their range.
    return protectionBucketInfoList;
  }

  /**
   * Runs the query that VolumeHealthDaoUtils builds for the given reserve status and returns the
   * objectId column of each row.
   */
  @Override
  public List<Integer> getVolIdsBySnapshotReserveStatus(SnapshotReserveStatusEnum snapshotReserveStatusEnum) {
    RowMapper<Integer> volIdDataMapper = (resultSet, rowNum) -> {
      // getInt returns 0 when objectId is SQL NULL, so such a row yields id 0.
      Integer id = resultSet.getInt("objectId");
      return id;
    };
    return getJdbcTemplate()
        .query(VolumeHealthDaoUtils.getSnapshotCopiesByReserveStatusQuery(snapshotReserveStatusEnum), volIdDataMapper);
  }

   /**
    * Returns ids of volumes in the volume live list view whose snapshot policy appears in the
    * snapshot schedule table and whose derived style is FLEXVOL or FLEXGROUP.
    */
   @SuppressWarnings("nullness")
   @Override
  public Set<Long> getVolIdsByScheduledSnapshotPolicy() {
    String FLEXVOL = "\"FLEXVOL\"";
    String FLEXGROUP = "\"FLEXGROUP\"";
     final String ONTAPVIEW = "ocum";
     final String NETAPP_MODEL = "netapp_model";
     final String WHERE_CLAUSE = " WHERE volume.snapshotPolicyId "
                                 + " IN (SELECT snapshotPolicyId"
                                 + " FROM "+ NETAPP_MODEL + "." +SNAPSHOT_SCHEDULE_TABLE +") "
                                 + " AND (volume.derivedStyle = " + FLEXVOL + " OR volume.derivedStyle = " + FLEXGROUP + ") ";
    
    // The WHERE clause tests columns of the joined volume table, so view rows with no matching
    // volume have a NULL policy id and drop out although the join is a LEFT JOIN.
    final String SQL_GET_SCHEDULED_VOLUMES_COUNT = "(SELECT volumelivelistdtoview.objectId FROM " + ONTAPVIEW +"."
                                                  + "volumelivelistdtoview" + " LEFT JOIN " + NETAPP_MODEL + "." 
                                                  + VOLUME_TABLE + " ON " + "volumelivelistdtoview.objectId = volume.objId"
                                                  + WHERE_CLAUSE + ")";
    
    String sqlQuery = SQL_GET_SCHEDULED_VOLUMES_COUNT;
    List<Long> volIds = getJdbcTemplate().queryForList(sqlQuery, Long.class);
    // Repeated ids merge into one entry in the returned set.
    return new HashSet<>(volIds);
  }

}
