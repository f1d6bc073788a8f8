package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The fpolicy server status information
 */
@Typedef(value = "fpolicy-server-status-info")
public class FpolicyServerStatusInfo implements Serializable {

    /**
     * Version 1 of the serialized form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every element is optional, so any field may be null. The same class serves as a returned
     * record, as a query filter and as a desired-attributes template.
     */
    private Long connectedSince;
    private String disconnectReason;
    private Long disconnectedSince;
    private String fpolicyServer;
    private String node;
    private String policyName;
    private String serverStatus;
    private String serverType;
    private String vserver;

    /**
     * The datetime is carried as a Long; this class does not say which epoch or unit it uses, so
     * no conversion is done here.
     */
    @Element("connected-since")
    @Type("datetime")
    @Optional
    public void setConnectedSince(Long connectedSince) {
        this.connectedSince = connectedSince;
    }

    /**
     * Connection establish time.
     * @return ConnectedSince
     */
    public Long getConnectedSince() {
        return connectedSince;
    }

    /**
     * Connection establish time.
     * @param connectedSince ConnectedSince to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withConnectedSince(Long connectedSince) {
        this.connectedSince = connectedSince;
        return this;
    }

    @Element("disconnect-reason")
    @Type("string")
    @Optional
    public void setDisconnectReason(String disconnectReason) {
        this.disconnectReason = disconnectReason;
    }

    /**
     * Disconnect Reason.
     * @return DisconnectReason
     */
    public String getDisconnectReason() {
        return disconnectReason;
    }

    /**
     * Disconnect Reason.
     * @param disconnectReason DisconnectReason to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withDisconnectReason(String disconnectReason) {
        this.disconnectReason = disconnectReason;
        return this;
    }

    /**
     * A Long datetime like connected-since; this class does not enforce that only one of the two
     * is set.
     */
    @Element("disconnected-since")
    @Type("datetime")
    @Optional
    public void setDisconnectedSince(Long disconnectedSince) {
        this.disconnectedSince = disconnectedSince;
    }

    /**
     * Connection closure time.
     * @return DisconnectedSince
     */
    public Long getDisconnectedSince() {
        return disconnectedSince;
    }

    /**
     * Connection closure time.
     * @param disconnectedSince DisconnectedSince to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withDisconnectedSince(Long disconnectedSince) {
        this.disconnectedSince = disconnectedSince;
        return this;
    }

    /**
     * Typed as ip-address but held as a String, so the format is not checked here.
     */
    @Element("fpolicy-server")
    @Type("ip-address")
    @Optional
    public void setFpolicyServer(String fpolicyServer) {
        this.fpolicyServer = fpolicyServer;
    }

    /**
     * External FPolicy server's IP address.
     * @return FpolicyServer
     */
    public String getFpolicyServer() {
        return fpolicyServer;
    }

    /**
     * External FPolicy server's IP address.
     * @param fpolicyServer FpolicyServer to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withFpolicyServer(String fpolicyServer) {
        this.fpolicyServer = fpolicyServer;
        return this;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Node name.
     * @return Node
     */
    public String getNode() {
        return node;
    }

    /**
     * Node name.
     * @param node Node to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("policy-name")
    @Type("policy-name")
    @Optional
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Policy name.
     * @return PolicyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Policy name.
     * @param policyName PolicyName to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Element("server-status")
    @Type("fpolicy-server-status")
    @Optional
    @Internable
    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    /**
     * Connection status.
     * @return ServerStatus
     */
    public String getServerStatus() {
        return serverStatus;
    }

    /**
     * Connection status.
     * @param serverStatus ServerStatus to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
        return this;
    }

    @Element("server-type")
    @Type("fpolicy-server-type")
    @Optional
    @Internable
    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    /**
     * Server type.
     * @return ServerType
     */
    public String getServerType() {
        return serverType;
    }

    /**
     * Server type.
     * @param serverType ServerType to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withServerType(String serverType) {
        this.serverType = serverType;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Vserver name.
     * @return Vserver
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Vserver name.
     * @param vserver Vserver to be sent.
     * @return This object.
     */
    public FpolicyServerStatusInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * All nine fields take part, so records that differ only in a timestamp are not equal.
     * hashCode uses the same fields in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerStatusInfo)) {
            return false;
        }
        FpolicyServerStatusInfo rhs = (FpolicyServerStatusInfo) obj;
        return new EqualsBuilder()
                .append(this.connectedSince, rhs.connectedSince)
                .append(this.disconnectReason, rhs.disconnectReason)
                .append(this.disconnectedSince, rhs.disconnectedSince)
                .append(this.fpolicyServer, rhs.fpolicyServer)
                .append(this.node, rhs.node)
                .append(this.policyName, rhs.policyName)
                .append(this.serverStatus, rhs.serverStatus)
                .append(this.serverType, rhs.serverType)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.connectedSince)
                .append(this.disconnectReason)
                .append(this.disconnectedSince)
                .append(this.fpolicyServer)
                .append(this.node)
                .append(this.policyName)
                .append(this.serverStatus)
                .append(this.serverType)
                .append(this.vserver)
                .toHashCode();
    }
}
