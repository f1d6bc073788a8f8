/*
 * Narrows Spring's RowMapper to ResourceSummary subtypes, so one reference can hold any summary
 * mapper.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.ResourceSummary;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public interface SummaryRowMapper<T extends ResourceSummary> extends RowMapper<T> {

	/**
	 * Called once per row; implementations should read only, not advance the ResultSet.
	 */
	T mapRow(ResultSet rs, int rownumber) throws SQLException;
	
}
