/*
 * Runs an SNMP4J trap receiver on a loopback UDP port the system picks. SNMPAlert.sendSNMPTrap
 * sends v1 and v3 traps to it, configured through the shared SNMPProperties instance. The receiver
 * accepts v1 through MPv1 and v3 through MPv3 with a USM holding the same user and passwords the
 * v3 tests set. Each PDU it takes is queued in received, which destination clears before each send
 * so a test polls only for its own trap. close switches SNMP off again.
 */
package com.soltevo.mcctb.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.snmp.McctbMib;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.binary.Hex;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.CounterSupport;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Traps sent to a trap receiver listening on 127.0.0.1, as SNMP v1 (community) and v3 (user with
 * authentication and privacy).
 */
class SNMPAlertTest {
    /**
     * Both sides must agree on the user and both passwords; the v3 tests copy these into
     * SNMPProperties.
     */
    private static final String USER = "tiebreaker";
    private static final String AUTH_PASSWORD = "auth-secret-1";
    private static final String PRIV_PASSWORD = "priv-secret-1";

    private static Snmp receiver;
    private static int port;
    /**
     * Filled on the transport's listening thread and drained by the test thread, which waits on it
     * with a timeout.
     */
    private static final BlockingQueue<PDU> received = new LinkedBlockingQueue<PDU>();

    @BeforeAll
    static void listen() throws Exception {
        // Port 0 lets the system pick a free port, which is read back after listen.
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
        SNMPProperties.getSnmpProperties();
        SecurityProtocols protocols = SecurityProtocols.getInstance();
        byte[] engineId = MPv3.createLocalEngineID(new OctetString("trap-receiver"));
        USM usm = new USM(protocols, new OctetString(engineId), 0);
        // the traps come from the tiebreaker's engine, so the user is known under its engine ID
        usm.addUser(new OctetString(USER), new OctetString(Hex.decodeHex(SnmpTransport.getLocalEngineId().toCharArray())),
                new UsmUser(new OctetString(USER), AuthSHA.ID, new OctetString(AUTH_PASSWORD), PrivAES128.ID,
                        new OctetString(PRIV_PASSWORD)));
        // Both models are registered so that one receiver parses v1 and v3 messages; a message
        // whose version has no model is not processed.
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        // MPv3 gets the USM through SecurityModels, so it can check authentication and decrypt
        // with the user added above.
        dispatcher.addMessageProcessingModel(new MPv3(engineId, null, protocols,
                SecurityModels.getCollection(new SecurityModel[] { usm }), CounterSupport.getInstance()));
        receiver = new Snmp(dispatcher, transport);
        receiver.addCommandResponder(new CommandResponder() {
            @Override
            public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
                received.add(event.getPDU());
            }
        });
        transport.listen();
        port = transport.getListenAddress().getPort();
    }

    @AfterAll
    static void close() throws Exception {
        receiver.close();
        // SNMPProperties is shared in the JVM, so SNMP is switched off to keep later code from
        // sending traps with these settings.
        SNMPProperties.getSnmpProperties().setSnmpEnable(false);
    }

    /**
     * Clears the queue so a late trap from an earlier test is not taken, then sets the fields
     * common to both versions on the shared instance. Settings a previous test made, such as the
     * v3 ones, stay in place.
     */
    private static SNMPProperties destination(String version) {
        received.clear();
        SNMPProperties properties = SNMPProperties.getSnmpProperties();
        properties.setSnmpEnable(true);
        properties.setSnmpVersion(version);
        properties.setSnmpHost("127.0.0.1");
        properties.setSnmpPort(port);
        return properties;
    }

    @Test
    void sendsAV1TrapWithTheEventToTheReceiver() throws Exception {
        destination("V1").setSnmpV1Community("public");

        String result = SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.CLUSTER_UNREACHABLE, "mcc1", "cluster_B");

        assertEquals("SNMP trap CLUSTER_UNREACHABLE sent.", result);
        // Waits up to 10 seconds; null means nothing arrived, which the next assertion reports.
        PDU pdu = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(pdu, "no trap received");
        assertEquals(PDU.V1TRAP, pdu.getType());
        // A v1 trap identifies the event by its specific trap number under the enterprise OID.
        assertEquals(25002, ((PDUv1) pdu).getSpecificTrap());
        assertEquals(McctbMib.netappMcctbManager, ((PDUv1) pdu).getEnterprise());
        assertTrue(pdu.getVariable(new OID(McctbMib.MCCTB.mcctbEvent_mcctbEventMessage)).toString().contains("cluster cluster_B"));
    }

    @Test
    void sendsAV3TrapAuthenticatedAndEncrypted() throws Exception {
        SNMPProperties properties = destination("V3");
        properties.setSnmpV3SecurityName(USER);
        properties.setSnmpV3AuthenticationProtocol("SHA");
        properties.setSnmpV3AuthenticationPassword(AUTH_PASSWORD);
        properties.setSnmpV3PrivacyProtocol("AES");
        properties.setSnmpV3PrivacyPassword(PRIV_PASSWORD);

        String result = SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.DISASTER_DETECTED_IN_OBSERVER_MODE, "mcc1", "cluster_B");

        // The reported name is DISASTER_DETECTED, not the enum constant's full name.
        assertEquals("SNMP trap DISASTER_DETECTED sent.", result);
        PDU pdu = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(pdu, "no trap received");
        assertEquals(PDU.TRAP, pdu.getType());
        // In the v3 trap the same kind of event is identified by a trap OID built from the
        // enterprise OID, a 0 and the number, here 25004.
        assertEquals(new OID(McctbMib.netappMcctbManager + ".0.25004"), pdu.getVariable(SnmpConstants.snmpTrapOID));
        assertEquals("DISASTER_DETECTED", pdu.getVariable(new OID(McctbMib.MCCTB.mcctbEvent_mcctbEventName)).toString());
    }

    @Test
    void aV3TrapCarriesTheUptimeAndThenTheTrapOidAsItsFirstTwoBindings() throws Exception {
        SNMPProperties properties = destination("V3");
        properties.setSnmpV3SecurityName(USER);
        properties.setSnmpV3AuthenticationProtocol("SHA");
        properties.setSnmpV3AuthenticationPassword(AUTH_PASSWORD);
        properties.setSnmpV3PrivacyProtocol("AES");
        properties.setSnmpV3PrivacyPassword(PRIV_PASSWORD);

        SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.CLUSTER_UNREACHABLE, "mcc1", "cluster_B");

        PDU pdu = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(pdu, "no trap received");
        // This order, uptime then trap OID, is the one the SNMPv2 notification format prescribes
        // for the first two bindings.
        assertEquals(SnmpConstants.sysUpTime, pdu.get(0).getOid());
        assertEquals(SnmpConstants.snmpTrapOID, pdu.get(1).getOid());
    }
}
