/*
 * Sets the eventOrigin column of eventtypevalue to the application's full name, both as the column
 * default and in every existing row.
 */
package com.soltevo.dfm.migrations.versions.version16.minor067;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Sets the default and the existing values of the eventOrigin column to the brand's full application name.
 */
public class UpdateEventOrigin implements MigrationStep {
	private static final String SQL_ALTER_EVENT_ORIGIN = "ALTER TABLE eventtypevalue MODIFY eventOrigin VARCHAR(60) DEFAULT '%s'";
	private static final String SQL_UPDATE_EVENT_ORIGIN = "UPDATE eventtypevalue SET eventOrigin = '%s'";

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		// Changing the default first covers rows inserted later. The update then rewrites all
		// current rows, since it has no WHERE clause. The name must fit VARCHAR(60).
		jdbcTemplate.update(String.format(SQL_ALTER_EVENT_ORIGIN, BrandApplicationConstants.getApplicationFullName()));
		jdbcTemplate.update(String.format(SQL_UPDATE_EVENT_ORIGIN, BrandApplicationConstants.getApplicationFullName()));
	}
}
