/*
 * Maps one row of node sample data into a NodeMetricsSample. The sample holds read, write, total
 * and other IOPS; read, write and total latency and throughput; locally served IOPS; utilization;
 * available IOPS with used and free headroom; system and user workload; and the sample time. All
 * metrics use primitive getDouble, so a SQL NULL in any of these columns becomes 0.0 in the
 * sample, with no way to tell it from a measured zero.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.NodeMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class NodeSampleRowMapper implements RowMapper<NodeMetricsSample> {

	public static final String SAMPLETIME = "SAMPLETIME";
	public static final String READIOPS = "READIOPS";
	public static final String WRITEIOPS = "WRITEIOPS";
	public static final String TOTALIOPS = "TOTALIOPS";
	public static final String OTHEROPS = "OTHEROPS";
	public static final String READLATENCY = "READLATENCY";
	public static final String WRITELATENCY = "WRITELATENCY";
	public static final String TOTALLATENCY = "TOTALLATENCY";
	public static final String OTHERLATENCY = "OTHERLATENCY";
	public static final String READTHROUGHPUT = "READTHROUGHPUT";
	public static final String WRITETHROUGHPUT = "WRITETHROUGHPUT";
	public static final String TOTALTHROUGHPUT = "TOTALTHROUGHPUT";
	public static final String OTHERTHROUGHPUT = "OTHERTHROUGHPUT";
	
	/**
	 * These constants are named LOCALUSER but their labels drop USER, so the query must return
	 * LOCALREADIOPS, LOCALWRITEIOPS, LOCALTOTALIOPS and LOCALOTHERIOPS.
	 */
	public static final String LOCALUSERREADIOPS = "LOCALREADIOPS";
	public static final String LOCALUSERWRITEIOPS = "LOCALWRITEIOPS";
	public static final String LOCALUSERTOTALIOPS = "LOCALTOTALIOPS";
	public static final String LOCALUSEROTHERIOPS = "LOCALOTHERIOPS";
	
	public static final String AVAILABLEOPS = "AVAILABLEOPS";
	public static final String USEDHEADROOM = "USEDHEADROOM";
	public static final String FREEHEADROOM = "FREEHEADROOM";
	
	public static final String SYSTEMWORKLOAD = "SYSTEMWORKLOAD";
	public static final String USERWORKLOAD = "USERWORKLOAD";
	/**
	 * The utilization label is spelled UTILIIZATION, and the SQL alias must match this exact
	 * spelling or getDouble throws SQLException.
	 */
	public static final String UTILIIZATION = "UTILIIZATION";
	


	@Override
	public NodeMetricsSample mapRow(ResultSet rs, int rowNum) throws SQLException {
		NodeMetricsSample sample = new NodeMetricsSample();
		// The object id is read as an int through the literal label OBJID.
		sample.setObjid(rs.getInt("OBJID"));
		sample.setReadIops(rs.getDouble(READIOPS));
		sample.setWriteIops(rs.getDouble(WRITEIOPS));
		sample.setTotalIops(rs.getDouble(TOTALIOPS));
		// Other IOPS comes from the OTHEROPS label.
		sample.setOtherIops(rs.getDouble(OTHEROPS));
		sample.setReadLatency(rs.getDouble(READLATENCY));
		sample.setWriteLatency(rs.getDouble(WRITELATENCY));
		sample.setTotalLatency(rs.getDouble(TOTALLATENCY));
		sample.setReadThroughput(rs.getDouble(READTHROUGHPUT));
		sample.setWriteThroughput(rs.getDouble(WRITETHROUGHPUT));
		sample.setTotalThroughput(rs.getDouble(TOTALTHROUGHPUT));
		
		sample.setLocalReadIops(rs.getDouble(LOCALUSERREADIOPS));
		sample.setLocalWriteIops(rs.getDouble(LOCALUSERWRITEIOPS));
		sample.setLocalTotalIops(rs.getDouble(LOCALUSERTOTALIOPS));
		sample.setLocalOtherIops(rs.getDouble(LOCALUSEROTHERIOPS));
		
		sample.setUtilization(rs.getDouble(UTILIIZATION));
		
		// Available IOPS, used headroom and free headroom are read as three separate columns; none
		// is derived from another here.
		sample.setAvailableIops(rs.getDouble(AVAILABLEOPS));
		sample.setUsedHeadroom(rs.getDouble(USEDHEADROOM));
		sample.setFreeHeadroom(rs.getDouble(FREEHEADROOM));
		
		// System and user workload are copied as stored, with no check that they add up to any
		// total.
		sample.setSystemWorkload(rs.getDouble(SYSTEMWORKLOAD));
		sample.setUserWorkload(rs.getDouble(USERWORKLOAD));
		
		// getLong gives 0 for a NULL sample time.
		sample.setSampleTime(rs.getLong(SAMPLETIME));
		return sample;
	}

}
