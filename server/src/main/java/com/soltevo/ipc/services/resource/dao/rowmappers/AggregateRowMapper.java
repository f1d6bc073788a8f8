/*
 * Maps one aggregate row into an Aggregate, reading capacity, snapshot, RAID, state and tiering
 * columns by label. The table type given to the constructor is passed to the superclass, whose
 * hasObjstateColumn decides whether the object-state column is read. Some values are derived
 * rather than copied: over-committed capacity comes from committed and total size, a missing
 * aggregate type falls back to NOT_MAPPED, and tiering columns are read only when they are present
 * in the result set. The result is built with the constructor and then completed through a chain
 * of setters.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AggregateRowMapper extends NetappModelViewObjectRowMapper<Aggregate>
{
    public AggregateRowMapper(String tableType)
    {
        super(tableType);
    }

    /**
     * Column labels read by mapRow. The tiering and object-store labels may be absent from a
     * result set, and mapRow checks for them before reading.
     */
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID   = "uuid";
    public static final String COLUMN_NAME   = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_NODE_ID = "nodeId";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_SIZE_TOTAL = "sizeTotal";
    public static final String COLUMN_TOTAL_LOGICAL_USED = "totalLogicalUsed";
    public static final String COLUMN_SIZE_USED = "sizeUsed";
    public static final String COLUMN_SIZE_AVAIL = "sizeAvail";
    public static final String COLUMN_TOTAL_COMMITTED = "totalCommitted";
    public static final String COLUMN_INACTIVE_DATA_REPORTING = "isInactiveDataReportingEnabled";
    public static final String COLUMN_SNAPSHOT_SIZE_TOTAL = "snapshotSizeTotal";
    public static final String COLUMN_SNAPSHOT_SIZE_USED = "snapshotSizeUsed";
    public static final String COLUMN_SNAPSHOT_SIZE_AVAIL = "snapshotSizeAvail";
    public static final String COLUMN_AGGREGATE_TYPE = "aggregateType";
    public static final String COLUMN_AGGREGATE_DERIVED_TYPE = "aggregateDerivedType";
    public static final String COLUMN_OBJ_STATE = "objState";
    public static final String COLUMN_RAID_TYPE = "raidType";
    public static final String COLUMN_ISHYBRID_ENABLED = "isHybridEnabled";
    public static final String COLUMN_IS_COMPOSITE = "isComposite";
    public static final String COLUMN_USES_SHARED_DISKS = "usesSharedDisks";
    public static final String COLUMN_IS_ROOT_AGGREGATE = "isRootAggregate";
    public static final String COLUMN_IS_SNAPLOCK = "isSnapLock";
    public static final String COLUMN_TIERINGFULLNESSTHRESHOLD = "tieringFullnessThreshold";
    public static final String COLUMN_TIERING_USED_SPACE = "usedSpace";
    public static final String COLUMN_OBJECTSTORE_NAME = "objectstoreName";
    
    @Override
    public Aggregate mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        // getLong yields 0 for SQL NULL, so missing ids and sizes arrive as 0 rather than null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long nodeId = rs.getLong(COLUMN_NODE_ID);
        Long snapshotSizeTotal = rs.getLong(COLUMN_SNAPSHOT_SIZE_TOTAL);
        Long snapshotSizeUsed = rs.getLong(COLUMN_SNAPSHOT_SIZE_USED);
        Long snapshotSizeAvail = rs.getLong(COLUMN_SNAPSHOT_SIZE_AVAIL);
        Long sizeTotal = rs.getLong(COLUMN_SIZE_TOTAL);
        Long totalLogicalUsed = RowMapperUtils.getLong(rs, COLUMN_TOTAL_LOGICAL_USED);
        Long sizeUsed = rs.getLong(COLUMN_SIZE_USED);
        Long sizeAvail = rs.getLong(COLUMN_SIZE_AVAIL);
        Long totalCommittedCapacity = rs.getLong(COLUMN_TOTAL_COMMITTED);

        Boolean isInactiveDataReportingEnabled = rs.getBoolean(COLUMN_INACTIVE_DATA_REPORTING);
        // getBoolean gives false for NULL. wasNull restores null, so this flag keeps three states:
        // enabled, disabled or unknown.
        if (rs.wasNull()) {
          isInactiveDataReportingEnabled = null;
        }
        RaidType raidType = RaidType.getByName(rs.getString(COLUMN_RAID_TYPE));
        Boolean isHybridEnabled = rs.getBoolean(COLUMN_ISHYBRID_ENABLED);
        Boolean usesSharedDisks = rs.getBoolean(COLUMN_USES_SHARED_DISKS);
        Boolean isComposite = rs.getBoolean(COLUMN_IS_COMPOSITE);
        Boolean isSnapLock = rs.getBoolean(COLUMN_IS_SNAPLOCK);
        Boolean isRootAggregate = rs.getBoolean(COLUMN_IS_ROOT_AGGREGATE);
        
        // Over-commit is committed capacity above total size, and 0 otherwise; a negative input
        // also gives 0. For example, sizeTotal 100 and totalCommitted 150 give 50, while
        // totalCommitted 80 gives 0.
        Long overCommittedCapacity = 0L;
        if ((sizeTotal >= 0) && (totalCommittedCapacity >= 0) && totalCommittedCapacity - sizeTotal > 0){
           overCommittedCapacity = (totalCommittedCapacity - sizeTotal);
        }
        Aggregate.AggregateState aggregateState = Aggregate.AggregateState.getByName(rs.getString(COLUMN_STATE));
        Aggregate.AggregateType type = Aggregate.AggregateType.getByName(rs.getString(COLUMN_AGGREGATE_TYPE));
        // When getByName yields null, NOT_MAPPED is used so the aggregate always carries a type.
        // The state, derived type and RAID type get no such fallback.
        if (type == null) {
             type = Aggregate.AggregateType.NOT_MAPPED;
        }
        Aggregate.AggregateDerivedType derivedType = Aggregate.AggregateDerivedType.getByName(rs.getString(COLUMN_AGGREGATE_DERIVED_TYPE));
        // When the superclass reports no object-state column, that label is not read and
        // objectState is null.
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        // Tiering columns are optional in the result set. An absent threshold or used-space column
        // leaves null, and an absent object-store name becomes an empty string. A present column
        // holding SQL NULL reads as 0.
        Long tieringFullnessThreshold = null;
        Long tieringUsedSpace = null;
        String objectstoreName = "";
        if (RowMapperUtils.isColumnExist(rs, COLUMN_TIERINGFULLNESSTHRESHOLD)) {
          tieringFullnessThreshold = rs.getLong(COLUMN_TIERINGFULLNESSTHRESHOLD);
        }
        if (RowMapperUtils.isColumnExist(rs, COLUMN_TIERING_USED_SPACE)) {
          tieringUsedSpace = rs.getLong(COLUMN_TIERING_USED_SPACE);
        }
        if (RowMapperUtils.isColumnExist(rs, COLUMN_OBJECTSTORE_NAME)) {
          objectstoreName  = rs.getString(COLUMN_OBJECTSTORE_NAME);
        }
        
        // Fields that the constructor does not take are set through chained setters, each
        // returning the aggregate for the next call.
        Aggregate aggregate = new Aggregate(objId, name, resourceKey, clusterId, nodeId, 
            sizeTotal, sizeUsed, sizeAvail, totalLogicalUsed, 
            overCommittedCapacity, snapshotSizeTotal, snapshotSizeUsed, 
            snapshotSizeAvail, aggregateState, type, raidType, isHybridEnabled, objectState)
            .setComposite(isComposite).setUsesSharedDisks(usesSharedDisks)
            .setDerivedType(derivedType).setRootAggregate(isRootAggregate)
            .setSnapLock(isSnapLock).setInactiveDataReportingEnabled(isInactiveDataReportingEnabled)
            .setTieringFullnessThreshold(tieringFullnessThreshold)
            .setTieringUsedSpace(tieringUsedSpace).setObjectStoreName(objectstoreName);;

        return aggregate;
    }
}
