/*
 * Turns one result-set row into a VolumeMetricsSample with per-volume IOPS, latency, throughput,
 * IOPS per TB, cache miss ratio and sample time. Unlike the SVM mapper, nearly every value is read
 * with a plain primitive getter, so missing values become zero.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.VolumeMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class VolumeSampleRowMapper implements RowMapper<VolumeMetricsSample> {

	// @formatter:off
	public static final String SAMPLETIME = "SAMPLETIME";
	public static final String READIOPS = "READIOPS";
	public static final String WRITEIOPS = "WRITEIOPS";
	public static final String TOTALIOPS = "TOTALIOPS";
	public static final String OTHEROPS = "OTHERIOPS";

	public static final String READLATENCY = "READLATENCY";
	public static final String WRITELATENCY = "WRITELATENCY";
	public static final String TOTALLATENCY = "TOTALLATENCY";
	public static final String OTHERLATENCY = "OTHERLATENCY";

	public static final String READTHROUGHPUT = "READTHROUGHPUT";
	public static final String WRITETHROUGHPUT = "WRITETHROUGHPUT";
	public static final String TOTALTHROUGHPUT = "TOTALTHROUGHPUT";
	public static final String OTHERTHROUGHPUT = "OTHERTHROUGHPUT";
	public static final String IOPSPERTB = "IOPSPERTB";
	public static final String CACHEMISSRATIO = "CACHEMISSRATIO";
	

	// @formatter:on

	@Override
	public VolumeMetricsSample mapRow(ResultSet rs, int rowNum) throws SQLException {

		VolumeMetricsSample volumeMetricsSample = new VolumeMetricsSample();
		// VOLUMEID is given as a literal label and read with getInt, so a NULL id becomes 0.
		volumeMetricsSample.setVolumeId(rs.getInt("VOLUMEID"));
		// Plain getDouble turns SQL NULL into 0.0, so a NULL READIOPS cannot be told apart from a
		// measured zero.
		volumeMetricsSample.setReadIops(rs.getDouble(READIOPS));
		volumeMetricsSample.setWriteIops(rs.getDouble(WRITEIOPS));
		volumeMetricsSample.setTotalIops(rs.getDouble(TOTALIOPS));
		volumeMetricsSample.setReadLatency(rs.getDouble(READLATENCY));
		volumeMetricsSample.setWriteLatency(rs.getDouble(WRITELATENCY));
		volumeMetricsSample.setTotalLatency(rs.getDouble(TOTALLATENCY));

		volumeMetricsSample.setReadThroughput(rs.getDouble(READTHROUGHPUT));
		volumeMetricsSample.setWriteThroughput(rs.getDouble(WRITETHROUGHPUT));
		volumeMetricsSample.setTotalThroughput(rs.getDouble(TOTALTHROUGHPUT));
		// Only IOPSPERTB is null-checked first, so a NULL here stays null, while a value such as
		// 350.0 is stored as 350.0.
		volumeMetricsSample.setIopsPerTb(rs.getObject(IOPSPERTB) == null ? null : rs.getDouble(IOPSPERTB));
		volumeMetricsSample.setCacheMissRatio(rs.getDouble(CACHEMISSRATIO));
		// SAMPLETIME is read with getLong, so a NULL time becomes 0.
		volumeMetricsSample.setSampleTime(rs.getLong(SAMPLETIME));

		

		return volumeMetricsSample;
	}

}
