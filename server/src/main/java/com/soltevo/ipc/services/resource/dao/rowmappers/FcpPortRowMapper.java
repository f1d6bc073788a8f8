/*
 * Builds an FcpPort from one result-set row. Plain columns are read directly, and the speed,
 * physical protocol, state and status strings become FcpPort enums via getByName. objState is read
 * only when the inherited flag shows the "_full" table type. All values go by position to the
 * FcpPort constructor.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.FcpPort;

import java.sql.ResultSet;
import java.sql.SQLException;

public class FcpPortRowMapper extends NetappModelViewObjectRowMapper<FcpPort> {
    public static final String COLUMN_OBJ_ID = "objId";                                   
    public static final String COLUMN_UUID = "uuid";                                         
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";                                
    public static final String COLUMN_CLUSTER_ID = "clusterId";                                
    public static final String COLUMN_NODE_ID = "nodeId";                          
    public static final String COLUMN_NODE_NAME = "nodeName";                          
    public static final String COLUMN_PORT_NAME = "portName";                          
    public static final String COLUMN_ADAPTER = "adapter";
    public static final String COLUMN_MAX_SPEED = "maxSpeed";
    public static final String COLUMN_SPEED = "speed";                                   
    public static final String COLUMN_PHYSICAL_PROTOCOL = "physicalProtocol";                                         
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_SWITCH_PORT = "switchPort";
    public static final String COLUMN_OBJ_STATE = "objState";
    
    public static final String COLUMN_DATA_LINK_RATE = "dataLinkRate";

    public FcpPortRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public FcpPort mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong yields 0 for SQL NULL, so a row without a node reference gives nodeId 0, never
        // null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long nodeId = rs.getLong(COLUMN_NODE_ID);
        String nodeName = rs.getString(COLUMN_NODE_NAME);
        String portName = rs.getString(COLUMN_PORT_NAME);
        String adapter = rs.getString(COLUMN_ADAPTER);
        // getInt returns 0 for SQL NULL, so an unknown maximum speed or data link rate becomes 0
        // rather than null, even though the locals are Integer.
        Integer maxSpeed = rs.getInt(COLUMN_MAX_SPEED);
        FcpPort.Speed speed = FcpPort.Speed.getByName(rs.getString(COLUMN_SPEED));
        Integer dataLinkRate = rs.getInt(COLUMN_DATA_LINK_RATE);
        FcpPort.PhysicalProtocol physicalProtocol = FcpPort.PhysicalProtocol.getByName(rs.getString(COLUMN_PHYSICAL_PROTOCOL));
        FcpPort.State state = FcpPort.State.getByName(rs.getString(COLUMN_STATE));
        FcpPort.Status status = FcpPort.Status.getByName(rs.getString(COLUMN_STATUS));
        String switchPort = rs.getString(COLUMN_SWITCH_PORT);
        // For any table type other than "_full" the objState column is not read and the port
        // carries a null object state.
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

        // The argument order here is speed, then dataLinkRate, then physicalProtocol, which
        // differs from the order the constants are declared in; the constructor takes them by
        // position.
        return new FcpPort(objId, resourceKey, clusterId, nodeId, nodeName, portName, adapter, maxSpeed, 
                speed, dataLinkRate, physicalProtocol, state, status, switchPort, objectState);
    }
}
