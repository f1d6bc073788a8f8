package com.soltevo.dfm.common.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

/**
 * Certificate helpers: PEM text in and out, fingerprints and readable dumps.
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    /**
     * The PEM text of a certificate, certification request or key.
     */
    public static String toPEM(Object object) {
        StringWriter out = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(out)) {
            writer.writeObject(object);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }

    /**
     * The first certificate of a PEM text.
     *
     * @throws CertificateException when the text holds no certificate
     */
    public static X509Certificate fromPEM(String pem) throws CertificateException {
        List<X509Certificate> certificates = certificateListFromPEM(pem);
        if (certificates.isEmpty()) {
            throw new CertificateException("No certificate found in the PEM text");
        }
        return certificates.get(0);
    }

    /**
     * All certificates of a PEM text, e.g. a chain, in their order.
     */
    public static List<X509Certificate> certificateListFromPEM(String pem) throws CertificateException {
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        for (Certificate certificate : CertificateFactory.getInstance("X.509")
                .generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))) {
            certificates.add((X509Certificate) certificate);
        }
        return certificates;
    }

    /**
     * The digest of the certificate's encoded form under the algorithm (e.g. "MD5", "SHA1"), as
     * upper-case hex bytes joined by colons.
     */
    public static String getFingerprint(X509Certificate certificate, String algorithm)
            throws CertificateEncodingException {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm).digest(certificate.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Unknown digest algorithm " + algorithm, e);
        }
        StringBuilder fingerprint = new StringBuilder();
        for (byte b : digest) {
            if (fingerprint.length() > 0) {
                fingerprint.append(':');
            }
            fingerprint.append(String.format("%02X", b & 0xff));
        }
        return fingerprint.toString();
    }

    /**
     * Whether the certificate is issued by its own subject and signed with its own key.
     */
    public static boolean isSelfSigned(X509Certificate certificate) {
        if (!certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
            return false;
        }
        try {
            certificate.verify(certificate.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A readable dump of every field of the certificate.
     */
    public static String toDetailsString(X509Certificate certificate) {
        return certificate.toString();
    }
}
