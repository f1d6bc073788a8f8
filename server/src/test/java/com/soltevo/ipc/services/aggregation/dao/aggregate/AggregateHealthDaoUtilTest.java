/*
 * Checks that getRaidStatusQuery for the state degraded adds exactly one parameter, and that its
 * clause holds one placeholder for each parameter.
 */
package com.soltevo.ipc.services.aggregation.dao.aggregate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AggregateHealthDaoUtilTest {

    @Test
    void aRaidStateFilterBindsTheStateAsRaidStatusHoldsItToItsOnePlaceholder() {
        List<Object> params = new ArrayList<>();

        String clause = new AggregateHealthDaoUtil().getRaidStatusQuery("degraded", params);

        // A ? inside a quoted literal is text, not a placeholder.
        assertEquals(params.size(), clause.replaceAll("'[^']*'", "").split("\\?", -1).length - 1, clause);
        // The bound value keeps the lower-case spelling it was given.
        assertEquals(List.of("degraded"), params);
    }
}
