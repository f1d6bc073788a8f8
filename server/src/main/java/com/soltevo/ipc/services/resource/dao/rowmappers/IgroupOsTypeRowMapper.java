/*
 * Maps one row of igroup OS types into an IgroupOsType carrying the OS type name and its
 * description; objState is read only for the "_full" table type and is left null otherwise.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.IgroupOsType;

import java.sql.ResultSet;
import java.sql.SQLException;

public class IgroupOsTypeRowMapper extends NetappModelViewObjectRowMapper<IgroupOsType> {
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";

    public static final String COLUMN_OS_TYPE = "osType";
    public static final String COLUMN_DESCRIPTION = "description";
    /**
     * The lower-case label still matches an objState column, because JDBC column labels are
     * case-insensitive.
     */
    public static final String COLUMN_OBJ_STATE = "objstate";

    public IgroupOsTypeRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public IgroupOsType mapRow(ResultSet rs, int rowNum) throws SQLException {
        // objid and clusterId are primitive, so SQL NULL reads as 0.
        long objid = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        String osType = rs.getString(COLUMN_OS_TYPE);
        String description = rs.getString(COLUMN_DESCRIPTION);
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        return new IgroupOsType(objid, resourceKey, clusterId, osType, description, objectState);
    }
}
