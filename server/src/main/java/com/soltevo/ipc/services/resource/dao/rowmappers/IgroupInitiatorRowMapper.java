/*
 * Builds an Initiator, linked to its igroup by igroupId, from one result-set row, and reads
 * objState only for the "_full" table type.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Initiator;

import java.sql.ResultSet;
import java.sql.SQLException;

public class IgroupInitiatorRowMapper extends NetappModelViewObjectRowMapper<Initiator> { 
    public static final String COLUMN_OBJ_ID = "objId";             
    /**
     * The name comes from the initiatorName label, so the feeding query must select or alias the
     * column under that name.
     */
    public static final String COLUMN_NAME = "initiatorName";                          
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";                                
    public static final String COLUMN_CLUSTER_ID = "clusterId";                                
    public static final String COLUMN_VSERVER_ID = "vserverId";                                
    public static final String COLUMN_OBJ_STATE = "objState";
    public static final String COLUMN_IGROUP_ID = "igroupId";

    public IgroupInitiatorRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public Initiator mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The ids are primitive longs, so SQL NULL in any id column, igroupId included, becomes 0.
        long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);

        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        long vserverId = rs.getLong(COLUMN_VSERVER_ID);

        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        long igroupId = rs.getLong(COLUMN_IGROUP_ID);

        // The constructor takes objectState between clusterId and vserverId, and vserverId and
        // igroupId are both long, so swapping them would still compile.
        return new Initiator(objId, name, resourceKey, clusterId, objectState, vserverId, igroupId);
    }
}
