/*
 * Drops the Task_name_IX index on Task only when SHOW INDEX reports it, so the step does nothing
 * where the index is absent.
 */
package com.soltevo.dfm.migrations.versions.version2;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowCallbackHandler;

public class DropJobTaskNameIndexStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {
        jdbcTemplate.query("SHOW INDEX FROM Task  WHERE KEY_NAME = 'Task_name_IX'",
                new RowCallbackHandler() {
                    @Override
                    public void processRow(ResultSet rs) throws SQLException {
                        // Runs inside the row callback: once for each row the query returns, and
                        // never when it returns none.
                        jdbcTemplate.execute("DROP INDEX Task_name_IX ON Task");
                    }
                });
    }

}
