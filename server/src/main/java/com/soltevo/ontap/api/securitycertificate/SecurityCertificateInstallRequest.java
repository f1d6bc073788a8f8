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

/**
 * Installs the given certificate.
 */
@Api("security-certificate-install")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
"E_CERTIFICATE_CANNOT_ACCEPT_PRIVATE_KEY",
"E_CERTIFICATE_CANNOT_EXTRACT_ISSUER",
"E_CERTIFICATE_CANNOT_VERIFY_CERTIFICATE_CHAIN",
"E_CERTIFICATE_FAILED_TO_EXTRACT_CERTIFICATE_INFORMATION",
"E_CERTIFICATE_FAILED_TO_EXTRACT_COMMON_NAME",
"E_CERTIFICATE_FAILED_TO_INSTALL_CERTIFICATE",
"E_CERTIFICATE_INSTALLATION_CN_NO_SUPPORT",
"E_CERTIFICATE_INSTALLATION_NEEDS_COMMON_NAME",
"E_CERTIFICATE_INVALID_COMMON_NAME" })
public class SecurityCertificateInstallRequest implements APIRequest<SecurityCertificateInstallResponse>, Serializable
{
    /**
     * Version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    // Every field may be null, and equals and hashCode treat null the same as any other value.
    // Only the certificate and type setters lack @Optional, so these two are the inputs the
    // request must supply.
    private String certificate;
    private String commonName;
    // Null means no intermediate certificates were given. The list setters store the caller's list
    // without copying it, so later changes to that list show up in this request.
    private List<String> intermediateCertList;
    // This is a boxed Boolean, so it can be unset (null) as well as true or false. Null, true and
    // false are three distinct states for equals and hashCode.
    private Boolean systemInternalCertificate;
    private String kmipServerIp;
    private String privateKey;
    private String subtype;
    private String type;
    private String vserver;

    /**
     * Sets the Certificate This element contains the Certificate.
     */
    @Input("certificate")
    @Type("string")
    public void setCertificate(final String certificate)
    {
        // @Type is "string" here, so the certificate text is passed on as given, with no parsing
        // in this class.
        this.certificate = certificate;
    }

    /**
     * Returns the certificate This element contains the Certificate.
     */
    public String getCertificate()
    {
        return certificate;
    }

    /**
     * Sets the certificate This element contains the Certificate.
     */
    public SecurityCertificateInstallRequest withCertificate(final String certificate)
    {
        this.certificate = certificate;
        return this;
    }

    /**
     * Sets the Common Name (CN) This field contains the common name of the
     * certificate that is being installed.
     */
    @Input("common-name")
    @Type("common-name")
    @Optional
    public void setCommonName(final String commonName)
    {
        // The common name uses its own "common-name" type, while the revoke request declares
        // common-name as a plain "string".
        this.commonName = commonName;
    }

    /**
     * Returns the common name (CN) This field contains the common name of the
     * certificate that is being installed.
     */
    public String getCommonName()
    {
        return commonName;
    }

    /**
     * Sets the common name (CN) This field contains the common name of the
     * certificate that is being installed.
     */
    public SecurityCertificateInstallRequest withCommonName(final String commonName)
    {
        this.commonName = commonName;
        return this;
    }

    /**
     * Sets the Intermediate Cert List The list of intermediate certificates for
     * the certificate that needs to be installed.
     */
    @Input("intermediate-cert-list")
    @Type("pubcertificate[]")
    @Optional
    public void setIntermediateCertList(final List<String> intermediateCertList)
    {
        // The list is stored by reference, and equals and hashCode read it on each call. Changing
        // its contents after the request is placed in a HashSet or used as a HashMap key will make
        // it unfindable there.
        this.intermediateCertList = intermediateCertList;
    }

    /**
     * Returns the intermediate Cert List The list of intermediate certificates
     * for the certificate that needs to be installed.
     */
    public List<String> getIntermediateCertList()
    {
        return intermediateCertList;
    }

    /**
     * Sets the intermediate Cert List The list of intermediate certificates for
     * the certificate that needs to be installed.
     */
    public SecurityCertificateInstallRequest withIntermediateCertList(final List<String> intermediateCertList)
    {
        this.intermediateCertList = intermediateCertList;
        return this;
    }

    /**
     * Varargs version of {@link #withIntermediateCertList(List)}.
     */
    public SecurityCertificateInstallRequest withIntermediateCertList(final String... intermediateCertList)
    {
        // This copies the array into a new ArrayList, so later writes to the caller's array do not
        // affect the request. Passing no arguments gives an empty list, not null, and an empty
        // list is not equal to an unset one.
        this.intermediateCertList = new ArrayList<String>(Arrays.asList(intermediateCertList));
        return this;
    }

    /**
     * Sets the Is the Certificate System Generated Determines if the
     * certificate is system generated.
     */
    @Input("is-system-internal-certificate")
    @Type("boolean")
    @Optional
    public void setSystemInternalCertificate(final Boolean systemInternalCertificate)
    {
        this.systemInternalCertificate = systemInternalCertificate;
    }

    /**
     * Returns the is the Certificate System Generated Determines if the
     * certificate is system generated.
     */
    public Boolean isSystemInternalCertificate()
    {
        // The getter is named with "is" but returns a Boolean, so callers must check for null
        // before unboxing.
        return systemInternalCertificate;
    }

    /**
     * Sets the is the Certificate System Generated Determines if the
     * certificate is system generated.
     */
    public SecurityCertificateInstallRequest withSystemInternalCertificate(final Boolean systemInternalCertificate)
    {
        this.systemInternalCertificate = systemInternalCertificate;
        return this;
    }

    /**
     * Sets the KMIP Server IP Address.
     */
    @Input("kmip-server-ip")
    @Type("ip-address")
    @Optional
    public void setKmipServerIp(final String kmipServerIp)
    {
        this.kmipServerIp = kmipServerIp;
    }

    /**
     * Returns the KMIP Server IP Address.
     */
    public String getKmipServerIp()
    {
        return kmipServerIp;
    }

    /**
     * Sets the KMIP Server IP Address.
     */
    public SecurityCertificateInstallRequest withKmipServerIp(final String kmipServerIp)
    {
        this.kmipServerIp = kmipServerIp;
        return this;
    }

    /**
     * Sets the private key Specifies the private key associated with the
     * certificate.
     */
    @Input("private-key")
    @Type("string")
    @Optional
    public void setPrivateKey(final String privateKey)
    {
        // The private key is part of equals and hashCode, so two requests that differ only in the
        // key are not equal.
        this.privateKey = privateKey;
    }

    /**
     * Returns the private key Specifies the private key associated with the
     * certificate.
     */
    public String getPrivateKey()
    {
        return privateKey;
    }

    /**
     * Sets the private key Specifies the private key associated with the
     * certificate.
     */
    public SecurityCertificateInstallRequest withPrivateKey(final String privateKey)
    {
        this.privateKey = privateKey;
        return this;
    }

    /**
     * Sets the subtype The certificate subtype
     */
    @Input("subtype")
    @Type("subtype")
    @Optional
    public void setSubtype(final String subtype)
    {
        this.subtype = subtype;
    }

    /**
     * Returns the subtype The certificate subtype
     */
    public String getSubtype()
    {
        return subtype;
    }

    /**
     * Sets the subtype The certificate subtype
     */
    public SecurityCertificateInstallRequest withSubtype(final String subtype)
    {
        this.subtype = subtype;
        return this;
    }

    /**
     * Sets the type The certificate type
     */
    @Input("type")
    @Type("string")
    @Internable
    public void setType(final String type)
    {
        // This is the only required input here that also carries @Internable.
        this.type = type;
    }

    /**
     * Returns the type The certificate type
     */
    public String getType()
    {
        return type;
    }

    /**
     * Sets the type The certificate type
     */
    public SecurityCertificateInstallRequest withType(final String type)
    {
        this.type = type;
        return this;
    }

    /**
     * Sets the Vserver Specifies the name of the Vserver on which you want to
     * install the certificate.
     */
    @Input("vserver")
    @Type("string")
    @Optional
    public void setVserver(final String vserver)
    {
        this.vserver = vserver;
    }

    /**
     * Returns the vserver Specifies the name of the Vserver on which you want
     * to install the certificate.
     */
    public String getVserver()
    {
        return vserver;
    }

    /**
     * Sets the vserver Specifies the name of the Vserver on which you want to
     * install the certificate.
     */
    public SecurityCertificateInstallRequest withVserver(final String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object object)
    {
        // Checking for the same instance first skips the field-by-field comparison.
        if (object == this) {
            return true;
        }
        // The instanceof check also returns false for null. It lets subclass instances compare as
        // equal, as long as their fields match.
        if (!(object instanceof SecurityCertificateInstallRequest)) {
            return false;
        }
        final SecurityCertificateInstallRequest obj = (SecurityCertificateInstallRequest) object;
        // This compares all nine fields. The hashCode below must append the same fields, so that
        // equal requests always give equal hash codes.
        return new EqualsBuilder().append(certificate, obj.certificate).append(commonName, obj.commonName)
                .append(intermediateCertList, obj.intermediateCertList)
                .append(systemInternalCertificate, obj.systemInternalCertificate)
                .append(kmipServerIp, obj.kmipServerIp).append(privateKey, obj.privateKey)
                .append(subtype, obj.subtype).append(type, obj.type).append(vserver, obj.vserver).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // The fields are appended in the same order as in equals. If a field is added to one
        // method, it must be added to the other.
        return new HashCodeBuilder().append(certificate).append(commonName).append(intermediateCertList)
                .append(systemInternalCertificate).append(kmipServerIp).append(privateKey).append(subtype)
                .append(type).append(vserver).toHashCode();
    }
}
