/*
 * Provides the Snmp session bean over a default UDP transport mapping. The IOException from
 * creating the mapping is rethrown unchecked, so creating the bean fails instead of yielding a
 * session with no transport.
 */
package com.soltevo.dfm.ontap.outbound.snmp;

import java.io.IOException;

import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class SnmpConfiguration {
    @Bean
    Snmp snmp() {
        try {
            TransportMapping snmpTransport = new DefaultUdpTransportMapping();
            return new Snmp(snmpTransport);
        } catch (IOException ioException) {
            throw new RuntimeException (ioException);
        }
    }
}
