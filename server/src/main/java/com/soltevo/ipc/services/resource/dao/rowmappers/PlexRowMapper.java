/*
 * Maps one row to a Plex by reading its id, name, resource key, cluster, node and aggregate ids
 * and online flag, then passing them to the Plex constructor in that order.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Plex;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class PlexRowMapper implements RowMapper<Plex> {
    // Plex
    public static final String COLUMN_OBJ_ID                = "objId";
    public static final String COLUMN_UUID                  = "uuid";
    public static final String COLUMN_NAME                  = "name";
    public static final String COLUMN_RESOURCE_KEY          = "resourceKey";
    public static final String COLUMN_CLUSTER_ID            = "clusterId";
    public static final String COLUMN_NODE_ID               = "nodeId";
    public static final String COLUMN_AGGREGATE_ID          = "aggregateId";
    public static final String COLUMN_IS_ONLINE             = "isOnline";
    

    @Override
    public Plex mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The Long ids and the Boolean flag come from primitive getters, so SQL NULL arrives as 0L
        // or false rather than null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long nodeId = rs.getLong(COLUMN_NODE_ID);
        Long aggregateId = rs.getLong(COLUMN_AGGREGATE_ID);
        Boolean isOnline = rs.getBoolean(COLUMN_IS_ONLINE);

        Plex plex = new Plex(objId, name, resourceKey, clusterId, nodeId, aggregateId, isOnline);
        
        return plex;
    }

}
