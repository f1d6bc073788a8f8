/*
 * Turns each row of a joined query into an IPInterfaceAnalytics object. Interface identity comes
 * from IPI-labelled columns, aggregated metrics from PIPI-labelled columns, and the owning cluster
 * and SVM from C- and S-labelled columns. Under Spring's RowMapper contract, a JdbcTemplate query
 * calls mapRow once per row. The constants below are the column labels that query must return.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.IPInterfaceAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class IPInterfaceAnalyticsRowMapper   implements RowMapper<IPInterfaceAnalytics> {

	/**
	 * Each constant is looked up by label in the ResultSet, so a SQL alias that no longer matches
	 * its constant makes the matching get call throw SQLException.
	 */
	public static final String IP_INTERFACE_NAME = "IPI.NAME";
	public static final String IP_INTERFACE_UUID = "IPI.UUID"; 
	public static final String IP_INTERFACE_RESOURCE_KEY = "IPI.RESOURCEKEY";
	
	public static final String OBJID = "PIPI.OBJID";
	public static final String THROUGHPUT = "PIPI.THROUGHPUT";
	public static final String NUMBEROFHOURS = "PIPI.NUMBEROFHOURS";
	public static final String IOPS = "PIPI.OPS";
	public static final String LATENCY = "PIPI.LATENCY";
	public static final String TYPE = "PIPI.TYPE";
	
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";

	public static final String SVMKEY = "S.RESOURCEKEY";
	public static final String SVMUUID = "S.UUID";
	public static final String SVMNAME = "S.NAME";
	
	
	@Override
	public IPInterfaceAnalytics mapRow(ResultSet rs, int rowNum) throws SQLException {
		IPInterfaceAnalytics ipInterface = new IPInterfaceAnalytics();
		ipInterface.setObjid(rs.getLong(OBJID));
		ipInterface.setResourceKey(rs.getString(IP_INTERFACE_RESOURCE_KEY));
		ipInterface.setName(rs.getString(IP_INTERFACE_NAME));
		ipInterface.setUuid(rs.getString(IP_INTERFACE_UUID));
		// getDouble returns 0 for SQL NULL, so getObject is checked first to keep a missing metric
		// as null rather than a false zero; IOPS and latency follow the same pattern.
		ipInterface.setThroughput(Objects.isNull(rs.getObject(THROUGHPUT)) ? null : rs.getDouble(THROUGHPUT));
		ipInterface.setIops(Objects.isNull(rs.getObject(IOPS)) ? null : rs.getDouble(IOPS));
		ipInterface.setLatency(Objects.isNull(rs.getObject(LATENCY)) ? null : rs.getDouble(LATENCY));
		// The period has no null check, so a NULL number of hours becomes 0.
		ipInterface.setPeriod(rs.getInt(NUMBEROFHOURS));
		// A NestedObjectModel is built even when the joined cluster columns are all NULL, so the
		// reference is never null but its key, UUID and name can be.
		ipInterface.setClusterRefrence(new NestedObjectModel(rs.getString(CLUSTERKEY),rs.getString(CLUSTERUUID),rs.getString(CLUSTERNAME)));
		ipInterface.setSvmRefrence(new NestedObjectModel(rs.getString(SVMKEY),rs.getString(SVMUUID),rs.getString(SVMNAME)));
		return ipInterface;
	}

}
