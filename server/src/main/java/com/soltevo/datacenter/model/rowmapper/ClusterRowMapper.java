/*
 * Maps one cluster row into a Cluster. It reads the cluster's own columns under the c alias, plus
 * capacity and protocol byte columns that carry no prefix. Total capacity is not read from a
 * column; it is derived from the available and used values through MathUtils.sumOfLong.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.Cluster;
import com.soltevo.narwhal.util.MathUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ClusterRowMapper implements RowMapper<Cluster> {
	public static final String NAME = "c.name";
	public static final String UUID = "c.uuid";
	public static final String OBJID = "c.objid";

	public static final String RESOURCE_KEY = "c.resourceKey";
	public static final String CONTACT = "c.contact";
	public static final String LOCATION = "c.location";
	public static final String VERSION = "c.version";
	public static final String VERSION_GEN = "c.versionGeneration";
	public static final String VERSION_MAJOR = "c.versionMajor";
	public static final String VERSION_MINOR = "c.versionMinor";
	public static final String MANAGEMENT_IP = "c.managementIp";
	public static final String IS_SAN_OPTIMIZED = "c.isSanOptimized";
	/**
	 * These labels have no table prefix, so the query must expose them under exactly these names.
	 */
	public static final String CAPACITY_AVAILABLE = "capacityAvailable";
	public static final String CAPACITY_USED = "capacityUsed";
	public static final String PROTOCOL_BREAKDOWN_CIFS_BYTES = "protocolBreakdownCifsBytes";
	public static final String PROTOCOL_BREAKDOWN_FCP_BYTES = "protocolBreakdownFcpBytes";
	public static final String PROTOCOL_BREAKDOWN_ISCSI_BYTES = "protocolBreakdownIscsiBytes";
	public static final String PROTOCOL_BREAKDOWN_NFS_BYTES = "protocolBreakdownNfsBytes";

	@Override
	public Cluster mapRow(final ResultSet rs, final int rowNum) throws SQLException {
		Cluster cluster = new Cluster();
		cluster.setResourceKey(rs.getString(RESOURCE_KEY));
		// The objid is read as an int and widened to long before it is stored as the cluster id.
		cluster.setClusterId((long) rs.getInt(OBJID));
		cluster.setUuid(rs.getString("c.uuid"));
		cluster.setName(rs.getString(NAME));
		cluster.setContact(rs.getString(CONTACT));
		cluster.setLocation(rs.getString(LOCATION));
		cluster.setVersion(rs.getString(VERSION));
		cluster.setVersionGeneration(rs.getInt(VERSION_GEN));
		cluster.setVersionMajor(rs.getInt(VERSION_MAJOR));
		cluster.setVersionMinor(rs.getInt(VERSION_MINOR));
		cluster.setIp(rs.getString(MANAGEMENT_IP));
		// getBoolean maps a NULL isSanOptimized column to false, so an unknown value reads as not
		// SAN optimized.
		cluster.setIsSanOptimized(rs.getBoolean(IS_SAN_OPTIMIZED));
		// getLong returns 0 for SQL NULL, so these boxed Long values are never null. A row with no
		// capacity data gives 0 available and 0 used, and both zeros are handed to sumOfLong.
		Long capacityAvailable = rs.getLong(CAPACITY_AVAILABLE);
		Long capacityUsed = rs.getLong(CAPACITY_USED);
		cluster.setStorageCapacityAvailable(capacityAvailable);
		cluster.setStorageCapacityUsed(capacityUsed);
		cluster.setStorageCapacityTotal(MathUtils.sumOfLong(capacityAvailable, capacityUsed));
		// protocol breakdown bytes
		Long protocolBreakdownCifsBytes = rs.getLong(PROTOCOL_BREAKDOWN_CIFS_BYTES);
		Long protocolBreakdownFcpBytes = rs.getLong(PROTOCOL_BREAKDOWN_FCP_BYTES);
		Long protocolBreakdownIscsiBytes = rs.getLong(PROTOCOL_BREAKDOWN_ISCSI_BYTES);
		Long protocolBreakdownNfsBytes = rs.getLong(PROTOCOL_BREAKDOWN_NFS_BYTES);
		cluster.setProtocolBreakdownCifsBytes(protocolBreakdownCifsBytes);
		cluster.setProtocolBreakdownFcpBytes(protocolBreakdownFcpBytes);
		cluster.setProtocolBreakdownIscsiBytes(protocolBreakdownIscsiBytes);
		cluster.setProtocolBreakdownNfsBytes(protocolBreakdownNfsBytes);
		return cluster;
	}

}
