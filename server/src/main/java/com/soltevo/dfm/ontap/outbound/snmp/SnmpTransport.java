/*
 * Sends SNMP traps to the configured destinations, either as SNMPv1 with a community string or as
 * SNMPv3 through a USM user, depending on which option set is complete. Options read from the
 * injected OptionValueStore drive each step: createPDU picks the PDU kind, send builds a matching
 * target on every call, and initSecurity registers the v3 user. init must run first, because it
 * creates the lock and applies the local engine ID. After that, an option change rebuilds the
 * security state under the write lock while sends share the read lock.
 */
package com.soltevo.dfm.ontap.outbound.snmp;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Longs;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.lifecycle.OnShutdown;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.number.SequenceNumber;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.option.ValidationOptionConstraint;
import com.soltevo.dfm.common.option.ValidationOptionConstraintMetadata;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.validation.constraints.Max;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.codec.binary.Hex;
import org.hibernate.validator.constraints.Length;
import org.joda.time.DateTime;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.SNMP4JSettings;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv3;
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

/**
 * None of the option accessors here cache anything; each reads the store on every call, so a
 * changed value applies to the next PDU or target that is built.
 */
@RequestScoped
@Named
public class SnmpTransport implements OptionProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(SnmpTransport.class);

    /**
     * Name of the sequence whose next value becomes the USM engine boot count each time
     * initSecurity runs.
     */
    private static final String ENGINE_BOOT_COUNT_SEQUENCE_NAME = "snmp-boot-count-sequence";
    private static final int NETAPP_ENTERPRISE_ID = 789;
    /**
     * Built once per class load and shared by the MPv3 model and every USM created here, so
     * message processing and security use the same engine ID.
     */
    private static final byte [] LOCAL_ENGINE_ID;
    private static final OptionConstraint<String> PASSWORD_CONSTRAINT;

    private static final Option<Version> TRAP_DESTINATION_VERSION;
    private static final Option<String> TRAP_DESTINATION_HOST;
    private static final Option<Integer> TRAP_DESTINATION_PORT;
    private static final Option<String> TRAP_DESTINATION_V1_COMMUNITY;
    private static final Option<String> TRAP_DESTINATION_V3_SECURITY_NAME;
    private static final Option<AuthenticationProtocol> TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL;
    private static final Option<String> TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD;
    private static final Option<PrivacyProtocol> TRAP_DESTINATION_V3_PRIVACY_PROTOCOL;
    private static final Option<String> TRAP_DESTINATION_V3_PRIVACY_PASSWORD;

    static {
        //The local engine ID is derived from the product UUID.
        SNMP4JSettings.setEnterpriseID(NETAPP_ENTERPRISE_ID);
        // The enterprise ID is set just above because MPv3.createLocalEngineID reads the SNMP4J
        // enterprise ID setting when it builds the engine ID.
        UUID productUuid = UUID.fromString(DfmEnvironmentProperties.getProductUuid());
        // The 16 UUID bytes go in with the least significant 8 bytes first, then the most
        // significant 8, each big-endian from Longs.toByteArray.
        OctetString oid = new OctetString(Longs.toByteArray(productUuid.getLeastSignificantBits()));
        oid.append(Longs.toByteArray(productUuid.getMostSignificantBits()));
        LOCAL_ENGINE_ID = MPv3.createLocalEngineID(oid);

        // The 8-character minimum comes only from the @Length annotation on the metadata getter,
        // since getValue itself returns null; both the authentication and privacy passwords share
        // this constraint.
        PASSWORD_CONSTRAINT = new ValidationOptionConstraint<String>(new ValidationOptionConstraintMetadata<String>() {
            @Length(min=8)
            @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
            public String getValue() { return null; }
        });

        // Defaults to V3, so a v1 setup needs this option changed explicitly.
        TRAP_DESTINATION_VERSION = Option.enumOption(Version.class, OptionName.TRAP_DESTINATION_VERSION, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_VERSION)
                                    .defaultValue(Version.V3)
                                    .dynamic();
        TRAP_DESTINATION_HOST = Option.stringOption(OptionName.TRAP_DESTINATION_HOST, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_HOST)
                                    .dynamic();
        // minOne together with the @Max annotation keeps the port within 1 to 65535, and it
        // defaults to 162.
        TRAP_DESTINATION_PORT = Option.intOption(OptionName.TRAP_DESTINATION_PORT, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_PORT)
                                    .defaultValue(162)
                                    .dynamic()
                                    .withConstraint(Constraints.minOne())
                                    .withConstraint(new ValidationOptionConstraint<Integer>(new ValidationOptionConstraintMetadata<Integer>() {
                                        @Max(65535)
                                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                                        public Integer getValue() { return null; }
                                    }));
        // Because of the "public" default, isV1Configured fails on the community check only if the
        // community is set to empty.
        TRAP_DESTINATION_V1_COMMUNITY = Option.stringOption(OptionName.TRAP_DESTINATION_V1_COMMUNITY, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_COMMUNITY)
                                    .defaultValue("public")
                                    .dynamic();
        TRAP_DESTINATION_V3_SECURITY_NAME = Option.stringOption(OptionName.TRAP_DESTINATION_V3_SECURITY_NAME, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_SECURITY_NAME)
                                    .dynamic();
        TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL = Option.enumOption(AuthenticationProtocol.class, OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_AUTHENTICATION_PROTOCOL)
                                    .dynamic();
        // Marked sensitive, like the privacy password below.
        TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD = Option.stringOption(OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_AUTHENTICATION_PASSWORD)
                                    .dynamic()
                                    .withConstraint(PASSWORD_CONSTRAINT)
                                    .sensitive();
        TRAP_DESTINATION_V3_PRIVACY_PROTOCOL = Option.enumOption(PrivacyProtocol.class, OptionName.TRAP_DESTINATION_V3_PRIVACY_PROTOCOL, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_PRIVACY_PROTOCOL)
                                    .dynamic();
        TRAP_DESTINATION_V3_PRIVACY_PASSWORD = Option.stringOption(OptionName.TRAP_DESTINATION_V3_PRIVACY_PASSWORD, MsgKey.OPTION_SNMP_OUTBOUND_TRAP_PRIVACY_PASSWORD)
                                    .dynamic()
                                    .withConstraint(PASSWORD_CONSTRAINT)
                                    .sensitive();
    }

    /**
     * Hex form of the engine ID, written to the debug log in init.
     */
    public static String getLocalEngineId() {
        return Hex.encodeHexString(LOCAL_ENGINE_ID);
    }

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private InetAddressFactory inetAddressFactory;

    @Inject
    private Snmp snmp;

    /**
     * Created in init. send takes the read half and handleOptionValueChanged takes the write half,
     * so no send runs while the USM is being torn down and rebuilt.
     */
    private ReadWriteLock snmpLock;

    //start time used for uptime tracking
    private DateTime lastEngineStart;

    @OnStartup
    @SuppressWarnings("rawtypes")
    void init() {
        logger.debug("local engine id: %s", getLocalEngineId());

        // The lock must exist before any send or option-change event, since both dereference it
        // without a null check.
        snmpLock = new ReentrantReadWriteLock();

        ((MPv3) snmp.getMessageProcessingModel(SnmpConstants.version3)).setLocalEngineID(LOCAL_ENGINE_ID);

        // Registers the v3 user straight away when the V3 options are already complete at startup.
        initSecurity();
    }

    @OnShutdown
    void destroy() {
        // A failure to close is only logged at debug level, so shutdown carries on.
        if (snmp != null) {
            try {
                snmp.close();
            } catch (IOException ioex) {
                logger.debug("Exception closing SNMP transport", ioex);
            }
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // These nine options are also the set that handleOptionValueChanged tests a changed option
        // name against.
        return ImmutableSet.<Option<?>>of(TRAP_DESTINATION_VERSION,
                                    TRAP_DESTINATION_HOST,
                                    TRAP_DESTINATION_PORT,
                                    TRAP_DESTINATION_V1_COMMUNITY,
                                    TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL,
                                    TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD,
                                    TRAP_DESTINATION_V3_PRIVACY_PROTOCOL,
                                    TRAP_DESTINATION_V3_PRIVACY_PASSWORD,
                                    TRAP_DESTINATION_V3_SECURITY_NAME);
    }

    public void handleOptionValueChanged(@Observes @Global OptionValueChangedEvent<?> optionValueChangedEvent) {
        // A change to any of these options, host and port included, rebuilds security, which also
        // resets the uptime base and draws a new boot count.
        if (Option.containsOptionNamed(getOptions(), optionValueChangedEvent.getOptionName())) {
            snmpLock.writeLock().lock();
            try {
                // Clearing first drops the old USM and its users, so switching from V3 to V1
                // leaves no v3 user registered.
                clearSecurity();
                initSecurity();
            } finally {
                snmpLock.writeLock().unlock();
            }
        }
    }

    public ResponseEvent send(PDU pdu, String trapDestinationHost) {
        snmpLock.readLock().lock();
        try {
            // The target is rebuilt from the current options on each call, and an IOException is
            // wrapped in a DfmServerException with EINTERNALERROR.
            return snmp.send(pdu, createTarget(trapDestinationHost));
        } catch (IOException ioex) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SNMP_SEND_ERROR.localize(), ioex);
        } finally {
            snmpLock.readLock().unlock();
        }
    }

    public PDU createPDU() {
        // Falls back to v1 whenever V3 is incomplete, even if V1 is incomplete too; in that case
        // send throws IllegalStateException from createV1Target, so isSendEnabled is the guard.
        return isV3Configured() ? createScopedPDU() : createPDUv1();
    }

    public PDU createPDU(int oid) {
        // oid is the trap number: for v3 it is appended to the trap OID, for v1 it becomes the
        // specific trap code.
        return isV3Configured() ? createScopedPDU(oid) : createPDUv1(oid);
    }

    public boolean isSendEnabled() {
        return isV1Configured() || isV3Configured();
    }

    /*
     * Initialize (or remove) the security model components with the authentication and privacy credentials for the Security Name
     * and the local engine ID.
     * Add user for v3 only.
     */
    @SuppressWarnings("rawtypes")
    private void clearSecurity() {
        // Removes the USM from the process-wide SecurityModels registry, then empties the users of
        // the session's own USM if it has one.
        SecurityModels.getInstance().removeSecurityModel(new Integer32 (SecurityModel.SECURITY_MODEL_USM));

        USM securityModel = snmp.getUSM();

        if (securityModel != null) {
            securityModel.removeAllUsers();
        }
    }

    @SuppressWarnings("rawtypes")
    private void initSecurity() {
        // Resetting the uptime base here makes sysUpTime restart from zero after every rebuild.
        lastEngineStart = new DateTime();
        if (isV3Configured()) {
            // Each rebuild registers a fresh USM with a new boot count from the sequence, and the
            // user is keyed by the configured security name.
            SecurityModels.getInstance().addSecurityModel(new USM(SecurityProtocols.getInstance(), new OctetString(LOCAL_ENGINE_ID), engineBootCount()));
            snmp.getUSM().addUser(securityName(), new UsmUser(securityName(), authenticationProtocol(), authenticationPassword(), privacyProtocol(),
                    privacyPassword()));
        }
    }

    private int engineBootCount() {
        // The sequence's long value is cast to int, which keeps only its low 32 bits.
        return (int) (new SequenceNumber(ENGINE_BOOT_COUNT_SEQUENCE_NAME).next());
    }

    @SuppressWarnings("rawtypes")
    private OID authenticationProtocol() {
        AuthenticationProtocol authenticationProtocol = TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL.get(optionValueStore);
        // Returns null, which means no authentication, unless both the protocol and its password
        // are set.
        return authenticationProtocol != null && authenticationPassword() != null ? authenticationProtocol.getID() : null;
    }

    private OctetString authenticationPassword() {
        String authenticationPassword = TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD.get(optionValueStore);
        return authenticationPassword != null ? new OctetString(authenticationPassword) : null;
    }

    @SuppressWarnings("rawtypes")
    private OID privacyProtocol() {
        PrivacyProtocol privacyProtocol = TRAP_DESTINATION_V3_PRIVACY_PROTOCOL.get(optionValueStore);
        // Null unless a protocol is set and a password resolves; through the fallback below, that
        // password may be the authentication one.
        return privacyProtocol != null && privacyPassword() != null ? privacyProtocol.getID() : null;
    }

    private OctetString privacyPassword() {
        String privacyPassword = TRAP_DESTINATION_V3_PRIVACY_PASSWORD.get(optionValueStore);
        // With no privacy password the authentication password is reused, and when both are unset
        // this returns null.
        return privacyPassword != null ? new OctetString(privacyPassword) : authenticationPassword();
    }

    private ScopedPDU createScopedPDU(int oid) {
        ScopedPDU pdu = createScopedPDU();

        // For oid 12 the trap OID is the OcumMib base OID, then .0, then .12.
        String oidDotedString = String.valueOf(OcumMib.netappOnCommandUnifiedManager) + ".0." + Integer.toString(oid);

        pdu.add(new VariableBinding (SnmpConstants.snmpTrapOID, new OID(oidDotedString)));
        pdu.add(new VariableBinding (SnmpConstants.snmpTrapEnterprise, OcumMib.netappOnCommandUnifiedManager));

        return pdu;
    }

    private ScopedPDU createScopedPDU() {
        ScopedPDU pdu = new ScopedPDU();

        pdu.setType(PDU.TRAP);
        // sysUpTime is bound first; createScopedPDU(int) then adds the trap OID and the enterprise
        // after it.
        pdu.add(new VariableBinding(SnmpConstants.sysUpTime, uptime()));

        return pdu;
    }

    private PDUv1 createPDUv1(int oid) {
        PDUv1 pdu = createPDUv1();

        pdu.setSpecificTrap(oid);

        return pdu;
    }

    private PDUv1 createPDUv1() {
        PDUv1 pdu = new PDUv1();

        pdu.setType(PDU.V1TRAP);
        // With the enterprise-specific generic type, receivers take the trap identity from the
        // enterprise plus the specific code set in createPDUv1(int).
        pdu.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
        pdu.setEnterprise(OcumMib.netappOnCommandUnifiedManager);
        // The agent address is resolved from this server's configured host name each time a v1 PDU
        // is created.
        pdu.setAgentAddress(new IpAddress(inetAddressFactory.fromNameOrAddress(DfmEnvironmentProperties.getHostName())));
        // The v1 timestamp uses the same hundredths-of-a-second uptime that v3 puts in sysUpTime.
        pdu.setTimestamp(uptime().toLong());

        return pdu;
    }

    private TimeTicks uptime() {
        long uptimeInMillis = new DateTime().getMillis() - lastEngineStart.getMillis();

        //TimeTicks wrap after 2^32 hundredths of a second
        if (uptimeInMillis >= 42949672960L || uptimeInMillis < 0) {
            // 2^32 hundredths of a second is 4,294,967,296 × 10 = 42,949,672,960 ms, about 497
            // days. At or past that value, or when the clock moved back and made the difference
            // negative, the base is reset so uptime restarts near zero.
            lastEngineStart = new DateTime();
            uptimeInMillis = new DateTime().getMillis() - lastEngineStart.getMillis();
        }

        // Dividing by 10 turns milliseconds into hundredths: 1,234 ms gives 123 ticks.
        return new TimeTicks(uptimeInMillis / 10);
    }

    private Target createTarget(String trapDestinationHost) {
        // Uses the same V3-first choice as createPDU, so the PDU and the target agree as long as
        // the options do not change between the two calls.
        return isV3Configured() ? createV3Target(trapDestinationHost) : createV1Target(trapDestinationHost);
    }

    private CommunityTarget createV1Target(String trapDestinationHost) {
        // Throws IllegalStateException when V1 is not fully configured, which includes the case
        // where neither version is.
        Preconditions.checkState(isV1Configured());

        CommunityTarget target = new CommunityTarget();

        target.setCommunity(new OctetString(TRAP_DESTINATION_V1_COMMUNITY.get(optionValueStore)));
        target.setAddress(trapDestinationAddress(trapDestinationHost));
        target.setVersion(SnmpConstants.version1);

        return target;
    }

    private UserTarget createV3Target(String trapDestinationHost) {
        Preconditions.checkState(isV3Configured());

        UserTarget target = new UserTarget();

        target.setVersion(SnmpConstants.version3);
        // The level follows which protocols resolve, matching the UsmUser built in initSecurity
        // from the same accessors.
        target.setSecurityLevel(securityLevel());
        target.setSecurityName(securityName());
        target.setAddress(trapDestinationAddress(trapDestinationHost));

        return target;
    }

    private OctetString securityName() {
        return new OctetString(TRAP_DESTINATION_V3_SECURITY_NAME.get(optionValueStore));
    }

    private Address trapDestinationAddress(String trapDestinationHost) {
        // The host argument is resolved by name, and the configured port applies to every host.
        return new UdpAddress(inetAddressFactory.fromName(trapDestinationHost), TRAP_DESTINATION_PORT.get(optionValueStore));
    }

    public String[] getDestinationHosts() {
        // Trims the setting and splits it on commas along with the whitespace around them, so " a
        // , b,c " gives a, b and c.
        return TRAP_DESTINATION_HOST.get(optionValueStore).trim().split("\\s*,\\s*");
    }

    private int securityLevel() {
        // Privacy only counts when authentication is present, so a privacy protocol set without
        // authentication still gives NOAUTH_NOPRIV.
        return authenticationProtocol() != null ? (privacyProtocol() != null ? SecurityLevel.AUTH_PRIV : SecurityLevel.AUTH_NOPRIV)
                                                  : SecurityLevel.NOAUTH_NOPRIV;
    }

    private boolean isV1Configured() {
        // V1 requires the version, community, host and port all to be set.
        return TRAP_DESTINATION_VERSION.get(optionValueStore) == Version.V1 &&
                !Strings.isNullOrEmpty(TRAP_DESTINATION_V1_COMMUNITY.get(optionValueStore)) &&
                !Strings.isNullOrEmpty(TRAP_DESTINATION_HOST.get(optionValueStore)) &&
                TRAP_DESTINATION_PORT.get(optionValueStore) != null;
    }

    private boolean isV3Configured() {
        // V3 requires only the version, host and security name; authentication and privacy are
        // optional, and leaving them out lowers the security level.
        return TRAP_DESTINATION_VERSION.get(optionValueStore) == Version.V3 &&
                !Strings.isNullOrEmpty(TRAP_DESTINATION_HOST.get(optionValueStore)) &&
                !Strings.isNullOrEmpty(TRAP_DESTINATION_V3_SECURITY_NAME.get(optionValueStore));
    }

}
