/*
 * Maps one result-set row into a NetworkIpSpace that includes a networkIpSpaceId reference;
 * objState is read only for the "_full" table type and is left null otherwise.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.NetworkIpSpace;

import java.sql.ResultSet;
import java.sql.SQLException;

public class NetworkIpSpaceRowMapper extends NetappModelViewObjectRowMapper<NetworkIpSpace> { 
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_NETWORK_IP_SPACE_ID = "networkIpSpaceId";
    public static final String COLUMN_OBJ_STATE = "objState";

    public NetworkIpSpaceRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public NetworkIpSpace mapRow(ResultSet rs, int rowNum) throws SQLException {
        // objId and clusterId are primitive, so SQL NULL reads as 0.
        long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);

        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);

        // Unlike the ids above, this one is read through RowMapperUtils.getLong into a boxed Long
        // rather than with ResultSet.getLong.
        Long networkIpSpaceId = RowMapperUtils.getLong(rs, COLUMN_NETWORK_IP_SPACE_ID);

        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        // objectState comes before networkIpSpaceId in the constructor arguments.
        return new NetworkIpSpace(objId, name, resourceKey, clusterId, objectState, networkIpSpaceId);
    }
}
