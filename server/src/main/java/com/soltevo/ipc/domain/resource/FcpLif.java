/*
 * Holds a Fibre Channel LIF. The common LIF fields are stored by the superclass, and this class
 * adds the names of the LIF's node and port, which only the full constructor sets.
 */
package com.soltevo.ipc.domain.resource;

/**
 * A Fibre Channel LIF, which adds the node and port it is on to the common LIF fields.
 */
public class FcpLif extends Lif {

    private String nodeName;
    private String portName;

    protected FcpLif() {
        super(ElementType.FCP_LIF);
    }

    public FcpLif(long objId, String resourceKey, String name, long clusterId, long vServerId, Long currentNodeId,
            Long currentPortId, Long homeNodeId, Long homePortId, Boolean isAutoRevert, Boolean isHome,
            OperationalStatus operationalStatus, AdministrativeStatus administrativeStatus, Role role,
            String failoverGroup, String nodeName, String portName, ObjState objState) {
        // The name and the resource key reach the superclass in the opposite order to this
        // constructor's parameters.
        super(ElementType.FCP_LIF, objId, name, resourceKey, clusterId, vServerId, currentNodeId, currentPortId,
                homeNodeId, homePortId, isAutoRevert, isHome, operationalStatus, administrativeStatus, failoverGroup,
                role);
        this.nodeName = nodeName;
        this.portName = portName;
        // The Lif constructor takes no object state, so it is set afterwards through the inherited
        // setter.
        this.setObjState(objState);
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getPortName() {
        return portName;
    }
}
