/*
 * Checks that clear resets a StatsSSHCLIScheduler's counter to zero while the manager keeps
 * returning that same object for STORAGE_FAILOVER_SHOW, so clearing neither removes nor replaces
 * its entry.
 */
package com.soltevo.mcctb.stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.soltevo.mcctb.utils.clibindingclasses.CLIRequestType;

import org.junit.jupiter.api.Test;

/** The statistics of the scheduler of one command type. */
class StatsSSHCLISchedulerTest {

    @Test
    void clearedStatsAreStillFoundByTheirCommandType() {
        StatsSSHConnectionsManager manager = new StatsSSHConnectionsManager();
        StatsSSHCLIScheduler stats = manager.getStatsSSHCLIScheduler(CLIRequestType.STORAGE_FAILOVER_SHOW);
        stats.incCounterStatsCommandExecutionRequests();

        stats.clear();

        // assertSame, not equality, shows the cleared object is the one still registered.
        assertSame(stats, manager.getStatsSSHCLIScheduler(CLIRequestType.STORAGE_FAILOVER_SHOW));
        assertEquals(0, stats.getCounterStatsCommandExecutionRequests());
    }
}
