package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.Element;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of the inventory's disk table to a Disk. The interface type, container type and RAID position are
 * the raw names of the enums; a disk with a failure reason is failed. The aggregate id comes from the disk's
 * aggregate relationship and is read only when the query selects it.
 */
public class DiskRowMapper extends NetappModelViewObjectRowMapper<Disk> {

    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_HOME_NODE_ID = "homeNodeId";
    public static final String COLUMN_AGGREGATE_ID = "aggregateId";
    public static final String COLUMN_RAID_GROUP_ID = "raidGroupId";
    public static final String COLUMN_INTERFACE_TYPE = "interfaceTypeRaw";
    public static final String COLUMN_MODEL = "model";
    public static final String COLUMN_FIRMWARE_REVISION = "firmwareRevision";
    public static final String COLUMN_RPM = "rpm";
    public static final String COLUMN_SERIAL_NUMBER = "serialNumber";
    public static final String COLUMN_SHELF = "shelf";
    public static final String COLUMN_SHELF_BAY = "shelfBay";
    public static final String COLUMN_VENDOR = "vendor";
    public static final String COLUMN_CONTAINER_TYPE = "containerTypeRaw";
    public static final String COLUMN_FAILED_REASON = "failedReason";
    public static final String COLUMN_PHYSICAL_BLOCKS = "physicalBlocks";
    public static final String COLUMN_RAID_POSITION = "raidPositionRaw";
    public static final String COLUMN_USED_BYTES = "usedBytes";
    public static final String COLUMN_TOTAL_BYTES = "totalBytes";
    public static final String COLUMN_OBJ_STATE = "objState";

    private final boolean withAggregateId;

    /**
     * @param tableType the table type; {@code _full} rows carry the objstate column
     * @param withAggregateId whether the query selects the disk's aggregate id
     */
    public DiskRowMapper(String tableType, boolean withAggregateId) {
        super(tableType);
        this.withAggregateId = withAggregateId;
    }

    @Override
    public Disk mapRow(ResultSet rs, int rowNum) throws SQLException {
        Disk disk = new Disk(rs.getLong(COLUMN_OBJ_ID), rs.getString(COLUMN_NAME), rs.getString(COLUMN_RESOURCE_KEY),
                rs.getLong(COLUMN_CLUSTER_ID), rs.getLong(COLUMN_HOME_NODE_ID),
                withAggregateId ? RowMapperUtils.getLong(rs, COLUMN_AGGREGATE_ID) : null, RowMapperUtils.getLong(rs, COLUMN_RAID_GROUP_ID),
                Disk.InterfaceType.getByName(rs.getString(COLUMN_INTERFACE_TYPE)), rs.getString(COLUMN_MODEL),
                rs.getString(COLUMN_FIRMWARE_REVISION), RowMapperUtils.getInt(rs, COLUMN_RPM), rs.getString(COLUMN_SERIAL_NUMBER),
                rs.getString(COLUMN_SHELF), rs.getString(COLUMN_SHELF_BAY), rs.getString(COLUMN_VENDOR),
                Disk.ContainerType.getByName(rs.getString(COLUMN_CONTAINER_TYPE)), rs.getString(COLUMN_FAILED_REASON) != null,
                RowMapperUtils.getLong(rs, COLUMN_PHYSICAL_BLOCKS), Disk.RaidPosition.getByName(rs.getString(COLUMN_RAID_POSITION)),
                hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null);
        disk.setUsedBytes(RowMapperUtils.getLong(rs, COLUMN_USED_BYTES));
        disk.setTotalBytes(RowMapperUtils.getLong(rs, COLUMN_TOTAL_BYTES));
        return disk;
    }
}
