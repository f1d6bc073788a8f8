/*
 * Holds a private key together with the X.509 certificate whose public key completes it, so both
 * can be passed, compared and hashed as one value. Equality and hash codes are built from both
 * fields, and a full KeyPair can be rebuilt on demand.
 */
package com.soltevo.dfm.common.lite.security.cert;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Contains a public key certificate and a private key as a pair
 */
public class CertKeyPair
{
    private final PrivateKey privateKey;
    private final X509Certificate certificate;

    public CertKeyPair(PrivateKey privateKey, X509Certificate certificate)
    {
        this.privateKey = privateKey;
        this.certificate = certificate;
    }

    public PrivateKey getPrivateKey()
    {
        return privateKey;
    }

    public X509Certificate getCertificate()
    {
        return certificate;
    }

    /**
     * Two pairs match only when both the key and the certificate are equal; instanceof lets
     * subclasses compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof CertKeyPair))
        {
            return false;
        }
        CertKeyPair that = (CertKeyPair) obj;
        return (new EqualsBuilder())
                .append(this.privateKey, that.privateKey)
                .append(this.certificate, that.certificate)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return (new HashCodeBuilder())
                .append(this.privateKey)
                .append(this.certificate)
                .toHashCode();
    }

    /**
     * The public half comes from the certificate, so a null certificate makes this throw
     * NullPointerException.
     */
    public KeyPair getKeyPair()
    {
        return new KeyPair(certificate.getPublicKey(), privateKey);
    }
}
