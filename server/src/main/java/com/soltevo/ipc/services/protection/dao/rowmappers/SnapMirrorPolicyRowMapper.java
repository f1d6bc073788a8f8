/*
 * Builds a SnapMirrorPolicy from one result-set row. The object id, resource key and cluster id go
 * to the constructor along with Element.ObjState.LIVE, and the remaining columns are copied on
 * through chained setters. The tableType argument is only passed up to
 * NetappModelViewObjectRowMapper, and no state is kept between rows.
 */
package com.soltevo.ipc.services.protection.dao.rowmappers;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicy;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SnapMirrorPolicyRowMapper extends NetappModelViewObjectRowMapper<SnapMirrorPolicy> {

    /**
     * These are the column labels the query's result set must contain, because any label that is
     * absent makes the matching rs.get call throw SQLException.
     */
    private static final String COLUMN_OBJ_ID = "objId";
    private static final String COLUMN_RESOURCE_KEY = "resourceKey";
    private static final String COLUMN_CLUSTER_ID = "clusterId";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_VSERVER_ID = "vserverId";
    private static final String COLUMN_COMMENT = "comment";
    private static final String COLUMN_CREATE_SNAP_SHOT = "createSnapshot";
    private static final String COLUMN_IGNORE_ACCESS_TIME = "ignoreAccessTime";
    private static final String COLUMN_IS_NETWORK_COMPRESSION_ENABLED = "isNetworkCompressionEnabled";
    private static final String COLUMN_RESTART = "restart";
    private static final String COLUMN_TOTAL_KEEP = "totalKeep";
    private static final String COLUMN_TRANSFER_PRIORITY = "transferPriority";
    private static final String COLUMN_TRIES = "tries";
    private static final String COLUMN_TYPE = "type";


    public SnapMirrorPolicyRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public SnapMirrorPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {

        // getLong returns a primitive that is boxed here, so a NULL objId or clusterId becomes 0
        // rather than null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);

        // Every row is marked LIVE, whatever its column data. When a column is NULL, boolean
        // columns read as false and numeric ones as 0, so a NULL totalKeep or tries cannot be told
        // apart from a stored zero. Text columns stay null.
        SnapMirrorPolicy snapMirorPolicy = new SnapMirrorPolicy(objId, resourceKey, clusterId, Element.ObjState.LIVE)
                .setName(rs.getString(COLUMN_NAME))
                .setVserverId(rs.getLong(COLUMN_VSERVER_ID))
                .setComment(rs.getString(COLUMN_COMMENT))
                .setCreateSnapshot(rs.getBoolean(COLUMN_CREATE_SNAP_SHOT))
                .setIgnoreAccessTime(rs.getBoolean(COLUMN_IGNORE_ACCESS_TIME))
                .setIsNetworkCompressionEnabled(rs.getBoolean(COLUMN_IS_NETWORK_COMPRESSION_ENABLED))
                .setRestart(rs.getString(COLUMN_RESTART))
                .setTotalKeep(rs.getLong(COLUMN_TOTAL_KEEP))
                .setTransferPriority(rs.getString(COLUMN_TRANSFER_PRIORITY))
                .setTries(rs.getLong(COLUMN_TRIES))
                .setType(rs.getString(COLUMN_TYPE));


        return snapMirorPolicy;
    }


}
