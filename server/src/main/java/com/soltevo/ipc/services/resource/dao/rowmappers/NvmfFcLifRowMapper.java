/*
 * Builds an NvmfFcLif from one result row, reading the LIF columns shared with NetworkLifRowMapper
 * plus the portName column. The status and role strings become Lif enums through getByName, and
 * all values go into one positional constructor call. Whether objState is read is decided by the
 * inherited hasObjstateColumn(), not by probing the result set.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NvmfFcLif;

import java.sql.ResultSet;
import java.sql.SQLException;

public class NvmfFcLifRowMapper extends NetappModelViewObjectRowMapper<NvmfFcLif> {

    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_CURRENT_NODE_ID = "currentNodeId";
    public static final String COLUMN_CURRENT_PORT_ID = "currentPortId";
    public static final String COLUMN_HOME_NODE_ID = "homeNodeId";
    public static final String COLUMN_HOME_PORT_ID = "homePortId";
    public static final String COLUMN_IS_AUTO_REVERT = "isAutoRevert";
    public static final String COLUMN_IS_HOME = "isHome";
    public static final String COLUMN_OPERATIONAL_STATUS = "operationalStatus";
    public static final String COLUMN_ADMINISTRATIVE_STATUS = "administrativeStatus";
    public static final String COLUMN_ROLE = "role";
    public static final String COLUMN_FAILOVER_GROUP = "failoverGroupId";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_PORT_NAME = "portName";

    public static final String COLUMN_OBJ_STATE = "objState";
    
    public NvmfFcLifRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public NvmfFcLif mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The id columns use getLong, so SQL NULL becomes 0L; the boolean flags likewise read NULL
        // as false.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        // resourceKey is read before name here to match the NvmfFcLif constructor, which takes
        // resourceKey as its second argument, unlike NetworkLif.
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        String name = rs.getString(COLUMN_NAME);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
        Long currentNodeId = rs.getLong(COLUMN_CURRENT_NODE_ID);
        Long currentPortId = rs.getLong(COLUMN_CURRENT_PORT_ID);
        Long homeNodeId = rs.getLong(COLUMN_HOME_NODE_ID);
        Long homePortId = rs.getLong(COLUMN_HOME_PORT_ID);
        Boolean isAutoRevert = rs.getBoolean(COLUMN_IS_AUTO_REVERT);
        Boolean isHome = rs.getBoolean(COLUMN_IS_HOME);
        Lif . OperationalStatus operationalStatus = Lif . OperationalStatus . getByName(rs.getString(COLUMN_OPERATIONAL_STATUS));
        Lif . AdministrativeStatus administrativeStatus = Lif . AdministrativeStatus . getByName(rs.getString(COLUMN_ADMINISTRATIVE_STATUS));
        Lif . Role role = Lif . Role . getByName(rs.getString(COLUMN_ROLE));
        // The failoverGroupId column is kept as its raw string.
        String failoverGroup = rs.getString(COLUMN_FAILOVER_GROUP);
        String portName = rs.getString(COLUMN_PORT_NAME);

        // When hasObjstateColumn() is true the query must select objState, since getString throws
        // SQLException for an unknown label; otherwise the state is null.
        Element.ObjState objectState = (hasObjstateColumn()) ? Element . ObjState . getByName(rs.getString(COLUMN_OBJ_STATE))
                                                     : null;

        NvmfFcLif nvmfFcLif = new NvmfFcLif(objId, resourceKey, name, clusterId, vserverId, currentNodeId, currentPortId, homeNodeId, homePortId,
                                            isAutoRevert, isHome, operationalStatus, administrativeStatus, role, failoverGroup, portName,
                                            objectState);

        return nvmfFcLif;
    }

}
