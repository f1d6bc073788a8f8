package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-hypervisor-snmpv3-config-info")
public class SystemHypervisorSnmpv3ConfigInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String authPassword;
    private String authProtocol;
    private String engineId;
    private String node;
    private String privProtocol;
    /**
     * This is a Long so that the full declared range of 0 to 2^32-1 fits.
     */
    private Long snmpTrapport;
    private String username;

    /**
     * Authentication password.
     *
     * @param authPassword
     *            Authentication password.
     * */
    @Element("auth-password")
    @Type("string")
    @Optional
    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }
    public String getAuthPassword() {
        return authPassword;
    }
    public SystemHypervisorSnmpv3ConfigInfo withAuthPassword(String authPassword) {
        this.authPassword = authPassword;
        return this;
    }

    /**
     * Authentication protocol.
     *
     * @param authProtocol
     *            Authentication protocol.
     * */
    @Element("auth-protocol")
    @Type("string")
    @Optional
    public void setAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
    }
    public String getAuthProtocol() {
        return authProtocol;
    }
    public SystemHypervisorSnmpv3ConfigInfo withAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
        return this;
    }

    /**
     * EngineId of the agent which will send the configured SNMP traps.
     *
     * @param engineId
     *            EngineId of the agent which will send the configured SNMP traps.
     * */
    @Element("engine-id")
    @Type("string")
    @Optional
    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }
    public String getEngineId() {
        return engineId;
    }
    public SystemHypervisorSnmpv3ConfigInfo withEngineId(String engineId) {
        this.engineId = engineId;
        return this;
    }

    /**
     * The SpinCluster node for which the API needs to be executed.
     *
     * @param node
     *            The SpinCluster node for which the API needs to be executed.
     * */
    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public SystemHypervisorSnmpv3ConfigInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Privacy protocol.
     *
     * @param privProtocol
     *            Privacy protocol.
     * */
    @Element("priv-protocol")
    @Type("string")
    @Optional
    public void setPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
    }
    public String getPrivProtocol() {
        return privProtocol;
    }
    public SystemHypervisorSnmpv3ConfigInfo withPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
        return this;
    }

    /**
     * SNMP trap port of the host to which the SNMPv3 trap needs to be sent.
     *
     * @param snmpTrapport
     *            SNMP trap port of the host to which the SNMPv3 trap needs to be sent.
     * */
    @Element("snmp-trapport")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSnmpTrapport(Long snmpTrapport) {
        this.snmpTrapport = snmpTrapport;
    }
    public Long getSnmpTrapport() {
        return snmpTrapport;
    }
    public SystemHypervisorSnmpv3ConfigInfo withSnmpTrapport(Long snmpTrapport) {
        this.snmpTrapport = snmpTrapport;
        return this;
    }

    /**
     * Username.
     *
     * @param username
     *            Username.
     * */
    @Element("username")
    @Type("string")
    @Optional
    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }
    public SystemHypervisorSnmpv3ConfigInfo withUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * This compares all seven fields null-safely. Because request equality delegates here, a field
     * added to this class must be added to both equals and hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigInfo)) return false;

        SystemHypervisorSnmpv3ConfigInfo that = (SystemHypervisorSnmpv3ConfigInfo) obj;
        return new EqualsBuilder().append(this.authPassword, that.authPassword)
                .append(this.authProtocol, that.authProtocol)
                .append(this.engineId, that.engineId)
                .append(this.node, that.node)
                .append(this.privProtocol, that.privProtocol)
                .append(this.snmpTrapport, that.snmpTrapport)
                .append(this.username, that.username)
                .isEquals();
    }

    /**
     * This uses the same field order as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.authPassword)
                .append(this.authProtocol)
                .append(this.engineId)
                .append(this.node)
                .append(this.privProtocol)
                .append(this.snmpTrapport)
                .append(this.username)
                .toHashCode();
    }
}
