/*
 * Models a discovered FC port element with its node, adapter, speeds, protocol, state and status.
 * Four nested enums turn raw name strings into constants through getByName. Each falls back to its
 * NOT_MAPPED constant and logs a warning instead of throwing, and each carries a numeric value
 * separate from its ordinal. The public constructor passes a null name to the base element and
 * sets the cluster id afterwards; getName returns the port name instead.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class FcpPort extends Element {

    /**
     * Each constant carries a 1-based value distinct from its ordinal: GIGABIT_8 has value 5 but
     * ordinal 4.
     */
    public enum Speed {
        AUTO(1),
        GIGABIT_1(2),
        GIGABIT_2(3),
        GIGABIT_4(4),
        GIGABIT_8(5),
        GIGABIT_10(6),
        GIGABIT_16(7),
        GIGABIT_32(8),
        NOT_MAPPED(9),
        ;
        private final int value;
    	private static final Logger logger = Logger.getLogger(Speed.class);
        
        private Speed(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static Speed getByName(String name) {
            String speedName = name;
            try {
                // Matching is exact and case-sensitive, so GIGABIT_8 maps but gigabit_8 falls back
                // to NOT_MAPPED. A null name makes valueOf throw, which the same catch handles,
                // and the log shows NULL in its place.
                return Speed.valueOf(speedName);
            } catch (Exception e) {
                speedName = (speedName != null) ? speedName : "NULL";
                logger.warn(MessageFormat.format("Failed to find Status with name: {0}", speedName));
                return NOT_MAPPED;
            }
        }
    }

    public enum PhysicalProtocol {
        FIBRE_CHANNEL(1),
        ETHERNET(2),
        NOT_MAPPED(3),
        ;
        private final int value;
        private static final Logger logger = Logger.getLogger(PhysicalProtocol.class);
        
        private PhysicalProtocol(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static PhysicalProtocol getByName(String name) {
            String protocolName = name;
            try {
                // Same exact-match rule as Speed: ETHERNET maps, while Ethernet returns NOT_MAPPED
                // with a warning.
                return PhysicalProtocol.valueOf(protocolName);
            } catch (Exception e) {
                protocolName = (protocolName != null) ? protocolName : "NULL";
                logger.warn(MessageFormat.format("Failed to find Status with name: {0}", protocolName));
                return NOT_MAPPED;
            }
        }
    }

    public enum Status {
        ONLINE(1),
        OFFLINE(2),
        NOT_MAPPED(3),
        ;
        private final int value;
        private static final Logger logger = Logger.getLogger(Status.class);
        
        private Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static Status getByName(String name) {
            String status = name;
            try {
                // Status ONLINE is a separate constant from State ONLINE; each enum resolves names
                // only against its own constants.
                return Status.valueOf(status);
            } catch (Exception e) {
                status = (status != null) ? status : "NULL";
                logger.warn(MessageFormat.format("Failed to find Status with name: {0}", status));
                return NOT_MAPPED;
            }
        }
    }

    /**
     * Values run from STARTUP 1 to NOT_MAPPED 11, and getValue returns these rather than the
     * ordinal, e.g. ONLINE is 6 with ordinal 5.
     */
    public enum State {
        STARTUP(1),
        UNINITIALIZED(2),
        INITIALIZING_FIRMWARE(3),
        LINK_NOT_CONNECTED(4),
        WAITING_FOR_LINK_UP(5),
        ONLINE(6),
        LINK_DISCONNECTED(7),
        RESETTING(8),
        OFFLINE(9),
        OFFLINED_BY_USER_OR_SYSTEM(10),
        NOT_MAPPED(11),
        ;
        private final int value;
        private static final Logger logger = Logger.getLogger(State.class);
        
        private State(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static State getByName(String name) {
            String stateName = name;
            try {
                // An unknown or null name returns NOT_MAPPED and logs a warning; no exception
                // reaches the caller.
                return State.valueOf(stateName);
            } catch (Exception e) {
                stateName = (stateName != null) ? stateName : "NULL";
                logger.warn(MessageFormat.format("Failed to find Status with name: {0}", stateName));
                return NOT_MAPPED;
            }
        }
    }
    
    private long nodeId;
    private String nodeName;
    private String portName;
    private String adapter;
    /**
     * Boxed so that an absent speed can be held as null, unlike the primitive nodeId.
     */
    private Integer maxSpeed;
    private Speed speed;
    private Integer dataLinkRate;
    private PhysicalProtocol physicalProtocol;
    private State state;
    private Status status;
    private String switchPort;
    
    /**
     * Sets only the element type; every field stays null, zero or false.
     */
    protected FcpPort() {
        super(ElementType.FCP_PORT);
    }

    public FcpPort(long objId, String resourceKey,
    			   long clusterId,
    		       long nodeId, String nodeName, String portName, String adapter,
            	   Integer maxSpeed, Speed speed, Integer dataLinkRate, PhysicalProtocol physicalProtocol,
            	   State state, Status status, String switchPort,
            	   Element.ObjState objState) {
        // Passes null as the name and zero for both long arguments; the name reported by getName
        // comes from portName instead.
        super(ElementType.FCP_PORT, objId, null, resourceKey, 0L, 0L, objState);
        // The cluster id is not a base constructor argument, so it is set after super returns.
        this.setClusterId(clusterId);
                
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.portName = portName;
        this.adapter = adapter;
        this.maxSpeed = maxSpeed;
        this.speed = speed;
        this.dataLinkRate = dataLinkRate;
        this.physicalProtocol = physicalProtocol;
        this.state = state;
        this.status = status;
        this.switchPort = switchPort;
    }
    
    /**
     * Overrides the base name, which the constructor left null, with the port name.
     */
    @Override
    public String getName() {
    	return getPortName();
    }

    public long getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getPortName() {
        return portName;
    }
    
    public String getAdapter() {
        return adapter;
    }

    public Integer getMaxSpeed() {
        return maxSpeed;
    }
    
    public Speed getSpeed() {
        return speed;
    }

    public Integer getDataLinkRate() {
        return dataLinkRate;
    }

    public PhysicalProtocol getPhysicalProtocol() {
        return physicalProtocol;
    }

    public State getState() {
        return state;
    }

    public Status getStatus() {
        return status;
    }

    public String getSwitchPort() {
        return switchPort;
    }
}
