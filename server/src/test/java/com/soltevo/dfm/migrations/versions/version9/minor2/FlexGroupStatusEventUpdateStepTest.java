/*
 * Creates EventType and EventTypeValue in a schema of its own, seeds the df.avail type, and runs
 * FlexGroupStatusEventUpdateStep with its jdbcTemplate and idSequenceManager fields set by
 * reflection. It then reads back the volume-partially-available row and checks its severity,
 * impact level and type link.
 */
package com.soltevo.dfm.migrations.versions.version9.minor2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The volume's partially-available event value as the step adds it to a database that lacks it, on the server's
 * MariaDB under a schema of the test's own, with the value's id from a stand-in of the identity sequences.
 */
class FlexGroupStatusEventUpdateStepTest {

    @Test
    void theValueGetsTheImpactLevelOfItsErrorSeverity() throws Exception {
        try (RenamedSchemas schemas = new RenamedSchemas(Map.of("ocum", "ocum_t_flexgroup_status"))) {
            Connection connection = schemas.open();
            JDBCTemplate db = new JDBCTemplate(new SingleConnectionDataSource(schemas.renaming(connection), true));
            db.execute("CREATE DATABASE ocum_t_flexgroup_status");
            db.execute("USE ocum_t_flexgroup_status");
            db.execute("CREATE TABLE EventType (id bigint not null, name varchar(255), primary key (id))");
            // objVersion and objType are not null, so the step's insert must supply them or fail.
            db.execute("CREATE TABLE EventTypeValue (impactLevel tinyint, objVersion integer not null, outboundTrapOID integer,"
                    + " severity tinyint, id bigint not null, type_id bigint, objType varchar(255) not null,"
                    + " internalName varchar(255), uniqueName varchar(255), primary key (id))");
            // Type 7 is the df.avail type the new value has to point to, as the type_id check
            // shows.
            db.update("INSERT INTO EventType VALUES (7, 'df.avail')");

            FlexGroupStatusEventUpdateStep step = new FlexGroupStatusEventUpdateStep();
            ReflectionTestUtils.setField(step, "jdbcTemplate", db);
            // Every sequence this manager creates yields 70, so the inserted row gets id 70
            // whatever name or batch size the step asks for.
            ReflectionTestUtils.setField(step, "idSequenceManager", new IdentityManager() {
                @Override
                public IdentitySequence createIdSequence(String sequenceName, int batchSize) {
                    return () -> 70L;
                }
            });
            step.migrate();

            // ERROR is severity 3, its impact level RISK is 1
            assertEquals(Map.of("severity", 3, "impactLevel", 1, "type_id", 7L), db.queryForMap(
                    "SELECT severity, impactLevel, type_id FROM EventTypeValue WHERE uniqueName = 'volume-partially-available'"));
        }
    }
}
