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
    private ManagedObjectReferenceDto cluster;
    private java.lang.Long port;
    private java.lang.String ipAddress;
    private ManagedObjectReferenceDto peerCluster;
    private java.lang.String uuid;
    private java.lang.String peerMediatorConnectivity;
    private java.lang.Boolean reachable;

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

    public java.lang.Long getPort()
    {
        return port;
    }

    public void setPort(java.lang.Long port)
    {
        this.port = port;
    }

    public java.lang.String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(java.lang.String ipAddress)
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

    public java.lang.String getUuid()
    {
        return uuid;
    }

    public void setUuid(java.lang.String uuid)
    {
        this.uuid = uuid;
    }

    public java.lang.String getPeerMediatorConnectivity()
    {
        return peerMediatorConnectivity;
    }

    public void setPeerMediatorConnectivity(java.lang.String peerMediatorConnectivity)
    {
        this.peerMediatorConnectivity = peerMediatorConnectivity;
    }

    public java.lang.Boolean getReachable()
    {
        return reachable;
    }

    public void setReachable(java.lang.Boolean reachable)
    {
        this.reachable = reachable;
    }
}
