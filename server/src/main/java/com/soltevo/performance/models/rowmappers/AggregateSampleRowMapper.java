/*
 * Maps one row of an aggregate time-series query to an AggregateMetricsSample; Spring's
 * JdbcTemplate calls mapRow for each row. Unlike the analytics mappers, every metric is read with
 * plain getDouble, so a SQL NULL becomes 0.0 and cannot be told apart from a measured zero. Labels
 * have no table prefix, so the query must return columns named exactly as the constants.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.AggregateMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AggregateSampleRowMapper implements RowMapper<AggregateMetricsSample> {
	
	/**
	 * Each label that mapRow reads must exist in the result set, or the lookup throws
	 * SQLException.
	 */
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
	
	public static final String AVAILABLEOPS = "AVAILABLEOPS";
	public static final String USEDHEADROOM = "USEDHEADROOM";
	public static final String FREEHEADROOM = "FREEHEADROOM";
	
	public static final String SYSTEMWORKLOAD = "SYSTEMWORKLOAD";
	public static final String USERWORKLOAD = "USERWORKLOAD";
	
	/**
	 * mapRow reads this exact spelling, so changing the string without changing the query's column
	 * name breaks the lookup.
	 */
	public static final String UTILIIZATION = "UTILIIZATION";
	
	@Override
	public AggregateMetricsSample mapRow(ResultSet rs, int row) throws SQLException {
		AggregateMetricsSample sample = new AggregateMetricsSample();
		
		// OBJID is read by a literal label as an int, and a NULL gives 0.
		sample.setObjid(rs.getInt("OBJID"));
		sample.setReadIops(rs.getDouble(READIOPS));
		sample.setWriteIops(rs.getDouble(WRITEIOPS));
		sample.setTotalIops(rs.getDouble(TOTALIOPS));
		
		sample.setReadLatency(rs.getDouble(READLATENCY));
		sample.setWriteLatency(rs.getDouble(WRITELATENCY));
		sample.setTotalLatency(rs.getDouble(TOTALLATENCY));
		
		sample.setReadThroughput(rs.getDouble(READTHROUGHPUT));
		sample.setWriteThroughput(rs.getDouble(WRITETHROUGHPUT));
		sample.setTotalThroughput(rs.getDouble(TOTALTHROUGHPUT));
		
		sample.setUtilization(rs.getDouble(UTILIIZATION));
		
		// The AVAILABLEOPS column feeds setAvailableIops.
		sample.setAvailableIops(rs.getDouble(AVAILABLEOPS));
		sample.setUsedHeadroom(rs.getDouble(USEDHEADROOM));
		sample.setFreeHeadroom(rs.getDouble(FREEHEADROOM));
		
		sample.setSystemWorkload(rs.getDouble(SYSTEMWORKLOAD));
		sample.setUserWorkload(rs.getDouble(USERWORKLOAD));
		
		// SAMPLETIME is read as a long, so a NULL gives 0.
		sample.setSampleTime(rs.getLong(SAMPLETIME));
		return sample;
	}

}
