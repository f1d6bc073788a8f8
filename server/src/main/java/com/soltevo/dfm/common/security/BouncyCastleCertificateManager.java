/*
 * Builds PKCS#10 signing requests from an existing certificate and issues X.509 v3 certificates
 * from such requests under a CA key pair. Both paths sign through the shared signer helper, which
 * picks SHA-256 with the private key's algorithm. The random source is the only field and supplies
 * serial numbers.
 */
package com.soltevo.dfm.common.security;

import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;

import jakarta.inject.Named;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * The CertificateManager of HttpsManager (written from its callers): a certificate signing request for the subject
 * and public key of a certificate, signed with its private key, and the certificate a CA key pair issues for a
 * request, both signed with SHA-256 and the key's algorithm (RSA or EC).
 */
@Named
public class BouncyCastleCertificateManager implements CertificateManager {

    /**
     * Serial numbers are 64 random bits, so each is a non-negative BigInteger below 2^64.
     */
    private final SecureRandom random = new SecureRandom();

    @Override
    public PKCS10CertificationRequest createCertificationRequest(CertKeyPair keyPair) {
        X509Certificate certificate = keyPair.getCertificate();
        // The request reuses the certificate's subject and public key, while signer uses the
        // pair's private key.
        return new JcaPKCS10CertificationRequestBuilder(certificate.getSubjectX500Principal(), certificate.getPublicKey())
                .build(signer(keyPair));
    }

    @Override
    public X509Certificate sign(PKCS10CertificationRequest csr, Period valid, CertKeyPair caKeyPair) {
        // Start is read once, so the end is exactly the Period after it; a one-year Period
        // starting now ends one calendar year later.
        DateTime notBefore = DateTime.now();
        X509v3CertificateBuilder certificate = new X509v3CertificateBuilder(
                X500Name.getInstance(caKeyPair.getCertificate().getSubjectX500Principal().getEncoded()),
                new BigInteger(64, random), notBefore.toDate(), new Date(notBefore.plus(valid).getMillis()),
                csr.getSubject(), csr.getSubjectPublicKeyInfo());
        try {
            return new JcaX509CertificateConverter().getCertificate(certificate.build(signer(caKeyPair)));
        } catch (CertificateException e) {
            // Checked failures surface as unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private static ContentSigner signer(CertKeyPair keyPair) {
        String keyAlgorithm = keyPair.getPrivateKey().getAlgorithm();
        try {
            // Key algorithm "RSA" gives SHA256withRSA and "EC" maps to SHA256withECDSA; any other
            // name passes through unchanged.
            return new JcaContentSignerBuilder("SHA256with" + ("EC".equals(keyAlgorithm) ? "ECDSA" : keyAlgorithm))
                    .build(keyPair.getPrivateKey());
        } catch (OperatorCreationException e) {
            throw new IllegalStateException(e);
        }
    }
}
