/*
 * Turns one row of an aggregate query into an Aggregate. It reads aggregate columns under the A
 * alias, cluster and node columns under C and N, headroom under P, and two id columns that have no
 * prefix. Spring's JdbcTemplate calls mapRow once per row with the cursor already placed, so the
 * method only reads the ResultSet and never advances it. Each label must match a column label the
 * query returns, or the read throws SQLException.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.Aggregate;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AggregateRowMapper implements RowMapper<Aggregate> {

    /**
     * Renaming a column alias in the query means changing the matching label constant here.
     */
    public static final String NAME = "A.name";
    public static final String UUID = "A.uuid";
    public static final String OBJID = "A.objid";
    public static final String RESOURCE_KEY = "A.resourceKey";
    public static final String IS_HYBRID_ENABLED = "A.ISHYBRIDENABLED";
    public static final String HYBRID_CACHE_SIZE = "A.hybridCacheSizeTotal";
    public static final String MIRROR_STATE = "A.mirrorStatus";
    public static final String RAID_SIZE = "A.RAIDSIZE";
    public static final String RAID_TYPE = "A.RAIDTYPE";
    public static final String CREATE_TIME = "A.CREATETIME";
    public static final String IS_HARDWARE_ENCRYPTED = "A.isHardwareEncrypted";
    public static final String SNAPLOCK_TYPE = "A.snapLockType";
    public static final String SIZE_AVAILABLE = "A.sizeAvail";
    public static final String TOTAL_SIZE = "A.sizeTotal";
    public static final String SIZE_USED = "A.sizeUsed";
    public static final String LOGICAL_USED = "A.totalLogicalUsed";
    public static final String TOTAL_SAVING = "A.totalSavings";
    public static final String STATE = "A.state";

    /**
     * Cluster and node columns come from joined tables and are stored as flat fields on the
     * aggregate, not as nested objects.
     */
    public static final String CLUSTERKEY = "C.RESOURCEKEY";
    public static final String CLUSTERUUID = "C.UUID";
    public static final String CLUSTERNAME = "C.NAME";
    public static final String NODEKEY = "N.RESOURCEKEY";
    public static final String NODEUUID = "N.UUID";
    public static final String NODENAME = "N.NAME";
    public static final String AGGREGATE_TYPE = "A.aggregateDerivedType";
    public static final String HEADROOM_USED = "P.usedHeadroom";

    @Override
    public Aggregate mapRow(final ResultSet rs, final int rowNum) throws SQLException {
        Aggregate aggregate = new Aggregate();
        // The object id is read as an int and widened to long.
        aggregate.setId((long) rs.getInt(OBJID));
        aggregate.setResourceKey(rs.getString(RESOURCE_KEY));
        aggregate.setName(rs.getString(NAME));
        aggregate.setUuid(rs.getString(UUID));
        // getBoolean returns false for SQL NULL, so getObject is checked first to keep an unknown
        // flag as null instead of false.
        Boolean isHybridEnabled = (rs.getObject("A.ISHYBRIDENABLED") == null) ? null
                : rs.getBoolean(IS_HYBRID_ENABLED);
        aggregate.setHybridCacheEnabled(isHybridEnabled);
        // getLong gives 0 for SQL NULL, so a missing cache size, RAID size, create time or
        // capacity figure below shows up as 0 and can't be told apart from a real zero.
        aggregate.setHybridCacheSize(rs.getLong(HYBRID_CACHE_SIZE));
        aggregate.setMirrorState(rs.getString(MIRROR_STATE));
        aggregate.setRaidSize(rs.getLong(RAID_SIZE));
        aggregate.setRaidType(rs.getString(RAID_TYPE));
        aggregate.setCreateTime(rs.getLong(CREATE_TIME));

        // A NULL encryption column is kept as null by the same getObject check used for the hybrid
        // flag.
        Boolean isEncryptionEnabled = (rs.getObject("A.isHardwareEncrypted") == null) ? null
                : rs.getBoolean(IS_HARDWARE_ENCRYPTED);
        aggregate.setSoftwareEncryptionEnabled(isEncryptionEnabled);
        aggregate.setSnaplockType(rs.getString(SNAPLOCK_TYPE));
        aggregate.setAvailableSize(rs.getLong(SIZE_AVAILABLE));
        aggregate.setSize(rs.getLong(TOTAL_SIZE));
        aggregate.setUsed(rs.getLong(SIZE_USED));
        aggregate.setLogicalUsed(rs.getLong(LOGICAL_USED));
        aggregate.setSaving(rs.getLong(TOTAL_SAVING));
        aggregate.setState(rs.getString(STATE));
        aggregate.setAggregateType(rs.getString(AGGREGATE_TYPE));
        // Headroom comes from the P table and may be NULL, which yields null; otherwise it is read
        // as a float.
        aggregate.setPerformanceCapacityUsed(rs.getObject(HEADROOM_USED) == null ? null
                : rs.getFloat(HEADROOM_USED));
        // These ids are read by bare label, so the query must expose them under exactly these
        // names; a NULL gives 0.
        aggregate.setClusterId(rs.getInt("clusterId"));
        aggregate.setNodeId(rs.getInt("nodeId"));

        //nested object
        aggregate.setClusterResourceKey(rs.getString(CLUSTERKEY));
        aggregate.setClusterName(rs.getString(CLUSTERNAME));
        aggregate.setClusterUuid(rs.getString(CLUSTERUUID));
        aggregate.setNodeResourceKey(rs.getString(NODEKEY));
        aggregate.setNodeName(rs.getString(NODENAME));
        aggregate.setNodeUuid(rs.getString(NODEUUID));

        return aggregate;
    }
}
