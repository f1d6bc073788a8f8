/*
 * Carries the inputs of the security-certificate-get call as strings: a certificate authority, a
 * common name, a serial number and a type, plus an optional certificate-info template. It
 * implements APIRequest bound to SecurityCertificateGetResponse rather than the iterating
 * interface, so it has no query, page size or tag. Each field has an annotated setter, a getter
 * and a with-method that returns this for chaining, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Only the ontap-vserver family is listed here, while the get-iter call also lists ontap-cluster,
 * and two error codes are declared.
 */
@Api("security-certificate-get")
@Family("ontap-vserver")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateGetRequest implements APIRequest<SecurityCertificateGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Not @Optional and declared 1 to 256 long. The setter stores the string unchecked, so null or
    // an empty string is held as given.
    private String certificateAuthority;

    @Input("certificate-authority")
    @Type("string")
    @Range(min="1",max="256")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    public SecurityCertificateGetRequest withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    // Required, with no declared length bound, unlike certificateAuthority and serialNumber.
    private String commonName;

    @Input("common-name")
    @Type("string")
    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonName() {
        return commonName;
    }

    public SecurityCertificateGetRequest withCommonName(String commonName) {
        this.commonName = commonName;
        return this;
    }

    // Kept by reference, so edits the caller makes to the CertificateInfo afterwards are seen by
    // this request and change its hashCode.
    private CertificateInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("certificate-info")
    @Optional
    public void setDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public CertificateInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public SecurityCertificateGetRequest withDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The only optional string input here; it is declared 1 to 40 long but stored unchecked.
    private String serialNumber;

    @Input("serial-number")
    @Type("string")
    @Optional
    @Range(min="1",max="40")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public SecurityCertificateGetRequest withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    // Required and @Internable. Any string is accepted, since no set of allowed values is
    // declared.
    private String type;

    /**
     * Type of certificate
     */
    @Input("type")
    @Type("string")
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public SecurityCertificateGetRequest withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SecurityCertificateGetRequest)) return false;
        SecurityCertificateGetRequest o = (SecurityCertificateGetRequest) obj;
        // Compares all five fields in declaration order with null-safe equals, so two requests
        // that differ only in type are unequal.
        return new EqualsBuilder()
            .append(this.certificateAuthority,o.certificateAuthority)
            .append(this.commonName,o.commonName)
            .append(this.desiredAttributes,o.desiredAttributes)
            .append(this.serialNumber,o.serialNumber)
            .append(this.type,o.type)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null this yields 17 × 37⁵ = 1178847269, which still fits in an int.
        // Each set field adds its own hash after its multiply.
        return new HashCodeBuilder()
            .append(this.certificateAuthority)
            .append(this.commonName)
            .append(this.desiredAttributes)
            .append(this.serialNumber)
            .append(this.type)
            .toHashCode();
    }
}
