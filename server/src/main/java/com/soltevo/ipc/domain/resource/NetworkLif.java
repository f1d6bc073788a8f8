/*
 * Immutable network LIF that hands the shared interface fields to the Lif constructor and keeps
 * its own addressing data: address, netmask and prefix length, DNS domain, routing group, data
 * protocols and failover policy. There are no setters, so these values are fixed at construction;
 * the protected constructor leaves them all null.
 */
package com.soltevo.ipc.domain.resource;

public class NetworkLif extends Lif {

    private String address;
    private String netmask;
    private Integer netmaskLength;
    private String dnsDomainName;
    private Long routingGroupId;
    private String dataProtocols;
    private Lif.FailOverPolicy failOverPolicy;

    protected NetworkLif() {
        super(ElementType.NETWORK_LIF);
    }

    public NetworkLif(
            long objId,
            String name,
            String resourceKey,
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
            Role role, String failoverGroup,
            String address,
            String netmask,
            Integer netmaskLength,
            String dnsDomainName,
            Long routingGroupId,
            String dataProtocol,
            FailOverPolicy failOverPolicy,
            ObjState objState
    ) {
        // The base constructor takes failoverGroup before role, the reverse of this constructor's
        // parameter order, so the arguments are passed here in the base class's order.
        super(
                ElementType.NETWORK_LIF,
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
                role
        );

        this.address = address;
        this.netmask = netmask;
        this.netmaskLength = netmaskLength;
        this.dnsDomainName = dnsDomainName;
        this.routingGroupId = routingGroupId;
        // The dataProtocol argument is stored whole as the dataProtocols string, with no parsing
        // or splitting.
        this.dataProtocols = dataProtocol;
        this.failOverPolicy = failOverPolicy;
        // The object state is applied after super through setObjState, because the Lif constructor
        // call above takes no state argument.
        this.setObjState(objState);
    }

    public String getAddress() {
        return address;
    }

    public String getNetmask() {
        return netmask;
    }

    public Integer getNetmaskLength() {
        return netmaskLength;
    }

    public String getDnsDomainName() {
        return dnsDomainName;
    }

    public Long getRoutingGroupId() {
        return routingGroupId;
    }

    public String getDataProtocols() {
        return dataProtocols;
    }

    public FailOverPolicy getFailOverPolicy() {
        return failOverPolicy;
    }
}
