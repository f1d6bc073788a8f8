/*
 * Holds the attributes of one certificate as eighteen nullable fields. These cover subject naming,
 * issuing authority, validity dates and lifetime, hash and size settings, serial number, protocol,
 * type, vserver and the public certificate text. Each field has an annotated setter, a plain
 * getter and a chaining with-variant, all writing or reading the same field. Bounds appear only in
 * the annotations, and no setter checks them. equals and hashCode cover all eighteen fields in one
 * shared order, so adding a field means extending the field list, both comparison methods and the
 * accessors together.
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
public class CertificateInfo
        implements Serializable {

    /**
     * Kept at 1 whatever fields change. Under standard serialization, data written before a field
     * existed reads back with that field null.
     */
    private static final long serialVersionUID = 1L;

    // attributes
    private String certificateAuthority;
    private String commonName;
    private String country;
    private String emailAddress;
    /**
     * Both date fields are Integer rather than int, so an absent date is null. That null differs
     * from 0 in equals and in hashCode.
     */
    private Integer expirationDate;
    /**
     * Declared range is 1 to 36510, so 0 lies outside it, while the two date fields admit 0. The
     * setter enforces neither.
     */
    private Integer expireDays;
    private String hashFunction;
    private String locality;
    private String organization;
    private String organizationUnit;
    private String protocol;
    private String publicCertificate;
    private String serialNumber;
    /**
     * Size is typed string in both the field and the annotation. This class does no numeric
     * parsing or comparison of it.
     */
    private String size;
    private Integer startDate;
    private String state;
    private String type;
    private String vserver;

    @Element("certificate-authority")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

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
     * The upper bound is written as the text 2^31-1, which equals Integer.MAX_VALUE (2147483647).
     * No Integer can exceed it, so the declared range in effect excludes only negatives. The
     * setter rejects nothing.
     */
    @Element("expiration-date")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setExpirationDate(Integer expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Integer getExpirationDate() {
        return expirationDate;
    }

    public CertificateInfo withExpirationDate(Integer expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    /**
     * The annotation declares the same bounds that the paragraph above describes for this field.
     * This setter, like the others, only assigns.
     */
    @Element("expire-days")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "36510")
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

    /**
     * Hash function is a free string. Two records differing only in its letter case are unequal,
     * because EqualsBuilder uses String.equals.
     */
    @Element("hash-function")
    @Type("string")
    @Optional
    @Internable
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
     * Public certificate has no declared length bound, unlike certificate-authority (1 to 256) and
     * serial-number (1 to 40). It takes part in equals and hashCode like every other field, so a
     * long value costs a full comparison and hash on each call.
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
     * Same declared 1 to 40 bound as serial-number in CertificateFileInfo and
     * CertificateCaIssuedInfo. It is declared only, not enforced here.
     */
    @Element("serial-number")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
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

    @Element("size")
    @Type("string")
    @Optional
    @Internable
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
     * Shares the 0 to 2^31-1 declaration with expiration-date. Nothing here checks that the start
     * value is at or before the expiration value.
     */
    @Element("start-date")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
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

    /**
     * Like every with-variant here, it returns this rather than a new object. A shared instance
     * modified through a chain changes for every holder.
     */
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

    /**
     * Integer fields compare by value through equals. So 10 matches a separately boxed 10, while
     * null never matches 0.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateInfo)) {
            return false;
        }
        CertificateInfo that = ((CertificateInfo) obj);
        // Fields are compared in declaration order, and the result is false on any mismatch.
        // Reordering these appends does not change the outcome, but the list must stay in step
        // with hashCode.
        return new EqualsBuilder()
                .append(this.certificateAuthority, that.certificateAuthority)
                .append(this.commonName, that.commonName)
                .append(this.country, that.country)
                .append(this.emailAddress, that.emailAddress)
                .append(this.expirationDate, that.expirationDate)
                .append(this.expireDays, that.expireDays)
                .append(this.hashFunction, that.hashFunction)
                .append(this.locality, that.locality)
                .append(this.organization, that.organization)
                .append(this.organizationUnit, that.organizationUnit)
                .append(this.protocol, that.protocol)
                .append(this.publicCertificate, that.publicCertificate)
                .append(this.serialNumber, that.serialNumber)
                .append(this.size, that.size)
                .append(this.startDate, that.startDate)
                .append(this.state, that.state)
                .append(this.type, that.type)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Worked example with the first four fields null and expirationDate set to 10. The four nulls
     * give 17, 629, 23273, 861101 and then 31860737. Next, 31860737*37+10 = 1178847279. The
     * multiplication after that overflows and wraps. Moving an append changes every hash value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.certificateAuthority)
                .append(this.commonName)
                .append(this.country)
                .append(this.emailAddress)
                .append(this.expirationDate)
                .append(this.expireDays)
                .append(this.hashFunction)
                .append(this.locality)
                .append(this.organization)
                .append(this.organizationUnit)
                .append(this.protocol)
                .append(this.publicCertificate)
                .append(this.serialNumber)
                .append(this.size)
                .append(this.startDate)
                .append(this.state)
                .append(this.type)
                .append(this.vserver)
                .toHashCode();
    }

}
