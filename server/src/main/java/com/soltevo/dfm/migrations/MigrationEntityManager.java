package com.soltevo.dfm.migrations;

import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The migrations entity manager. Used to query and manipulate the database as part of setup.
 */
@Named("migrationEntityManager")
@RequestScoped
public class MigrationEntityManager {

	/**
	 * Counts schemata that match the inventory schema name; the name is built into the SQL once,
	 * at class load.
	 */
	private static final String SQL_TO_CHECK_SCHEMA_EXISTS = "   SELECT "
			+ "     COUNT(schema_name) "
			+ " FROM "
			+ "     information_schema.schemata "
			+ " WHERE "
			+ "     schema_name = '" + DatabasePlatform.INVENTORY_SCHEMA + "'";

	@Inject
	private JdbcTemplate jdbcTemplate;

	public MigrationEntityManager() {
	}

	/**
	 * Checks if this is a fresh install using the number of schema.
	 * 
	 * @return True if fresh install
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public boolean isFreshInstall() {
		// A count of zero means the inventory schema is missing, which is taken as a fresh
		// install.
		return jdbcTemplate.queryForObject(SQL_TO_CHECK_SCHEMA_EXISTS, Integer.class) == 0;
	}
}
