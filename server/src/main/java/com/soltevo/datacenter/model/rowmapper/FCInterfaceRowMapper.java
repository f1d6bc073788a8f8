/*
 * Turns one row of a joined query into an FCInterface: the interface's own columns plus its
 * cluster, SVM, home and current node, and home and current port. Each constant is a column label
 * that the query must expose, and JDBC throws SQLException when a requested label is absent.
 * mapRow builds a NestedObjectModel from each key, uuid and name triple. It builds a Port from
 * each port triple, reading the matching node's name a second time so the Port also carries a
 * Node.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.FCInterface;
import com.soltevo.datacenter.model.utilmodel.Node;
import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class FCInterfaceRowMapper implements RowMapper<FCInterface> {

	/**
	 * Labels are prefixed by query alias: CLUSTER for the cluster, FCL for the interface, HN and
	 * HP for the home node and port, CN and CP for the current node and port, V for the SVM.
	 */
	public static final String CLUSTERKEY = "CLUSTER.RESOURCEKEY";
	public static final String CLUSTERUUID = "CLUSTER.UUID";
	public static final String CLUSTERNAME = "CLUSTER.NAME";
	public static final String DATAPROTOCOL = "FCL.dataProtocols";
	public static final String ENABLED = "FCL.administrativeStatus";
	public static final String RESOURCE_KEY="FCL.resourceKey";

	public static final String HOMENODEKEY = "HN.RESOURCEKEY";
	public static final String HOMENODEUUID = "HN.UUID";
	public static final String HOMENODENAME = "HN.NAME";

	public static final String HOMEPORTKEY = "HP.RESOURCEKEY";
	public static final String HOMEPORTUUID = "HP.UUID";
	public static final String HOMEPORTNAME = "HP.PORTNAME";

	public static final String ISHOME = "FCL.isHome";
	public static final String CURRENTNODEKEY = "CN.RESOURCEKEY";
	public static final String CURRENTNODEUUID = "CN.UUID";
	public static final String CURRENTNODENAME = "CN.NAME";

	public static final String CURRENTPORTKEY = "CP.RESOURCEKEY";
	public static final String CURRENTPORTUUID = "CP.UUID";
	public static final String CURRENTPORTNAME = "CP.PORTNAME";

	public static final String NAME ="FCL.name";
	public static final String STATE = "FCL.operationalStatus";

	public static final String SVMKEY = "V.RESOURCEKEY";
	public static final String SVMUUID = "V.UUID";
	public static final String SVMNAME = "V.NAME";

	public static final String UUID = "FCL.uuid";
	public static final String OBJID = "FCL.objid";
	public static final String WWNN = "FCL.nodeName";
	public static final String WWPN = "FCL.portName";

	/**
	 * Compared case-sensitively with the data protocol to decide whether a WWNN is read.
	 */
	public static final String FCP="fcp";

	@Override
	public FCInterface mapRow(ResultSet rs, int rowNum) throws SQLException {
		FCInterface fcInterface = new FCInterface();
		fcInterface.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY),rs.getString(CLUSTERUUID),rs.getString(CLUSTERNAME)));
		fcInterface.setDataProtocol(rs.getString(DATAPROTOCOL));
		// getBoolean alone returns false for SQL NULL, so the getObject check keeps an unknown
		// administrative status as null rather than disabled.
		fcInterface.setEnabled(rs.getObject(ENABLED)==null ? null:rs.getBoolean(ENABLED));
		fcInterface.setHomeNode(new NestedObjectModel(rs.getString(HOMENODEKEY),rs.getString(HOMENODEUUID),rs.getString(HOMENODENAME)));
		// Port takes uuid before key, the reverse of NestedObjectModel's key, uuid, name order;
		// its Node is built only from the home node's name.
		fcInterface.setHomePort(new Port(rs.getString(HOMEPORTUUID),rs.getString(HOMEPORTKEY),rs.getString(HOMEPORTNAME),new Node(rs.getString(HOMENODENAME))));
		// getLong yields 0 when objid is NULL.
		fcInterface.setId(rs.getLong(OBJID));
		// Same null check as the enabled flag, so isHome can be true, false or null.
		fcInterface.setIsHome(rs.getObject(ISHOME)==null ? null : rs.getBoolean(ISHOME));
		fcInterface.setKey(rs.getString(RESOURCE_KEY));
		fcInterface.setName(rs.getString(NAME));
		fcInterface.setNode(new NestedObjectModel(rs.getString(CURRENTNODEKEY),rs.getString(CURRENTNODEUUID),rs.getString(CURRENTNODENAME)));
		fcInterface.setPort(new Port(rs.getString(CURRENTPORTUUID),rs.getString(CURRENTPORTKEY),rs.getString(CURRENTPORTNAME),new Node(rs.getString(CURRENTNODENAME))));
		fcInterface.setState(rs.getString(STATE));
		fcInterface.setSvm(new NestedObjectModel(rs.getString(SVMKEY),rs.getString(SVMUUID),rs.getString(SVMNAME)));
		fcInterface.setUuid(rs.getString(UUID));
		// Only an exact "fcp" protocol fills the WWNN; any other value, including null
		// (FCP.equals(null) is false), leaves it unset, while the WWPN below is copied for every
		// row.
		if(FCP.equals(fcInterface.getDataProtocol())) {
			fcInterface.setWwnn(rs.getString(WWNN));
		}
		fcInterface.setWwpn(rs.getString(WWPN));
		return fcInterface;
	}

}
