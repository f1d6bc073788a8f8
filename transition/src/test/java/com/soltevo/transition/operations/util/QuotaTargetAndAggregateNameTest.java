/*
 * Two tests call static helpers directly, with no project or server. One checks WaflCTAUtils's
 * quota-target classification on literal target strings. The other checks
 * AggregateTransitionUtils's renaming, which edits the aggregate infos of the given list in place.
 */
package com.soltevo.transition.operations.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.operations.util.cft.AggregateTransitionUtils;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The rules that decide how a 7-Mode quota target is carried over and what a 7-Mode aggregate is
 * named on the cluster.
 */
class QuotaTargetAndAggregateNameTest {

    @Test
    void quotaTargetsOfSeveralUsersOrOfIdsAreToldApart() {
        // A comma list, a string in SID form and an all-digit id each count as several users or an
        // id; a plain user name does not.
        assertTrue(WaflCTAUtils.isMultiUserOrUIDQuotaTarget("u1,u2"));
        assertTrue(WaflCTAUtils.isMultiUserOrUIDQuotaTarget("S-1-5-21"));
        assertTrue(WaflCTAUtils.isMultiUserOrUIDQuotaTarget("1001"));
        assertFalse(WaflCTAUtils.isMultiUserOrUIDQuotaTarget("jdoe"));

        // The narrower check accepts the comma list but not a numeric id, which names a single
        // user.
        assertTrue(WaflCTAUtils.isMultiUserQuotaTarget("u1,u2"));
        assertFalse(WaflCTAUtils.isMultiUserQuotaTarget("1001"));
    }

    @Test
    void parenthesesInAggregateNamesBecomeUnderscores() {
        TransitionCFTAggregateInfo aggr = new TransitionCFTAggregateInfo();
        aggr.setAggrName7Mode("aggr(1)");
        TransitionCFTAggregateInfo plain = new TransitionCFTAggregateInfo();
        plain.setAggrName7Mode("aggr0");

        // The list is changed in place and each parenthesis becomes one underscore, so "aggr(1)"
        // turns into "aggr_1_" while a name without parentheses stays as it is.
        AggregateTransitionUtils.replaceInvalidCharactersInAggrNames(Arrays.asList(aggr, plain));

        assertEquals("aggr_1_", aggr.getAggrName7Mode());
        assertEquals("aggr0", plain.getAggrName7Mode());
    }
}
