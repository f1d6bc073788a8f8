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

/*
 * Use this API to modify the audit configuration of the cluster.
 */
@Api("audit-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AuditModifyRequest implements APIRequest<AuditModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Each input is a boxed Boolean and optional, so null stands for "leave this setting out of
    // the request" rather than false; a request built with nothing set carries no inputs at all.
    private Boolean cliGet;

    private Boolean cliSet;

    private Boolean httpGet;

    private Boolean httpSet;

    private Boolean ontapiGet;

    private Boolean ontapiSet;

    private Boolean snmpGet;

    private Boolean snmpSet;

    /**
     * Set the cliGet field of the 'audit-modify' API.
     * @param cliGet Set a new value of the cliGet field.
     */
    @Input("cli-get")
    @Type("boolean")
    @Optional
    public void setCliGet(Boolean cliGet) {
        this.cliGet = cliGet;
    }

    /**
     * Get the cliGet field of the 'audit-modify' API.
     * @return the cliGet field of the 'audit-modify' API.
     */
    public Boolean isCliGet() {
        return this.cliGet;
    }

    /**
     * Set the cliGet field of the 'audit-modify' API.
     * @param cliGet Set a new value of the cliGet field.
     */
    public AuditModifyRequest withCliGet(Boolean cliGet) {
        this.cliGet = cliGet;
        return this;
    }

    /**
     * Set the cliSet field of the 'audit-modify' API.
     * @param cliSet Set a new value of the cliSet field.
     */
    @Input("cli-set")
    @Type("boolean")
    @Optional
    public void setCliSet(Boolean cliSet) {
        this.cliSet = cliSet;
    }

    /**
     * Get the cliSet field of the 'audit-modify' API.
     * @return the cliSet field of the 'audit-modify' API.
     */
    public Boolean isCliSet() {
        return this.cliSet;
    }

    /**
     * Set the cliSet field of the 'audit-modify' API.
     * @param cliSet Set a new value of the cliSet field.
     */
    public AuditModifyRequest withCliSet(Boolean cliSet) {
        this.cliSet = cliSet;
        return this;
    }

    /**
     * Set the httpGet field of the 'audit-modify' API.
     * @param httpGet Set a new value of the httpGet field.
     */
    @Input("http-get")
    @Type("boolean")
    @Optional
    public void setHttpGet(Boolean httpGet) {
        this.httpGet = httpGet;
    }

    /**
     * Get the httpGet field of the 'audit-modify' API.
     * @return the httpGet field of the 'audit-modify' API.
     */
    public Boolean isHttpGet() {
        return this.httpGet;
    }

    /**
     * Set the httpGet field of the 'audit-modify' API.
     * @param httpGet Set a new value of the httpGet field.
     */
    public AuditModifyRequest withHttpGet(Boolean httpGet) {
        this.httpGet = httpGet;
        return this;
    }

    /**
     * Set the httpSet field of the 'audit-modify' API.
     * @param httpSet Set a new value of the httpSet field.
     */
    @Input("http-set")
    @Type("boolean")
    @Optional
    public void setHttpSet(Boolean httpSet) {
        this.httpSet = httpSet;
    }

    /**
     * Get the httpSet field of the 'audit-modify' API.
     * @return the httpSet field of the 'audit-modify' API.
     */
    public Boolean isHttpSet() {
        return this.httpSet;
    }

    /**
     * Set the httpSet field of the 'audit-modify' API.
     * @param httpSet Set a new value of the httpSet field.
     */
    public AuditModifyRequest withHttpSet(Boolean httpSet) {
        this.httpSet = httpSet;
        return this;
    }

    /**
     * Set the ontapiGet field of the 'audit-modify' API.
     * @param ontapiGet Set a new value of the ontapiGet field.
     */
    @Input("ontapi-get")
    @Type("boolean")
    @Optional
    public void setOntapiGet(Boolean ontapiGet) {
        this.ontapiGet = ontapiGet;
    }

    /**
     * Get the ontapiGet field of the 'audit-modify' API.
     * @return the ontapiGet field of the 'audit-modify' API.
     */
    public Boolean isOntapiGet() {
        return this.ontapiGet;
    }

    /**
     * Set the ontapiGet field of the 'audit-modify' API.
     * @param ontapiGet Set a new value of the ontapiGet field.
     */
    public AuditModifyRequest withOntapiGet(Boolean ontapiGet) {
        this.ontapiGet = ontapiGet;
        return this;
    }

    /**
     * Set the ontapiSet field of the 'audit-modify' API.
     * @param ontapiSet Set a new value of the ontapiSet field.
     */
    @Input("ontapi-set")
    @Type("boolean")
    @Optional
    public void setOntapiSet(Boolean ontapiSet) {
        this.ontapiSet = ontapiSet;
    }

    /**
     * Get the ontapiSet field of the 'audit-modify' API.
     * @return the ontapiSet field of the 'audit-modify' API.
     */
    public Boolean isOntapiSet() {
        return this.ontapiSet;
    }

    /**
     * Set the ontapiSet field of the 'audit-modify' API.
     * @param ontapiSet Set a new value of the ontapiSet field.
     */
    public AuditModifyRequest withOntapiSet(Boolean ontapiSet) {
        this.ontapiSet = ontapiSet;
        return this;
    }

    /**
     * Set the snmpGet field of the 'audit-modify' API.
     * @param snmpGet Set a new value of the snmpGet field.
     */
    @Input("snmp-get")
    @Type("boolean")
    @Optional
    public void setSnmpGet(Boolean snmpGet) {
        this.snmpGet = snmpGet;
    }

    /**
     * Get the snmpGet field of the 'audit-modify' API.
     * @return the snmpGet field of the 'audit-modify' API.
     */
    public Boolean isSnmpGet() {
        return this.snmpGet;
    }

    /**
     * Set the snmpGet field of the 'audit-modify' API.
     * @param snmpGet Set a new value of the snmpGet field.
     */
    public AuditModifyRequest withSnmpGet(Boolean snmpGet) {
        this.snmpGet = snmpGet;
        return this;
    }

    /**
     * Set the snmpSet field of the 'audit-modify' API.
     * @param snmpSet Set a new value of the snmpSet field.
     */
    @Input("snmp-set")
    @Type("boolean")
    @Optional
    public void setSnmpSet(Boolean snmpSet) {
        this.snmpSet = snmpSet;
    }

    /**
     * Get the snmpSet field of the 'audit-modify' API.
     * @return the snmpSet field of the 'audit-modify' API.
     */
    public Boolean isSnmpSet() {
        return this.snmpSet;
    }

    /**
     * Set the snmpSet field of the 'audit-modify' API.
     * @param snmpSet Set a new value of the snmpSet field.
     */
    public AuditModifyRequest withSnmpSet(Boolean snmpSet) {
        this.snmpSet = snmpSet;
        return this;
    }



    // All eight flags take part, with null equal only to null, so a request that sets a flag to
    // false is not equal to one that leaves it unset.
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Subclasses pass this check, so a subclass with extra fields may equal a base request
        // that has the same eight flags.
        if (!(obj instanceof AuditModifyRequest)) {
            return false;
        }

        AuditModifyRequest that = (AuditModifyRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.cliGet, that.cliGet);
        eb.append(this.cliSet, that.cliSet);
        eb.append(this.httpGet, that.httpGet);
        eb.append(this.httpSet, that.httpSet);
        eb.append(this.ontapiGet, that.ontapiGet);
        eb.append(this.ontapiSet, that.ontapiSet);
        eb.append(this.snmpGet, that.snmpGet);
        eb.append(this.snmpSet, that.snmpSet);
        return eb.isEquals();
    }

    // Uses the same eight fields as equals, in the same order, so equal requests always produce
    // equal hash codes.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.cliGet);
        hb.append(this.cliSet);
        hb.append(this.httpGet);
        hb.append(this.httpSet);
        hb.append(this.ontapiGet);
        hb.append(this.ontapiSet);
        hb.append(this.snmpGet);
        hb.append(this.snmpSet);
        return hb.toHashCode();
    }
}
