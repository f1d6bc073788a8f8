package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The security settings of a peered cluster, addressed by the peer's uuid.
 */
class XcSecurityConfigTest {

    @Test
    void theInstanceLocationHoldsThePeerUuid() {
        XcSecurityConfig config = new XcSecurityConfig("p1");

        assertEquals("/api/cluster/peers/p1/security", config.getInstanceLocation());
    }
}
