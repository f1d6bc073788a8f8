/*
 * Builds a Lun from one result-set row in three stages. The core columns go by position into the
 * Lun constructor, and createTime is set afterwards through a setter. The aggregate and node ids
 * and names are copied only when RowMapperUtils.isColumnExist reports them in the result set, so
 * queries with or without those columns can share this mapper. objState is read only for the
 * "_full" table type.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Lun;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Row mapper for the Lun Table Type.
 * 
 */
public class LunRowMapper extends NetappModelViewObjectRowMapper<Lun> {
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_QTREE_ID = "qtreeId";
    public static final String COLUMN_PATH = "path";
    public static final String COLUMN_IS_ONLINE = "isOnline";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_SIZE_USED = "sizeUsed";
    public static final String COLUMN_SERIAL_NUMBER = "serialNumber";
    public static final String COLUMN_MULTI_PROTOCOL_TYPE = "multiProtocolType";
    public static final String COLUMN_COMMENT = "comment";
    public static final String COLUMN_IS_MAPPED = "isMapped";
    public static final String COLUMN_OBJ_STATE = "objState";
    public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    /**
     * mapRow reads these four placement columns through repeated string literals rather than these
     * constants, so changing a constant alone does not change what is read.
     */
    public static final String COLUMN_NODE_ID = "nodeId";
    public static final String COLUMN_AGGREGATE_ID = "aggregateId";
    public static final String COLUMN_NODE_NAME = "nodeName";
    public static final String COLUMN_AGGREGATE_NAME = "aggregateName";

    /**
     * Constructor
     * 
     * @param tableType
     *            table type; {@code _full} means the rows carry an objstate column
     */
    public LunRowMapper(String tableType) {
        super(tableType);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public Lun mapRow(ResultSet rs, int rowNum) throws SQLException {
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        // getLong gives 0 for SQL NULL, so a missing createTime becomes 0, as do the id and size
        // columns read below.
        Long createTime = rs.getLong(COLUMN_CREATE_TIME);

        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
        Long volumeId = rs.getLong(COLUMN_VOLUME_ID);
        Long qtreeId = rs.getLong(COLUMN_QTREE_ID);

        String path = rs.getString(COLUMN_PATH);
        // NULL online and mapped flags read as false.
        Boolean isOnline = rs.getBoolean(COLUMN_IS_ONLINE);
        Long size = rs.getLong(COLUMN_SIZE);
        Long sizeUsed = rs.getLong(COLUMN_SIZE_USED);

        String serialNumber = rs.getString(COLUMN_SERIAL_NUMBER);
        String multiProtocolType = rs.getString(COLUMN_MULTI_PROTOCOL_TYPE);
        String comment = rs.getString(COLUMN_COMMENT);
        Boolean isMapped = rs.getBoolean(COLUMN_IS_MAPPED);
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        // getObject keeps SQL NULL as null, so a LUN without a QoS policy group gets null rather
        // than 0; the cast requires the driver to return a Long for this column.
        Long qosPolicyGroupId = (Long) rs.getObject(COLUMN_QOS_POLICY_GROUP_ID);

        // clusterId, vserverId, volumeId and qtreeId are all Long, and objectState comes after
        // isMapped, so the argument order must track the Lun constructor.
        Lun lun = new Lun(objId, resourceKey, clusterId, vserverId, volumeId, qtreeId, path, isOnline, size,
                sizeUsed, serialNumber, multiProtocolType, comment, isMapped, objectState, qosPolicyGroupId);
        // set the createTime
        lun.setCreatetime(createTime);

        // getLong or getString on a label that is not in the result set throws SQLException, so
        // each optional column is checked first; when it is absent the setter is skipped. A
        // present but NULL id still reads as 0.
        if (RowMapperUtils.isColumnExist(rs, "aggregateId")) {
            lun.setAggregateId(rs.getLong("aggregateId"));
        }

        if (RowMapperUtils.isColumnExist(rs, "nodeId")) {
            lun.setNodeId(rs.getLong("nodeId"));
        }

        if (RowMapperUtils.isColumnExist(rs, "aggregateName")) {
            lun.setAggregateName(rs.getString("aggregateName"));
        }
        
        if (RowMapperUtils.isColumnExist(rs, "nodeName")) {
            lun.setNodeName(rs.getString("nodeName"));
        }

        return lun;
    }

}
