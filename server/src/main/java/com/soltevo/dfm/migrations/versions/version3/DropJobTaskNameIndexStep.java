/*
 * Migration step that drops the Task_name_IX index on the Task table only when SHOW INDEX reports
 * that index.
 */
package com.soltevo.dfm.migrations.versions.version3;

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
        // When the index is absent, the filter on KEY_NAME returns no rows, so the callback never
        // runs and the step changes nothing.
        jdbcTemplate.query("SHOW INDEX FROM Task " +
                " WHERE KEY_NAME = 'Task_name_IX'", new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                jdbcTemplate.execute("DROP INDEX Task_name_IX ON Task");
            }
        });
    }

}
