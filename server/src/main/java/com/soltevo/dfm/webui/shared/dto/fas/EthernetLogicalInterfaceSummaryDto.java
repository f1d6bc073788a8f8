package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Summary of one Ethernet logical interface. All fields are references or strings, so every one of
 * them may be null until it is set.
 */
@Dto
public class EthernetLogicalInterfaceSummaryDto extends ManagedObjectDto {
    /**
     * Operational status as a string; adminStatus holds the administrative setting separately.
     */
    private String status;
    private String adminStatus;
    private String failoverPolicy;
    private String failoverGroup;
    /**
     * Data protocols are kept as a single string, not as a collection.
     */
    private String dataProtocols;
    private String networkAddress;
    /**
     * currentPort and homePort are separate references and may point to different ports.
     */
    private ManagedObjectReferenceDto currentPort;
    private ManagedObjectReferenceDto homePort;
    /**
     * References to related managed objects are held as reference DTOs, not as full objects.
     */
    private ManagedObjectReferenceDto owner;
    private String role;
    private ManagedObjectReferenceDto cluster;

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }
    /**
     * @param status the status to set
     */
    public void setStatus(final String status) {
        this.status = status;
    }
    /**
     * @return the adminStatus
     */
    public String getAdminStatus() {
        return adminStatus;
    }
    /**
     * @param adminStatus the adminStatus to set
     */
    public void setAdminStatus(final String adminStatus) {
        this.adminStatus = adminStatus;
    }
    /**
     * @return the failoverGroup
     */
    public String getFailoverGroup() {
        return failoverGroup;
    }
    /**
     * @param failoverGroup the failoverGroup to set
     */
    public void setFailoverGroup(final String failoverGroup) {
        this.failoverGroup = failoverGroup;
    }
    /**
     * @return the dataProtocols
     */
    public String getDataProtocols() {
        return dataProtocols;
    }
    /**
     * @param dataProtocols the dataProtocols to set
     */
    public void setDataProtocols(final String dataProtocols) {
        this.dataProtocols = dataProtocols;
    }
    /**
     * @param failoverPolicy the failoverPolicy to set
     */
    public void setFailoverPolicy(String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
    }
    /**
     * @return the failoverPolicy
     */
    public String getFailoverPolicy() {
        return failoverPolicy;
    }
    /**
     * @param currentPort the currentPort to set
     */
    public void setCurrentPort(ManagedObjectReferenceDto currentPort) {
        this.currentPort = currentPort;
    }
    /**
     * @return the currentPort
     */
    public ManagedObjectReferenceDto getCurrentPort() {
        return currentPort;
    }
    /**
     * @param homePort the homePort to set
     */
    public void setHomePort(ManagedObjectReferenceDto homePort) {
        this.homePort = homePort;
    }
    /**
     * @return the homePort
     */
    public ManagedObjectReferenceDto getHomePort() {
        return homePort;
    }
    /**
     * @param owner the owner to set
     */
    public void setOwner(ManagedObjectReferenceDto owner) {
        this.owner = owner;
    }
    /**
     * @return the owner
     */
    public ManagedObjectReferenceDto getOwner() {
        return owner;
    }
    /**
     * @param networkAddress the networkAddress to set
     */
    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }
    /**
     * @return the networkAddress
     */
    public String getNetworkAddress() {
        return networkAddress;
    }
    /**
     * @return the role
     */
    public String getRole() {
        return role;
    }
    /**
     * @param role the role to set
     */
    public void setRole(String role) {
        this.role = role;
    }
    
    /**
     * @return the cluster
     */
    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }
    
    /**
     * @param cluster the cluster to set
     */
    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }
}
