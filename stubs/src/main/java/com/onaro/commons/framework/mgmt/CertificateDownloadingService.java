/*
 * Stand-in for com.onaro.commons.framework.mgmt.CertificateDownloadingService of the acquisition engine's API:
 * fetches the certificate chain a host presents on its TLS port and adds it to the trust store that the
 * engine's later connections use: the file of the system property "javax.net.ssl.trustStore" (password
 * "javax.net.ssl.trustStorePassword", default "changeit"), created if absent; without the property, a store
 * kept in memory.
 */
package com.onaro.commons.framework.mgmt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class CertificateDownloadingService {

    private static final CertificateDownloadingService INSTANCE = new CertificateDownloadingService();

    private KeyStore memoryStore;

    private CertificateDownloadingService() {
    }

    public static CertificateDownloadingService getInstance() {
        return INSTANCE;
    }

    /**
     * Connects to {@code url} (HTTPS) accepting whatever chain the host presents, and stores each
     * certificate of it under an alias made from its subject and serial number.
     */
    public synchronized void downloadCertificates(URL url, Integer socketTimeOutInMilliseconds)
            throws IOException, GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] {new AcceptingTrustManager()}, new SecureRandom());
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setSSLSocketFactory(context.getSocketFactory());
        connection.setHostnameVerifier((host, session) -> true);
        if (socketTimeOutInMilliseconds != null) {
            connection.setConnectTimeout(socketTimeOutInMilliseconds);
            connection.setReadTimeout(socketTimeOutInMilliseconds);
        }
        Certificate[] chain;
        try {
            connection.connect();
            chain = connection.getServerCertificates();
        } finally {
            connection.disconnect();
        }
        KeyStore store = loadStore();
        for (Certificate certificate : chain) {
            X509Certificate x509 = (X509Certificate) certificate;
            String alias = (x509.getSubjectX500Principal().getName() + "-" + x509.getSerialNumber().toString(16))
                    .toLowerCase();
            store.setCertificateEntry(alias, x509);
        }
        saveStore(store);
    }

    private static String storeFile() {
        return System.getProperty("javax.net.ssl.trustStore");
    }

    private static char[] storePassword() {
        return System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
    }

    private KeyStore loadStore() throws IOException, GeneralSecurityException {
        String file = storeFile();
        if (file == null) {
            if (memoryStore == null) {
                memoryStore = KeyStore.getInstance(KeyStore.getDefaultType());
                memoryStore.load(null, null);
            }
            return memoryStore;
        }
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        if (new File(file).isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, storePassword());
            }
        } else {
            store.load(null, null);
        }
        return store;
    }

    private void saveStore(KeyStore store) throws IOException, GeneralSecurityException {
        String file = storeFile();
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, storePassword());
            }
        }
    }

    /**
     * Accepts any chain: the point of the download is to learn a chain not yet trusted.
     */
    private static final class AcceptingTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
