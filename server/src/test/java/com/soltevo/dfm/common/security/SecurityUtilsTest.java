package com.soltevo.dfm.common.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.testing.TestCertificates;

import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

class SecurityUtilsTest {

    @Test
    void readsTheKeyAndCertificateOfAPemChain() throws Exception {
        KeyPair keyPair = TestCertificates.keyPair();
        X509Certificate certificate = TestCertificates.selfSigned(keyPair, "host.example");
        String certificatePem = SecurityUtils.toPEM(certificate);
        String keyPem = SecurityUtils.toPEM(keyPair.getPrivate());

        assertArrayEquals(keyPair.getPrivate().getEncoded(),
                SecurityUtils.checkAndGetPrivateKey(certificatePem + keyPem).getEncoded());
        assertTrue(SecurityUtils.hasPrivateKey(keyPem + certificatePem));
        assertFalse(SecurityUtils.hasPrivateKey(certificatePem));
        assertNull(SecurityUtils.checkAndGetPrivateKey(certificatePem));
        assertEquals(certificate, SecurityUtils.fromPEM(certificatePem));
        assertEquals("host.example", SecurityUtils.getCommonName(certificate));
    }

    @Test
    void anUnreadablePemTextIsAnInvalidArgument() {
        assertThrows(IllegalArgumentException.class, () -> SecurityUtils.fromPEM("no PEM here"));
        assertThrows(IllegalArgumentException.class, () -> SecurityUtils.checkAndGetPrivateKey(
                "-----BEGIN RSA PRIVATE KEY-----\nAAAA\n-----END RSA PRIVATE KEY-----\n"));
    }
}
