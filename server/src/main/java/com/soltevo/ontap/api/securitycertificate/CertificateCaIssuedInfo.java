/*
 * Holds one CA-issued certificate record as fourteen nullable fields and has no logic beyond
 * storing and comparing them. Each field has an annotated setter, a plain getter and a
 * with-variant that returns this for chaining. SecurityCertificateCaIssuedGetIterRequest uses this
 * type for both its query and its desired-attributes inputs. Any change to the field set here
 * therefore also changes how those requests compare and hash. equals and hashCode walk all
 * fourteen fields in the same order.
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

@Typedef("certificate-ca-issued-info")
public class CertificateCaIssuedInfo
        implements Serializable {

    /**
     * Stays 1 across field changes. Standard serialization fills fields absent from older data
     * with null.
     */
    private static final long serialVersionUID = 1L;

    // attributes
    private String caSerialNumber;
    private String certificateAuthority;
    private String commonName;
    private String country;
    /**
     * Its element name is email-addr, whereas CertificateInfo declares email-address for its
     * matching field.
     */
    private String emailAddr;
    private Integer expirationDate;
    private String locality;
    private String organization;
    private String organizationUnit;
    /**
     * Revocation date is a nullable Integer with the same declared 0 to 2^31-1 range as
     * expirationDate. An unset value is null, which equals treats as different from 0.
     */
    private Integer revocationDate;
    private String serialNumber;
    private String state;
    private String status;
    private String vserver;

    /**
     * The 1 to 40 bound sits only in the annotation. The setter stores any string unchecked.
     */
    @Element("ca-serial-number")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
    public void setCaSerialNumber(String caSerialNumber) {
        this.caSerialNumber = caSerialNumber;
    }

    public String getCaSerialNumber() {
        return caSerialNumber;
    }

    public CertificateCaIssuedInfo withCaSerialNumber(String caSerialNumber) {
        this.caSerialNumber = caSerialNumber;
        return this;
    }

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

    public CertificateCaIssuedInfo withCertificateAuthority(String certificateAuthority) {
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

    public CertificateCaIssuedInfo withCommonName(String commonName) {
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

    public CertificateCaIssuedInfo withCountry(String country) {
        this.country = country;
        return this;
    }

    @Element("email-addr")
    @Type("string")
    @Optional
    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public CertificateCaIssuedInfo withEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
        return this;
    }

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

    public CertificateCaIssuedInfo withExpirationDate(Integer expirationDate) {
        this.expirationDate = expirationDate;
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

    public CertificateCaIssuedInfo withLocality(String locality) {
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

    public CertificateCaIssuedInfo withOrganization(String organization) {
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

    public CertificateCaIssuedInfo withOrganizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
        return this;
    }

    /**
     * The upper bound text 2^31-1 equals Integer.MAX_VALUE, so only negatives fall outside the
     * declared range. This setter rejects none.
     */
    @Element("revocation-date")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setRevocationDate(Integer revocationDate) {
        this.revocationDate = revocationDate;
    }

    public Integer getRevocationDate() {
        return revocationDate;
    }

    public CertificateCaIssuedInfo withRevocationDate(Integer revocationDate) {
        this.revocationDate = revocationDate;
        return this;
    }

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

    public CertificateCaIssuedInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    public CertificateCaIssuedInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Status is a plain string with no declared set of values. Equality on it is an exact
     * String.equals match.
     */
    @Element("status")
    @Type("string")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public CertificateCaIssuedInfo withStatus(String status) {
        this.status = status;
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

    /**
     * Returns this. A record built with a chain and then passed as a request query remains shared
     * with the caller.
     */
    public CertificateCaIssuedInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * SecurityCertificateCaIssuedGetIterRequest compares its query and desired-attributes through
     * this method. A field added to the class must be appended here and in hashCode, or such
     * requests would mismatch or hash inconsistently.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateCaIssuedInfo)) {
            return false;
        }
        CertificateCaIssuedInfo that = ((CertificateCaIssuedInfo) obj);
        // Two nulls match, and null against a value does not. Two empty records are therefore
        // equal.
        return new EqualsBuilder()
                .append(this.caSerialNumber, that.caSerialNumber)
                .append(this.certificateAuthority, that.certificateAuthority)
                .append(this.commonName, that.commonName)
                .append(this.country, that.country)
                .append(this.emailAddr, that.emailAddr)
                .append(this.expirationDate, that.expirationDate)
                .append(this.locality, that.locality)
                .append(this.organization, that.organization)
                .append(this.organizationUnit, that.organizationUnit)
                .append(this.revocationDate, that.revocationDate)
                .append(this.serialNumber, that.serialNumber)
                .append(this.state, that.state)
                .append(this.status, that.status)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * With every field null, each of the fourteen steps only multiplies by 37. The result is 17
     * times 37 fourteen times, with int wrapping, and is the same for every empty record.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.caSerialNumber)
                .append(this.certificateAuthority)
                .append(this.commonName)
                .append(this.country)
                .append(this.emailAddr)
                .append(this.expirationDate)
                .append(this.locality)
                .append(this.organization)
                .append(this.organizationUnit)
                .append(this.revocationDate)
                .append(this.serialNumber)
                .append(this.state)
                .append(this.status)
                .append(this.vserver)
                .toHashCode();
    }

}
