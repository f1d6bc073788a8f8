/*
 * Builds a socket factory and a hostname verifier that let HTTPS handshakes with storage systems
 * that use self-signed certificates complete. The factory's trust manager accepts any server
 * chain, and the verifier accepts any host name. Both are created once, as static constants.
 */
package com.soltevo.autozapi.client;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * SSL settings for targets whose certificates are not checked (self-signed storage system certificates).
 */
public final class SslSupport {
    /**
     * Trusts every server certificate.
     */
    public static final SSLSocketFactory INSECURE_SSL_SOCKET_FACTORY = createInsecureSslSocketFactory();

    /**
     * Accepts every host name.
     */
    public static final HostnameVerifier ACCEPT_ALL_HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returning true for every host means the names in the certificate are never compared
            // with the host that was connected to.
            return true;
        }
    };

    /**
     * Holds only static members, so it is never instantiated.
     */
    private SslSupport() {
    }

    private static SSLSocketFactory createInsecureSslSocketFactory() {
        TrustManager trustAll = new X509TrustManager() {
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
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source leave those to the platform defaults.
            // Only the trust manager is replaced.
            sslContext.init(null, new TrustManager[] { trustAll }, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // This runs in the static initializer, so a failure here stops SslSupport from loading
            // when it is first used.
            throw new IllegalStateException(e);
        }
    }
}
