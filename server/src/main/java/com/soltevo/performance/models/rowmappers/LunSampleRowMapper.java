/*
 * Maps one row of LUN sample data into a LunMetricsSample. The sample holds read, write, total and
 * other IOPS, read, write and total latency and throughput, and the sample time. Plain getDouble
 * calls turn any SQL NULL into 0.0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.LunMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class LunSampleRowMapper  implements RowMapper<LunMetricsSample> {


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
	public LunMetricsSample mapRow(ResultSet rs, int rowNum) throws SQLException {
		LunMetricsSample sample = new LunMetricsSample();
		// The object id is read as a long, through a literal label.
		sample.setObjid(rs.getLong("OBJID"));
		sample.setReadIops(rs.getDouble(READIOPS));
		sample.setWriteIops(rs.getDouble(WRITEIOPS));
		sample.setTotalIops(rs.getDouble(TOTALIOPS));
		// The other-IOPS value is read from the literal label OTHERIOPS, not from the OTHEROPS
		// constant, so the query must return a column with that exact label.
		sample.setOtherIops(rs.getDouble("OTHERIOPS"));
		sample.setReadLatency(rs.getDouble(READLATENCY));
		sample.setWriteLatency(rs.getDouble(WRITELATENCY));
		sample.setTotalLatency(rs.getDouble(TOTALLATENCY));
		sample.setReadThroughput(rs.getDouble(READTHROUGHPUT));
		sample.setWriteThroughput(rs.getDouble(WRITETHROUGHPUT));
		sample.setTotalThroughput(rs.getDouble(TOTALTHROUGHPUT));
		// The literal here equals the SAMPLETIME constant's value; getLong gives 0 if the time is
		// NULL.
		sample.setSampleTime(rs.getLong("SAMPLETIME"));
		return sample;
	}

}
