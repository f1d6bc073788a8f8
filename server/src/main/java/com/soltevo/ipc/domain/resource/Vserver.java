/*
 * Models a storage virtual server as an Element of type VSERVER, holding its root volume, state,
 * type, protocol lists, policy ids, domain name and byte counts. Three nested enums turn stored
 * constant names into values through getByName, and each falls back to NOT_MAPPED when the name
 * cannot be resolved. The constructors fill most fields. The IP space id, the anti-ransomware
 * state and the QoS policy group can be changed afterwards through setters. equals and hashCode
 * add this class's fields to the Element comparison, except the anti-ransomware state.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class Vserver extends Element {
    
    /**
     * Each constant carries an explicit int, 1 to 7, returned by getValue. That int is kept apart
     * from the ordinal, and NOT_MAPPED is the fallback for unresolvable names.
     */
    public enum State {
        
        NOT_MAPPED(1),
        RUNNING(2),
        STOPPED(3),
        STARTING(4),
        STOPPING(5),
        INITIALIZING(6),
        DELETING(7)
        ;
        
        private final int value;
        private static final Logger logger = Logger.getLogger(State.class);
        
        State(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return this.value;
        }
        
        /**
         * Matches the exact, case-sensitive constant name through Enum.valueOf. An unknown name
         * throws IllegalArgumentException and null throws NullPointerException; both are caught
         * and give NOT_MAPPED. Only a non-null name is logged, so "running" logs an error while
         * null returns NOT_MAPPED silently.
         */
        public static State getByName(String name) {
            try {
                return Enum.valueOf(State.class, name);
            }
            catch (Exception e) {
                if (name != null){
                    logger.error(MessageFormat.format("Failed to find State with name: {0}", name));
                }
                return NOT_MAPPED;
            }
        }
    }
    
    public enum Type {
        NOT_MAPPED(1),
        CLUSTER(2),
        DATA(3),
        ADMIN(4),
        NODE(5)
        ;
        
        private final int value;
        private static final Logger logger = Logger.getLogger(Type.class);
        
        Type(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return this.value;
        }
        
        /**
         * Unlike State.getByName, this logs on every failure, including a null name, which appears
         * as "null" in the message.
         */
        public static Type getByName(String name) {
            try {
                return Enum.valueOf(Type.class, name);
            }
            catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find Type with name: {0}", name));
                return NOT_MAPPED;
            }
        }
    }
    
    public enum AntiRansomwareState {        
        NOT_MAPPED(1),
        DISABLED(2),
        DRY_RUN(3),
        ENABLED(4);
        
        private final int value;
        private static final Logger logger = Logger.getLogger(AntiRansomwareState.class);

        AntiRansomwareState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The null check skips Enum.valueOf, so null returns NOT_MAPPED without a log entry. Only
         * an unknown non-null name reaches the catch and is logged.
         */
        public static AntiRansomwareState getByName(String name) {
            try {
                if (name != null) {
                    return Enum.valueOf(AntiRansomwareState.class, name);
                }
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find AntiRansomwareState with name: {0}", name));
            }
            return NOT_MAPPED;
        }
    }

    private Long rootVolumeId;
    private State state;
    private Type type;
    private String allowedProtocols;
    private String disallowedProtocols;
    private Long qosPolicyGroupId;
    private String domainName;
    /**
     * Primitive counters, so they are zero when a constructor does not supply them, such as the
     * ten-argument one.
     */
    private long bytesUsed;
    private long bytesTotal;
    private Long snapShotPolicyId;    
    /**
     * No constructor sets this or antiRansomwareState; they stay null until their setters are
     * called.
     */
    private Long ipSpaceId;
    private AntiRansomwareState antiRansomwareState;

    /**
     * Sets only the element type; every field of this class keeps its default of null or zero.
     */
    protected Vserver() {
        super(ElementType.VSERVER);
    }
    
    public Vserver(long objId, String name, String resourceKey, long clusterId,
                   Long rootVolumeId, State state, Type type, String allowedProtocols,
                   String disallowedProtocols, Long qosPolicyGroupId) {
        // Delegates with a null ObjState, snapshot policy id and domain name, and zero bytes used
        // and total.
        this(objId, name, resourceKey, clusterId, rootVolumeId, state, type,
            allowedProtocols, disallowedProtocols, qosPolicyGroupId, null, null, null, 0L, 0L);
    }

    public Vserver(long objId, String name, String resourceKey, long clusterId,
                   Long rootVolumeId, State state, Type type, String allowedProtocols,
                   String disallowedProtocols, Long qosPolicyGroupId, ObjState objState,
                   Long snapShotPolicyId, String domainName, long bytesUsed, long bytesTotal) {
        super(ElementType.VSERVER, objId, name, resourceKey, 0L, 0L, objState);
        // The cluster id is applied through the inherited setter rather than the Element
        // constructor.
        setClusterId(clusterId);
        this.rootVolumeId = rootVolumeId;
        this.state = state;
        this.type = type;
        this.allowedProtocols = allowedProtocols;
        this.disallowedProtocols = disallowedProtocols;
        this.qosPolicyGroupId = qosPolicyGroupId;
        this.domainName = domainName;
        this.bytesUsed = bytesUsed;
        this.bytesTotal = bytesTotal;
        this.snapShotPolicyId = snapShotPolicyId;
    }
    
    public Long getRootVolumeId() {
        return rootVolumeId;
    }

    public State getState() {
        return state;
    }
    
    public Type getType() {
        return type;
    }
    
    public String getAllowedProtocols() {
        return allowedProtocols;
    }
    
    public String getDisallowedProtocols() {
        return disallowedProtocols;
    }
    
    public Long getQosPolicyGroupId(){
        return qosPolicyGroupId;
    }
    
    public void setQosPolicyGroupId(Long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
    }
    
    public String getDomainName() {
        return domainName;
    }
    
    public long getBytesUsed() {
        return bytesUsed;
    }
    
    public long getBytesTotal() {
        return bytesTotal;
    }
    
    public Long getSnapShotPolicyId() {
        return snapShotPolicyId;
    }

    public Long getIpSpaceId() {
        return ipSpaceId;
    }
    
    public void setIpSpaceId(Long ipSpaceId) {
        this.ipSpaceId = ipSpaceId;
    }

    public AntiRansomwareState getAntiRansomwareState() {
        return antiRansomwareState;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public Vserver setAntiRansomwareState(AntiRansomwareState antiRansomwareState) {
        this.antiRansomwareState = antiRansomwareState;
        return this;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((allowedProtocols == null) ? 0 : allowedProtocols.hashCode());
        // Folds the 64-bit value into an int by XOR-ing its high and low halves. For example, 2^32
        // + 5 becomes 1 XOR 5, which is 4.
        result = prime * result + (int) (bytesTotal ^ (bytesTotal >>> 32));
        result = prime * result + (int) (bytesUsed ^ (bytesUsed >>> 32));
        result = prime * result + ((disallowedProtocols == null) ? 0 : disallowedProtocols.hashCode());
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((ipSpaceId == null) ? 0 : ipSpaceId.hashCode());
        result = prime * result + ((qosPolicyGroupId == null) ? 0 : qosPolicyGroupId.hashCode());
        result = prime * result + ((rootVolumeId == null) ? 0 : rootVolumeId.hashCode());
        result = prime * result + ((snapShotPolicyId == null) ? 0 : snapShotPolicyId.hashCode());
        result = prime * result + ((state == null) ? 0 : state.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Vserver other = (Vserver)obj;
        if (allowedProtocols == null) {
            if (other.allowedProtocols != null) {
                return false;
            }
        } else if (!allowedProtocols.equals(other.allowedProtocols)) {
            return false;
        }
        if (bytesTotal != other.bytesTotal) {
            return false;
        }
        if (bytesUsed != other.bytesUsed) {
            return false;
        }
        if (disallowedProtocols == null) {
            if (other.disallowedProtocols != null) {
                return false;
            }
        } else if (!disallowedProtocols.equals(other.disallowedProtocols)) {
            return false;
        }
        if (domainName == null) {
            if (other.domainName != null) {
                return false;
            }
        } else if (!domainName.equals(other.domainName)) {
            return false;
        }
        if (ipSpaceId == null) {
            if (other.ipSpaceId != null) {
                return false;
            }
        } else if (!ipSpaceId.equals(other.ipSpaceId)) {
            return false;
        }
        if (qosPolicyGroupId == null) {
            if (other.qosPolicyGroupId != null) {
                return false;
            }
        } else if (!qosPolicyGroupId.equals(other.qosPolicyGroupId)) {
            return false;
        }
        if (rootVolumeId == null) {
            if (other.rootVolumeId != null) {
                return false;
            }
        } else if (!rootVolumeId.equals(other.rootVolumeId)) {
            return false;
        }
        if (snapShotPolicyId == null) {
            if (other.snapShotPolicyId != null) {
                return false;
            }
        } else if (!snapShotPolicyId.equals(other.snapShotPolicyId)) {
            return false;
        }
        // Enum constants are compared by identity, so two nulls match and null never matches a
        // constant.
        if (state != other.state) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return true;
    }
}
