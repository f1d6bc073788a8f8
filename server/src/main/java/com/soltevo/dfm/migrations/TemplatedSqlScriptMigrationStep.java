package com.soltevo.dfm.migrations;

import com.soltevo.dfm.persist.freemarker.TemplatedFileSQLScriptProvider;
import com.soltevo.dfm.persist.util.SQLScriptExecutor;

import jakarta.inject.Inject;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * {@code MigrationStep} used to execute a SQL script based on a FreeMarker template. This class uses the
 * {@link SQLScriptExecutor} to execute the SQL script after it has been processed by the FreeMarker templating
 * engine.
 *
 */
public class TemplatedSqlScriptMigrationStep extends TemplatedFileSQLScriptProvider implements MigrationStep {


    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * {@inheritDoc}
     */
    public void migrate() {
        final SQLScriptExecutor scriptExecutor = new SQLScriptExecutor();
        // The script reader comes from the inherited template provider, so the template is
        // processed before execution.
        scriptExecutor.execute(getSQLScriptReader(), jdbcTemplate);
    }
}
