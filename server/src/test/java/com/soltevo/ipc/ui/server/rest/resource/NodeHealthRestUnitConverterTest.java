package com.soltevo.ipc.ui.server.rest.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;

import org.junit.jupiter.api.Test;

/**
 * The nodes' health grid's filter values as the database holds them.
 */
class NodeHealthRestUnitConverterTest {

    @Test
    void aCapacityOfOneAndAHalfTerabytesIsFilteredInBytes() {
        assertEquals("1649267441664",
                NodeHealthRestUnitConverter.INSTANCE.convertValueUIToDB(AttributeType.TOTAL_RAW_CAPACITY, "1.5"));
    }
}
