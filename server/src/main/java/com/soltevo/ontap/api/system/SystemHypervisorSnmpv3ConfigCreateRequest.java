package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *     Creates the SNMPv3 configuration for a SpinCluster node.
 * */
@Api("system-hypervisor-snmpv3-config-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemHypervisorSnmpv3ConfigCreateRequest implements APIRequest<SystemHypervisorSnmpv3ConfigCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String authPassword;
    private String authProtocol;
    private String engineId;
    private String node;
    private String privProtocol;
    /**
     * This is a Boolean wrapper rather than a primitive so that null can stay distinct from false
     * when the input is left out.
     */
    private Boolean returnRecord;
    /**
     * This is held as a Long because the declared range reaches 2^32-1, which an int cannot hold.
     * For example, 4294967295 fits in a long but overflows an int.
     */
    private Long snmpTrapport;
    private String username;

    /**
     * Authentication password.
     *
     * @param authPassword
     *            Authentication password.
     * */
    @Input("auth-password")
    @Type("string")
    @Optional
    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }
    public String getAuthPassword() {
        return authPassword;
    }
    /**
     * The fluent with* setters assign the same field as set* and return this, so calls can be
     * chained. The last assignment wins.
     */
    public SystemHypervisorSnmpv3ConfigCreateRequest withAuthPassword(String authPassword) {
        this.authPassword = authPassword;
        return this;
    }

    /**
     * Authentication protocol.
     *
     * @param authProtocol
     *            Authentication protocol.
     * */
    @Input("auth-protocol")
    @Type("string")
    @Optional
    public void setAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
    }
    public String getAuthProtocol() {
        return authProtocol;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
        return this;
    }

    /**
     * Engine-id of the agent which will send the configured SNMPv3 traps.
     *
     * @param engineId
     *            Engine-id of the agent which will send the configured SNMPv3 traps.
     * */
    @Input("engine-id")
    @Type("string")
    @Optional
    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }
    public String getEngineId() {
        return engineId;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withEngineId(String engineId) {
        this.engineId = engineId;
        return this;
    }

    /**
     * Name of the host on which the API is going to be executed.
     *
     * @param node
     *            Name of the host on which the API is going to be executed.
     * */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Privacy protocol.
     *
     * @param privProtocol
     *            Privacy protocol.
     * */
    @Input("priv-protocol")
    @Type("string")
    @Optional
    public void setPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
    }
    public String getPrivProtocol() {
        return privProtocol;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
        return this;
    }

    /**
     * If true, the newly created object is returned.
     *
     * @param returnRecord
     *            If true, the newly created object is returned.
     * */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    public Boolean isReturnRecord() {
        return returnRecord;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * SNMP trap port of the server on which SNMPv3 traps needs to be sent.
     *
     * @param snmpTrapport
     *            SNMP trap port of the server on which SNMPv3 traps needs to be sent.
     * */
    @Input("snmp-trapport")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSnmpTrapport(Long snmpTrapport) {
        this.snmpTrapport = snmpTrapport;
    }
    public Long getSnmpTrapport() {
        return snmpTrapport;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withSnmpTrapport(Long snmpTrapport) {
        this.snmpTrapport = snmpTrapport;
        return this;
    }

    /**
     * Username of the server, for which the agent will send the configured SNMPv3 traps.
     *
     * @param username
     *            Username of the server, for which the agent will send the configured SNMPv3 traps.
     * */
    @Input("username")
    @Type("string")
    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }
    public SystemHypervisorSnmpv3ConfigCreateRequest withUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * Equality compares all eight fields, null-safely through EqualsBuilder, so two requests with
     * the same unset fields are equal. Adding a field means adding it here and in hashCode in the
     * same way.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigCreateRequest)) return false;

        SystemHypervisorSnmpv3ConfigCreateRequest that = (SystemHypervisorSnmpv3ConfigCreateRequest) obj;
        return new EqualsBuilder().append(this.authPassword, that.authPassword)
                .append(this.authProtocol, that.authProtocol)
                .append(this.engineId, that.engineId)
                .append(this.node, that.node)
                .append(this.privProtocol, that.privProtocol)
                .append(this.returnRecord, that.returnRecord)
                .append(this.snmpTrapport, that.snmpTrapport)
                .append(this.username, that.username)
                .isEquals();
    }

    /**
     * The fields must be the same ones and in the same order as equals, so that equal requests
     * hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.authPassword)
                .append(this.authProtocol)
                .append(this.engineId)
                .append(this.node)
                .append(this.privProtocol)
                .append(this.returnRecord)
                .append(this.snmpTrapport)
                .append(this.username)
                .toHashCode();
    }
}
