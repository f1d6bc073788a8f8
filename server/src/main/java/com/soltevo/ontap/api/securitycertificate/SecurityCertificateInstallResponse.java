package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations repeat those on the request class, so the pair maps to the same API name,
 * family, status and error codes. If they are changed on one class, they should be changed on the
 * other.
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
public class SecurityCertificateInstallResponse implements APIResponse<SecurityCertificateInstallRequest>, Serializable
{
    /**
     * Version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    // Both outputs are @Optional, so either one may stay null after a reply is read into this
    // object.
    private String ca;
    private String serial;

    /**
     * Sets the Certificate Authority of the certificate.
     */
    @Output("ca")
    @Type("string")
    @Optional
    public void setCa(final String ca)
    {
        this.ca = ca;
    }

    /**
     * Returns the certificate Authority of the certificate.
     */
    public String getCa()
    {
        return ca;
    }

    /**
     * Sets the certificate Authority of the certificate.
     */
    public SecurityCertificateInstallResponse withCa(final String ca)
    {
        this.ca = ca;
        return this;
    }

    /**
     * Sets the Serial Number This field contains the serial number of the
     * certificate.
     */
    @Output("serial")
    @Type("string")
    @Optional
    public void setSerial(final String serial)
    {
        this.serial = serial;
    }

    /**
     * Returns the serial Number This field contains the serial number of the
     * certificate.
     */
    public String getSerial()
    {
        return serial;
    }

    /**
     * Sets the serial Number This field contains the serial number of the
     * certificate.
     */
    public SecurityCertificateInstallResponse withSerial(final String serial)
    {
        this.serial = serial;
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
        if (!(object instanceof SecurityCertificateInstallResponse)) {
            return false;
        }
        final SecurityCertificateInstallResponse obj = (SecurityCertificateInstallResponse) object;
        // Only ca and serial take part, so two responses with the same values are equal whatever
        // request produced them.
        return new EqualsBuilder().append(ca, obj.ca).append(serial, obj.serial).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // The fields are appended in the same order as in equals, which keeps the two methods
        // consistent.
        return new HashCodeBuilder().append(ca).append(serial).toHashCode();
    }
}
