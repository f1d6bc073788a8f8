/*
 * Checks the static address tests of the IPv4 and IPv6 validators against accepted and rejected
 * samples.
 */
package com.soltevo.nwf.client.userinterface.form.validator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AddressValidatorsTest {

    @Test
    void ipv4AddressesAreCheckedPartByPart() {
        assertTrue(IPv4AddressValidator.isIPv4Address("192.168.0.255"));
        // 256 is outside the 0 to 255 range of a part; the next two samples lack a fourth part or
        // have an empty one.
        assertFalse(IPv4AddressValidator.isIPv4Address("192.168.0.256"));
        assertFalse(IPv4AddressValidator.isIPv4Address("10.0.0"));
        assertFalse(IPv4AddressValidator.isIPv4Address("10.0..1"));
    }

    @Test
    void ipv6AddressesAllowOneCompressionAndTrailingIpv4() {
        assertTrue(IPv6AddressValidator.isIPv6Address("fe80:0:0:0:202:b3ff:fe1e:8329"));
        assertTrue(IPv6AddressValidator.isIPv6Address("fe80::202:b3ff:fe1e:8329"));
        assertTrue(IPv6AddressValidator.isIPv6Address("::ffff:192.0.2.1"));
        // These are rejected for a second double colon, for seven groups with no compression, and
        // for a five-digit group.
        assertFalse(IPv6AddressValidator.isIPv6Address("1::2::3"));
        assertFalse(IPv6AddressValidator.isIPv6Address("1:2:3:4:5:6:7"));
        assertFalse(IPv6AddressValidator.isIPv6Address("12345::1"));
    }
}
