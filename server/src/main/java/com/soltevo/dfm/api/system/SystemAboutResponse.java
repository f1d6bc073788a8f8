package com.soltevo.dfm.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * The ZAPI for fetching information about the product itself in a zapi
 * friendly form.
 */
@Api("system-about")
@Status(StatusEnum.PUBLIC)
public class SystemAboutResponse 
        implements APIResponse<SystemAboutRequest>, Serializable 
{
    /**
     * The serial form covers every non-static field below, so adding, removing or retyping a field
     * breaks reading back instances stored or sent under this version number.
     */
    private static final long serialVersionUID = 1;
    private String hostName;
    private String snmpLocalEngineId;
    private String systemId;
    /**
     * The value may be null until set. The annotation marks it as a timestamp, unlike the string
     * fields beside it.
     */
    private DateTime systemTime;
    private String version;

    /**
     * OnCommand System hostname
     *
     * The host name, i.e. IP address or domain name, on which OnCommand System 
     * is installed.
     * 
     * @param hostName Current value of the hostname.
     */
    @Output("host-name")
    @Type("string")
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * OnCommand System hostname
     *
     * The host name, i.e. IP address or domain name, on which OnCommand System 
     * is installed.
     * 
     * @return Current value of the hostname.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of {@link #hostName}. <p>Expects host-name to be {@code hostName}
     * 
     * @param hostName Current value of the hostname.
     * @return this object
     */
    public SystemAboutResponse withHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    /**
     * The SNMP engine identifier of the Operations Manager console server.
     * 
     * @param snmpLocalEngineId SNMP Engine ID of the System server.
     */
    @Output("snmp-local-engine-id")
    @Type("string")
    public void setSnmpLocalEngineId(String snmpLocalEngineId) {
        this.snmpLocalEngineId = snmpLocalEngineId;
    }

    /**
     * The SNMP engine identifier of the Operations Manager console server.
     * 
     * @return SNMP Engine ID of the System server.
     */
    public String getSnmpLocalEngineId() {
        return snmpLocalEngineId;
    }

    /**
     * Sets the value of {@link #snmpLocalEngineId}. <p>Expects snmp-local-engine-id to be {@code snmpLocalEngineId}
     * 
     * @param snmpLocalEngineId SNMP Engine ID of the System server.
     * @return this object
     */
    public SystemAboutResponse withSnmpLocalEngineId(String snmpLocalEngineId) {
        this.snmpLocalEngineId = snmpLocalEngineId;
        return this;
    }

    /**
     * OnCommand System Identifier
     * 
     * @param systemId Unique identifier of the System server.
     */
    @Output("system-id")
    @Type("string")
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    /**
     * OnCommand System Identifier
     * 
     * @return Unique identifier of the System server.
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * Sets the value of {@link #systemId}. <p>Expects system-id to be {@code systemId}
     * 
     * @param systemId Unique identifier of the System server.
     * @return this object
     */
    public SystemAboutResponse withSystemId(String systemId) {
        this.systemId = systemId;
        return this;
    }

    /** 
     * OnCommand System Time
     * 
     * @param systemTime Current value of the date/time as set on the System server.
     */
    @Output("system-time")
    @Type("timestamp")
    public void setSystemTime(DateTime systemTime) {
        this.systemTime = systemTime;
    }

    /** 
     * OnCommand System Time
     * 
     * @return Current value of the date/time as set on the System server.
     */
    public DateTime getSystemTime() {
        return systemTime;
    }

    /**
     * Sets the value of {@link #systemTime}. <p>Expects system-time to be {@code systemTime}
     * 
     * @param systemTime Current value of the date/time as set on the System server.
     * @return this object
     */
    public SystemAboutResponse withSystemTime(DateTime systemTime) {
        this.systemTime = systemTime;
        return this;
    }

    /** 
     * OnCommand System Product Version
     * 
     * @param version Current version value of the System server.
     */
    @Output("version")
    @Type("string")
    public void setVersion(String version) {
        this.version = version;
    }

    /** 
     * OnCommand System Product Version
     * 
     * @return Current version value of the System server.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of {@link #version}. <p>Expects version to be {@code version}
     * 
     * @param version Current version value of the System server.
     * @return this object
     */
    public SystemAboutResponse withVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Compares this object with {@code obj} and returns {@code true} if they are equal.
     * 
     * @return {@code true} if this object and {@code obj} are equal; {@code false} otherwise.
     **/
    @Override
    public boolean equals(Object obj) {
        // Comparing identity first skips the field-by-field walk when an object is compared with
        // itself. A null argument fails the instanceof test and yields false.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SystemAboutResponse)) {
            return false;
        }    
        SystemAboutResponse that = (SystemAboutResponse) obj;
        // All five fields take part, and two nulls in the same slot count as equal. Any new field
        // must be added here and to hashCode in the same way, or equal objects could hash
        // differently.
        return new EqualsBuilder()
            .append(this.hostName, that.hostName)
            .append(this.snmpLocalEngineId, that.snmpLocalEngineId)
            .append(this.systemId, that.systemId)
            .append(this.systemTime, that.systemTime)
            .append(this.version, that.version)
            .isEquals();
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        // The append order here must match the field set used in equals. A field left out of
        // either method breaks the rule that equal objects have equal hash codes.
        return new HashCodeBuilder()
            .append(this.hostName)
            .append(this.snmpLocalEngineId)
            .append(this.systemId)
            .append(this.systemTime)
            .append(this.version)
            .toHashCode();
    }
}
