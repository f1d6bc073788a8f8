/*
 * Builds a VolumeSample from one sample row: object id, timestamp, then read, write, other and
 * total IOPS and latencies.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.VolumeSample;

import java.sql.ResultSet;
import java.sql.SQLException;

public class VolumeSampleRowMapper implements SampleRowMapper<VolumeSample>{

	public VolumeSample mapRow(ResultSet rs, int row) throws SQLException {
		// Arguments are positional to the VolumeSample constructor; getLong and getFloat turn SQL
		// NULL into 0.
		VolumeSample sample = new VolumeSample(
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
		return sample;
	}

}
