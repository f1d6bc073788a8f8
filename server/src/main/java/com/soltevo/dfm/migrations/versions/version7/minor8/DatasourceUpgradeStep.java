/*
 * Deletes rows from acquisition.ds whose id no longer appears in the datasource table of the
 * schema named by DatabasePlatform. It does so only when the inventory schema exists.
 */
package com.soltevo.dfm.migrations.versions.version7.minor8;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class DatasourceUpgradeStep implements MigrationStep{

	private static final String DELETE_FROM_ACQUISITION_DS = "DELETE FROM acquisition.ds WHERE id NOT IN (SELECT id from %s.datasource)";
    /**
     * Counts rows in information_schema.schemata with the inventory schema name, so zero means
     * that schema is absent.
     */
    private static final String SQL_TO_CHECK_SCHEMA_EXISTS = "   SELECT      COUNT(schema_name)  " +
            "FROM      information_schema.schemata  " +
            "WHERE      schema_name = '" + DatabasePlatform.INVENTORY_SCHEMA + "'";

	@Inject
	private JDBCTemplate jdbcTemplate;
	@Inject
	private DatabasePlatform databasePlatform;
	
	@Override
	@Transactional
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public void migrate() {
        // With no inventory schema the delete is skipped entirely. The FindBugs suppression covers
        // unboxing the Integer count for the comparison.
        if(jdbcTemplate.queryForObject(SQL_TO_CHECK_SCHEMA_EXISTS, Integer.class) == 0) {
	        return;
	    }
		// The schema name is placed into the subquery by String.format; for a schema named inv it
		// reads SELECT id from inv.datasource.
		jdbcTemplate.update(String.format(DELETE_FROM_ACQUISITION_DS, databasePlatform.getSchemaName()));
	}

}
