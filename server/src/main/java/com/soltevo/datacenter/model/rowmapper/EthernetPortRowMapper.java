/*
 * Maps one network port row into an EthernetPort. Port columns are read under the NP alias, with
 * joined columns for the cluster (CLUSTER), node (N), VLAN base port (VLAN), broadcast domain (BD)
 * and IP space (IPSPACE). Cluster and node become NestedObjectModel references built from key,
 * UUID and name. VLAN, broadcast domain and IP space data are copied as flat fields.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.EthernetPort;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EthernetPortRowMapper implements RowMapper<EthernetPort> {

    public static final String NAME = "NP.name";
    public static final String UUID = "NP.uuid";
    public static final String OBJID = "NP.objid";
    public static final String RESOURCE_KEY = "NP.resourceKey";
    public static final String SPEED = "NP.operationalSpeed";
    public static final String MTU = "NP.mtu";
    public static final String TYPE = "NP.portType";
    public static final String STATE = "NP.linkStatus";
    public static final String MACADDRESS = "NP.macAddress";
    public static final String ENABLED = "NP.isAdministrativeUp";
    /**
     * The cluster columns use the CLUSTER alias, not C as in the other mappers here, so this query
     * must alias the cluster table that way.
     */
    public static final String CLUSTERKEY = "CLUSTER.RESOURCEKEY";
    public static final String CLUSTERUUID = "CLUSTER.UUID";
    public static final String CLUSTERNAME = "CLUSTER.NAME";
    public static final String NODEKEY = "N.RESOURCEKEY";
    public static final String NODEUUID = "N.UUID";
    public static final String NODENAME = "N.NAME";
    public static final String VLANBASEPORTUUID = "VLAN.uuid";
    public static final String VLANBASEPORTNAME = "VLAN.interfaceName";
    public static final String VLANTAG = "NP.vlanIdentifier";

    public static final String BROADCASTDOMAINNAME = "BD.name";
    public static final String BROADCASTDOMAINUUID = "BD.uuid";
    public static final String BROADCASTDOMAINKEY = "BD.resourceKey";
    public static final String IPSPACENAME = "IPSPACE.NAME";

    @Override
    public EthernetPort mapRow(final ResultSet rs, final int rowNum) throws SQLException {
        EthernetPort ethernetPort = new EthernetPort();
        ethernetPort.setId(rs.getLong(OBJID));
        ethernetPort.setKey(rs.getString(RESOURCE_KEY));
        ethernetPort.setUuid(rs.getString(UUID));
        ethernetPort.setName(rs.getString(NAME));
        // getString is checked for null before getBoolean, so a NULL administrative state stays
        // null instead of becoming the false that getBoolean alone would return.
        ethernetPort.setEnabled(rs.getString(ENABLED) == null ? null : rs.getBoolean(ENABLED));
        ethernetPort.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID),
                rs.getString(CLUSTERNAME)));
        ethernetPort.setNode(new NestedObjectModel(rs.getString(NODEKEY), rs.getString(NODEUUID), rs.getString(NODENAME)));


        ethernetPort.setSpeed(rs.getString(SPEED));
        ethernetPort.setType(rs.getString(TYPE));
        ethernetPort.setState(rs.getString(STATE));
        // MTU and VLAN tag are read with getInt, so a NULL MTU or VLAN identifier becomes 0.
        ethernetPort.setMtu(rs.getInt(MTU));
        ethernetPort.setMacAddress(rs.getString(MACADDRESS));
        ethernetPort.setIpSpaceName(rs.getString(IPSPACENAME));
        ethernetPort.setVlanTag(rs.getInt(VLANTAG));
        ethernetPort.setBroadcastDomainKey(rs.getString(BROADCASTDOMAINKEY));
        ethernetPort.setBroadcastDomainName(rs.getString(BROADCASTDOMAINNAME));
        ethernetPort.setBroadcastDomainUUID(rs.getString(BROADCASTDOMAINUUID));
        ethernetPort.setVlanUuid(rs.getString(VLANBASEPORTUUID));
        ethernetPort.setVlanName(rs.getString(VLANBASEPORTNAME));
        // The VLAN node name is copied from the same N.NAME column used for the node reference,
        // not from a VLAN-side column.
        ethernetPort.setVlanNodeName(rs.getString(NODENAME));
        return ethernetPort;
    }
}
