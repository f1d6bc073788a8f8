/*
 * Turns each row of a volume health query into a new VolumeHealthData by copying columns looked up
 * by label. Most values are copied as read. Nullable capacity and percentage columns and the
 * parent CG relationship ID go through DatabaseUtils helpers instead of plain getDouble or
 * getLong. Two values are derived. An "SN or later" flag comes from the cluster version generation
 * and major columns. Rows whose volume style is CONSTITUENT get their junction path cleared and
 * also carry a constituent role and storage class name.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.VolumeHealthData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/*
 * This class encapsulates RowMapper for VolumeHealthData.
 */
public class VolumeHealthDataRowMapper implements RowMapper<VolumeHealthData> {

    // Ontap System generation number for SN
    private static final int ONTAP_SN_SYSTEM_GENERATION_NO = 8;

    // Ontap System major version number for SN
    private static final int ONTAP_SN_MAJOR_VERSION_NO = 2;

    /**
     * These are the labels mapRow reads. The query's select list has to provide each one under
     * exactly this label, because a ResultSet lookup by an unknown label throws SQLException.
     */
    public static final String COLUMN_OBJECT_ID = "objectId";
    public static final String COLUMN_VOLUME_ID = "id";
    public static final String COLUMN_VOLUME_NAME = "name";
    public static final String COLUMN_VOLUME_STYLE = "volStyle";
    public static final String COLUMN_STATUS = "healthStatus";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_SIS_AUTOSTATE = "sisAutoState";
    public static final String COLUMN_VSERVER_NAME = "vserverName";
    public static final String COLUMN_AGGREGATE_ID = "aggregateId";
    public static final String COLUMN_AGGREGATE_NAME = "aggregateName";
    public static final String COLUMN_AGGREGATE_COUNT = "aggregateCount";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_BYTES_USED = "dfBytesUsed";
    public static final String COLUMN_BYTES_TOTAL = "dfBytesTotal";
    public static final String COLUMN_BYTES_AVAIL = "dfBytesAvail";
    public static final String COLUMN_BYTES_AVAILABLE_PERCENT = "dfBytesAvailablePercent";
    public static final String COLUMN_BYTES_USED_PERCENT = "dfBytesUsedPercent";
    public static final String COLUMN_BYTES_LOGICAL_SPACE_USED_PERCENT = "dfBytesLogicalSpaceUsedPercent";
    public static final String COLUMN_LOGICAL_SPACE_REPORTING_STATUS = "logicalSpaceReportingStatus";
    public static final String COLUMN_BYTES_LOGICAL_SPACE_USED = "dfBytesLogicalSpaceUsed";
    public static final String COLUMN_JUNCTION_PATH = "junctionPath";
    public static final String COLUMN_IS_THIN_PROVISIONED = "isThinProvisioned";
    public static final String COLUMN_LAST_VOLUME_MOVE_STATE = "lastVolumeMoveState";
    public static final String COLUMN_PROTECTION_ROLE = "protectionRole";
    public static final String COLUMN_PROTECTED_BY = "protectedBy";
    public static final String COLUMN_PARENT_CG_RELATIONSHIP_ID = "parentCGRelationshipId";
    public static final String COLUMN_SOURCE_CG = "sourceCg";
    public static final String COLUMN_SNAP_LOCK_TYPE = "snapLockType";
    public static final String COLUMN_DEDUPE_ENABLED = "dedupeEnabled";
    public static final String COLUMN_ENCRYPTION_TYPE = "encryptionType";
    public static final String COLUMN_COMPRESSION_STATE = "compressionState";
    public static final String COLUMN_CACHING_POLICY = "cachingPolicy";
    public static final String COLUMN_CLUSTER_NODE_ID = "clusterNodeId";
    public static final String COLUMN_CLUSTER_NODE_NAME = "clusterNodeName";
    public static final String COLUMN_NODE_COUNT = "nodeCount";
    public static final String COLUMN_VOL_TYPE = "volType";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_VERSION_GENERATION = "clusterVersionGeneration";
    public static final String COLUMN_CLUSTER_VERSION_MAJOR = "clusterVersionMajor";
    public static final String COLUMN_TIERING_POLICY = "tieringPolicy";
    public static final String COLUMN_LOCAL_SNAPSHOT_POLICY_NAME = "localSnapshotPolicyName";
    public static final String COLUMN_CONSTITUENT_ROLE = "constituentRole";
    public static final String COLUMN_STORAGE_CLASS_NAME = "storageClassName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_IS_CFT_PRECOMMIT = "isCftPrecommit";
    public static final String COLUMN_CACHE_RETENTION_PRIORITY = "cacheRetentionPriority";
    public static final String COLUMN_SYNC_MIRROR_RELATIONSHIP_PARTICIPANT_STATUS =
            "syncMirrorRelationshipParticipantStatus";

    /**
     * Fields are filled in source order, and the constituent check runs after the general copy so
     * that it can override the junction path set earlier. The row number is not used.
     */
    @Override
    public VolumeHealthData mapRow(ResultSet rs, int rowNum) throws SQLException {
        VolumeHealthData volumeHealthData = new VolumeHealthData();
        // getLong and getInt return 0 for SQL NULL, so a missing ID or name-side key shows up as 0
        // rather than null. The aggregate and node counts later in this method behave the same
        // way.
        volumeHealthData.setVolumeId(rs.getLong(COLUMN_VOLUME_ID));
        volumeHealthData.setVolumeName(rs.getString(COLUMN_VOLUME_NAME));
        volumeHealthData.setHealthStatus(rs.getInt(COLUMN_STATUS));
        volumeHealthData.setSisAutoState(rs.getString(COLUMN_SIS_AUTOSTATE));
        volumeHealthData.setVserverId(rs.getLong(COLUMN_VSERVER_ID));
        volumeHealthData.setVserverName(rs.getString(COLUMN_VSERVER_NAME));
        volumeHealthData.setAggregateId(rs.getLong(COLUMN_AGGREGATE_ID));
        volumeHealthData.setAggregateName(rs.getString(COLUMN_AGGREGATE_NAME));
        volumeHealthData.setState(rs.getString(COLUMN_STATE));
        // Capacity and percentage values go through DatabaseUtils rather than rs.getDouble, which
        // would silently turn SQL NULL into 0.0 for these nullable byte and percent columns.
        volumeHealthData.setDfBytesUsed(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_USED));
        volumeHealthData.setDfBytesTotal(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_TOTAL));
        volumeHealthData.setDfBytesAvail(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_AVAIL));
        volumeHealthData.setDfBytesAvailablePercent(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_AVAILABLE_PERCENT));
        volumeHealthData.setDfBytesUsedPercent(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_USED_PERCENT));
        volumeHealthData.setDfBytesLogicalSpaceUsedPercent(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_LOGICAL_SPACE_USED_PERCENT));
        volumeHealthData.setLogicalSpaceReportingStatus(rs.getString(COLUMN_LOGICAL_SPACE_REPORTING_STATUS));
        volumeHealthData.setDfBytesLogicalSpaceUsed(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_LOGICAL_SPACE_USED));
        volumeHealthData.setJunctionPath(rs.getString(COLUMN_JUNCTION_PATH));
        // getBoolean returns false for SQL NULL. That applies here and to the dedupe, compression
        // and CFT precommit flags below.
        volumeHealthData.setIsThinProvisioned(rs.getBoolean(COLUMN_IS_THIN_PROVISIONED));
        volumeHealthData.setLastVolumeMoveState(rs.getString(COLUMN_LAST_VOLUME_MOVE_STATE));
        volumeHealthData.setDedupeEnabled(rs.getBoolean(COLUMN_DEDUPE_ENABLED));
        volumeHealthData.setCompressionState(rs.getBoolean(COLUMN_COMPRESSION_STATE));
        volumeHealthData.setClusterNodeId(rs.getLong(COLUMN_CLUSTER_NODE_ID));
        volumeHealthData.setClusterNodeName(rs.getString(COLUMN_CLUSTER_NODE_NAME));
        volumeHealthData.setVolType(rs.getString(COLUMN_VOL_TYPE));
        volumeHealthData.setVolStyle(rs.getString(COLUMN_VOLUME_STYLE));
        volumeHealthData.setTieringPolicy(rs.getString(COLUMN_TIERING_POLICY));
        volumeHealthData.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
        volumeHealthData.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
        volumeHealthData.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));
        // The flag is derived from the same generation and major columns that are copied raw at
        // the end of this method, so both forms sit on the object.
        volumeHealthData.setIsOntapVersionSnOrLater(isOntapVersionSnOrLater(rs));
        volumeHealthData.setLocalSnapshotPolicyName(rs.getString(COLUMN_LOCAL_SNAPSHOT_POLICY_NAME));
        volumeHealthData.setProtectionRole(rs.getString(COLUMN_PROTECTION_ROLE));
        volumeHealthData.setProtectedBy(rs.getString(COLUMN_PROTECTED_BY));
        volumeHealthData.setSourceCG(rs.getString(COLUMN_SOURCE_CG));
        volumeHealthData.setParentCGRelationshipId(DatabaseUtils.getNullAllowedLong(rs, COLUMN_PARENT_CG_RELATIONSHIP_ID));
        volumeHealthData.setEncryptionType(rs.getString(COLUMN_ENCRYPTION_TYPE));
        volumeHealthData.setCachingPolicy(rs.getString(COLUMN_CACHING_POLICY));
        volumeHealthData.setIsCftPrecommit(rs.getBoolean(COLUMN_IS_CFT_PRECOMMIT));
        volumeHealthData.setCacheRetentionPriority(rs.getString(COLUMN_CACHE_RETENTION_PRIORITY));
        volumeHealthData.setAggregateCount(rs.getInt(COLUMN_AGGREGATE_COUNT));
        volumeHealthData.setNodeCount(rs.getInt(COLUMN_NODE_COUNT));
        volumeHealthData.setSyncMirrorRelationshipParticipantStatus(rs.getString(COLUMN_SYNC_MIRROR_RELATIONSHIP_PARTICIPANT_STATUS));

        // valueOf needs the style string to match a DerivedVolumeStyle constant name exactly. A
        // null style throws NullPointerException, and an unknown one throws
        // IllegalArgumentException out of mapRow for this row.
        if (Volume.DerivedVolumeStyle.valueOf(volumeHealthData.getVolStyle())
            .equals(Volume.DerivedVolumeStyle.CONSTITUENT)) {
            // Constituent rows drop the junction path copied earlier. They are also the only rows
            // that read the constituent role and storage class columns, so for other styles those
            // fields are left as VolumeHealthData initialises them.
            volumeHealthData.setJunctionPath(null);
            volumeHealthData.setConstituentRole(rs.getString(COLUMN_CONSTITUENT_ROLE));
            volumeHealthData.setStorageClassName(rs.getString(COLUMN_STORAGE_CLASS_NAME));
        }
        volumeHealthData.setSnapLockType(rs.getString(COLUMN_SNAP_LOCK_TYPE));
        // The raw generation and major version are stored as plain ints, so a NULL version column
        // arrives as 0.
        volumeHealthData.setClusterVersionGeneration(rs.getInt(COLUMN_CLUSTER_VERSION_GENERATION));
        volumeHealthData.setClusterMajorVersion(rs.getInt(COLUMN_CLUSTER_VERSION_MAJOR));

        return volumeHealthData;
    }

    /**
     * Returns "true" if cluster version is >= ONTAP_SN
     */
    private boolean isOntapVersionSnOrLater(ResultSet rs) throws SQLException {
        // getInt yields 0 when a version column is NULL, so a cluster with no recorded version
        // falls below the threshold and the method returns false.
        int systermGeneration = rs.getInt(COLUMN_CLUSTER_VERSION_GENERATION);
        int systemMajorVersion = rs.getInt(COLUMN_CLUSTER_VERSION_MAJOR);
        // A higher generation passes on its own, and generation 8 needs a major version of at
        // least 2. For example, (9, 0) returns true since 9 is greater than 8. (8, 2) returns
        // true. (8, 1) returns false because the generation equals 8 and 1 is below 2. (7, 5)
        // returns false at the first test.
        return systermGeneration >= ONTAP_SN_SYSTEM_GENERATION_NO
                && (systermGeneration != ONTAP_SN_SYSTEM_GENERATION_NO || systemMajorVersion >= ONTAP_SN_MAJOR_VERSION_NO);
    }
}
