/*
 * Checks that a DefaultAction built through chained with-methods passes itself to its perform
 * callback exactly once, as the single recorded id shows.
 */
package com.soltevo.nwf.client.core.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DefaultActionTest {

    @Test
    void performCallsTheCallbackWithTheAction() {
        List<String> performed = new ArrayList<String>();
        DefaultAction action = new DefaultAction().withName("Jobs").withId("MENU_JOBS")
                .withPerformCallback(a -> performed.add(a.getId()));
        action.perform();
        assertEquals(List.of("MENU_JOBS"), performed);
    }
}
