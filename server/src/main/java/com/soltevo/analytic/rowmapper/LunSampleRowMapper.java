/*
 * Builds a LunSample from one sample row, reading id, timestamp and eight IOPS and latency floats
 * by column name.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.LunSample;

import java.sql.ResultSet;
import java.sql.SQLException;

public class LunSampleRowMapper implements SampleRowMapper<LunSample>{

	public LunSample mapRow(ResultSet rs, int rownumber) throws SQLException {
		// Arguments are positional, so their order must match the LunSample constructor; SQL NULL
		// reads as 0.
		LunSample lunSample = new LunSample(
					rs.getLong("objid"),
					rs.getLong("timestamp"),
					rs.getFloat("readIops"),
					rs.getFloat("writeIops"),
					rs.getFloat("otherIops"),
					rs.getFloat("totalIops"),
					rs.getFloat("readLatency"),
					rs.getFloat("writeLatency"),
					rs.getFloat("otherLatency"),
					rs.getFloat("totalLatency")
					);
	return lunSample;
	}

}
