package com.soltevo.dfm.common.lite;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

/**
 * Reads secrets from the application server's credential store: a PKCS#12 keystore
 * (standalone/data/jbossCredStore.cs in the application server's dir) that holds each secret as a
 * secret key entry, the UTF-8 bytes of the secret, under an alias. The store's own password is
 * given to the server in the system property {@value #STORE_PASSWORD_PROPERTY}.
 */
public final class CredentialStoreUtil {

    public static final String STORE_PASSWORD_PROPERTY = "credential.store.password";

    private CredentialStoreUtil() {
    }

    /**
     * The secret stored under the alias.
     *
     * @throws IllegalStateException when the store cannot be read or has no such entry
     */
    public static String retrievePasswordFromCredStore(String alias) {
        File storeFile = new File(DfmEnvironmentDefaults.getJbossDir(),
                "standalone" + File.separator + "data" + File.separator + "jbossCredStore.cs");
        String storePassword = System.getProperty(STORE_PASSWORD_PROPERTY, "");
        try (InputStream in = new FileInputStream(storeFile)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, storePassword.toCharArray());
            Key secret = store.getKey(alias, storePassword.toCharArray());
            if (secret == null) {
                throw new IllegalStateException("The credential store " + storeFile + " has no entry " + alias);
            }
            return new String(secret.getEncoded(), StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Cannot read the credential store " + storeFile, e);
        }
    }
}
