/*
 * Maps each row of a joined node performance query into a NodeAnalytics object. Each object
 * carries node identity, aggregated IOPS, latency and throughput, headroom figures (available
 * IOPS, used headroom, utilization) and a reference to the owning cluster. Every metric passes
 * through a getObject null check, so SQL NULL stays null rather than becoming 0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.NodeAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class NodeAnalyticsRowMapper implements RowMapper<NodeAnalytics>{

	
	public static final String NAME = "N.NAME";
	public static final String UUID = "N.UUID";
	public static final String OBJID = "PN.OBJID";
	public static final String RESOURCE_KEY = "N.RESOURCEKEY";
	public static final String IOPS = "PN.OPS";
	public static final String LATENCY = "PN.LATENCY";
	public static final String THROUGHPUT = "PN.THROUGHPUT";
	public static final String NUMBEROFHOURS= "PN.NUMBEROFHOURS";
	
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";
	
	/**
	 * The headroom labels come from the same PN alias as the other metrics; utilization reads the
	 * NODEUTILIZATION column.
	 */
	public static final String AVAILABLEIOPS = "PN.AVAILABLEOPS";
	public static final String USEDHEADROOM = "PN.USEDHEADROOM";
	public static final String UTILIZATION = "PN.NODEUTILIZATION";
	
	
	@Override
	public NodeAnalytics mapRow(ResultSet rs, int rowNum) throws SQLException {
		NodeAnalytics node = new NodeAnalytics();
		node.setObjid(rs.getLong(OBJID));
		node.setResourceKey(rs.getString(RESOURCE_KEY));
		node.setName(rs.getString(NAME));
		node.setUuid(rs.getString(UUID));
		node.setIops(Objects.isNull(rs.getObject(IOPS)) ? null : rs.getDouble(IOPS));
		node.setLatency(Objects.isNull(rs.getObject(LATENCY)) ? null: rs.getDouble(LATENCY));
		node.setThroughput(Objects.isNull(rs.getObject(THROUGHPUT)) ? null :  rs.getDouble(THROUGHPUT));
		
		// This uses the same null-preserving pattern as the core metrics: a NULL used headroom
		// gives null, while a stored 0 gives 0.0.
		node.setUsedHeadroom(Objects.isNull(rs.getObject(USEDHEADROOM)) ? null :  rs.getDouble(USEDHEADROOM));
		node.setAvailableIops(Objects.isNull(rs.getObject(AVAILABLEIOPS)) ? null :  rs.getDouble(AVAILABLEIOPS));
		node.setUtilization(Objects.isNull(rs.getObject(UTILIZATION)) ? null :  rs.getDouble(UTILIZATION));
		
		// The period is read as a primitive int, so NULL becomes 0.
		node.setPeriod(rs.getInt(NUMBEROFHOURS));
		// The cluster reference is always created; only its fields can be null.
		node.setClusterRefrence(new NestedObjectModel(rs.getString(CLUSTERKEY),rs.getString(CLUSTERUUID),rs.getString(CLUSTERNAME)));
		return node;
	}

}
