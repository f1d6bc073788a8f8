package com.soltevo.dfm.entity.inventory.ontap.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * An aggregate's RAID state parsed from the RAID status list ONTAP reports for it.
 */
class AggregateRaidStateTest {

    @Test
    void parsingAnotherAggregatesStatusLeavesAStatesOntapValueAsItWas() {
        AggregateRaidState first = AggregateRaidState.fromOntapValue("raid_dp, degraded");
        String ontapValue = first.toOntapValue();

        AggregateRaidState.fromOntapValue("raid4, degraded, mirrored");

        assertEquals(ontapValue, first.toOntapValue());
        assertEquals(AggregateRaidState.DEGRADED, AggregateRaidState.fromOntapValue(ontapValue));
    }
}
