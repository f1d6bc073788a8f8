/*
 * Turns one JDBC result-set row into an FcpLif. Each column is read by the label constants
 * declared below, and the values are passed by position to the FcpLif constructor. The status,
 * role and object-state strings are converted through the getByName lookups on the domain enums.
 * The inherited hasObjstateColumn flag is fixed when the mapper is built from its table type, and
 * it decides whether the objState column is read at all.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.Lif;

import java.sql.ResultSet;
import java.sql.SQLException;

public class FcpLifRowMapper extends NetappModelViewObjectRowMapper<FcpLif> {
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
    public static final String COLUMN_NODE_NAME = "nodeName";
    public static final String COLUMN_PORT_NAME = "portName";
    public static final String COLUMN_OBJ_STATE = "objState";

    /**
     * Only the table type "_full" makes the row carry objState; any other value, including null,
     * leaves the mapped object state null.
     */
    public FcpLifRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public FcpLif mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong returns 0 when the column is SQL NULL, so these boxed ids are never null; a
        // missing cluster, vserver, node or port reference arrives as 0.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        String name = rs.getString(COLUMN_NAME);

        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long vserverId = rs.getLong(COLUMN_VSERVER_ID);

        Long currentNodeId = rs.getLong(COLUMN_CURRENT_NODE_ID);
        Long currentPortId = rs.getLong(COLUMN_CURRENT_PORT_ID);
        
        Long homeNodeId = rs.getLong(COLUMN_HOME_NODE_ID);
        Long homePortId = rs.getLong(COLUMN_HOME_PORT_ID);

        // getBoolean likewise turns SQL NULL into false, so a null auto-revert or home flag reads
        // as false.
        Boolean isAutoRevert = rs.getBoolean(COLUMN_IS_AUTO_REVERT);
        Boolean isHome = rs.getBoolean(COLUMN_IS_HOME);

        Lif.OperationalStatus operationalStatus = Lif.OperationalStatus.getByName(rs.getString(COLUMN_OPERATIONAL_STATUS));
        Lif.AdministrativeStatus administrativeStatus = Lif.AdministrativeStatus.getByName(rs.getString(COLUMN_ADMINISTRATIVE_STATUS));
        Lif.Role role = Lif.Role.getByName(rs.getString(COLUMN_ROLE));
        String failoverGroup = rs.getString(COLUMN_FAILOVER_GROUP);
        String nodeName = rs.getString(COLUMN_NODE_NAME);
        String portName = rs.getString(COLUMN_PORT_NAME);

        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        // Arguments are positional and many share the type Long or String, so swapping two of
        // them, such as the current and home node ids, still compiles; keep this order in step
        // with the FcpLif constructor.
        return new FcpLif(objId, resourceKey, name, clusterId, vserverId, currentNodeId, currentPortId, homeNodeId, homePortId, isAutoRevert,
            isHome, operationalStatus, administrativeStatus, role, failoverGroup, nodeName, portName, objectState);
    }
}
