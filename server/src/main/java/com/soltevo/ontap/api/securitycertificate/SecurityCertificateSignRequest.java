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
 * This API signs the given certificate signing request (CSR).
 */
@Api("security-certificate-sign")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateSignRequest implements APIRequest<SecurityCertificateSignResponse>, Serializable
{
    /**
     * Version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    // Only caSerialNumber, certificateAuthority and csr lack @Optional, so these are the required
    // inputs. Every other field may stay null.
    private String caSerialNumber;
    private String certificateAuthority;
    private String csr;
    private String destination;
    // This is a boxed Long, so null means no expiry was given. A @Type of "integer" is still
    // stored as a Long.
    private Long expireDays;
    private String filepassword;
    private String format;
    private String hashFunction;
    private String password;
    private String privateKey;
    private String username;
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
        // The declared range is 1 through 40, the same as in the revoke request. This class does
        // not enforce it.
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
    public SecurityCertificateSignRequest withCaSerialNumber(final String caSerialNumber)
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
        // The declared range is 1 through 256, which is declared here and not checked in this
        // class.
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
    public SecurityCertificateSignRequest withCertificateAuthority(final String certificateAuthority)
    {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    /**
     * Sets the certificate Signing Request The certificate signing request
     */
    @Input("csr")
    @Type("string")
    public void setCsr(final String csr)
    {
        // The CSR is required and passed on as text, since its @Type is "string".
        this.csr = csr;
    }

    /**
     * Returns the certificate Signing Request The certificate signing request
     */
    public String getCsr()
    {
        return csr;
    }

    /**
     * Sets the certificate Signing Request The certificate signing request
     */
    public SecurityCertificateSignRequest withCsr(final String csr)
    {
        this.csr = csr;
        return this;
    }

    /**
     * Sets the destination URI.
     */
    @Input("destination")
    @Type("uri")
    @Optional
    public void setDestination(final String destination)
    {
        // @Type "uri" declares a URI form for this value, but it is stored as a plain String
        // without parsing.
        this.destination = destination;
    }

    /**
     * Returns the destination URI.
     */
    public String getDestination()
    {
        return destination;
    }

    /**
     * Sets the destination URI.
     */
    public SecurityCertificateSignRequest withDestination(final String destination)
    {
        this.destination = destination;
        return this;
    }

    /**
     * Sets the expire Days Indicates the number of days until the signed
     * certificate expires.
     */
    @Input("expire-days")
    @Type("integer")
    @Optional
    public void setExpireDays(final Long expireDays)
    {
        // Null is stored as given. equals and hashCode compare Long values, so 30L and a separate
        // Long(30) are equal.
        this.expireDays = expireDays;
    }

    /**
     * Returns the expire Days Indicates the number of days until the signed
     * certificate expires.
     */
    public Long getExpireDays()
    {
        return expireDays;
    }

    /**
     * Sets the expire Days Indicates the number of days until the signed
     * certificate expires.
     */
    public SecurityCertificateSignRequest withExpireDays(final Long expireDays)
    {
        this.expireDays = expireDays;
        return this;
    }

    /**
     * Sets the file password.
     */
    @Input("filepassword")
    @Type("string")
    @Optional
    public void setFilepassword(final String filepassword)
    {
        // The three credential fields (filepassword, password and privateKey) take part in equals
        // and hashCode like any other field.
        this.filepassword = filepassword;
    }

    /**
     * Returns the file password.
     */
    public String getFilepassword()
    {
        return filepassword;
    }

    /**
     * Sets the file password.
     */
    public SecurityCertificateSignRequest withFilepassword(final String filepassword)
    {
        this.filepassword = filepassword;
        return this;
    }

    /**
     * Sets the format of the signed certificate.
     */
    @Input("format")
    @Type("string")
    @Optional
    @Internable
    public void setFormat(final String format)
    {
        // Both format and hashFunction are @Optional and @Internable. Null means the value was not
        // supplied.
        this.format = format;
    }

    /**
     * Returns the format of the signed certificate.
     */
    public String getFormat()
    {
        return format;
    }

    /**
     * Sets the format of the signed certificate.
     */
    public SecurityCertificateSignRequest withFormat(final String format)
    {
        this.format = format;
        return this;
    }

    /**
     * Sets the hash Function Indicates the cryptographic hash function to apply
     * when signing the certificate.
     */
    @Input("hash-function")
    @Type("string")
    @Optional
    @Internable
    public void setHashFunction(final String hashFunction)
    {
        this.hashFunction = hashFunction;
    }

    /**
     * Returns the hash Function Indicates the cryptographic hash function to
     * apply when signing the certificate.
     */
    public String getHashFunction()
    {
        return hashFunction;
    }

    /**
     * Sets the hash Function Indicates the cryptographic hash function to apply
     * when signing the certificate.
     */
    public SecurityCertificateSignRequest withHashFunction(final String hashFunction)
    {
        this.hashFunction = hashFunction;
        return this;
    }

    /**
     * Sets the password.
     */
    @Input("password")
    @Type("string")
    @Optional
    public void setPassword(final String password)
    {
        this.password = password;
    }

    /**
     * Returns the password.
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * Sets the password.
     */
    public SecurityCertificateSignRequest withPassword(final String password)
    {
        this.password = password;
        return this;
    }

    /**
     * Sets the private Key.
     */
    @Input("private-key")
    @Type("string")
    @Optional
    public void setPrivateKey(final String privateKey)
    {
        this.privateKey = privateKey;
    }

    /**
     * Returns the private Key.
     */
    public String getPrivateKey()
    {
        return privateKey;
    }

    /**
     * Sets the private Key.
     */
    public SecurityCertificateSignRequest withPrivateKey(final String privateKey)
    {
        this.privateKey = privateKey;
        return this;
    }

    /**
     * Sets the username.
     */
    @Input("username")
    @Type("string")
    @Optional
    public void setUsername(final String username)
    {
        this.username = username;
    }

    /**
     * Returns the username.
     */
    public String getUsername()
    {
        return username;
    }

    /**
     * Sets the username.
     */
    public SecurityCertificateSignRequest withUsername(final String username)
    {
        this.username = username;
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
    public SecurityCertificateSignRequest withVserver(final String vserver)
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
        if (!(object instanceof SecurityCertificateSignRequest)) {
            return false;
        }
        final SecurityCertificateSignRequest obj = (SecurityCertificateSignRequest) object;
        // All twelve fields are compared. hashCode appends the same twelve fields in the same
        // order.
        return new EqualsBuilder().append(caSerialNumber, obj.caSerialNumber)
                .append(certificateAuthority, obj.certificateAuthority).append(csr, obj.csr)
                .append(destination, obj.destination).append(expireDays, obj.expireDays)
                .append(filepassword, obj.filepassword).append(format, obj.format)
                .append(hashFunction, obj.hashFunction).append(password, obj.password)
                .append(privateKey, obj.privateKey).append(username, obj.username).append(vserver, obj.vserver)
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // This must stay in step with equals. If a field is added to only one of the two methods,
        // equal requests could produce different hash codes.
        return new HashCodeBuilder().append(caSerialNumber).append(certificateAuthority).append(csr)
                .append(destination).append(expireDays).append(filepassword).append(format).append(hashFunction)
                .append(password).append(privateKey).append(username).append(vserver).toHashCode();
    }
}
