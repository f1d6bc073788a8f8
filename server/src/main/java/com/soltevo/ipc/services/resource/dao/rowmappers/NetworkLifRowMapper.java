/*
 * Turns one JDBC result row into a NetworkLif. mapRow reads each LIF column by the labels below
 * and converts the operational status, administrative status, role and failover-policy strings to
 * Lif enums with getByName. It then hands every value to the NetworkLif constructor in a single
 * positional call. The table type given to the constructor goes to the
 * NetappModelViewObjectRowMapper parent. The objState column is read only when the current result
 * set actually contains it.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NetworkLif;

import java.sql.ResultSet;
import java.sql.SQLException;

public class NetworkLifRowMapper extends NetappModelViewObjectRowMapper<NetworkLif> {

    // Network Lif
    public static final String COLUMN_OBJ_ID                = "objId";
    public static final String COLUMN_UUID                  = "uuid";
    public static final String COLUMN_NAME                  = "name";
    public static final String COLUMN_CLUSTER_ID            = "clusterId";
    public static final String COLUMN_VSERVER_ID            = "vserverId";
    public static final String COLUMN_CURRENT_NODE_ID       = "currentNodeId";
    public static final String COLUMN_CURRENT_PORT_ID       = "currentPortId";
    public static final String COLUMN_HOME_NODE_ID          = "homeNodeId";
    public static final String COLUMN_HOME_PORT_ID          = "homePortId";
    public static final String COLUMN_IS_AUTO_REVERT        = "isAutoRevert";
    public static final String COLUMN_IS_HOME               = "isHome";
    public static final String COLUMN_OPERATIONAL_STATUS    = "operationalStatus";
    public static final String COLUMN_ADMINISTRATIVE_STATUS = "administrativeStatus";
    public static final String COLUMN_ROLE                  = "role";
    public static final String COLUMN_FAILOVER_GROUP        = "failoverGroupId";
    
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    
    // Lif
    public static final String COLUMN_ADDRESS            = "address";
    public static final String COLUMN_NETMASK            = "netmask";
    public static final String COLUMN_NETMASK_LENGTH     = "netmaskLength";
    public static final String COLUMN_DNS_DOMAIN_NAME    = "dnsDomainName";
    public static final String COLUMN_DATA_PROTOCOLS     = "dataProtocols";

    /**
     * JDBC getters match column labels without regard to case, so this all-lowercase label still
     * resolves against a camel-case column in the query.
     */
    public static final String COLUMN_FAILOVER_POLICY = "failoverpolicy";

    public static final String COLUMN_OBJ_STATE = "objState";
    
    public static final String COLUMN_ROUTING_GROUP_ID = "routingGroupId";
    
    public NetworkLifRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public NetworkLif mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong and getBoolean return 0 or false for SQL NULL, so a missing id arrives here
        // boxed as 0L, not null; only the String columns can come through as null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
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
        // The failoverGroupId column is kept as its raw string and is not parsed to a number.
        String failoverGroup = rs.getString(COLUMN_FAILOVER_GROUP);
        String address = rs.getString(COLUMN_ADDRESS);
        String netmask = rs.getString(COLUMN_NETMASK);
        // getInt also reads NULL as 0, so a row without a netmask length yields 0 rather than
        // null.
        Integer netmaskLength = rs.getInt(COLUMN_NETMASK_LENGTH);
        String dnsDomainName = rs.getString(COLUMN_DNS_DOMAIN_NAME);
        String dataProtocols = rs.getString(COLUMN_DATA_PROTOCOLS);
        Lif . FailOverPolicy failoverPolicy = Lif . FailOverPolicy . getByName(rs.getString(COLUMN_FAILOVER_POLICY));
        Long routingGroupId = rs.getLong(COLUMN_ROUTING_GROUP_ID);
        
        // Probing the result set lets one mapper serve queries that select objState and queries
        // that omit it; in the second case the LIF is built with a null state.
        Element.ObjState objectState = null;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_OBJ_STATE)) {
            objectState = Element.ObjState . getByName(rs.getString(COLUMN_OBJ_STATE));
        }
        
        // The arguments are positional, so their order must follow the constructor: routingGroupId
        // goes before dataProtocols and failoverPolicy even though it is read last, and several
        // neighbours share the Long type, so a swap would still compile.
        NetworkLif networkLif = new NetworkLif(objId, name, resourceKey, clusterId, vserverId, currentNodeId, currentPortId, homeNodeId, homePortId, 
                                               isAutoRevert, isHome, operationalStatus, administrativeStatus, role, failoverGroup, address, netmask, 
                                               netmaskLength, dnsDomainName, routingGroupId, dataProtocols, failoverPolicy, objectState);

        return networkLif;
    }




}
