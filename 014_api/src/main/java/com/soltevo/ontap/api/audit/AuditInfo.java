package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Audit information.
 */
@Typedef("audit-info")
public class AuditInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each flag is a boxed Boolean, so null means "not given" and is kept apart from false; every
     * setter is marked optional.
     */
    private Boolean cliGet;

    private Boolean cliSet;

    private Boolean httpGet;

    private Boolean httpSet;

    private Boolean ontapiGet;

    private Boolean ontapiSet;

    private Boolean snmpGet;

    private Boolean snmpSet;

    /**
     * Set the cliGet field of the audit-info.
     * @param cliGet Set a new value of the cliGet field.
     */
    @Element("cli-get")
    @Type("boolean")
    @Optional
    public void setCliGet(Boolean cliGet) {
        this.cliGet = cliGet;
    }

    /**
     * Get the cliGet field of the audit-info.
     * @return the cliGet field of the audit-info.
     */
    public Boolean isCliGet() {
        return this.cliGet;
    }

    /**
     * Set the cliGet field of the audit-info.
     * @param cliGet Set a new value of the cliGet field.
     */
    public AuditInfo withCliGet(Boolean cliGet) {
        this.cliGet = cliGet;
        return this;
    }

    /**
     * Set the cliSet field of the audit-info.
     * @param cliSet Set a new value of the cliSet field.
     */
    @Element("cli-set")
    @Type("boolean")
    @Optional
    public void setCliSet(Boolean cliSet) {
        this.cliSet = cliSet;
    }

    /**
     * Get the cliSet field of the audit-info.
     * @return the cliSet field of the audit-info.
     */
    public Boolean isCliSet() {
        return this.cliSet;
    }

    /**
     * Set the cliSet field of the audit-info.
     * @param cliSet Set a new value of the cliSet field.
     */
    public AuditInfo withCliSet(Boolean cliSet) {
        this.cliSet = cliSet;
        return this;
    }

    /**
     * Set the httpGet field of the audit-info.
     * @param httpGet Set a new value of the httpGet field.
     */
    @Element("http-get")
    @Type("boolean")
    @Optional
    public void setHttpGet(Boolean httpGet) {
        this.httpGet = httpGet;
    }

    /**
     * Get the httpGet field of the audit-info.
     * @return the httpGet field of the audit-info.
     */
    public Boolean isHttpGet() {
        return this.httpGet;
    }

    /**
     * Set the httpGet field of the audit-info.
     * @param httpGet Set a new value of the httpGet field.
     */
    public AuditInfo withHttpGet(Boolean httpGet) {
        this.httpGet = httpGet;
        return this;
    }

    /**
     * Set the httpSet field of the audit-info.
     * @param httpSet Set a new value of the httpSet field.
     */
    @Element("http-set")
    @Type("boolean")
    @Optional
    public void setHttpSet(Boolean httpSet) {
        this.httpSet = httpSet;
    }

    /**
     * Get the httpSet field of the audit-info.
     * @return the httpSet field of the audit-info.
     */
    public Boolean isHttpSet() {
        return this.httpSet;
    }

    /**
     * Set the httpSet field of the audit-info.
     * @param httpSet Set a new value of the httpSet field.
     */
    public AuditInfo withHttpSet(Boolean httpSet) {
        this.httpSet = httpSet;
        return this;
    }

    /**
     * Set the ontapiGet field of the audit-info.
     * @param ontapiGet Set a new value of the ontapiGet field.
     */
    @Element("ontapi-get")
    @Type("boolean")
    @Optional
    public void setOntapiGet(Boolean ontapiGet) {
        this.ontapiGet = ontapiGet;
    }

    /**
     * Get the ontapiGet field of the audit-info.
     * @return the ontapiGet field of the audit-info.
     */
    public Boolean isOntapiGet() {
        return this.ontapiGet;
    }

    /**
     * Set the ontapiGet field of the audit-info.
     * @param ontapiGet Set a new value of the ontapiGet field.
     */
    public AuditInfo withOntapiGet(Boolean ontapiGet) {
        this.ontapiGet = ontapiGet;
        return this;
    }

    /**
     * Set the ontapiSet field of the audit-info.
     * @param ontapiSet Set a new value of the ontapiSet field.
     */
    @Element("ontapi-set")
    @Type("boolean")
    @Optional
    public void setOntapiSet(Boolean ontapiSet) {
        this.ontapiSet = ontapiSet;
    }

    /**
     * Get the ontapiSet field of the audit-info.
     * @return the ontapiSet field of the audit-info.
     */
    public Boolean isOntapiSet() {
        return this.ontapiSet;
    }

    /**
     * Set the ontapiSet field of the audit-info.
     * @param ontapiSet Set a new value of the ontapiSet field.
     */
    public AuditInfo withOntapiSet(Boolean ontapiSet) {
        this.ontapiSet = ontapiSet;
        return this;
    }

    /**
     * Set the snmpGet field of the audit-info.
     * @param snmpGet Set a new value of the snmpGet field.
     */
    @Element("snmp-get")
    @Type("boolean")
    @Optional
    public void setSnmpGet(Boolean snmpGet) {
        this.snmpGet = snmpGet;
    }

    /**
     * Get the snmpGet field of the audit-info.
     * @return the snmpGet field of the audit-info.
     */
    public Boolean isSnmpGet() {
        return this.snmpGet;
    }

    /**
     * Set the snmpGet field of the audit-info.
     * @param snmpGet Set a new value of the snmpGet field.
     */
    public AuditInfo withSnmpGet(Boolean snmpGet) {
        this.snmpGet = snmpGet;
        return this;
    }

    /**
     * Set the snmpSet field of the audit-info.
     * @param snmpSet Set a new value of the snmpSet field.
     */
    @Element("snmp-set")
    @Type("boolean")
    @Optional
    public void setSnmpSet(Boolean snmpSet) {
        this.snmpSet = snmpSet;
    }

    /**
     * Get the snmpSet field of the audit-info.
     * @return the snmpSet field of the audit-info.
     */
    public Boolean isSnmpSet() {
        return this.snmpSet;
    }

    /**
     * Set the snmpSet field of the audit-info.
     * @param snmpSet Set a new value of the snmpSet field.
     */
    public AuditInfo withSnmpSet(Boolean snmpSet) {
        this.snmpSet = snmpSet;
        return this;
    }



    /**
     * Compares all eight flags field by field; null only equals null, so an instance with a flag
     * left unset differs from one where that flag is false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The instanceof test admits subclasses, so a subclass adding state would still compare
        // equal on these eight fields alone.
        if (!(obj instanceof AuditInfo)) {
            return false;
        }

        AuditInfo that = (AuditInfo) obj;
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

    /**
     * Appends the same eight fields that equals compares. Equal objects therefore hash alike, and
     * a field added to one method must be added to the other.
     */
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
