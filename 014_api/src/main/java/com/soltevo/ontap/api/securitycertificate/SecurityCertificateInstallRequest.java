/*
 * Carries the inputs of the security-certificate-install call: a certificate string, an optional
 * list of intermediate certificates, an optional private key, a required type and an optional
 * vserver name. Each field has an annotated setter, a getter and a with-method that returns this.
 * The list field also has a varargs form that builds its own list. It implements APIRequest bound
 * to SecurityCertificateInstallResponse, and equals and hashCode compare all five fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-install")
@Family({"ontap-cluster","ontap-vserver"})
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateInstallRequest implements APIRequest<SecurityCertificateInstallResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Required string with no declared length, stored exactly as passed, whitespace and line
    // breaks included.
    private String certificate;

    @Input("certificate")
    @Type("string")
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCertificate() {
        return certificate;
    }

    public SecurityCertificateInstallRequest withCertificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    // Each element is a String on the Java side, though the declared wire type is
    // pubcertificate[]. Null leaves the field unset, while an empty list is a distinct value for
    // equals.
    private List<String> intermediateCertList;

    @Input("intermediate-cert-list")
    @Type("pubcertificate[]")
    @Optional
    public void setIntermediateCertList(List<String> intermediateCertList) {
        this.intermediateCertList = intermediateCertList;
    }

    public List<String> getIntermediateCertList() {
        return intermediateCertList;
    }

    public SecurityCertificateInstallRequest withIntermediateCertList(List<String> intermediateCertList) {
        this.intermediateCertList = intermediateCertList;
        return this;
    }

    public SecurityCertificateInstallRequest withIntermediateCertList(String... intermediateCertList) {
        // Copies the arguments into a fresh ArrayList, so the stored list is resizable and not
        // tied to the array; calling it with no arguments stores an empty list, not null.
        this.intermediateCertList = new ArrayList<String>(Arrays.asList(intermediateCertList));
        return this;
    }

    // Held as a plain String field and included in equals and hashCode. Because it is not
    // transient, it is part of the serialized state of the request.
    private String privateKey;

    @Input("private-key")
    @Type("string")
    @Optional
    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public SecurityCertificateInstallRequest withPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return this;
    }

    // Required and @Internable, with no declared set of allowed values.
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

    public SecurityCertificateInstallRequest withType(String type) {
        this.type = type;
        return this;
    }

    // Optional; it stays null unless a setter is called.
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

    public SecurityCertificateInstallRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SecurityCertificateInstallRequest)) return false;
        SecurityCertificateInstallRequest o = (SecurityCertificateInstallRequest) obj;
        // intermediateCertList compares with List.equals, so the same certificates in another
        // order make two requests unequal.
        return new EqualsBuilder()
            .append(this.certificate,o.certificate)
            .append(this.intermediateCertList,o.intermediateCertList)
            .append(this.privateKey,o.privateKey)
            .append(this.type,o.type)
            .append(this.vserver,o.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.certificate)
            .append(this.intermediateCertList)
            .append(this.privateKey)
            .append(this.type)
            .append(this.vserver)
            .toHashCode();
    }
}
