/*
 * Carries the inputs of the security-certificate-revoke call, all as strings: a CA serial number,
 * a certificate authority, a serial number, an optional common name and an optional vserver name.
 * Each field has an annotated setter, a getter and a with-method that returns this for chaining.
 * It implements APIRequest bound to SecurityCertificateRevokeResponse, and equals and hashCode
 * compare all five fields.
 */
package com.soltevo.ontap.api.securitycertificate;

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

@Api("security-certificate-revoke")
@Family({"ontap-cluster","ontap-vserver"})
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateRevokeRequest implements APIRequest<SecurityCertificateRevokeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Required, and a separate field from serialNumber, so swapping the two values gives a
    // different, unequal request.
    private String caSerialNumber;

    @Input("ca-serial-number")
    @Type("string")
    public void setCaSerialNumber(String caSerialNumber) {
        this.caSerialNumber = caSerialNumber;
    }

    public String getCaSerialNumber() {
        return caSerialNumber;
    }

    public SecurityCertificateRevokeRequest withCaSerialNumber(String caSerialNumber) {
        this.caSerialNumber = caSerialNumber;
        return this;
    }

    // Required; unlike the get request, no length range is declared here.
    private String certificateAuthority;

    @Input("certificate-authority")
    @Type("string")
    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    public SecurityCertificateRevokeRequest withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    // Optional here, while the get request declares common-name as required.
    private String commonName;

    @Input("common-name")
    @Type("string")
    @Optional
    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonName() {
        return commonName;
    }

    public SecurityCertificateRevokeRequest withCommonName(String commonName) {
        this.commonName = commonName;
        return this;
    }

    // Required here and with no declared length, unlike the optional 1-to-40 field of the get
    // request.
    private String serialNumber;

    @Input("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public SecurityCertificateRevokeRequest withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    // Optional vserver name; it stays null unless a setter is called.
    private String vserver;

    @Input("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public SecurityCertificateRevokeRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SecurityCertificateRevokeRequest)) return false;
        SecurityCertificateRevokeRequest o = (SecurityCertificateRevokeRequest) obj;
        // Null-safe, field-by-field comparison, so two requests that both leave commonName and
        // vserver null still match on those fields.
        return new EqualsBuilder()
            .append(this.caSerialNumber,o.caSerialNumber)
            .append(this.certificateAuthority,o.certificateAuthority)
            .append(this.commonName,o.commonName)
            .append(this.serialNumber,o.serialNumber)
            .append(this.vserver,o.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all five fields null this gives 17 × 37⁵ = 1178847269. Each set field adds its
        // String hash after its multiply.
        return new HashCodeBuilder()
            .append(this.caSerialNumber)
            .append(this.certificateAuthority)
            .append(this.commonName)
            .append(this.serialNumber)
            .append(this.vserver)
            .toHashCode();
    }
}
