/*
 * Builds a Namespace from one result-set row. The four identity values go to the constructor, and
 * every other column is applied through a chain of setters. objState comes from the row only for
 * the "_full" table type and otherwise defaults to LIVE, unlike the other mappers here, which
 * leave it null. The QoS policy group id is set after the chain.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Namespace;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Row mapper for the Namespace Table Type.
 * 
 */
public class NamespaceRowMapper extends NetappModelViewObjectRowMapper<Namespace> {
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_OBJ_STATE = "objState";
    public static final String COLUMN_CREATETIME = "createtime";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_PATH = "path";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_BLOCKSIZE = "blockSize";
    public static final String COLUMN_SIZE_USED = "sizeUsed";
    public static final String COLUMN_COMMENT = "comment";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_ISREADONLY = "isReadOnly";
    public static final String COLUMN_RESTOREINACCESSIBLE = "restoreInaccessible";
    public static final String COLUMN_NODE_ID = "nodeId";
    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_QTREE_ID = "qtreeId";
    public static final String COLUMN_SUBSYSTEM = "subsystem";
    public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";

    /**
     * Constructor
     * 
     * @param tableType
     *            table type; {@code _full} means the rows carry an objstate column
     */
    public NamespaceRowMapper(String tableType) {
        super(tableType);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public Namespace mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Columns are read by label, so only the labels in the query matter, not their order.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        // Unlike the other mappers shown, this one reads the uuid column and stores it on the
        // result.
        String uuid = rs.getString(COLUMN_UUID);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        // Only "_full" rows carry an objstate column; the unsuffixed table holds live rows only.
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE))
                : Element.ObjState.LIVE;
        // getLong turns SQL NULL into 0 for vserverId, size, blockSize, sizeUsed, volumeId and
        // qtreeId, so none of these are null on the result.
        Long vserverId = rs.getLong(COLUMN_VSERVER_ID);

        String path = rs.getString(COLUMN_PATH);
        Long size = rs.getLong(COLUMN_SIZE);
        Long blockSize = rs.getLong(COLUMN_BLOCKSIZE);
        Long sizeUsed = rs.getLong(COLUMN_SIZE_USED);
        String comment = rs.getString(COLUMN_COMMENT);
        // The state string is converted through NamespaceState.getByName; isReadOnly and
        // restoreInaccessible read false when their column is NULL.
        Namespace.NamespaceState state = Namespace.NamespaceState.getByName(rs.getString(COLUMN_STATE));
        Boolean isReadOnly = rs.getBoolean(COLUMN_ISREADONLY);
        Boolean restoreInaccessible = rs.getBoolean(COLUMN_RESTOREINACCESSIBLE);
        Long volumeId = rs.getLong(COLUMN_VOLUME_ID);
        Long qtreeId = rs.getLong(COLUMN_QTREE_ID);
        String subsystem = rs.getString(COLUMN_SUBSYSTEM);
        // getObject preserves SQL NULL, so a namespace without a QoS policy group gets null, not
        // 0; the cast expects the driver to return a Long.
        Long qosPolicyGroupId = (Long) rs.getObject(COLUMN_QOS_POLICY_GROUP_ID);

        Namespace nameSpace = new Namespace(objId, resourceKey, clusterId, objectState).setVserverId(vserverId)
                .setPath(path).setSize(size).setBlockSize(blockSize).setSizeUsed(sizeUsed).setComment(comment)
                .setState(state).setIsReadOnly(isReadOnly).setRestoreInaccessible(restoreInaccessible)
                .setVolumeId(volumeId).setQtreeId(qtreeId).setUuid(uuid).setSubsystem(subsystem);
        nameSpace.setQosPolicyGroupId(qosPolicyGroupId);

        return nameSpace;
    }

}
