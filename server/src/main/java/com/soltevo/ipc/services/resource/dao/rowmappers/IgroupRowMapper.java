/*
 * Builds an Igroup from one result-set row. The OS type and type stay raw strings rather than
 * enums, and objState is read only when the mapper was created for the "_full" table type.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Igroup;

import java.sql.ResultSet;
import java.sql.SQLException;

public class IgroupRowMapper extends NetappModelViewObjectRowMapper<Igroup> { 
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_OBJ_STATE = "objState";

    public static final String COLUMN_OSTYPE = "osType";
    public static final String COLUMN_TYPE = "type";

    public IgroupRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public Igroup mapRow(ResultSet rs, int rowNum) throws SQLException {
        // All ids are primitive long, so an SQL NULL id becomes 0.
        long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        long vserverId = rs.getLong(COLUMN_VSERVER_ID);
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
        String osType = rs.getString(COLUMN_OSTYPE);
        String type = rs.getString(COLUMN_TYPE);

        // objectState sits before vserverId in the constructor, and osType and type are both
        // strings, so the order must match the Igroup constructor exactly.
        return new Igroup(objId, name, resourceKey, clusterId, objectState, vserverId, osType, type);
    }
}
