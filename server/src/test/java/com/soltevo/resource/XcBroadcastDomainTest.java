package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The broadcast domains of a peered cluster, listed under the peer's uuid.
 */
class XcBroadcastDomainTest {

    @Test
    void theCollectionLocationHoldsThePeerUuid() {
        XcBroadcastDomain domains = new XcBroadcastDomain("p1");

        assertEquals("/api/cluster/peers/p1/network/ethernet/broadcast-domains", domains.naGetLocation());
    }
}
