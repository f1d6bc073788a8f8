/*
 * Checks that EventOccurrence.toTable renders every occurrence of a set as a row. The two
 * occurrences differ in id, target id and time.
 */
package com.soltevo.ipc.domain.event;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EventOccurrenceTest {

    @Test
    void theTableListsEveryOccurrence() {
        Set<EventOccurrence> occs = new HashSet<>(Arrays.asList(
                new EventOccurrence(4711L, EventType.STATIC_THRESHOLD, EventTargetType.POLICY_GROUP, 12L, 3L, 1000L, Notification.Level.WARNING, 7L),
                new EventOccurrence(4712L, EventType.STATIC_THRESHOLD, EventTargetType.POLICY_GROUP, 13L, 3L, 2000L, Notification.Level.WARNING, 7L)));

        String table = EventOccurrence.toTable(occs);

        // Each id is expected as a table cell starting with "| "; the table is the failure message
        // so a missing row can be seen.
        assertTrue(table.contains("| 4711 "), table);
        assertTrue(table.contains("| 4712 "), table);
    }
}
