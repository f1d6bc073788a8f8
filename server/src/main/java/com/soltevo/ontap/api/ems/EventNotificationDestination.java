/*
 * Describes one notification destination through six independent string fields: a name, an email
 * address, a REST API URL, a syslog value, and a certificate authority and serial number. It has
 * getters, setters annotated to bind each field to an element, and with-methods that set a field
 * and return this instance for chaining. No field depends on another, and none is checked when
 * set. Equality and hashing compare all six fields by value and treat two nulls as equal.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object containing details about a EMS notification destination.
 */
@Typedef("event-notification-destination")
public class EventNotificationDestination implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All six fields start null, and nothing in this class requires any of them to be set, so a
     * destination can carry any mix of them.
     */
    private String certificateAuthority;
    private String certificateSerial;
    private String email;
    private String name;
    private String restApiUrl;
    private String syslog;

    /**
     * Getter: Certificate Authority
     * <p>
     * Destination certificate authority.<br>
     */
    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    /**
     * The declared 1 to 256 bounds are not enforced by this setter or the with-method, so any
     * string, including null or empty, is stored as given.
     */
    @Element("certificate-authority")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    /**
     * Setter: Certificate Authority
     * <p>
     * Destination certificate authority.<br>
     */
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    /**
     * Mutates this instance and returns it, so chained calls like withName(n).withEmail(e) build
     * one object. If a chain sets the same field twice, the later call wins.
     */
    public EventNotificationDestination withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    /**
     * Getter: Certificate Serial Number
     * <p>
     * Destination certificate serial number.<br>
     */
    public String getCertificateSerial() {
        return certificateSerial;
    }

    /**
     * Bounds of 1 to 40 are declared here, but nothing in this class checks them before storing
     * the value.
     */
    @Element("certificate-serial")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
    /**
     * Setter: Certificate Serial Number
     * <p>
     * Destination certificate serial number.<br>
     */
    public void setCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
    }

    public EventNotificationDestination withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    /**
     * Getter: Email Address
     * <p>
     * Destination email address.<br>
     */
    public String getEmail() {
        return email;
    }

    @Element("email")
    @Type("string")
    @Optional
    /**
     * Setter: Email Address
     * <p>
     * Destination email address.<br>
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public EventNotificationDestination withEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Getter: Name
     * <p>
     * Destination name.<br>
     */
    public String getName() {
        return name;
    }

    @Element("name")
    @Type("string")
    @Optional
    /**
     * Setter: Name
     * <p>
     * Destination name.<br>
     */
    public void setName(String name) {
        this.name = name;
    }

    public EventNotificationDestination withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Getter: REST API URL
     * <p>
     * Destination REST API URL.<br>
     */
    public String getRestApiUrl() {
        return restApiUrl;
    }

    /**
     * No URL format check is made, and the value is kept exactly as passed.
     */
    @Element("rest-api-url")
    @Type("string")
    @Optional
    /**
     * Setter: REST API URL
     * <p>
     * Destination REST API URL.<br>
     */
    public void setRestApiUrl(String restApiUrl) {
        this.restApiUrl = restApiUrl;
    }

    public EventNotificationDestination withRestApiUrl(String restApiUrl) {
        this.restApiUrl = restApiUrl;
        return this;
    }

    /**
     * Getter: Syslog
     * <p>
     * Destination syslog.<br>
     */
    public String getSyslog() {
        return syslog;
    }

    @Element("syslog")
    @Type("string")
    @Optional
    /**
     * Setter: Syslog
     * <p>
     * Destination syslog.<br>
     */
    public void setSyslog(String syslog) {
        this.syslog = syslog;
    }

    public EventNotificationDestination withSyslog(String syslog) {
        this.syslog = syslog;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventNotificationDestination))
            return false;
        EventNotificationDestination that = (EventNotificationDestination) obj;
        // Compares all six strings with null-safe equality. A destination with only its name set
        // therefore equals another only if the other five fields are null there too.
        return new EqualsBuilder().append(certificateAuthority, that.certificateAuthority)
                .append(certificateSerial, that.certificateSerial).append(email, that.email).append(name, that.name)
                .append(restApiUrl, that.restApiUrl).append(syslog, that.syslog).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields in the same order as equals, so equal destinations always
        // hash alike. Changing a field after the object is put in a hash-based set or map leaves
        // it filed under its old hash.
        return new HashCodeBuilder().append(certificateAuthority).append(certificateSerial).append(email).append(name)
                .append(restApiUrl).append(syslog).toHashCode();
    }

}
