package com.soltevo.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.SecretKey;

/**
 * A keystore kept in a file: every change is written back to the file at once, and the listeners
 * are told after each write. A keystore file that does not exist yet is created empty; so is a
 * password file, holding a new random password.
 */
public class KeyStoreWrapper {

    private final File keyStoreFile;
    private final KeyStore keyStore;
    private final char[] password;
    private final List<KeyStoreWrapperListener> listeners = new CopyOnWriteArrayList<KeyStoreWrapperListener>();

    private KeyStoreWrapper(File keyStoreFile, KeyStore keyStore, char[] password) {
        this.keyStoreFile = keyStoreFile;
        this.keyStore = keyStore;
        this.password = password;
    }

    /**
     * Opens (or creates) the keystore, its password read from (or written to) the password file.
     */
    public static KeyStoreWrapper createWrapper(File keyStoreFile, String keyStoreType, File keyStorePasswordFile)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        if (!keyStorePasswordFile.exists()) {
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            Files.write(keyStorePasswordFile.toPath(),
                    Base64.getEncoder().encodeToString(random).getBytes(StandardCharsets.UTF_8));
        }
        String password = new String(Files.readAllBytes(keyStorePasswordFile.toPath()), StandardCharsets.UTF_8).trim();
        return createWrapper(keyStoreFile, keyStoreType, password.toCharArray());
    }

    /**
     * Opens (or creates) the keystore with the given password.
     */
    public static KeyStoreWrapper createWrapper(File keyStoreFile, String keyStoreType, char[] keyStorePassword)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        KeyStoreWrapper wrapper = new KeyStoreWrapper(keyStoreFile, keyStore, keyStorePassword.clone());
        if (keyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, keyStorePassword);
            }
        } else {
            keyStore.load(null, keyStorePassword);
            wrapper.save();
        }
        return wrapper;
    }

    public void addListener(KeyStoreWrapperListener listener) {
        listeners.add(listener);
    }

    public File getKeyStoreFile() {
        return keyStoreFile;
    }

    /**
     * The keystore itself, e.g. to build trust managers from; changes made on it directly are not
     * written to the file.
     */
    public KeyStore getKeyStore() {
        return keyStore;
    }

    public synchronized Enumeration<String> aliases() throws KeyStoreException {
        return Collections.enumeration(Collections.list(keyStore.aliases()));
    }

    public synchronized Certificate getCertificate(String alias) throws KeyStoreException {
        return keyStore.getCertificate(alias);
    }

    /**
     * Whether the keystore holds at least one trusted certificate.
     */
    public synchronized boolean hasCertificate() throws KeyStoreException {
        for (String alias : Collections.list(keyStore.aliases())) {
            if (keyStore.isCertificateEntry(alias)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void setCertificateEntry(String alias, Certificate certificate)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        keyStore.setCertificateEntry(alias, certificate);
        save();
    }

    public synchronized void deleteEntry(String alias)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        keyStore.deleteEntry(alias);
        save();
    }

    /**
     * The secret key under the alias, protected by the keystore's password; null when there is none.
     */
    public synchronized SecretKey getSecretKey(String alias)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        Key key = keyStore.getKey(alias, password);
        return key instanceof SecretKey ? (SecretKey) key : null;
    }

    public synchronized void setSecretKey(String alias, SecretKey key) throws KeyStoreException {
        keyStore.setKeyEntry(alias, key, password, null);
        saveUnchecked();
    }

    private void saveUnchecked() throws KeyStoreException {
        try {
            save();
        } catch (IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new KeyStoreException("Cannot write the keystore " + keyStoreFile, e);
        }
    }

    private void save() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        try (OutputStream out = new FileOutputStream(keyStoreFile)) {
            keyStore.store(out, password);
        }
        for (KeyStoreWrapperListener listener : listeners) {
            listener.onSave(this);
        }
    }
}
