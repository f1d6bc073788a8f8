/*
 * Checks that a TimeTracker started and stopped with no marks still dumps a results table that
 * includes its header.
 */
package com.soltevo.ipc.common.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TimeTrackerTest {

    @Test
    void resultsCanBeDumpedBeforeAnyMark() {
        TimeTracker tt = new TimeTracker("nothing marked yet");
        tt.start();
        tt.stop();

        String results = tt.dumpResults(false);

        assertTrue(results.contains("Mark Description"));
    }
}
