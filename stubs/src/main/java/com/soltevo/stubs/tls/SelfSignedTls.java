package com.soltevo.stubs.tls;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The HTTPS side of the stand-in hosts: a self-signed certificate for localhost and 127.0.0.1 (or the names given),
 * made by the JDK's keytool, in a PKCS12 store that clients may also use as their trust store.
 */
public final class SelfSignedTls {
    public static final String STORE_PASSWORD = "stand-in";

    private final File store;
    private final SSLContext context;

    private SelfSignedTls(File store, SSLContext context) {
        this.store = store;
        this.context = context;
    }

    /** The key store (certificate and key), type PKCS12, password {@link #STORE_PASSWORD}. */
    public File store() {
        return store;
    }

    public SSLContext context() {
        return context;
    }

    public static SelfSignedTls create(String name) throws IOException {
        return create(name, "dns:localhost,ip:127.0.0.1");
    }

    /** A certificate for the names of keytool's SAN extension value (e.g. "dns:host.example"). */
    public static SelfSignedTls create(String name, String names) throws IOException {
        File dir = Files.createTempDirectory(name).toFile();
        dir.deleteOnExit();
        File store = new File(dir, name + ".p12");
        store.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", name, "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + name,
                "-ext", "SAN=" + names, "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD).redirectErrorStream(true).start();
        try {
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keyStore.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return new SelfSignedTls(store, context);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
