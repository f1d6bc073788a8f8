/*
 * Makes RSA key pairs, self-signed X.509 certificates and TLS socket factories for tests, with no
 * state kept between calls. selfSigned signs the certificate with the pair's own private key, so
 * subject and issuer are the same name. trusting reads PKCS12 stores from files, all opened with
 * SelfSignedTls.STORE_PASSWORD, and gathers their certificates into one in-memory trust store.
 */
package com.soltevo.testing;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import com.soltevo.stubs.tls.SelfSignedTls;

/**
 * Self-signed certificates for tests.
 */
public final class TestCertificates {

    private TestCertificates() {
    }

    /** A new RSA key pair. */
    public static KeyPair keyPair() throws Exception {
        // Each call makes a fresh 2048-bit pair.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A certificate of the key pair, subject and issuer "CN=commonName,O=Test", valid for a day. */
    public static X509Certificate selfSigned(KeyPair keyPair, String commonName) throws Exception {
        // commonName is joined in unescaped, so it must hold no comma or equals sign, or the name
        // parses into other parts.
        X500Name name = new X500Name("CN=" + commonName + ",O=Test");
        long now = System.currentTimeMillis();
        // The serial is the current millisecond, so two certificates made in the same millisecond
        // share one. Validity runs from 60000 ms (one minute) before now to 86400000 ms (24 hours)
        // after.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now), new Date(now - 60000), new Date(now + 86400000), name, keyPair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    /** A socket factory that trusts the certificates of stand-ins' trust stores (SelfSignedTls). */
    public static SSLSocketFactory trusting(File... stores) throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        // Loading with null initializes an empty store; without it setCertificateEntry throws
        // KeyStoreException.
        trusted.load(null, null);
        for (File store : stores) {
            KeyStore one = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                // A store written with another password fails here with IOException.
                one.load(in, SelfSignedTls.STORE_PASSWORD.toCharArray());
            }
            for (String alias : Collections.list(one.aliases())) {
                // Prefixing the file name keeps equal aliases apart: alias "server" in a.p12 and
                // in b.p12 becomes "a.p12-server" and "b.p12-server". Two files with the same name
                // in different directories would still collide.
                trusted.setCertificateEntry(store.getName() + "-" + alias, one.getCertificate(alias));
            }
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers send no client certificate. With no files given, the trust store is
        // empty and every server certificate is rejected.
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
