/*
 * Maps one row of a cluster time-series query to a ClusterMetricsSample holding the object id,
 * IOPS, throughput and sample time.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.ClusterMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ClusterSampleRowMapper implements RowMapper<ClusterMetricsSample> {
	
	public static final String SAMPLETIME = "SAMPLETIME";
	public static final String IOPS = "IOPS";
	public static final String THROUGHPUT = "THROUGHPUT";
	
	@Override
	public ClusterMetricsSample mapRow(ResultSet rs, int row) throws SQLException {
		ClusterMetricsSample sample = new ClusterMetricsSample();
		
		sample.setObjid(rs.getInt("OBJID"));
		// These are plain getDouble reads, so a NULL IOPS or throughput becomes 0.0.
		sample.setIops(rs.getDouble(IOPS));
		sample.setThroughput(rs.getDouble(THROUGHPUT));
		sample.setSampleTime(rs.getLong(SAMPLETIME));
		return sample;
	}

}
