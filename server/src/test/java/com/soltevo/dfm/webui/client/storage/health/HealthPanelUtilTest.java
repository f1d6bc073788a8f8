/*
 * Checks how getHighestSeverityFromCount picks one severity from severity counts, including a null
 * list.
 */
package com.soltevo.dfm.webui.client.storage.health;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

/**
 * The cluster health tab shows the SVMs with capacity risks under the highest severity of their events.
 */
class HealthPanelUtilTest {

    @Test
    void highestSeverityIsTheMostSevereOfTheCounts() {
        // Error wins over warning although warning has the larger count, so severity, not count,
        // decides.
        assertEquals(EventSeverity.error, HealthPanelUtil.getHighestSeverityFromCount(Arrays.asList(
                new EventSeverityCountDto().withSeverity(EventSeverity.warning).withCount(2),
                new EventSeverityCountDto().withSeverity(EventSeverity.error).withCount(1))));
        assertEquals(EventSeverity.information, HealthPanelUtil.getHighestSeverityFromCount(Arrays.asList(
                new EventSeverityCountDto().withSeverity(EventSeverity.information).withCount(3))));
        // A null list yields normal rather than an exception.
        assertEquals(EventSeverity.normal, HealthPanelUtil.getHighestSeverityFromCount(null));
    }
}
