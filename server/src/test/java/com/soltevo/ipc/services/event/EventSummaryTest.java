/*
 * Checks that EventSummary and EventChangeSummary put a target or volume name that contains a
 * dollar sign into the summary text unchanged.
 */
package com.soltevo.ipc.services.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;

import org.junit.jupiter.api.Test;

class EventSummaryTest {

    @Test
    void aTargetNameWithADollarSignIsWrittenAsItIs() {
        // In a regular-expression replacement string a dollar sign followed by a digit refers to a
        // group, so the name c$1 shows whether the name is inserted literally.
        EventSummary summary = new EventSummary.Builder(1L, "Share " + EventSummary.REPLACEABLE_TARGET + " is slow")
                .setTargetElement(new CoherenceElement(ElementType.VOLUME, "c$1", "key:1"))
                .build();

        assertEquals("Share c$1 is slow", summary.getEventSummaryText());
    }

    @Test
    void aChangeSummaryVolumeNameWithADollarSignIsWrittenAsItIs() {
        EventChangeSummary summary = new EventChangeSummary.Builder(EventType.VOLUME_MOVE,
                "Volume " + EventChangeSummary.REPLACEABLE_VOLUME + " moved")
                .setVolumeElement(new CoherenceElement(ElementType.VOLUME, "c$1", "key:1"))
                .build();

        // The same rule holds for the volume placeholder of the change summary.
        assertEquals("Volume c$1 moved", summary.getEventSummaryText());
    }
}
