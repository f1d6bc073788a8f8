/*
 * Builds a CifsShareSample from one sample row: object id, timestamp, then read, write, other and
 * total IOPS and latencies, in constructor order.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.CifsShareSample;

import java.sql.ResultSet;
import java.sql.SQLException;

public class CifsShareSampleRowMapper implements SampleRowMapper<CifsShareSample> {

	public CifsShareSample mapRow(ResultSet rs, int rownumber) throws SQLException {
		// A NULL column reads as 0 through getLong and getFloat, so absent values are not
		// distinguishable from real zeros.
		CifsShareSample cifsShareSample = new CifsShareSample(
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
		return cifsShareSample;
	}

}
