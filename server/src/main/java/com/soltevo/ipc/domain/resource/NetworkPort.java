/*
 * Immutable network port element whose speeds, link status, role and port type are enums, each
 * with a numeric code and a getByName that maps a raw name to a constant without throwing. The
 * constructor fixes every field, there are no setters, and getOperationalSpeedInMB turns the
 * operational speed constant into a number. The fallbacks differ: the two speed enums return UNDEF
 * and log a null name at info level, LinkStatus returns UNKNOWN, and Role and PortType return
 * UNDEF.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class NetworkPort extends Element {

    public enum AdministrativeSpeed {
        UNDEF(1),
        AUTO(2),
        MEGABIT_10(3),
        MEGABIT_100(4),
        GIGABIT_1(5),
        GIGABIT_10(6),
        GIGABIT_25(7),
        GIGABIT_40(8),
        GIGABIT_100(9),
        NOT_MAPPED(10);

        private final int value;
        /**
         * Each enum has its own log4j logger, so resolution failures are logged under that enum's
         * class name.
         */
        private static final Logger logger = Logger.getLogger(AdministrativeSpeed.class);

        AdministrativeSpeed(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * A null name is treated as an expected case, logged at info level and mapped to UNDEF; a
         * non-null name matching no constant exactly, such as "auto" in lowercase, is logged as an
         * error and also mapped to UNDEF, so NOT_MAPPED comes back only for the literal name
         * "NOT_MAPPED".
         */
        public static AdministrativeSpeed getByName(String name) {
            AdministrativeSpeed administrativeSpeed;

            if (name != null) {
                try {
                    administrativeSpeed = valueOf(name);
                } catch (Exception ex) {
                    administrativeSpeed = UNDEF;
                    logger.error(MessageFormat.format("Failed to find AdministrativeSpeed with name: {0}", name));
                }
            } else {
                administrativeSpeed = UNDEF;
                logger.info("AdministrativeSpeed was not found. The port may be down.");
            }

            return administrativeSpeed;
        }
    }

    public enum OperationalSpeed {
        UNDEF(1),
        AUTO(2),
        MEGABIT_10(3),
        MEGABIT_100(4),
        GIGABIT_1(5),
        GIGABIT_10(6),
        GIGABIT_25(7),
        GIGABIT_40(8),
        GIGABIT_100(9),
        NOT_MAPPED(10);

        private final int value;
        private static final Logger logger = Logger.getLogger(OperationalSpeed.class);

        OperationalSpeed(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Resolves exactly as AdministrativeSpeed.getByName does: null gives UNDEF with an info
         * log, an unmatched name gives UNDEF with an error log.
         */
        public static OperationalSpeed getByName(String name) {
            OperationalSpeed operationalSpeed;

            if (name != null) {
                try {
                    operationalSpeed = valueOf(name);
                } catch (Exception ex) {
                    operationalSpeed = UNDEF;
                    logger.error(MessageFormat.format("Failed to find OperationalSpeed with name: {0}", name));
                }
            } else {
                operationalSpeed = UNDEF;
                logger.info("OperationalSpeed was not found. The port may be down.");
            }

            return operationalSpeed;
        }
    }

    public enum LinkStatus {
        /**
         * UNKNOWN uses -1, the only negative code among these enums, and is the fallback of
         * getByName.
         */
        UNKNOWN(-1),
        UP(1),
        DOWN(2),
        NOT_MAPPED(3);

        private final int value;
        private static final Logger logger = Logger.getLogger(LinkStatus.class);

        LinkStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * There is no separate null branch: valueOf throws for null as well as for an unmatched
         * name, and both cases are caught, logged as errors and answered with UNKNOWN.
         */
        public static LinkStatus getByName(String name) {
            try {
                return valueOf(name);
            } catch (Exception ex) {
                logger.error(MessageFormat.format("Failed to find LinkStatus with name: {0}", name));
                return UNKNOWN;
            }
        }
    }

    public enum Role {
        UNDEF(1),
        CLUSTER(2),
        DATA(3),
        NODE_MGMT(4),
        INTERCLUSTER(5),
        NOT_MAPPED(6);

        private final int value;
        private static final Logger logger = Logger.getLogger(Role.class);

        Role(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Null or unmatched names fall into the catch and become UNDEF after an error log;
         * PortType.getByName below behaves the same way.
         */
        public static Role getByName(String name) {
            try {
                return valueOf(name);
            } catch (Exception ex) {
                logger.error(MessageFormat.format("Failed to find Role with name: {0}", name));
                return UNDEF;
            }
        }
    }

    public enum PortType {
        PHYSICAL(1),
        IF_GROUP(2),
        VLAN(3),
        /**
         * UNDEF sits after the concrete types, so its code here is 4 rather than 1 as in the other
         * enums that have an UNDEF constant.
         */
        UNDEF(4),
        NOT_MAPPED(5);

        private final int value;
        private static final Logger logger = Logger.getLogger(PortType.class);

        PortType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static PortType getByName(String name) {
            try {
                return valueOf(name);
            } catch (Exception ex) {
                logger.error(MessageFormat.format("Failed to find PortType with name: {0}", name));
                return UNDEF;
            }
        }
    }

    /**
     * nodeId is a primitive long, while the VLAN, interface-group and MTU values are boxed Longs
     * that may be null.
     */
    private long nodeId;
    private String macAddress;
    private AdministrativeSpeed administrativeSpeed;
    private OperationalSpeed operationalSpeed;
    private LinkStatus linkStatus;
    private Role role;
    private PortType portType;
    private Long vlanIdentifier;
    private Long vlanPortId;
    private Long ifgrpPortId;
    private Long mtu;

    protected NetworkPort() {
        super(ElementType.NETWORK_PORT);
    }

    public NetworkPort(long objId,
                       String name,
                       String resourceKey,
                       long clusterId,
                       long nodeId,
                       String macAddress,
                       AdministrativeSpeed administrativeSpeed,
                       OperationalSpeed operationalSpeed,
                       LinkStatus linkStatus,
                       Role role,
                       PortType portType,
                       Long vlanIdentifier,
                       Long vlanPortId,
                       Long ifgrpPortId,
                       Long mtu,
                       final ObjState objState) {
        // The base constructor is given zeros, and the cluster id is set afterwards through
        // setClusterId.
        super(ElementType.NETWORK_PORT, objId, name, resourceKey, 0, 0, objState);
        this.setClusterId(clusterId);
        this.nodeId = nodeId;
        this.macAddress = macAddress;
        this.administrativeSpeed = administrativeSpeed;
        this.operationalSpeed = operationalSpeed;
        this.linkStatus = linkStatus;
        this.role = role;
        this.portType = portType;
        this.vlanIdentifier = vlanIdentifier;
        this.vlanPortId = vlanPortId;
        this.ifgrpPortId = ifgrpPortId;
        this.mtu = mtu;
    }

    public long getNodeId() {
        return nodeId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public AdministrativeSpeed getAdministrativeSpeed() {
        return administrativeSpeed;
    }

    public OperationalSpeed getOperationalSpeed() {
        return operationalSpeed;
    }

    /**
     * Maps the operational speed constant to its figure in megabits: GIGABIT_25 gives 25000 and
     * MEGABIT_100 gives 100. UNDEF, AUTO and NOT_MAPPED fall to the default and give 0, while a
     * null operationalSpeed makes the switch throw NullPointerException.
     */
    public Long getOperationalSpeedInMB() {
        switch (operationalSpeed) {
            case MEGABIT_10:
                return 10L;
            case MEGABIT_100:
                return 100L;
            case GIGABIT_1:
                return 1000L;
            case GIGABIT_10:
                return 10000L;
            case GIGABIT_25:
                return 25000L;
            case GIGABIT_40:
                return 40000L;
            case GIGABIT_100:
                return 100000L;
            default:
                return 0L;
        }
    }

    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    public Role getRole() {
        return role;
    }

    public PortType getPortType() {
        return portType;
    }

    public Long getVlanIdentifier() {
        return vlanIdentifier;
    }

    public Long getVlanPortId() {
        return vlanPortId;
    }

    public Long getIfgrpPortId() {
        return ifgrpPortId;
    }

    public Long getMtu() {
        return mtu;
    }
}
