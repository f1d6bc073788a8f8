/*
 * Sends SNMP traps that describe events to one configured destination, as SNMPv1 or SNMPv3
 * depending on property values read once when the object is built. A static block sets the
 * enterprise ID and derives the local engine ID from the product UUID. init must run before any
 * send, because it creates the Snmp session and the lock and, for v3, registers USM with one user.
 * execute checks that a destination is configured, builds a version-specific trap, appends the
 * system ID and the event's bindings, and hands it to send. send builds a target for the
 * configured version and sends under a read lock.
 */
package com.soltevo.mcctb.snmp;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.primitives.Longs;
import com.soltevo.dfm.snmp.McctbMib;
import com.soltevo.mcctb.MCCTBProperties;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.autosupport.SequenceNumber;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

import org.apache.commons.codec.binary.Hex;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.SNMP4JSettings;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.TransportMapping;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.transport.UnsupportedAddressClassException;

public class SnmpTransport {
  public static enum Version {
    V1("V1"),
    V3("V3");
    private String value;
    Version(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
  }

  private final Logger logger = LoggerFactory.getLogger("SnmpTransport");

  private static final String ENGINE_BOOT_COUNT_SEQUENCE_NAME = "snmp-boot-count-sequence";
  private static final int NETAPP_ENTERPRISE_ID = 789;
  /**
   * Set once in the static block and used by both MPv3 and USM, so message processing and security
   * share one engine identity.
   */
  private static final byte[] LOCAL_ENGINE_ID;
  /**
   * All destination settings are copied when the instance is constructed, so later property
   * changes do not reach an existing instance.
   */
  private final Version trapDestinationVersion = SNMPProperties.getSnmpProperties().getSnmpVersion();
  private final String trapDestinationHost = SNMPProperties.getSnmpProperties().getSnmpHost();
  private final Integer trapDestinationPort = SNMPProperties.getSnmpProperties().getSnmpPort();
  private final String trapDestinationV1Community = SNMPProperties.getSnmpProperties().getSnmpV1Community();
  private final String trapDestinationV3SecurityName = SNMPProperties.getSnmpProperties().getSnmpV3SecurityName();
  private final SNMPProperties.AuthenticationProtocol trapDestinationV3AuthenticationProtocol = SNMPProperties.getSnmpProperties().getSnmpV3AuthenticationProtocol();
  private final String trapDestinationV3AuthenticationPassword = SNMPProperties.getSnmpProperties().getSnmpV3AuthenticationPassword();
  private final SNMPProperties.PrivacyProtocol trapDestinationV3PrivacyProtocol = SNMPProperties.getSnmpProperties().getSnmpV3PrivacyProtocol();
  private final String trapDestinationV3PrivacyPassword = SNMPProperties.getSnmpProperties().getSnmpV3PrivacyPassword();

  @Inject private Snmp snmp;
  /**
   * Created in init, so it is null before init runs; send holds its read lock while sending.
   */
  private ReadWriteLock snmpLock;

  static {
    SNMP4JSettings.setEnterpriseID(NETAPP_ENTERPRISE_ID);
    final UUID productUuid = UUID.fromString(MCCTBProperties.getProductUUID());
    // The engine ID source is 16 bytes: the UUID's least significant 8 bytes first, then its most
    // significant 8 bytes.
    OctetString oid = new OctetString(Longs.toByteArray(productUuid.getLeastSignificantBits()));
    oid.append(Longs.toByteArray(productUuid.getMostSignificantBits()));
    // createLocalEngineID builds the ID with the enterprise ID from SNMP4JSettings, so
    // setEnterpriseID on the line above must run first.
    LOCAL_ENGINE_ID = MPv3.createLocalEngineID(oid);
  }

  /**
   * Two lowercase hex characters per byte of the engine ID.
   */
  public static String getLocalEngineId() {
    return Hex.encodeHexString(LOCAL_ENGINE_ID);
  }

  public void init() {
    TransportMapping transport = null;
    try {
      transport = new DefaultUdpTransportMapping();
      // Failures here are logged and not rethrown, so transport can still be null when it reaches
      // the Snmp constructor below.
      transport.listen();
    } catch (UnknownHostException uhe){
      logger.error(uhe + "\nEnsure that the local hostname can be resolved via either DNS or /etc/hosts file");
    } catch (IOException e) {
      logger.error(e.getMessage());
    } catch (Exception e) {
      logger.error(e.getMessage());
    }
    // Replaces any injected Snmp instance with one bound to this transport.
    snmp = new Snmp(transport);
    snmpLock = new ReentrantReadWriteLock();
    ((MPv3)snmp.getMessageProcessingModel(MessageProcessingModel.MPv3)).setLocalEngineID(LOCAL_ENGINE_ID);
    // Must follow the Snmp creation, since initSecurity reads snmp.getUSM().
    initSecurity();
  }

  void destroy() {
    if(snmp != null) {
      try {
        snmp.close();
      } catch (IOException e) {
        logger.debug(MsgKey.MCCTB_SNMP_CLOSE_EXCEPTION.localize(e.getMessage()));
      }
    }
  }

  /**
   * The read lock lets several sends run at once. The target is rebuilt on every call, so the
   * destination host is resolved each time; an IOException is printed and rethrown, and other
   * exceptions pass through.
   */
  public ResponseEvent send(PDU pdu) throws Exception {
    snmpLock.readLock().lock();
    try {
      return snmp.send(pdu, createTarget());
    } catch(IOException e){
      e.printStackTrace();
      throw e;
    } finally {
      snmpLock.readLock().unlock();
    }
  }

  public PDU createPDU() {
    // Falls back to a v1 trap whenever v3 is not configured, even if v1 is not configured either.
    return isV3Configured() ? createScopedPDU() : createPDUv1();
  }

  public PDU createPDU(int oid) {
    return isV3Configured() ? createScopedPDU(oid) : createPDUv1(oid);
  }

  public boolean isSendEnabled() {
    return isV1Configured() || isV3Configured();
  }

  /**
   * Undoes initSecurity by removing USM from the process-wide registry and dropping every user
   * from the session's USM.
   */
  private void clearSecurity() {
    SecurityModels.getInstance().removeSecurityModel(new Integer32(SecurityModel.SECURITY_MODEL_USM));
    USM securityModel = snmp.getUSM();
    if (securityModel != null) {
      securityModel.removeAllUsers();
    }
  }

  private void initSecurity() {
    DateTime startTime = new DateTime();
    if (isV3Configured()) {
      // Registers in the process-wide SecurityModels singleton; each call takes a new boot count
      // from the sequence.
      SecurityModels.getInstance().addSecurityModel(new USM(SecurityProtocols.getInstance(), new OctetString(LOCAL_ENGINE_ID), engineBootCount()));
      try{
        // SNMP4J rejects passphrases shorter than 8 bytes with IllegalArgumentException; the error
        // is logged and init carries on without a user.
        snmp.getUSM().addUser(securityName(), new UsmUser(securityName(), authenticationProtocol(), authenticationPassword(), privacyProtocol(), privacyPassword()));
      } catch(IllegalArgumentException e){
        if (e.getMessage().contains("USM passphrases must be at least 8 bytes long")) {
          logger.error(e.getMessage()+"\n Please make sure SNMP authentication and privacy passphrases are at least 8 characters long");
        } else {
          logger.error(e.getMessage());
        }
      } catch (Exception e) {
        logger.error(e.getMessage());
      }
    }
  }

  private int engineBootCount() {
    // Each call advances the named sequence, so every initSecurity call yields a new boot count.
    return new SequenceNumber(ENGINE_BOOT_COUNT_SEQUENCE_NAME).next();
  }

  private OID authenticationProtocol() {
    // Null when either the protocol or the password is missing, which means no authentication.
    return ((trapDestinationV3AuthenticationProtocol != null) && (authenticationPassword() != null))
        ? trapDestinationV3AuthenticationProtocol.getID()
        : null;
  }

  private OctetString authenticationPassword() {
    return (trapDestinationV3AuthenticationPassword != null)
        ? new OctetString(trapDestinationV3AuthenticationPassword)
        : null;
  }

  private OID privacyProtocol() {
    // Needs a privacy protocol plus a password, which may be the authentication password through
    // privacyPassword.
    return ((trapDestinationV3PrivacyProtocol != null) && (privacyPassword() != null))
        ? trapDestinationV3PrivacyProtocol.getID()
        : null;
  }

  private OctetString privacyPassword() {
    // Falls back to the authentication password, so a privacy protocol set with only an
    // authentication passphrase reuses that passphrase for privacy.
    return (trapDestinationV3PrivacyPassword != null)
        ? new OctetString(trapDestinationV3PrivacyPassword)
        : authenticationPassword();
  }

  private ScopedPDU createScopedPDU(int oid) {
    ScopedPDU pdu = createScopedPDU();
    // The trap OID is the manager OID followed by ".0." and the number. For example, trap 5
    // becomes netappMcctbManager.0.5.
    // The trap OID must be the second binding, right after uptime, so the enterprise binding
    // moves after it.
    VariableBinding enterprise = pdu.get(1);
    pdu.set(1, new VariableBinding(SnmpConstants.snmpTrapOID, new OID(McctbMib.netappMcctbManager.toString() + ".0." + Integer.toString(oid))));
    pdu.add(enterprise);
    return pdu;
  }

  private ScopedPDU createScopedPDU() {
    // Index 0 holds uptime and index 1 holds the enterprise; createScopedPDU(int) relies on this
    // order.
    ScopedPDU pdu = new ScopedPDU();
    pdu.setType(PDU.TRAP);
    pdu.add(new VariableBinding(SnmpConstants.sysUpTime, uptime()));
    pdu.add(new VariableBinding(SnmpConstants.snmpTrapEnterprise, McctbMib.netappMcctbManager));
    return pdu;
  }

  private PDUv1 createPDUv1(int oid) {
    PDUv1 pdu = createPDUv1();
    // Replaces the default specific trap of 1 set by createPDUv1.
    pdu.setSpecificTrap(oid);
    return pdu;
  }

  private PDUv1 createPDUv1() {
    PDUv1 pdu = new PDUv1();
    pdu.setType(PDU.V1TRAP);
    pdu.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
    pdu.setEnterprise(McctbMib.netappMcctbManager);
    // getLocalAddress can throw a RuntimeException, which then escapes PDU creation.
    pdu.setAgentAddress(new IpAddress(getLocalAddress()));
    pdu.setSpecificTrap(1);
    pdu.setTimestamp(uptime().toLong());
    return pdu;
  }

  private TimeTicks uptime() {
    // A fixed 10 000 ms becomes 10 000 / 10 = 1000 ticks of 1/100 s, so every trap reports 10
    // seconds of uptime.
    long uptimeInMillis = 10 * 1000;
    return new TimeTicks(uptimeInMillis / 10);
  }

  private Target createTarget() {
    return isV3Configured() ? createV3Target() : createV1Target();
  }

  private CommunityTarget createV1Target() {
    // Throws IllegalStateException if the v1 settings are incomplete; createTarget reaches this
    // whenever v3 is not configured.
    Preconditions.checkState(isV1Configured());
    CommunityTarget target = new CommunityTarget();
    target.setCommunity(new OctetString(trapDestinationV1Community));
    target.setAddress(trapDestinationAddress());
    target.setVersion(SnmpConstants.version1);
    target.setRetries(2);
    target.setTimeout(5000);
    return target;
  }

  private UserTarget createV3Target() {
    Preconditions.checkState(isV3Configured());
    // Unlike the v1 target, no retries or timeout are set here, so the SNMP4J defaults apply.
    UserTarget target = new UserTarget();
    target.setVersion(SnmpConstants.version3);
    target.setSecurityLevel(securityLevel());
    target.setSecurityName(securityName());
    target.setAddress(trapDestinationAddress());
    return target;
  }

  private OctetString securityName() {
    return new OctetString(trapDestinationV3SecurityName);
  }

  private Address trapDestinationAddress() {
    try {
      // Resolved on every call; an unknown host is printed and null is returned as the address.
      return new UdpAddress(InetAddress.getByName(trapDestinationHost), trapDestinationPort);
    } catch (UnknownHostException e) {
      e.printStackTrace();
    }
    return null;
  }

  private int securityLevel() {
    // Example: protocol and password set for authentication but no privacy protocol gives
    // AUTH_NOPRIV; no authentication protocol gives NOAUTH_NOPRIV even if a privacy protocol is
    // set.
    return (authenticationProtocol() != null)
      ? (privacyProtocol() != null)
        ? SecurityLevel.AUTH_PRIV
        : SecurityLevel.AUTH_NOPRIV
      : SecurityLevel.NOAUTH_NOPRIV;
  }

  private boolean isV1Configured() {
    // Unlike isV3Configured, this also requires a community string and a port.
    return (trapDestinationVersion == Version.V1) &&
        (!Strings.isNullOrEmpty(trapDestinationV1Community)) &&
        (!Strings.isNullOrEmpty(trapDestinationHost)) &&
        (null != trapDestinationPort);
  }

  private boolean isV3Configured() {
    // Checks no port and no passwords; a missing password only lowers the security level.
    return ((trapDestinationVersion == Version.V3) &&
        (!Strings.isNullOrEmpty(trapDestinationHost)) &&
        (!Strings.isNullOrEmpty(trapDestinationV3SecurityName)));
  }

/**
 * Get the first site-local address of any network interface that is not a loopback address,
 * falling back to the local host address.
 * @return local address
 */
  public InetAddress getLocalAddress() {
    try {
      // Returns the first non-loopback site-local address in interface enumeration order, such as
      // an IPv4 address in 10/8, 172.16/12 or 192.168/16. A SocketException is rethrown unchecked
      // through Throwables.propagate.
      for (NetworkInterface networkInterface: Collections.list(NetworkInterface.getNetworkInterfaces())) {
        for (InetAddress inetAddress: Collections.list(networkInterface.getInetAddresses()))
          if (!inetAddress.isLoopbackAddress() && inetAddress.isSiteLocalAddress()) return inetAddress;
      }
    } catch (SocketException e) {
      Throwables.propagate(e);
    }
    try {
      return InetAddress.getLocalHost();
    } catch (UnknownHostException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns null when no destination is configured, otherwise a success or failure message; send
   * exceptions are turned into the message and never propagate.
   */
  public String execute(SNMPEvent event) {
    String response = null;
    if (isSendEnabled()) {
      PDU pdu = createPdu(event);
      logger.debug(MsgKey.MCCTB_SNMP_TRAP_SEND.localize(trapDestinationHost, trapDestinationVersion));
      try{
        send(pdu);
        response = MsgKey.MCCTB_SNMP_TRAP_SEND_SUCCESSFUL.localize(event.getName());
        logger.debug(response);
      } catch(UnsupportedAddressClassException uace){
        response = uace.getMessage() + "\nEnsure that the local hostname can be resolved via either DNS or /etc/hosts file";
        logger.error(response);
      } catch (Exception e) {
        response = MsgKey.MCCTB_SNMP_TRAP_SEND_FAIL.localize(event.getName(), e.getMessage());
        logger.error(response);
      }
    }
    return response;
  }

  private PDU createPdu(SNMPEvent event) {
    // The integer becomes the v1 specific-trap number, or the last arc of the v3 trap OID.
    PDU pdu = createPDU(event.getOutboundTrapOID().intValue());
    // For v3 this comes after uptime, trap OID and enterprise, and before the four event bindings;
    // for v1 it is the first binding.
    pdu.add(new VariableBinding(new OID(McctbMib.MCCTB.mcctbSystemId), new OctetString(MCCTBProperties.getProductUUID())));
    addEventVariables(pdu, event);
    return pdu;
  }

  private void addEventVariables(PDU pdu, SNMPEvent event) {
    // Appended in a fixed order: name, severity, impact level, then message.
    pdu.add(new VariableBinding(new OID(McctbMib.MCCTB.mcctbEvent_mcctbEventName), new OctetString(event.getName())));
    pdu.add(new VariableBinding(new OID(McctbMib.MCCTB.mcctbEvent_mcctbEventSeverity), new Integer32(event.getSeverity())));
    pdu.add(new VariableBinding(new OID(McctbMib.MCCTB.mcctbEvent_mcctbEventImpactLevel), new Integer32(event.getImpactLevel())));
    pdu.add(new VariableBinding(new OID(McctbMib.MCCTB.mcctbEvent_mcctbEventMessage), new OctetString(event.getSnmpTrapMessage())));
  }
}
