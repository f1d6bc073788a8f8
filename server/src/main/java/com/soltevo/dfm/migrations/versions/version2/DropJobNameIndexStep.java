/*
 * Drops the Job_name_IX index on Job only when SHOW INDEX reports it, so the step does nothing
 * where the index is absent.
 */
package com.soltevo.dfm.migrations.versions.version2;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowCallbackHandler;

public class DropJobNameIndexStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {
        jdbcTemplate.query("SHOW INDEX FROM Job  WHERE KEY_NAME = 'Job_name_IX'",
                new RowCallbackHandler() {
                    @Override
                    public void processRow(ResultSet rs) throws SQLException {
                        // Runs inside the row callback: once for each row the query returns, and
                        // never when it returns none.
                        jdbcTemplate.execute("DROP INDEX Job_name_IX ON Job");
                    }
                });
    }
}
