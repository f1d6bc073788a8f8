/*
 * Maps one row of a joined query into an IPInterface with nested cluster, SVM, IPspace, broadcast
 * domain, home and current node, and home and current port. Besides copying columns, it derives
 * the scope from whether an SVM key is present and the IP family from the form of the address.
 * Each Port gets a Node built from the name of the matching node. The home port is paired with the
 * NH node and the current port with the NC node.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.IPInterface;
import com.soltevo.datacenter.model.utilmodel.Node;
import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class IPInterfaceRowMapper implements RowMapper<IPInterface> {

	/**
	 * These four are output values for scope and IP family, not column labels.
	 */
	public static final String SVM = "svm";
	public static final String CLUSTER = "cluster";
	public static final String IPV4 = "ipv4";
	public static final String IPV6 = "ipv6";

	/**
	 * NL labels the interface, BD the broadcast domain, IPSPACE and CLUSTER their tables, V the
	 * SVM, NC and NH the current and home node, NPC and NPH the current and home port.
	 */
	public static final String NAME = "NL.name";
	public static final String UUID = "NL.uuid";
	public static final String OBJID = "NL.objid";
	public static final String RESOURCE_KEY = "NL.resourceKey";
	public static final String IPADDRESS = "NL.address";
	public static final String IPNETMASK = "NL.netmask";
	public static final String STATE = "NL.operationalStatus";
	public static final String AUTOREVERT = "NL.isAutoRevert";
	public static final String FAILOVER = "NL.failoverPolicy";
	public static final String ISHOME = "NL.isHome";
	public static final String ENABLED = "NL.administrativeStatus";

	public static final String BROADCASTDOMAINNAME = "BD.name";
	public static final String BROADCASTDOMAINUUID = "BD.uuid";
	public static final String BROADCASTDOMAINKEY = "BD.resourceKey";

	public static final String IPSPACENAME = "IPSPACE.name";
	public static final String IPSPACEKEY = "IPSPACE.resourceKey";
	public static final String IPSPACEUUID = "IPSPACE.uuid";

	public static final String CLUSTERKEY = "CLUSTER.RESOURCEKEY";
	public static final String CLUSTERUUID = "CLUSTER.UUID";
	public static final String CLUSTERNAME = "CLUSTER.NAME";

	public static final String SVMKEY = "V.RESOURCEKEY";
	public static final String SVMUUID = "V.UUID";
	public static final String SVMNAME = "V.NAME";

	public static final String CURRENTNODEKEY = "NC.RESOURCEKEY";
	public static final String CURRENTNODEUUID = "NC.UUID";
	public static final String CURRENTNODENAME = "NC.NAME";

	public static final String HOMENODEKEY = "NH.RESOURCEKEY";
	public static final String HOMENODEUUID = "NH.UUID";
	public static final String HOMENODENAME = "NH.NAME";

	public static final String CURRENTPORTKEY = "NPC.RESOURCEKEY";
	public static final String CURRENTPORTUUID = "NPC.UUID";
	public static final String CURRENTPORTNAME = "NPC.NAME";

	public static final String HOMEPORTKEY = "NPH.RESOURCEKEY";
	public static final String HOMEPORTUUID = "NPH.UUID";
	public static final String HOMEPORTNAME = "NPH.NAME";

	@Override
	public IPInterface mapRow(ResultSet rs, int rowNum) throws SQLException {
		IPInterface iPInterface = new IPInterface();
		// Read with getInt, unlike the getLong used by the FC mappers; NULL gives 0.
		iPInterface.setId(rs.getInt(OBJID));
		// NULL stays null here; getBoolean alone would report false.
		iPInterface.setAutoRevert(rs.getObject(AUTOREVERT)==null ? null : rs.getBoolean(AUTOREVERT));
		iPInterface.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY),rs.getString(CLUSTERUUID),rs.getString(CLUSTERNAME)));
		iPInterface.setSvm(new NestedObjectModel(rs.getString(SVMKEY),rs.getString(SVMUUID),rs.getString(SVMNAME)));
		iPInterface.setIpSpace(new NestedObjectModel(rs.getString(IPSPACEKEY),rs.getString(IPSPACEUUID),rs.getString(IPSPACENAME)));
		iPInterface.setBroadcastDomain(new NestedObjectModel(rs.getString(BROADCASTDOMAINKEY),rs.getString(BROADCASTDOMAINUUID),rs.getString(BROADCASTDOMAINNAME)));
		iPInterface.setFailover(rs.getString(FAILOVER));
		iPInterface.setName(rs.getString(NAME));
		iPInterface.setUuid(rs.getString(UUID));
		iPInterface.setKey(rs.getString(RESOURCE_KEY));
		// A row with no SVM key is cluster-scoped and any SVM key makes it svm-scoped; for
		// example, a null V.RESOURCEKEY gives "cluster".
		iPInterface.setScope(rs.getString(SVMKEY)==null ? CLUSTER : SVM);
		iPInterface.setState(rs.getString(STATE));
		// Administrative status is stored as the raw column string, unlike the boolean isHome
		// below.
		iPInterface.setEnabled(rs.getString(ENABLED));
		// Nullness is tested through getString before the value is converted with getBoolean, so a
		// NULL column yields null instead of false.
		iPInterface.setIsHome(rs.getString(ISHOME)==null ? null : rs.getBoolean(ISHOME));
		iPInterface.setIpAddress(rs.getString(IPADDRESS));
		iPInterface.setIpFamily(rs.getString(IPADDRESS).contains(":") ? IPV6 : IPV4);
		iPInterface.setIpNetmask(rs.getString(IPNETMASK));
		iPInterface.setNode(new NestedObjectModel(rs.getString(CURRENTNODEKEY),rs.getString(CURRENTNODEUUID),rs.getString(CURRENTNODENAME)));
		iPInterface.setHomeNode(new NestedObjectModel(rs.getString(HOMENODEKEY),rs.getString(HOMENODEUUID),rs.getString(HOMENODENAME)));
		// Port arguments run uuid, key, name, node, unlike NestedObjectModel's key, uuid, name.
		iPInterface.setHomePort(new Port(rs.getString(HOMEPORTUUID),rs.getString(HOMEPORTKEY),rs.getString(HOMEPORTNAME),new Node(rs.getString(HOMENODENAME))));
		iPInterface.setPort(new Port(rs.getString(CURRENTPORTUUID),rs.getString(CURRENTPORTKEY),rs.getString(CURRENTPORTNAME),new Node(rs.getString(CURRENTNODENAME))));
		return iPInterface;
	}

}
