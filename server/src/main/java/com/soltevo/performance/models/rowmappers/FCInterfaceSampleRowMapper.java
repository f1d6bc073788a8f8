/*
 * Turns one JDBC result row into an FCInterfaceMetricsSample under Spring's RowMapper contract:
 * each call builds a fresh sample, copies the object id and the IOPS, latency and throughput
 * columns as doubles, then the sample time as a long. The public constants hold most of the column
 * labels those reads use.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.FCInterfaceMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps an FC interface sample; NULL metrics read as 0.0, and OTHEROPS is filled here as well.
 */
public class FCInterfaceSampleRowMapper implements RowMapper<FCInterfaceMetricsSample> {
	
	/**
	 * Columns are looked up by label, so a query must name its columns with these exact strings,
	 * or getDouble and getLong throw SQLException.
	 */
	public static final String SAMPLETIME = "SAMPLETIME";
	public static final String READIOPS = "READIOPS";
	public static final String WRITEIOPS = "WRITEIOPS";
	public static final String TOTALIOPS = "TOTALIOPS";
	public static final String OTHEROPS = "OTHEROPS";
	public static final String READLATENCY = "READLATENCY";
	public static final String WRITELATENCY = "WRITELATENCY";
	public static final String TOTALLATENCY = "TOTALLATENCY";
	public static final String READTHROUGHPUT = "READTHROUGHPUT";
	public static final String WRITETHROUGHPUT = "WRITETHROUGHPUT";
	public static final String TOTALTHROUGHPUT = "TOTALTHROUGHPUT";
	
	@Override
	public FCInterfaceMetricsSample mapRow(ResultSet rs, int row) throws SQLException {
		// The mapper keeps no state, and each row gets its own new sample.
		FCInterfaceMetricsSample sample = new FCInterfaceMetricsSample();
		
		// Read as long here, unlike the int reads in the other sample mappers.
		sample.setObjid(rs.getLong("OBJID"));
		sample.setReadIops(rs.getDouble(READIOPS));
		sample.setWriteIops(rs.getDouble(WRITEIOPS));
		sample.setTotalIops(rs.getDouble(TOTALIOPS));
		sample.setOtherIops(rs.getDouble("OTHERIOPS"));
		sample.setReadLatency(rs.getDouble(READLATENCY));
		sample.setWriteLatency(rs.getDouble(WRITELATENCY));
		sample.setTotalLatency(rs.getDouble(TOTALLATENCY));
		sample.setReadThroughput(rs.getDouble(READTHROUGHPUT));
		sample.setWriteThroughput(rs.getDouble(WRITETHROUGHPUT));
		sample.setTotalThroughput(rs.getDouble(TOTALTHROUGHPUT));
		
		// The time stays a raw long, and a NULL time becomes 0 rather than failing.
		sample.setSampleTime(rs.getLong(SAMPLETIME));
		
		return sample;
	}

}
