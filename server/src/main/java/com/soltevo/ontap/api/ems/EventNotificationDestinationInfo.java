package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object containing details about an EMS notification destination.
 */
@Typedef("event-notification-destination-info")
public class EventNotificationDestinationInfo implements Serializable {
    /**
     * Fixed at 1, so serialized forms stay readable when fields change; fields missing from the
     * stream come back null.
     */
    private static final long serialVersionUID = 1L;
    private String certificateAuthority;
    private String certificateSerial;
    /**
     * Holds a list of strings that stays null until set and is distinct from an empty list under
     * equals.
     */
    private List<String> destination;
    /**
     * Boolean wrappers, so each flag has three states: true, false and unset (null).
     */
    private Boolean certificateValid;
    private Boolean serverCaPresent;
    private String name;
    private String type;

    /**
     * Getter: Certificate Authority
     * <p>
     * Destination certificate authority.<br>
     */
    public String getCertificateAuthority() {
        return certificateAuthority;
    }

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

    public EventNotificationDestinationInfo withCertificateAuthority(String certificateAuthority) {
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

    public EventNotificationDestinationInfo withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    /**
     * Getter: Destination
     * <p>
     * Address string for the destination.<br>
     */
    public List<String> getDestination() {
        return destination;
    }

    @Element("destination")
    @Type("string[]")
    @Optional
    /**
     * Setter: Destination
     * <p>
     * Address string for the destination.<br>
     */
    public void setDestination(List<String> destination) {
        // Keeps the caller's list, not a copy, so later edits to it change this object's equality
        // and hash code.
        this.destination = destination;
    }

    public EventNotificationDestinationInfo withDestination(List<String> destination) {
        this.destination = destination;
        return this;
    }

    public EventNotificationDestinationInfo withDestination(String... destination) {
        // Copies the arguments into a new growable list; with no arguments it stores an empty
        // list, not null.
        this.destination = new ArrayList<String>(Arrays.asList(destination));
        return this;
    }

    /**
     * Getter: Is Certificate Valid
     * <p>
     * Indicates whether the certificate is valid or not.<br>
     */
    public Boolean isCertificateValid() {
        // Returns the wrapper, which is null when the element was never set, and unboxing that
        // into a boolean throws NullPointerException. Bean tools that accept is-getters only for
        // primitive boolean will not treat this as the property getter.
        return certificateValid;
    }

    @Element("is-certificate-valid")
    @Type("boolean")
    @Optional
    /**
     * Setter: Is Certificate Valid
     * <p>
     * Indicates whether the certificate is valid or not.<br>
     */
    public void setCertificateValid(Boolean certificateValid) {
        this.certificateValid = certificateValid;
    }

    public EventNotificationDestinationInfo withCertificateValid(Boolean certificateValid) {
        this.certificateValid = certificateValid;
        return this;
    }

    /**
     * Getter: Is Server CA Present
     * <p>
     * Indicates whether the server CA is present or not.<br>
     */
    public Boolean isServerCaPresent() {
        // Same three-valued result as isCertificateValid; Boolean.TRUE.equals(...) treats an unset
        // value as false.
        return serverCaPresent;
    }

    @Element("is-server-ca-present")
    @Type("boolean")
    @Optional
    /**
     * Setter: Is Server CA Present
     * <p>
     * Indicates whether the server CA is present or not.<br>
     */
    public void setServerCaPresent(Boolean serverCaPresent) {
        this.serverCaPresent = serverCaPresent;
    }

    public EventNotificationDestinationInfo withServerCaPresent(Boolean serverCaPresent) {
        this.serverCaPresent = serverCaPresent;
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

    public EventNotificationDestinationInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Getter: Type
     * <p>
     * Destination type.<br>
     */
    public String getType() {
        return type;
    }

    @Element("type")
    @Type("string")
    @Optional
    @Internable
    /**
     * Setter: Type
     * <p>
     * Destination type.<br>
     */
    public void setType(String type) {
        this.type = type;
    }

    public EventNotificationDestinationInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventNotificationDestinationInfo))
            return false;
        EventNotificationDestinationInfo that = (EventNotificationDestinationInfo) obj;
        // Seven fields, with the list compared in order; the two flags compare as Boolean objects,
        // so null does not equal false.
        return new EqualsBuilder().append(certificateAuthority, that.certificateAuthority)
                .append(certificateSerial, that.certificateSerial).append(destination, that.destination)
                .append(certificateValid, that.certificateValid).append(serverCaPresent, that.serverCaPresent)
                .append(name, that.name).append(type, that.type).isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field so equal objects hash alike; update both when a field is
        // added.
        return new HashCodeBuilder().append(certificateAuthority).append(certificateSerial).append(destination)
                .append(certificateValid).append(serverCaPresent).append(name).append(type).toHashCode();
    }

}
