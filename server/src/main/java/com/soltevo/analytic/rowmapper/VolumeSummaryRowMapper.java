/*
 * Turns one row of an aggregated volume query into a VolumeSummary: the object id, the first and
 * last timestamps, and the minimum, maximum and average of each IOPS and latency metric.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.VolumeSummary;

import java.sql.ResultSet;
import java.sql.SQLException;

public class VolumeSummaryRowMapper implements SummaryRowMapper<VolumeSummary> {
	@Override
	public VolumeSummary mapRow(ResultSet rs, int rowNum) throws SQLException {
		// Columns are read by their literal expression labels such as MIN(timestamp), so the query
		// must leave those expressions unaliased. Values are passed in a fixed order: id, time
		// range, then min, max and avg for each metric.
		return new VolumeSummary(
				rs.getLong("objid"),
				rs.getLong("MIN(timestamp)"), rs.getLong("MAX(timestamp)"),
				rs.getFloat("MIN(readIops)"), rs.getFloat("MAX(readIops)"), rs.getFloat("AVG(readIops)"),
				rs.getFloat("MIN(writeIops)"), rs.getFloat("MAX(writeIops)"), rs.getFloat("AVG(writeIops)"),
				rs.getFloat("MIN(otherIops)"), rs.getFloat("MAX(otherIops)"), rs.getFloat("AVG(otherIops)"),
				rs.getFloat("MIN(totalIops)"), rs.getFloat("MAX(totalIops)"), rs.getFloat("AVG(totalIops)"),
				rs.getFloat("MIN(readLatency)"), rs.getFloat("MAX(readLatency)"), rs.getFloat("AVG(readLatency)"),
				rs.getFloat("MIN(writeLatency)"), rs.getFloat("MAX(writeLatency)"), rs.getFloat("AVG(writeLatency)"),
				rs.getFloat("MIN(otherLatency)"), rs.getFloat("MAX(otherLatency)"), rs.getFloat("AVG(otherLatency)"),
				rs.getFloat("MIN(totalLatency)"), rs.getFloat("MAX(totalLatency)"), rs.getFloat("AVG(totalLatency)")
		);
	}
}
