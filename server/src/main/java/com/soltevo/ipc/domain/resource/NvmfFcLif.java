/*
 * Immutable LIF element that passes the shared interface fields to the Lif constructor and adds
 * only a port name, fixed at construction.
 */
package com.soltevo.ipc.domain.resource;

public class NvmfFcLif extends Lif {

    private String portName;

    protected NvmfFcLif() {
        super(ElementType.NVMF_FC_LIF);
    }

    /**
     * The parameters take resourceKey before name, the opposite of NetworkLif, and the super call
     * below restores the base order of name then resourceKey, so callers must pass these two in
     * this class's order.
     */
    public NvmfFcLif(
            long objId,
            String resourceKey,
            String name,
            long clusterId,
            long vServerId,
            Long currentNodeId,
            Long currentPortId,
            Long homeNodeId,
            Long homePortId,
            Boolean isAutoRevert,
            Boolean isHome,
            OperationalStatus operationalStatus,
            AdministrativeStatus administrativeStatus,
            Role role,
            String failoverGroup,
            String portName,
            ObjState objState) {
        super(
                ElementType.NVMF_FC_LIF,
                objId,
                name,
                resourceKey,
                clusterId,
                vServerId,
                currentNodeId,
                currentPortId,
                homeNodeId,
                homePortId,
                isAutoRevert,
                isHome,
                operationalStatus,
                administrativeStatus,
                failoverGroup,
                role);

        this.portName = portName;
        // The state goes through setObjState after super, because the Lif constructor call takes
        // no state.
        this.setObjState(objState);
    }

    public String getPortName() {
        return portName;
    }
}
