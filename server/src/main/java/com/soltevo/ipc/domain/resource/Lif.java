package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * A logical interface of a storage virtual machine: where it is homed and where it currently runs,
 * its state and role. The kinds of LIF add their own fields.
 */
public abstract class Lif extends Element {

    /**
     * Whether the LIF is up.
     */
    public enum OperationalStatus {
        UNKNOWN, UP, DOWN;

        /**
         * A null or unknown name is logged and gives UNKNOWN.
         */
        public static OperationalStatus getByName(String name) {
            return byName(OperationalStatus.class, name, UNKNOWN);
        }
    }

    /**
     * Whether the LIF is configured up.
     */
    public enum AdministrativeStatus {
        UNKNOWN, UP, DOWN;

        /**
         * A null or unknown name is logged and gives UNKNOWN.
         */
        public static AdministrativeStatus getByName(String name) {
            return byName(AdministrativeStatus.class, name, UNKNOWN);
        }
    }

    /**
     * What the LIF is used for.
     */
    public enum Role {
        UNDEF, CLUSTER, DATA, NODE_MGMT, INTERCLUSTER, CLUSTER_MGMT;

        /**
         * A null or unknown name is logged and gives UNDEF.
         */
        public static Role getByName(String name) {
            return byName(Role.class, name, UNDEF);
        }
    }

    /**
     * Where the LIF may move when its port fails.
     */
    public enum FailOverPolicy {
        UNDEF, HOME_PORT_ONLY, LOCAL_ONLY, SFO_PARTNER_ONLY, BROADCAST_DOMAIN_WIDE, SYSTEM_DEFINED, IPSPACE_WIDE, DISABLED;

        /**
         * A null or unknown name is logged and gives UNDEF.
         */
        public static FailOverPolicy getByName(String name) {
            return byName(FailOverPolicy.class, name, UNDEF);
        }
    }

    private static final Logger logger = Logger.getLogger(Lif.class);

    private long vServerId;
    private Long currentNodeId;
    private Long currentPortId;
    private Long homeNodeId;
    private Long homePortId;
    private Boolean isAutoRevert;
    private Boolean isHome;
    private OperationalStatus operationalStatus;
    private AdministrativeStatus administrativeStatus;
    private String failoverGroup;
    private Role role;

    protected Lif(ElementType elementType) {
        super(elementType);
    }

    protected Lif(ElementType elementType, long objId, String name, String resourceKey, long clusterId, long vServerId,
            Long currentNodeId, Long currentPortId, Long homeNodeId, Long homePortId, Boolean isAutoRevert,
            Boolean isHome, OperationalStatus operationalStatus, AdministrativeStatus administrativeStatus,
            String failoverGroup, Role role) {
        super(elementType, objId, name, resourceKey);
        setClusterId(clusterId);
        this.vServerId = vServerId;
        this.currentNodeId = currentNodeId;
        this.currentPortId = currentPortId;
        this.homeNodeId = homeNodeId;
        this.homePortId = homePortId;
        this.isAutoRevert = isAutoRevert;
        this.isHome = isHome;
        this.operationalStatus = operationalStatus;
        this.administrativeStatus = administrativeStatus;
        this.failoverGroup = failoverGroup;
        this.role = role;
    }

    public long getVserverId() {
        return vServerId;
    }

    public long getVServerId() {
        return getVserverId();
    }

    public Long getCurrentNodeId() {
        return currentNodeId;
    }

    public Long getCurrentPortId() {
        return currentPortId;
    }

    public Long getHomeNodeId() {
        return homeNodeId;
    }

    public Long getHomePortId() {
        return homePortId;
    }

    public Boolean getIsAutoRevert() {
        return isAutoRevert;
    }

    public Boolean getIsHome() {
        return isHome;
    }

    public OperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    public AdministrativeStatus getAdministrativeStatus() {
        return administrativeStatus;
    }

    public String getFailoverGroup() {
        return failoverGroup;
    }

    public Role getRole() {
        return role;
    }

    private static <E extends Enum<E>> E byName(Class<E> type, String name, E fallback) {
        try {
            return Enum.valueOf(type, name);
        } catch (Exception ex) {
            logger.error(MessageFormat.format("Failed to find {0} with name: {1}", type.getSimpleName(), name));
            return fallback;
        }
    }
}
