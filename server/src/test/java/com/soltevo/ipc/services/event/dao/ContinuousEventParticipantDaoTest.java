/*
 * Checks that ContinuousEventParticipantDao.addNewParticipants gives a new participant the id of
 * the row it inserted for it, even when another insert follows at once. The table is created in
 * MariaDB under a renamed schema, on one shared connection. The DAO's JdbcTemplate is a subclass
 * whose update methods add a foreign row through a second template right after the DAO's own
 * statement. The foreign row takes the next auto-increment value, so the test can tell the DAO's
 * own row id apart from the id of the row added after it.
 */
package com.soltevo.ipc.services.event.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.ContentionAnalysisRole;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.testing.RenamedSchemas;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.support.KeyHolder;

/**
 * New participants of an event occurrence, saved in a participant table of the server's columns (MariaDB, under the
 * test's schema name) while another writer adds a participant of its own right after each insert.
 */
class ContinuousEventParticipantDaoTest {

    @Test
    void aNewParticipantGetsTheIdOfItsOwnRow() throws Exception {
        try (RenamedSchemas schemas = new RenamedSchemas(Map.of("opm", "ocum_m79p"))) {
            // With suppressClose true, SingleConnectionDataSource hands out the same connection
            // every time and ignores close, so both templates work in one session.
            DataSource dataSource = new SingleConnectionDataSource(schemas.open(), true);
            JdbcTemplate other = new JdbcTemplate(dataSource);
            // The database is created under the renamed name ocum_m79p, the same name setSchema
            // gives the DAO below.
            other.execute("CREATE DATABASE ocum_m79p");
            other.execute("CREATE TABLE ocum_m79p.continuous_event_participant (id BIGINT NOT NULL AUTO_INCREMENT"
                    + " PRIMARY KEY, occurrenceId BIGINT, participantType SMALLINT, participantId BIGINT,"
                    + " contentionAnalysisRole INT, thresholdAnalysisRole INT, startTime BIGINT, lastObservedTime BIGINT,"
                    + " isPrimaryThreshold TINYINT(1), analysisId BIGINT, actualTargetId BIGINT, subPolicyId BIGINT,"
                    + " isTriggered TINYINT(1))");
            // The foreign row belongs to occurrence 8 and has participantId 99, so the final
            // lookup on participantId 42 finds only the DAO's own row.
            String otherInsert = "INSERT INTO ocum_m79p.continuous_event_participant"
                    + " (occurrenceId, participantType, participantId, startTime) VALUES (8, 1, 99, 0)";
            ContinuousEventParticipantDao dao = new ContinuousEventParticipantDao();
            dao.setSchema("ocum_m79p");
            // Both update overloads are overridden, so the foreign insert follows whichever one
            // the DAO calls; each returns the row count of the DAO's own statement.
            dao.setJdbcTemplate(new JdbcTemplate(dataSource) {
                @Override
                public int update(String sql, Object... args) {
                    int count = super.update(sql, args);
                    other.update(otherInsert);
                    return count;
                }

                @Override
                public int update(PreparedStatementCreator creator, KeyHolder keyHolder) {
                    int count = super.update(creator, keyHolder);
                    other.update(otherInsert);
                    return count;
                }
            });
            // The participant's element id 42 is the participantId that the final query looks up.
            EventParticipant participant = new EventParticipant(0L, 7L, ElementType.VOLUME, 42L,
                    ContentionAnalysisRole.VICTIM, null, 1000L, 1000L, true, null);
            // The element mapped to the participant is null.
            Map<EventParticipant, IElement> participants = new HashMap<>();
            participants.put(participant, null);

            dao.addNewParticipants(7L, participants);

            // Compares the stored id of the row with participantId 42 with the id set on the
            // object; because a foreign row follows each insert, any other row's id differs from
            // it.
            assertEquals(other.queryForObject("SELECT id FROM ocum_m79p.continuous_event_participant"
                    + " WHERE participantId = 42", Long.class).longValue(), participant.getId());
        }
    }
}
