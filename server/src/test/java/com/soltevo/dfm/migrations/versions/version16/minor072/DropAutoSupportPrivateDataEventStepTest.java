/*
 * Builds minimal EventType, EventTypeValue and Event tables in a schema of its own, runs
 * DropAutoSupportPrivateDataEventStep on them and checks which rows remain. RenamedSchemas maps
 * the name ocum to ocum_t_asup_private on the connection it wraps.
 */
package com.soltevo.dfm.migrations.versions.version16.minor072;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The removal of the AutoSupport private-data event type on the server's MariaDB, the server's schema "ocum" under
 * the test's own: the type's tables and events as the server's schema has them.
 */
class DropAutoSupportPrivateDataEventStepTest {

    @Test
    void theEventsOfTheTypesValuesAreRemovedWithThem() throws Exception {
        try (RenamedSchemas schemas = new RenamedSchemas(Map.of("ocum", "ocum_t_asup_private"))) {
            Connection connection = schemas.open();
            // With suppressClose true the data source keeps reusing the one renaming connection,
            // so the USE below holds for every later statement, the step's included.
            JDBCTemplate db = new JDBCTemplate(new SingleConnectionDataSource(schemas.renaming(connection), true));
            db.execute("CREATE DATABASE ocum_t_asup_private");
            db.execute("USE ocum_t_asup_private");
            db.execute("CREATE TABLE EventType (id bigint not null, name varchar(255), primary key (id))");
            db.execute("CREATE TABLE EventTypeValue (id bigint not null, type_id bigint, uniqueName varchar(255), primary key (id))");
            db.execute("CREATE TABLE Event (id bigint not null, value_id bigint, primary key (id))");
            // Type 1 carries the name the step removes and type 2 is unrelated, so the checks tell
            // a targeted delete from a wholesale one.
            db.update("INSERT INTO EventType VALUES (1, 'cluster.asup.private.data'), (2, 'df.avail')");
            db.update("INSERT INTO EventTypeValue VALUES (10, 1, 'cluster-asup-private-data-removed-enabled'),"
                    + " (11, 1, 'cluster-asup-private-data-removed-disabled'), (20, 2, 'volume-offline')");
            // Events 100 to 102 belong to type 1's two values, one value having two events, and
            // 200 to the other type; only 200 may survive.
            db.update("INSERT INTO Event VALUES (100, 10), (101, 11), (102, 11), (200, 20)");

            DropAutoSupportPrivateDataEventStep step = new DropAutoSupportPrivateDataEventStep();
            // The step is built without Spring, so its jdbcTemplate field is set directly.
            ReflectionTestUtils.setField(step, "jdbcTemplate", db);
            step.migrate();

            assertEquals(List.of(200L), db.queryForList("SELECT id FROM Event ORDER BY id", Long.class));
            assertEquals(List.of(20L), db.queryForList("SELECT id FROM EventTypeValue ORDER BY id", Long.class));
            assertEquals(List.of(2L), db.queryForList("SELECT id FROM EventType ORDER BY id", Long.class));
        }
    }
}
