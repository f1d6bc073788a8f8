package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The security-certificate-revoke API revokes the certificate indicated by the
 * serial number and certificate authority name.
 */
@Api("security-certificate-revoke")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SecurityCertificateRevokeRequest implements APIRequest<SecurityCertificateRevokeResponse>, Serializable
{
    /**
     * Version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    // The caSerialNumber, certificateAuthority and serialNumber setters lack @Optional, so these
    // three are required. Only commonName and vserver may be left unset.
    private String caSerialNumber;
    private String certificateAuthority;
    private String commonName;
    private String serialNumber;
    private String vserver;

    /**
     * Sets the Certificate Authority Serial Number Specifies the certificate
     * authority serial number.
     */
    @Input("ca-serial-number")
    @Type("string")
    @Range(min = "1", max = "40")
    public void setCaSerialNumber(final String caSerialNumber)
    {
        // @Range limits this to 1 through 40. This class only stores the value and does not check
        // the range itself.
        this.caSerialNumber = caSerialNumber;
    }

    /**
     * Returns the certificate Authority Serial Number Specifies the certificate
     * authority serial number.
     */
    public String getCaSerialNumber()
    {
        return caSerialNumber;
    }

    /**
     * Sets the certificate Authority Serial Number Specifies the certificate
     * authority serial number.
     */
    public SecurityCertificateRevokeRequest withCaSerialNumber(final String caSerialNumber)
    {
        this.caSerialNumber = caSerialNumber;
        return this;
    }

    /**
     * Sets the Certificate Authority Specifies the certificate authority.
     */
    @Input("certificate-authority")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setCertificateAuthority(final String certificateAuthority)
    {
        // The declared range is 1 through 256, which is wider than the 1 through 40 allowed for
        // the two serial number fields.
        this.certificateAuthority = certificateAuthority;
    }

    /**
     * Returns the certificate Authority Specifies the certificate authority.
     */
    public String getCertificateAuthority()
    {
        return certificateAuthority;
    }

    /**
     * Sets the certificate Authority Specifies the certificate authority.
     */
    public SecurityCertificateRevokeRequest withCertificateAuthority(final String certificateAuthority)
    {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    /**
     * Sets the common Name Specifies the common name of the certificate.
     */
    @Input("common-name")
    @Type("string")
    @Optional
    public void setCommonName(final String commonName)
    {
        // Common name is @Optional here and has no @Range, unlike the other string inputs of this
        // request.
        this.commonName = commonName;
    }

    /**
     * Returns the common Name Specifies the common name of the certificate.
     */
    public String getCommonName()
    {
        return commonName;
    }

    /**
     * Sets the common Name Specifies the common name of the certificate.
     */
    public SecurityCertificateRevokeRequest withCommonName(final String commonName)
    {
        this.commonName = commonName;
        return this;
    }

    /**
     * Sets the serial Number Specifies the serial number of the certificate.
     */
    @Input("serial-number")
    @Type("string")
    @Range(min = "1", max = "40")
    public void setSerialNumber(final String serialNumber)
    {
        // This uses the same 1 through 40 range as the CA serial number. The setter does not check
        // the length.
        this.serialNumber = serialNumber;
    }

    /**
     * Returns the serial Number Specifies the serial number of the certificate.
     */
    public String getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Sets the serial Number Specifies the serial number of the certificate.
     */
    public SecurityCertificateRevokeRequest withSerialNumber(final String serialNumber)
    {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Sets the Vserver Specifies the Vserver.
     */
    @Input("vserver")
    @Type("string")
    @Optional
    public void setVserver(final String vserver)
    {
        // vserver is @Optional in this request, as in the install and sign requests.
        this.vserver = vserver;
    }

    /**
     * Returns the vserver Specifies the Vserver.
     */
    public String getVserver()
    {
        return vserver;
    }

    /**
     * Sets the vserver Specifies the Vserver.
     */
    public SecurityCertificateRevokeRequest withVserver(final String vserver)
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
        if (object == this) {
            return true;
        }
        if (!(object instanceof SecurityCertificateRevokeRequest)) {
            return false;
        }
        final SecurityCertificateRevokeRequest obj = (SecurityCertificateRevokeRequest) object;
        // All five fields are compared, and hashCode must append the same set in step with this.
        return new EqualsBuilder().append(caSerialNumber, obj.caSerialNumber)
                .append(certificateAuthority, obj.certificateAuthority).append(commonName, obj.commonName)
                .append(serialNumber, obj.serialNumber).append(vserver, obj.vserver).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // The order matches equals. If the fields here drift from those in equals, hashed
        // collections will break.
        return new HashCodeBuilder().append(caSerialNumber).append(certificateAuthority).append(commonName)
                .append(serialNumber).append(vserver).toHashCode();
    }
}
