/*
 * Carries the details for reaching one cluster as a GWT-serializable bean: address, port,
 * protocol, user name, password, and the cluster's id and uuid. Callers can fill it through the
 * setters or through the chaining with* methods. All fields start as null.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of ClusterManagementRequest_.
 */
@Dto
public class ClusterManagementRequest implements IsSerializable
{
    private String protocol;
    private String password;
    private String clusterNameOrIp;
    /**
     * An Integer, so the port may be null when the request does not set one.
     */
    private Integer port;
    /**
     * The id and the uuid below are separate fields, and either may be left null.
     */
    private Long clusterId;
    private String userName;
    private String uuid;

    /**
     * GWT RPC needs this no-argument constructor to rebuild the request on the receiving side.
     */
    public ClusterManagementRequest()
    {
    }

    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getClusterNameOrIp()
    {
        return clusterNameOrIp;
    }

    public void setClusterNameOrIp(String clusterNameOrIp)
    {
        this.clusterNameOrIp = clusterNameOrIp;
    }

    public Integer getPort()
    {
        return port;
    }

    public void setPort(Integer port)
    {
        this.port = port;
    }

    public Long getClusterId()
    {
        return clusterId;
    }

    public void setClusterId(Long clusterId)
    {
        this.clusterId = clusterId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    /**
     * Each with* method assigns its field directly, not through the setter, and returns this so
     * calls chain, e.g. new ClusterManagementRequest().withClusterNameOrIp(host).withPort(443).
     * Only clusterNameOrIp, port, protocol and userName have such methods; the other fields must
     * be set through their setters.
     */
    public ClusterManagementRequest withClusterNameOrIp(String clusterNameOrIp)
    {
        this.clusterNameOrIp = clusterNameOrIp;
        return this;
    }

    public ClusterManagementRequest withPort(Integer port)
    {
        this.port = port;
        return this;
    }

    public ClusterManagementRequest withProtocol(String protocol)
    {
        this.protocol = protocol;
        return this;
    }

    public ClusterManagementRequest withUserName(String userName)
    {
        this.userName = userName;
        return this;
    }
}
