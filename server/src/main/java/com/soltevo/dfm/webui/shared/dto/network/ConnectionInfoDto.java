/*
 * Carries the details for reaching a host (name or address, port, protocol, user name and
 * password) as a plain GWT-serializable bean with no id of its own.
 */
package com.soltevo.dfm.webui.shared.dto.network;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of ConnectionInfoDto_.
 */
@Dto
public class ConnectionInfoDto implements IsSerializable
{
    private String password;
    private String protocol;
    /**
     * Boxed, so null when no port was given rather than 0.
     */
    private Integer port;
    private String userName;
    private String hostNameOrIp;

    /**
     * GWT RPC needs a no-argument constructor to rebuild the object when it is deserialized.
     */
    public ConnectionInfoDto()
    {
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }

    public Integer getPort()
    {
        return port;
    }

    public void setPort(Integer port)
    {
        this.port = port;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getHostNameOrIp()
    {
        return hostNameOrIp;
    }

    public void setHostNameOrIp(String hostNameOrIp)
    {
        this.hostNameOrIp = hostNameOrIp;
    }
}
