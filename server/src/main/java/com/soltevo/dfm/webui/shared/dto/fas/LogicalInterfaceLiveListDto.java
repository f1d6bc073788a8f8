package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * This DTO contains the live details of Logical Interface.
 */
public class LogicalInterfaceLiveListDto extends ManagedObjectDto {

    /**
     * Fields are plain holders with no defaults; any of them is null until its setter is called,
     * and no setter checks or copies its argument.
     */
    private String status;
    private String adminStatus;
    private String failoverPolicy;
    private String failoverGroup;
    /**
     * Kept as a single String, so several protocols, if present, arrive already joined; nothing
     * here splits or validates it.
     */
    private String dataProtocols;
    private String address;
    /**
     * routingGroupName and routingGroup are set independently; nothing keeps the name in step with
     * the reference.
     */
    private String routingGroupName;
    /**
     * The only reference typed as DomainObjectReferenceDto; the other references use
     * ManagedObjectReferenceDto.
     */
    private DomainObjectReferenceDto routingGroup;
    /**
     * currentPort and homePort are separate references; nothing here requires them to be equal or
     * both set.
     */
    private ManagedObjectReferenceDto currentPort;
    private ManagedObjectReferenceDto homePort;
    private ManagedObjectReferenceDto owner;
    private String role;
    private ManagedObjectReferenceDto cluster;
    /**
     * Held as one String like dataProtocols; any joining of several portset names happens before
     * it is set.
     */
    private String portsetNames;

    /**
     * Sets the Status.
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Gets the Status.
     * @return status.
     */
    public String getStatus() {
        return status;
    }
    /**
     * Sets the Admin Status.
     * @param adminStatus Admin Status.
     */
    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }
    /**
     * Gets the Admin Status.
     * @return Admin Status.
     */
    public String getAdminStatus() {
        return adminStatus;
    }
    /**
     * Sets the Failover Policy.
     * @param failoverPolicy Failover Policy.
     */
    public void setFailoverPolicy(String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
    }
    /**
     * Gets the Failover Policy.
     * @return Failover Policy.
     */
    public String getFailoverPolicy() {
        return failoverPolicy;
    }
    /**
     * Sets the Failover Group.
     * @param failoverGroup Failover Group.
     */
    public void setFailoverGroup(String failoverGroup) {
        this.failoverGroup = failoverGroup;
    }
    /**
     * Gets the Failover Group.
     * @return Failover Group.
     */
    public String getFailoverGroup() {
        return failoverGroup;
    }
    /**
     * Sets the Data Protocols.
     * @param dataProtocols Data Protocols.
     */
    public void setDataProtocols(String dataProtocols) {
        this.dataProtocols = dataProtocols;
    }
    /**
     * Gets the Data Protocols.
     * @return Data Protocols.
     */
    public String getDataProtocols() {
        return dataProtocols;
    }
    /**
     * Sets the Current Port.
     * @param currentPort Current Port.
     */
    public void setCurrentPort(ManagedObjectReferenceDto currentPort) {
        this.currentPort = currentPort;
    }
    /**
     * Gets the Current Port.
     * @return Current Port.
     */
    public ManagedObjectReferenceDto getCurrentPort() {
        return currentPort;
    }
    /**
     * Sets the Home Port.
     * @param homePort Home Port.
     */
    public void setHomePort(ManagedObjectReferenceDto homePort) {
        this.homePort = homePort;
    }
    /**
     * Gets the Home Port.
     * @return Home Port.
     */
    public ManagedObjectReferenceDto getHomePort() {
        return homePort;
    }
    /**
     * Sets the Owner.
     * @param owner Owner.
     */
    public void setOwner(ManagedObjectReferenceDto owner) {
        this.owner = owner;
    }
    /**
     * Gets the Owner.
     * @return Owner.
     */
    public ManagedObjectReferenceDto getOwner() {
        return owner;
    }
    /**
     * Sets the Role.
     * @param role Role.
     */
    public void setRole(String role) {
        this.role = role;
    }
    /**
     * Gets the Role.
     * @return Role.
     */
    public String getRole() {
        return role;
    }
    /**
     * Sets the Address.
     * @param address Address.
     */
    public void setAddress(String address) {
        this.address = address;
    }
    /**
     * Gets the Address.
     * @return Address.
     */
    public String getAddress() {
        return address;
    }
    /**
     * Sets the Cluster.
     * @param cluster Cluster.
     */
    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }
    /**
     * Gets the Cluster.
     * @return Cluster.
     */
    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }
    /**
     * Sets the Routing Group Name.
     * @param routingGroupName Routing Group Name.
     */
    public void setRoutingGroupName(String routingGroupName) {
        // Only stores the name; routingGroup is left as it was.
        this.routingGroupName = routingGroupName;
    }
    /**
     * Gets the Routing Group Name.
     * @return Routing Group Name.
     */
    public String getRoutingGroupName() {
        return routingGroupName;
    }
    /**
     * Sets the Routing Group.
     * @param routingGroup Routing Group.
     */
    public void setRoutingGroup(DomainObjectReferenceDto routingGroup) {
        // Only stores the reference; routingGroupName is left as it was.
        this.routingGroup = routingGroup;
    }
    /**
     * Gets the Routing Group.
     * @return Routing Group.
     */
    public DomainObjectReferenceDto getRoutingGroup() {
        return routingGroup;
    }
    /**
     * Sets the Portset Names.
     * @param portsetNames Portset Names.
     */
    public void setPortsetNames(String portsetNames) {
        this.portsetNames = portsetNames;
    }
    /**
     * Gets the Portset Names.
     * @return Portset Names.
     */
    public String getPortsetNames() {
        return portsetNames;
    }

}
