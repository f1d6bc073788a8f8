/*
 * Maps one row of an FC port time-series query to an FCPortMetricsSample with read, write and
 * total throughput, utilization and the sample time. Every metric uses plain getDouble, so a NULL
 * column arrives as 0.0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.FCPortMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class FCPortSampleRowMapper implements RowMapper<FCPortMetricsSample> {
	
	public static final String SAMPLETIME = "SAMPLETIME";
	
	public static final String READTHROUGHPUT = "READTHROUGHPUT";
	public static final String WRITETHROUGHPUT = "WRITETHROUGHPUT";
	public static final String TOTALTHROUGHPUT = "TOTALTHROUGHPUT";
	public static final String OTHERTHROUGHPUT = "OTHERTHROUGHPUT";
	public static final String UTILIIZATION = "UTILIIZATION";
	
	@Override
	public FCPortMetricsSample mapRow(ResultSet rs, int row) throws SQLException {
		FCPortMetricsSample sample = new FCPortMetricsSample();
		
		// OBJID is read by a literal label as an int, and a NULL gives 0.
		sample.setObjid(rs.getInt("OBJID"));
		sample.setReadThroughput(rs.getDouble(READTHROUGHPUT));
		sample.setWriteThroughput(rs.getDouble(WRITETHROUGHPUT));
		sample.setTotalThroughput(rs.getDouble(TOTALTHROUGHPUT));
		sample.setUtilization(rs.getDouble(UTILIIZATION));
		// SAMPLETIME is read as a long, so a NULL gives 0.
		sample.setSampleTime(rs.getLong(SAMPLETIME));
		
		return sample;
	}

}
