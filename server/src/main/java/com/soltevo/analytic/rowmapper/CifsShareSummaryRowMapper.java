/*
 * Maps one grouped row to a CifsShareSummary using the id, the MIN and MAX timestamp as window
 * bounds, and min, max, avg triples for all eight metrics.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.CifsShareSummary;

import java.sql.ResultSet;
import java.sql.SQLException;

public class CifsShareSummaryRowMapper implements SummaryRowMapper<CifsShareSummary> {

	public CifsShareSummary mapRow(ResultSet rs, int rownumber) throws SQLException {
		// Labels must match the query's unaliased aggregate expressions such as
		// "AVG(totalLatency)" (JDBC matches names case-insensitively). A SQL NULL aggregate
		// becomes 0 before the constructor sees it.
		CifsShareSummary cifsShareSummary = new CifsShareSummary(
				rs.getLong("objid"),
				rs.getLong("MIN(timestamp)"),
				rs.getLong("MAX(timestamp)"),
				rs.getFloat("MIN(readIops)"),
				rs.getFloat("MAX(readIops)"),
				rs.getFloat("AVG(readIops)"),
				rs.getFloat("MIN(writeIops)"),
				rs.getFloat("MAX(writeIops)"),
				rs.getFloat("AVG(writeIops)"),
				rs.getFloat("MIN(otherIops)"),
				rs.getFloat("MAX(otherIops)"),
				rs.getFloat("AVG(otherIops)"),
				rs.getFloat("MIN(totalIops)"),
				rs.getFloat("MAX(totalIops)"),
				rs.getFloat("AVG(totalIops)"),
				rs.getFloat("MIN(readLatency)"),
				rs.getFloat("MAX(readLatency)"),
				rs.getFloat("AVG(readLatency)"),
				rs.getFloat("MIN(writeLatency)"),
				rs.getFloat("MAX(writeLatency)"),
				rs.getFloat("AVG(writeLatency)"),
				rs.getFloat("MIN(otherLatency)"),
				rs.getFloat("MAX(otherLatency)"),
				rs.getFloat("AVG(otherLatency)"),
				rs.getFloat("MIN(totalLatency)"),
				rs.getFloat("MAX(totalLatency)"),
				rs.getFloat("AVG(totalLatency)")
				);
		return cifsShareSummary;
	}

}
