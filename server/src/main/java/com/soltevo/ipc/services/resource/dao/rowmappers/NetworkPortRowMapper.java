/*
 * Builds a NetworkPort from one result row. mapRow reads the port columns by label and turns the
 * administrative speed, operational speed, link status, role and port type strings into
 * NetworkPort enums via getByName. It passes everything to one positional constructor call.
 * Whether objState is read is decided by the inherited hasObjstateColumn(), not by inspecting the
 * row.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.NetworkPort;

import java.sql.ResultSet;
import java.sql.SQLException;

public class NetworkPortRowMapper extends NetappModelViewObjectRowMapper<NetworkPort> {

     
    public static final String COLUMN_OBJ_ID                = "objId";
    public static final String COLUMN_UUID                  = "uuid";
    public static final String COLUMN_NAME                  = "name";
    public static final String COLUMN_RESOURCE_KEY          = "resourceKey";
    public static final String COLUMN_CLUSTER_ID            = "clusterId";
    public static final String COLUMN_NODE_ID               = "nodeId";
    public static final String COLUMN_MAC_ADDRESS           = "macAddress";
    public static final String COLUMN_ADMINISTRATIVE_SPEED  = "administrativeSpeed";
    public static final String COLUMN_OPERATIONAL_SPEED     = "operationalSpeed";
    public static final String COLUMN_LINK_STATUS           = "linkStatus";
    public static final String COLUMN_ROLE                  = "role";
    public static final String COLUMN_PORT_TYPE             = "portType";
    public static final String COLUMN_VLAN_IDENTIFIER       = "vlanIdentifier";
    public static final String COLUMN_VLAN_PORT_ID          = "vlanPortId";
    public static final String COLUMN_IFGRP_PORT_ID         = "ifgrpPortId";
    public static final String COLUMN_MTU                   = "mtu";

    public static final String COLUMN_OBJ_STATE = "objState";

    public NetworkPortRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public NetworkPort mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong yields 0 for SQL NULL, so absent ids such as vlanPortId or ifgrpPortId become
        // 0L, never null; a port with no such link looks the same as one pointing at id 0.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long nodeId = rs.getLong(COLUMN_NODE_ID);
        String macAddress = rs.getString(COLUMN_MAC_ADDRESS);
        NetworkPort . AdministrativeSpeed administrativeSpeed = NetworkPort . AdministrativeSpeed . getByName(rs.getString(COLUMN_ADMINISTRATIVE_SPEED));
        NetworkPort . OperationalSpeed operationalSpeed = NetworkPort . OperationalSpeed . getByName(rs.getString(COLUMN_OPERATIONAL_SPEED));
        NetworkPort.LinkStatus linkStatus = NetworkPort.LinkStatus . getByName(rs.getString(COLUMN_LINK_STATUS));
        NetworkPort . Role role = NetworkPort.Role . getByName(rs.getString(COLUMN_ROLE));
        NetworkPort.PortType portType = NetworkPort . PortType . getByName(rs.getString(COLUMN_PORT_TYPE));
        Long vlanIdentifier = rs.getLong(COLUMN_VLAN_IDENTIFIER);
        Long vlanPortId = rs.getLong(COLUMN_VLAN_PORT_ID);
        Long ifgrpPortId = rs.getLong(COLUMN_IFGRP_PORT_ID);
        Long mtu = rs.getLong(COLUMN_MTU);

        // When hasObjstateColumn() is true the query must select objState, because getString
        // throws SQLException for an unknown label; when it is false the port gets a null state.
        Element.ObjState objectState = (hasObjstateColumn()) ? Element.ObjState . getByName(rs.getString(COLUMN_OBJ_STATE))
                                                     : null;
        // The argument order must match the NetworkPort constructor exactly: four Long values sit
        // side by side near the end, so a swapped pair would compile without complaint.
        return new NetworkPort(objId, name, resourceKey, clusterId, nodeId, macAddress, administrativeSpeed, operationalSpeed,
                                                  linkStatus, role, portType, vlanIdentifier, vlanPortId, ifgrpPortId, mtu, objectState);

    }

}
