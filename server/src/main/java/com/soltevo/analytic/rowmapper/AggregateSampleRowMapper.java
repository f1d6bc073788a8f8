/*
 * Turns one row of a per-sample query into an AggregateSample, passing the object id, timestamp,
 * four IOPS and four latency columns positionally.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.AggregateSample;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AggregateSampleRowMapper implements SampleRowMapper<AggregateSample> {

	public AggregateSample mapRow(ResultSet rs, int rownumber) throws SQLException {
		// getLong and getFloat return 0 for SQL NULL, so a missing reading arrives as zero rather
		// than null.
		AggregateSample aggregateSample = new AggregateSample(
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
		return aggregateSample;
	}

}
