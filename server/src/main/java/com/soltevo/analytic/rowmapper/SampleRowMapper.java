/*
 * Narrows Spring's RowMapper to ResourceSample subtypes, so one reference can hold any sample
 * mapper.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.ResourceSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public interface  SampleRowMapper<T extends ResourceSample> extends RowMapper<T> {

	/**
	 * Spring calls this once per row with the cursor already positioned.
	 */
	T mapRow(ResultSet rs, int rownumber) throws SQLException;
	
}
