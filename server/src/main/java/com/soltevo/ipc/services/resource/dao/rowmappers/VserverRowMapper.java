/*
 * Maps one row of a vserver query to a Vserver, reading each value by the column labels declared
 * here. Most values go straight to the Vserver constructor; the IP space id, which the constructor
 * does not take, is set afterwards. Columns read with getLong fall back to 0 on NULL, the QoS
 * policy group id is read with getObject so NULL stays null, and the object state column is
 * optional.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Vserver;

import java.sql.ResultSet;
import java.sql.SQLException;

public class VserverRowMapper extends NetappModelViewObjectRowMapper<Vserver> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_UUID = "uuid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_CLUSTER_ID = "clusterId";

	public static final String COLUMN_ROOT_VOLUME_ID = "rootVolumeId";
	public static final String COLUMN_STATE = "state";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_ALLOWED_PROTOCOLS = "allowedProtocols";
	public static final String COLUMN_DISALLOWED_PROTOCOLS = "disallowedProtocols";
	public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
	public static final String COLUMN_OBJ_STATE = "objState";
	public static final String COLUMN_DNS_DOMAIN_NAME = "dnsDomainNames";
	public static final String COLUMN_VOLUME_BYTES_USED = "volumeBytesUsed";
	public static final String COLUMN_VOLUME_BYTES_TOTAL = "volumeBytesTotal";
	public static final String COLUMN_SNAPSHOT_POLICY_ID = "snapshotPolicyId";
	public static final String COLUMN_IP_SPACE_ID = "networkIpSpaceId";

	/**
	 * tableType is only forwarded to the superclass; this mapper adds no state of its own.
	 */
	public VserverRowMapper(String tableType){
		super(tableType);
	}

	@Override
	public Vserver mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long rootVolumeId = rs.getLong(COLUMN_ROOT_VOLUME_ID);
		Vserver.State state = Vserver.State.getByName(rs.getString(COLUMN_STATE));
		Vserver.Type type = Vserver.Type.getByName(rs.getString(COLUMN_TYPE));
		String allowedProtocols = rs.getString(COLUMN_ALLOWED_PROTOCOLS);
		String disallowedProtocols = rs.getString(COLUMN_DISALLOWED_PROTOCOLS);
		// getObject keeps NULL as null rather than 0; the driver must return a Long for the cast
		// to succeed.
		Long qosPolicyGroupId = (Long) rs.getObject(COLUMN_QOS_POLICY_GROUP_ID); 
		String dnsDomainName = rs.getString(COLUMN_DNS_DOMAIN_NAME);
		Long volumeBytesUsed = rs.getLong(COLUMN_VOLUME_BYTES_USED);
		Long volumeBytesTotal = rs.getLong(COLUMN_VOLUME_BYTES_TOTAL);	
		Long snapShotPolicyId=rs.getLong(COLUMN_SNAPSHOT_POLICY_ID);
		Long ipSpaceId = RowMapperUtils.getLong(rs, COLUMN_IP_SPACE_ID);

		// The object state is read only if the result set contains an objState column, checked on
		// every row, so queries without that column still map and give a null state.
		Element.ObjState objectState = RowMapperUtils.isColumnExist(rs, COLUMN_OBJ_STATE)? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;

		Vserver vserver = new Vserver(objId, name, resourceKey, clusterId, rootVolumeId, 
				state, type, allowedProtocols, disallowedProtocols, qosPolicyGroupId, objectState, snapShotPolicyId, 
				dnsDomainName, volumeBytesUsed, volumeBytesTotal); 

		vserver.setIpSpaceId(ipSpaceId);
		return vserver;
	}

}
