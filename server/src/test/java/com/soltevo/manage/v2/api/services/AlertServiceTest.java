/*
 * Parses one query-string filter and checks that updateFilters rewrites its value in place from an
 * ISO-8601 duration to milliseconds.
 */
package com.soltevo.manage.v2.api.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;

import java.util.List;

import org.junit.jupiter.api.Test;

class AlertServiceTest {

    @Test
    void aFilterOnTheRepeatDurationInMinutesIsComparedInMilliseconds() {
        // PT30M is 30 minutes: 30 × 60 × 1000 = 1800000.
        List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(
                "action.notification.duration=PT30M", null);

        new AlertService().updateFilters(filters);

        assertEquals("1800000", filters.get(0).getValue());
    }
}
