/*
 * Checks that VolumeHealthRestUnitConverter turns a compression filter value of disabled into the
 * stored value 0.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;

import org.junit.jupiter.api.Test;

class VolumeHealthRestUnitConverterTest {

    @Test
    void aCompressionFilterOnDisabledMatchesTheVolumesStoredWithZero() {
        assertEquals("0", VolumeHealthRestUnitConverter.INSTANCE.convertValueUIToDB(AttributeType.COMPRESSION, "disabled"));
    }
}
