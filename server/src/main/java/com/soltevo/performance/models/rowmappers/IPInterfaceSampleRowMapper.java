/*
 * Maps one row of interface sample data into an IPInterfaceMetricsSample, copying received, sent
 * and total packets, errors and throughput plus the sample time. The labels are unqualified, so
 * the query must expose its columns under exactly these names.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.IPInterfaceMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class IPInterfaceSampleRowMapper implements RowMapper<IPInterfaceMetricsSample>{
	
	
	public static final String SAMPLETIME = "SAMPLETIME";
	public static final String RECIEVEDPACKETS = "RECIEVEDPACKETS";
	public static final String SENTPACKETS = "SENTPACKETS";
	public static final String TOTALPACKETS = "TOTALPACKETS";
	public static final String RECIEVEDERRORS = "RECIEVEDERRORS";
	public static final String SENTERRORS = "SENTERRORS";
	public static final String TOTALERRORS = "TOTALERRORS";
	public static final String RECIEVEDTHROGUHPUT = "RECIEVEDTHROGUHPUT";
	public static final String SENTTHROGUHPUT = "SENTTHROGUHPUT";
	public static final String TOTALTHROGUHPUT = "TOTALTHROGUHPUT";
	
	
	@Override
	public IPInterfaceMetricsSample mapRow(ResultSet rs, int rowNum) throws SQLException {
		IPInterfaceMetricsSample ipSample = new IPInterfaceMetricsSample();
		// OBJID is read through a literal label rather than a constant, and as an int.
		ipSample.setObjid(rs.getInt("OBJID"));
		// Every metric uses getDouble directly, so a SQL NULL arrives as 0.0 and cannot be told
		// apart from a real zero reading.
		ipSample.setRecievedErrors(rs.getDouble(RECIEVEDERRORS));
		ipSample.setRecievedPackets(rs.getDouble(RECIEVEDPACKETS));
		ipSample.setRecievedThroughput(rs.getDouble(RECIEVEDTHROGUHPUT));
		ipSample.setSentErrors(rs.getDouble(SENTERRORS));
		ipSample.setSentPackets(rs.getDouble(SENTPACKETS));
		ipSample.setSentThroughput(rs.getDouble(SENTTHROGUHPUT));
		ipSample.setTotalErrors(rs.getDouble(TOTALERRORS));
		ipSample.setTotalPackets(rs.getDouble(TOTALPACKETS));
		ipSample.setTotalThroughput(rs.getDouble(TOTALTHROGUHPUT));
		// getLong likewise yields 0 when the sample time is NULL.
		ipSample.setSampleTime(rs.getLong(SAMPLETIME));
		return ipSample;
	}

}
