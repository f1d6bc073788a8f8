/*
 * Carries the inputs of the system-hypervisor-snmpv3-config-modify call as a mutable bean whose
 * response type is SystemHypervisorSnmpv3ConfigModifyResponse. Each input has a setter annotated
 * with its wire name and type, a getter, and a with-method that sets the same field and returns
 * this so calls can be chained. Every field starts null until set. equals and hashCode both cover
 * all seven input fields, so two requests match only when every field matches, nulls included.
 */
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
 * Modifies a hypervisor's SNMPv3 agent. </p>
 */
@Api("system-hypervisor-snmpv3-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorSnmpv3ConfigModifyRequest implements APIRequest<SystemHypervisorSnmpv3ConfigModifyResponse>, Serializable{

    private static final long serialVersionUID = 1L;
    private String authPassword;
    private String authProtocol;
    /**
     * The globally unique identifier of the hypervisor agent. 
     * </p> 
     */
    private String engineId;
    /**
     * The node name of the hypervisor whose configuration is needed. 
     * </p> 
     */
    private String node;
    private String privProtocol;
    // Long rather than Integer because the range declared on its setter reaches 2^32-1, above the
    // largest int value of 2^31-1.
    private Long snmpTrapport;
    private String username;

    @Input("auth-password")
    @Type("string")
    @Optional
    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public String getAuthPassword() {
        return this.authPassword;
    }

    // Same effect as setAuthPassword but returns this, so a request can be built in one
    // expression, for example new
    // SystemHypervisorSnmpv3ConfigModifyRequest().withNode(n).withUsername(u).
    public SystemHypervisorSnmpv3ConfigModifyRequest withAuthPassword(String authPassword) {
        this.authPassword = authPassword;
        return this;
    }

    @Input("auth-protocol")
    @Type("string")
    @Optional
    public void setAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
    }

    public String getAuthProtocol() {
        return this.authProtocol;
    }

    public SystemHypervisorSnmpv3ConfigModifyRequest withAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
        return this;
    }

    @Input("engine-id")
    @Type("string")
    @Optional
    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public String getEngineId() {
        return this.engineId;
    }

    public SystemHypervisorSnmpv3ConfigModifyRequest withEngineId(String engineId) {
        this.engineId = engineId;
        return this;
    }

    // Unlike the six other inputs, node carries no @Optional marker, and its declared type is
    // filer-id rather than string.
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemHypervisorSnmpv3ConfigModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("priv-protocol")
    @Type("string")
    @Optional
    public void setPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
    }

    public String getPrivProtocol() {
        return this.privProtocol;
    }

    public SystemHypervisorSnmpv3ConfigModifyRequest withPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
        return this;
    }

    // The range annotation bounds the port from 0 to 2^32-1; the setter itself does no check and
    // stores any Long, null included.
    @Input("snmp-trapport")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSnmpTrapport(Long snmpTrapport) {
        this.snmpTrapport = snmpTrapport;
    }

    public Long getSnmpTrapport() {
        return this.snmpTrapport;
    }

    public SystemHypervisorSnmpv3ConfigModifyRequest withSnmpTrapport(Long snmpTrapport) {
        this.snmpTrapport = snmpTrapport;
        return this;
    }

    @Input("username")
    @Type("string")
    @Optional
    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    public SystemHypervisorSnmpv3ConfigModifyRequest withUsername(String username) {
        this.username = username;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance short-circuits before any field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; an instance of a subclass
        // still passes this check.
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigModifyRequest)) {
            return false;
        }
        SystemHypervisorSnmpv3ConfigModifyRequest rhs = ((SystemHypervisorSnmpv3ConfigModifyRequest) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with only node set equals another request with only the same node set.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(authPassword, rhs.authPassword);
        builder.append(authProtocol, rhs.authProtocol);
        builder.append(engineId, rhs.engineId);
        builder.append(node, rhs.node);
        builder.append(privProtocol, rhs.privProtocol);
        builder.append(snmpTrapport, rhs.snmpTrapport);
        builder.append(username, rhs.username);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields as equals, so equal requests always give the same hash; a
        // field added to one method must be added to the other.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(authPassword);
        builder.append(authProtocol);
        builder.append(engineId);
        builder.append(node);
        builder.append(privProtocol);
        builder.append(snmpTrapport);
        builder.append(username);
        return builder.toHashCode();
    }

}
