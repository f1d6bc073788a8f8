/*
 * Holds the inputs of the single-record security-certificate-get call; the generic parameter makes
 * it return SecurityCertificateGetResponse. It has five string inputs and a CertificateInfo
 * desired-attributes template, each set through an annotated setter or a chaining with-method and
 * read back unchanged. Certificate-authority, common-name and type carry no optional mark, while
 * desired-attributes, serial-number and subtype do. Even so, every setter stores null or any other
 * value without complaint. The error annotation also lists EOBJECTNOTFOUND, which neither
 * iterating request declares. Unlike those requests, it implements the plain APIRequest interface,
 * and none of its accessors carries @Override.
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

@Api("security-certificate-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateGetRequest implements APIRequest<SecurityCertificateGetResponse>, Serializable {
    // Fixed serialization identifier, not derived from the class shape.
    private static final long serialVersionUID = 1L;
    // Has a declared range but no optional mark; it is one of the three inputs that do not carry
    // one.
    private String certificateAuthority;
    private String commonName;
    private CertificateInfo desiredAttributes;
    private String serialNumber;
    private String subtype;
    private String type;
    
    // The range 1 to 256 is only declared here; a value outside it, such as an empty string, is
    // still stored unchanged.
    @Input("certificate-authority")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return this.certificateAuthority;
    }

    // Same assignment as the setter, returning this, so
    // withCertificateAuthority(ca).withCommonName(cn).withType(t) fills the three inputs with no
    // optional mark in one chain.
    public SecurityCertificateGetRequest withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }
        
    // Has neither an optional mark nor a range, so nothing here limits the value.
    @Input("common-name")
    @Type("string")
    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonName() {
        return this.commonName;
    }

    public SecurityCertificateGetRequest withCommonName(String commonName) {
        this.commonName = commonName;
        return this;
    }
    
    // Selects attributes through a CertificateInfo template, like the iterating requests, but here
    // it is one optional input among several plain string inputs.
    @Input("desired-attributes")
    @Type("certificate-info")
    @Optional
    public void setDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public CertificateInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public SecurityCertificateGetRequest withDesiredAttributes(CertificateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }    
        
    // Optional, with a declared range of 1 to 40; the setter enforces neither.
    @Input("serial-number")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public SecurityCertificateGetRequest withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }    
        
    // Optional string with no range; stored as given.
    @Input("subtype")
    @Type("string")
    @Optional
    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getSubtype() {
        return this.subtype;
    }

    public SecurityCertificateGetRequest withSubtype(String subtype) {
        this.subtype = subtype;
        return this;
    }    
    
    // Only this input carries @Internable. Like the others, it is stored exactly as passed.
    @Input("type")
    @Type("string")
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public SecurityCertificateGetRequest withType(String type) {
        this.type = type;
        return this;
    }    
    
    // Identity shortcut, then an instanceof check that also handles null. EqualsBuilder then
    // compares all six fields null-safely, so two requests with the same inputs, including the
    // same unset ones, are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityCertificateGetRequest))
            return false;
        SecurityCertificateGetRequest that = (SecurityCertificateGetRequest) obj;
        return new EqualsBuilder()
                .append(this.certificateAuthority, that.certificateAuthority)
                .append(this.commonName, that.commonName)
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.serialNumber, that.serialNumber)
                .append(this.subtype, that.subtype)
                .append(this.type, that.type)
                .isEquals();
    }
    
    // Covers the same six fields in the same order as equals. Any input added to the class must
    // join both methods, or equal requests could hash differently.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.certificateAuthority)
                .append(this.commonName)
                .append(this.desiredAttributes)
                .append(this.serialNumber)
                .append(this.subtype)
                .append(this.type)
                .toHashCode();
    }    
}
