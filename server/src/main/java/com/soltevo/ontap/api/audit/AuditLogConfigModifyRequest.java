/*
 * Models the request that changes the cluster audit log configuration, tied through APIRequest to
 * AuditLogConfigModifyResponse. It carries the same four flags as AuditInfo, cli-get, http-get,
 * ontapi-get and snmp-get, but as optional inputs of the request itself rather than as elements of
 * a nested type. Each flag has a setter holding the annotations, an is-getter, and a with-method
 * that sets the field on this instance and returns it. equals and hashCode cover all four flags.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies global audit log configuration related to management activity in the
 * cluster.
 */
@Api(value = "audit-log-config-modify")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AuditLogConfigModifyRequest implements APIRequest<AuditLogConfigModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // A Boolean rather than a boolean lets a flag stay null, which differs from an explicit false;
    // every setter carries @Optional, so a request may set any subset of the four.
    private Boolean cliGet;
    private Boolean httpGet;
    private Boolean ontapiGet;
    private Boolean snmpGet;

    @Input(value = "cli-get")
    @Type(value = "boolean")
    @Optional
    public void setCliGet(Boolean cliGet) {
        this.cliGet = cliGet;
    }

    public Boolean isCliGet() {
        return cliGet;
    }

    // Changes and returns this same object, so new
    // AuditLogConfigModifyRequest().withCliGet(true).withSnmpGet(false) yields one request with
    // two flags set and two left null.
    public AuditLogConfigModifyRequest withCliGet(Boolean cliGet) {
        this.cliGet = cliGet;
        return this;
    }

    @Input(value = "http-get")
    @Type(value = "boolean")
    @Optional
    public void setHttpGet(Boolean httpGet) {
        this.httpGet = httpGet;
    }

    public Boolean isHttpGet() {
        return httpGet;
    }

    public AuditLogConfigModifyRequest withHttpGet(Boolean httpGet) {
        this.httpGet = httpGet;
        return this;
    }

    @Input(value = "ontapi-get")
    @Type(value = "boolean")
    @Optional
    public void setOntapiGet(Boolean ontapiGet) {
        this.ontapiGet = ontapiGet;
    }

    public Boolean isOntapiGet() {
        return ontapiGet;
    }

    public AuditLogConfigModifyRequest withOntapiGet(Boolean ontapiGet) {
        this.ontapiGet = ontapiGet;
        return this;
    }

    @Input(value = "snmp-get")
    @Type(value = "boolean")
    @Optional
    public void setSnmpGet(Boolean snmpGet) {
        this.snmpGet = snmpGet;
    }

    public Boolean isSnmpGet() {
        return snmpGet;
    }

    public AuditLogConfigModifyRequest withSnmpGet(Boolean snmpGet) {
        this.snmpGet = snmpGet;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuditLogConfigModifyRequest))
            return false;
        AuditLogConfigModifyRequest that = (AuditLogConfigModifyRequest) obj;
        return new EqualsBuilder()
            .append(cliGet, that.cliGet)
            .append(httpGet, that.httpGet)
            .append(ontapiGet, that.ontapiGet)
            .append(snmpGet, that.snmpGet)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the flags in the same order as equals; changing a flag after the request is put
        // in a hash-based collection changes this value.
        return new HashCodeBuilder()
            .append(cliGet)
            .append(httpGet)
            .append(ontapiGet)
            .append(snmpGet)
            .toHashCode();
    }

}
