/*
 * Checks that after a StatisticRingEntry shrinks from six slots to three, a breaching sample that
 * follows three more breaches yields a judgement with an exceeded count of three.
 */
package com.soltevo.ipc.services.analysis.threshold;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class StatisticRingEntryTest {

    @Test
    void aRingShrunkAfterItFilledJudgesBreachesOnceItsNewWindowIsFull() {
        // 30 minutes at 5-minute samples: six slots, breaching at 50%
        StatisticRingEntry entry = new StatisticRingEntry("9", Notification.Level.WARNING,
                StatType.AVG_LATENCY_MICROSEC_PER_OP, 30, 50f, 5, 0L);
        // Six non-breaching samples fill the original six-slot window.
        for (int i = 0; i < 6; i++) {
            entry.updateNextTableEntry(false, i);
        }
        // the threshold changes to 15 minutes: three slots
        entry.updateStatisticRingEntry(15, 50f, 5);
        for (int i = 0; i < 3; i++) {
            entry.updateNextTableEntry(true, 100 + i);
        }

        // The three-slot window now holds three breaches: 3 of 3 is 100 percent, above the 50
        // percent threshold.
        Optional<Boolean> fourth = entry.updateNextTableEntry(true, 103);

        assertTrue(fourth.isPresent());
        assertEquals(3, entry.getExceededCount());
    }
}
