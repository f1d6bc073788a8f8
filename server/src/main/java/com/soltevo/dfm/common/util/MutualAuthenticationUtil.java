package com.soltevo.dfm.common.util;

import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Static helpers that derive the key-store alias for mutual TLS certificates and look them up.
 */
public class MutualAuthenticationUtil {
    private final static SystemLogger logger = SystemLogger.getLogger(MutualAuthenticationUtil.class);

    private MutualAuthenticationUtil() {

    }

    /**
     * Gets the mutual tls certificate alias
     *
     * @param accessString
     *            the access string to find
     * @return unique access key
     */
    public static String getUniqueKeyStoreAlias(final String accessString) {
        // Both alias methods share this prefix, so the regenerate alias is always this value plus
        // "_temp", e.g. "aiqum-mtls-abc_temp".
        return "aiqum-mtls-" + accessString;
    }

    /**
     * Gets the mutual tls certificate alias for regenerating certificates
     *
     * @param accessString
     *            the access string to find
     * @return unique access key
     */
     public static String getUniqueKeyStoreAliasForRegenerateCert(final String accessString) {
        return "aiqum-mtls-" + accessString + "_temp";
    }

    /**
     * Finds the mutual tls certificate in the key store for the given access string
     *
     * @param accessString
     *            the access string to find the certificate for
     * @return certificate to find
    */
    public static X509Certificate getMutualTLSCertificate(String accessString) {
        // Returns null both when no entry exists under the alias and when the key store read
        // fails; the failure is only logged, so callers cannot tell the two apart.
        final String alias = getUniqueKeyStoreAlias(accessString);
        X509Certificate certificate = null;
        try {
            final CertKeyPair certKeyPair = KeyManagerUtil.getCertKeyPair(alias);
            if (certKeyPair == null || certKeyPair.getCertificate() == null) {
                return null;
            }
            certificate = certKeyPair.getCertificate();
        } catch (final UnrecoverableKeyException | KeyStoreException | NoSuchAlgorithmException
                | CertificateException | IOException e) {
            logger.error("Mutual TLS Certificate fetch error : %s", e.getLocalizedMessage());
        }

        return certificate;
    }
}
