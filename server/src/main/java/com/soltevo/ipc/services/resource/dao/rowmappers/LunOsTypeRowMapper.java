/*
 * Maps one row of LUN OS types into a LunOsType, reading the id, resource key, cluster id, OS type
 * name and description. objState is read only when the table type is "_full".
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.LunOsType;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Row mapper for the LunOsType Table Type.
 * 
 */
public class LunOsTypeRowMapper extends NetappModelViewObjectRowMapper<LunOsType> {
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";

    public static final String COLUMN_OS_TYPE = "osType";
    public static final String COLUMN_DESCRIPTION = "description";
    /**
     * Written in lower case; JDBC column labels are case-insensitive, so this still matches an
     * objState column.
     */
    public static final String COLUMN_OBJ_STATE = "objstate";

    /**
     * Constructor
     * 
     * @param tableType
     *            table type; {@code _full} means the rows carry an objstate column
     */
    public LunOsTypeRowMapper(String tableType) {
        super(tableType);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public LunOsType mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Primitive longs turn SQL NULL into 0 for both the id and the cluster id.
        long objid = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        String osType = rs.getString(COLUMN_OS_TYPE);
        String description = rs.getString(COLUMN_DESCRIPTION);
        // For any table type other than "_full" the result has a null object state rather than a
        // default value.
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        return new LunOsType(objid, resourceKey, clusterId, osType, description, objectState);
    }

}
