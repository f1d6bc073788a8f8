/*
 * Checks how SvmHealthRestUnitConverter rewrites an allowed-protocols filter, typed in lower case
 * in the UI, into the form stored in the database.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;

import org.junit.jupiter.api.Test;

class SvmHealthRestUnitConverterTest {

    @Test
    void anAllowedProtocolsFilterTypedInLowerCaseGivesTheStoredFcpValue() {
        // nfs passes through unchanged while fc/fcoe becomes fcp, and the comma-separated order is
        // kept.
        assertEquals("nfs,fcp", SvmHealthRestUnitConverter.INSTANCE.convertValueUIToDB(AttributeType.ALLOWED_PROTOCOLS,
                "nfs,fc/fcoe"));
    }

    @Test
    void anAllowedProtocolsFilterTypedInLowerCaseGivesTheStoredFlexCacheValue() {
        // Likewise, flexcache becomes fcache.
        assertEquals("nfs,fcache", SvmHealthRestUnitConverter.INSTANCE.convertValueUIToDB(AttributeType.ALLOWED_PROTOCOLS,
                "nfs,flexcache"));
    }
}
