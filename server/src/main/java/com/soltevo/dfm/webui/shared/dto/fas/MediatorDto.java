/*
 * Managed object transfer data for a mediator: the cluster and peer cluster it links, its address
 * and port, its uuid, peer connectivity and reachability. Each value is stored exactly as given,
 * with no validation or derivation.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Transfer object of the web UI; its fields are those of MediatorDto_.
 */
@Dto
public class MediatorDto extends ManagedObjectDto
{
    /**
     * Holds only references, so the full cluster objects are not carried.
     */
    private ManagedObjectReferenceDto cluster;
    /**
     * A nullable Long with no range check, so any value the caller supplies is kept.
     */
    private Long port;
    private String ipAddress;
    private ManagedObjectReferenceDto peerCluster;
    private String uuid;
    /**
     * A free-form string, not an enum.
     */
    private String peerMediatorConnectivity;
    /**
     * Boxed, so it can be null as well as true or false, and readers must handle all three cases.
     */
    private Boolean reachable;

    public MediatorDto()
    {
    }

    public ManagedObjectReferenceDto getCluster()
    {
        return cluster;
    }

    public void setCluster(ManagedObjectReferenceDto cluster)
    {
        this.cluster = cluster;
    }

    public Long getPort()
    {
        return port;
    }

    public void setPort(Long port)
    {
        this.port = port;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public ManagedObjectReferenceDto getPeerCluster()
    {
        return peerCluster;
    }

    public void setPeerCluster(ManagedObjectReferenceDto peerCluster)
    {
        this.peerCluster = peerCluster;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getPeerMediatorConnectivity()
    {
        return peerMediatorConnectivity;
    }

    public void setPeerMediatorConnectivity(String peerMediatorConnectivity)
    {
        this.peerMediatorConnectivity = peerMediatorConnectivity;
    }

    public Boolean getReachable()
    {
        return reachable;
    }

    public void setReachable(Boolean reachable)
    {
        this.reachable = reachable;
    }
}
