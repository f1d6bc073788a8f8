/*
 * Maps one row of an Ethernet port time-series query to an EthernetPortMetricsSample holding
 * received, transmitted and total byte and error figures, plus utilization and the sample time.
 * All metrics use plain getDouble, so a NULL column becomes 0.0 in the sample.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.EthernetPortMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EthernetPortSampleRowMapper implements RowMapper<EthernetPortMetricsSample> {
	public static final String SAMPLETIME = "SAMPLETIME";
	/**
	 * Spellings such as RECIEVEDBYTES must match the query's column names exactly; changing the
	 * string here alone would make the lookup fail with SQLException.
	 */
	public static final String RECIEVEDBYTES = "RECIEVEDBYTES";
	public static final String TRANSMITTEDBYTES = "TRANSMITTEDBYTES";
	public static final String TOTALBYTES = "TOTALBYTES";
	public static final String RECIEVEDERRORS = "RECIEVEDERRORS";
	public static final String TRANSMITTEDERRORS = "TRANSMITTEDERRORS";
	public static final String TOTALERRORS = "TOTALERRORS";
	
	public static final String UTILIIZATION = "UTILIIZATION";

	@Override
	public EthernetPortMetricsSample mapRow(ResultSet rs, int row) throws SQLException {
		EthernetPortMetricsSample sample = new EthernetPortMetricsSample();

		// OBJID is read by a literal label as an int, while the analytics mappers read their
		// object id as a long.
		sample.setObjid(rs.getInt("OBJID"));
		sample.setRecievedBytes(rs.getDouble(RECIEVEDBYTES));
		sample.setTransmittedBytes(rs.getDouble(TRANSMITTEDBYTES));
		sample.setTotalBytes(rs.getDouble(TOTALBYTES));
		// Error counts are read as doubles, the same way as the byte figures.
		sample.setRecievedErrors(rs.getDouble(RECIEVEDERRORS));
		sample.setTransmittedErrors(rs.getDouble(TRANSMITTEDERRORS));
		sample.setTotalErrors(rs.getDouble(TOTALERRORS));
		sample.setUtilization(rs.getDouble(UTILIIZATION));
		sample.setSampleTime(rs.getLong(SAMPLETIME));
		return sample;
	}

}
