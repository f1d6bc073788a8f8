/*
 * Maps one row of a query over FC ports, joined to cluster and node, into an FCPort. Unlike the
 * interface mappers, cluster and node are stored as flat key, name and uuid fields rather than
 * nested objects. The F, C and N prefixes on the constants are the aliases the query must use for
 * those three sources.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.FCPort;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class FCPortRowMapper implements RowMapper<FCPort> {

	// Mapper keys for fc_port
	public static final String NAME = "F.adapter";
	public static final String UUID = "F.uuid";
	public static final String OBJID = "F.objid";
	public static final String RESOURCE_KEY = "F.resourceKey";
	public static final String PHYSICAL_PROTOCOL = "F.physicalProtocol";
	public static final String WWPN = "F.portName";
	public static final String DESCRIPTION = "F.infoName";
	public static final String STATE = "F.state";
	public static final String WWNN = "F.nodeName";
	/**
	 * Maximum and configured speed are read with getString, so they keep the column's text form
	 * instead of being parsed as numbers.
	 */
	public static final String MAXIMUM = "F.maxSpeed";
	public static final String CONFIGURED = "F.speed";
	public static final String SWITCH_PORT = "F.switchPort";
	public static final String CONNECTED = "F.fabricEstablished";
	public static final String CONNECTED_SPEED = "F.dataLinkRate";
	public static final String ENABLED = "F.statusAdmin";

	// Mapper keys for cluster
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";

	// Mapper keys for node
	public static final String NODEKEY = "N.RESOURCEKEY";
	public static final String NODEUUID = "N.UUID";
	public static final String NODENAME = "N.NAME";

	@Override
	public FCPort mapRow(ResultSet resultSet, int rowNum) throws SQLException {
		FCPort object = new FCPort();
		
		// Mapping values for fc_port
		object.setId(resultSet.getLong(OBJID));
		// getLong on the line above gives 0 for a NULL objid.
		object.setKey(resultSet.getString(RESOURCE_KEY));
		object.setName(resultSet.getString(NAME));
		object.setUuid(resultSet.getString(UUID));
		object.setState(resultSet.getString(STATE));
		object.setPhysicalProtocol(resultSet.getString(PHYSICAL_PROTOCOL));
		object.setConfigured(resultSet.getString(CONFIGURED));
		// Only a value of exactly 1 counts as connected: 0, 2, or NULL (which getInt reads as 0)
		// all give false.
		object.setConnected(resultSet.getInt(CONNECTED) == 1);
		// getInt turns a NULL link rate into 0, so 0 cannot be told apart from unknown here.
		object.setConnectedSpeed(resultSet.getInt(CONNECTED_SPEED));
		// getObject is checked first because getBoolean turns NULL into false; here NULL stays
		// null.
		object.setEnabled(resultSet.getObject(ENABLED) != null ? resultSet.getBoolean(ENABLED) : null);
		object.setSwitchPort(resultSet.getString(SWITCH_PORT));
		object.setMaximum(resultSet.getString(MAXIMUM));
		object.setDescription(resultSet.getString(DESCRIPTION));
		object.setWwnn(resultSet.getString(WWNN));
		object.setWwpn(resultSet.getString(WWPN));
		
		// Mapping values for cluster
		object.setClusterKey(resultSet.getString(CLUSTERKEY));
		object.setClusterName(resultSet.getString(CLUSTERNAME));
		object.setClusterUuid(resultSet.getString(CLUSTERUUID));

		// Mapping values for node
		object.setNodeKey(resultSet.getString(NODEKEY));
		object.setNodeName(resultSet.getString(NODENAME));
		object.setNodeUuid(resultSet.getString(NODEUUID));
		
		return object;
	}
	
}
