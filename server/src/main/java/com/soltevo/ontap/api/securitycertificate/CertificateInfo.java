/*
 * Holds one certificate-info record as twenty-one nullable string, integer and boolean fields. The
 * annotations on each setter bind its field to a wire element name, type and, for some fields, a
 * declared range. Each field has a setter, a getter and a with method that assigns the field and
 * returns this instance for chaining, and none of them validates its input. equals and hashCode
 * cover all twenty-one fields in one fixed order, giving value equality in which null matches only
 * null.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("certificate-info")
public class CertificateInfo implements Serializable {

    /**
     * Fixed serialization version. Under standard Java serialization, a field added while this
     * stays 1L loads as null from older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and accepts null from its setter, so any getter may return null.
     */
    private String certificateAuthority;
    private String commonName;
    private String country;
    private String emailAddress;
    /**
     * expirationDate is a Long and startDate an Integer, matching their declared maxima of 2^63-1
     * and 2^31-1. Comparing the two requires widening startDate, for example with longValue.
     */
    private Long expirationDate;
    private Integer expireDays;
    private String hashFunction;
    /**
     * Bound to the is-default element even though the Java name differs, so a search by element
     * name has to go through the annotation string.
     */
    private Boolean zapiDefault;
    private Boolean systemGenerated;
    private String locality;
    private String organization;
    private String organizationUnit;
    private String protocol;
    private String publicCertificate;
    private String serialNumber;
    private String size;
    private Integer startDate;
    private String state;
    private String subtype;
    private String type;
    private String vserver;

    /**
     * The 1 to 256 bound is declared only in the annotation, and the setter stores any value
     * unchecked.
     */
    @Element("certificate-authority")
    @Type("string")
    @Optional
    @Range(min="1", max="256")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    /**
     * Returns this same instance rather than a copy, so a chain of with calls mutates one record.
     */
    public CertificateInfo withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    @Element("common-name")
    @Type("string")
    @Optional
    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonName() {
        return commonName;
    }

    public CertificateInfo withCommonName(String commonName) {
        this.commonName = commonName;
        return this;
    }

    @Element("country")
    @Type("string")
    @Optional
    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public CertificateInfo withCountry(String country) {
        this.country = country;
        return this;
    }

    @Element("email-address")
    @Type("string")
    @Optional
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public CertificateInfo withEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * The range 0 to 2^63-1 covers every non-negative long. The setter still stores a negative
     * value or null without complaint.
     */
    @Element("expiration-date")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public CertificateInfo withExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    /**
     * The declared bounds are 1 through 3652, but a value such as 0 or 5000 is stored as given,
     * because only the annotation carries the bound.
     */
    @Element("expire-days")
    @Type("integer")
    @Optional
    @Range(min="1", max="3652")
    public void setExpireDays(Integer expireDays) {
        this.expireDays = expireDays;
    }

    public Integer getExpireDays() {
        return expireDays;
    }

    public CertificateInfo withExpireDays(Integer expireDays) {
        this.expireDays = expireDays;
        return this;
    }

    @Element("hash-function")
    @Type("string")
    @Optional
    public void setHashFunction(String hashFunction) {
        this.hashFunction = hashFunction;
    }

    public String getHashFunction() {
        return hashFunction;
    }

    public CertificateInfo withHashFunction(String hashFunction) {
        this.hashFunction = hashFunction;
        return this;
    }

    /**
     * The Java name zapiDefault maps to the wire element is-default through this annotation, and
     * the getter is isZapiDefault.
     */
    @Element("is-default")
    @Type("boolean")
    @Optional
    public void setZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
    }

    /**
     * Returns a Boolean that may be null. Unboxing it in a condition throws NullPointerException
     * when the field is unset.
     */
    public Boolean isZapiDefault() {
        return zapiDefault;
    }

    public CertificateInfo withZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
        return this;
    }

    @Element("is-system-generated")
    @Type("boolean")
    @Optional
    public void setSystemGenerated(Boolean systemGenerated) {
        this.systemGenerated = systemGenerated;
    }

    /**
     * Same rule as isZapiDefault: the Boolean may be null, so check it before unboxing.
     */
    public Boolean isSystemGenerated() {
        return systemGenerated;
    }

    public CertificateInfo withSystemGenerated(Boolean systemGenerated) {
        this.systemGenerated = systemGenerated;
        return this;
    }

    @Element("locality")
    @Type("string")
    @Optional
    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getLocality() {
        return locality;
    }

    public CertificateInfo withLocality(String locality) {
        this.locality = locality;
        return this;
    }

    @Element("organization")
    @Type("string")
    @Optional
    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getOrganization() {
        return organization;
    }

    public CertificateInfo withOrganization(String organization) {
        this.organization = organization;
        return this;
    }

    @Element("organization-unit")
    @Type("string")
    @Optional
    public void setOrganizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public CertificateInfo withOrganizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
        return this;
    }

    @Element("protocol")
    @Type("string")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    public CertificateInfo withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * The value is stored as one unparsed string. equals compares it character by character, so
     * the same certificate written with different line breaks makes two records unequal.
     */
    @Element("public-certificate")
    @Type("string")
    @Optional
    public void setPublicCertificate(String publicCertificate) {
        this.publicCertificate = publicCertificate;
    }

    public String getPublicCertificate() {
        return publicCertificate;
    }

    public CertificateInfo withPublicCertificate(String publicCertificate) {
        this.publicCertificate = publicCertificate;
        return this;
    }

    /**
     * The 1 to 40 bound is the same as for serial-number in CertificateFileInfo and is likewise
     * not checked here.
     */
    @Element("serial-number")
    @Type("string")
    @Optional
    @Range(min="1", max="40")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public CertificateInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * size is held as a string, not a number, so equality is textual: "1024" and "01024" are
     * different values.
     */
    @Element("size")
    @Type("string")
    @Optional
    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public CertificateInfo withSize(String size) {
        this.size = size;
        return this;
    }

    /**
     * 0 to 2^31-1 is the full non-negative int range. Null and negative values are still stored
     * unchanged.
     */
    @Element("start-date")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    public Integer getStartDate() {
        return startDate;
    }

    public CertificateInfo withStartDate(Integer startDate) {
        this.startDate = startDate;
        return this;
    }

    @Element("state")
    @Type("string")
    @Optional
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public CertificateInfo withState(String state) {
        this.state = state;
        return this;
    }

    @Element("subtype")
    @Type("string")
    @Optional
    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getSubtype() {
        return subtype;
    }

    public CertificateInfo withSubtype(String subtype) {
        this.subtype = subtype;
        return this;
    }

    @Element("type")
    @Type("string")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public CertificateInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public CertificateInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut avoids twenty-one field comparisons when a record is compared with
        // itself.
        if (obj == this)
            return true;
        
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CertificateInfo)) {
            return false;
        }

        CertificateInfo that = (CertificateInfo)obj;
        
        // EqualsBuilder checks each pair with equals after handling nulls and skips the rest once
        // a pair differs. Boxed numbers compare by type and value, so a Long 5 and an Integer 5
        // would differ, though each field here has a single type.
        return new EqualsBuilder()
            .append(this.certificateAuthority, that.certificateAuthority)
            .append(this.commonName, that.commonName)
            .append(this.country, that.country)
            .append(this.emailAddress, that.emailAddress)
            .append(this.expirationDate, that.expirationDate)
            .append(this.expireDays, that.expireDays)
            .append(this.hashFunction, that.hashFunction)
            .append(this.zapiDefault, that.zapiDefault)
            .append(this.systemGenerated, that.systemGenerated)
            .append(this.locality, that.locality)
            .append(this.organization, that.organization)
            .append(this.organizationUnit, that.organizationUnit)
            .append(this.protocol, that.protocol)
            .append(this.publicCertificate, that.publicCertificate)
            .append(this.serialNumber, that.serialNumber)
            .append(this.size, that.size)
            .append(this.startDate, that.startDate)
            .append(this.state, that.state)
            .append(this.subtype, that.subtype)
            .append(this.type, that.type)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same twenty-one fields and order as equals, so equal records hash alike, and
        // any added field must go into both methods. The fields stay mutable, so a record changed
        // after insertion into a hash-based collection is lost to lookups.
        return new HashCodeBuilder()
            .append(this.certificateAuthority)
            .append(this.commonName)
            .append(this.country)
            .append(this.emailAddress)
            .append(this.expirationDate)
            .append(this.expireDays)
            .append(this.hashFunction)
            .append(this.zapiDefault)
            .append(this.systemGenerated)
            .append(this.locality)
            .append(this.organization)
            .append(this.organizationUnit)
            .append(this.protocol)
            .append(this.publicCertificate)
            .append(this.serialNumber)
            .append(this.size)
            .append(this.startDate)
            .append(this.state)
            .append(this.subtype)
            .append(this.type)
            .append(this.vserver)
            .toHashCode();
    }
}
