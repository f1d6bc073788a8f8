/*
 * Checks that getFilterParamsByQueryParams decodes a percent-encoded ampersand inside a filter
 * value instead of splitting the query on it, and that the paging parameters produce no filters.
 */
package com.soltevo.ocf.rest.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.FilterParameter;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The filters of a REST list request, read from its query string.
 */
class FilterParameterUtilsTest {

    @Test
    void anEncodedAmpersandStaysInsideTheFilterValue() {
        // %26 decodes to &, so the name value is R&D; offset and max_records must not become
        // filters.
        List<FilterParameter> filters =
                FilterParameterUtils.getFilterParamsByQueryParams("name=R%26D&offset=0&max_records=20", null);

        assertEquals(1, filters.size());
        assertEquals(AttributeType.NAME, filters.get(0).getAttributeType());
        assertEquals("R&D", filters.get(0).getValue());
    }
}
