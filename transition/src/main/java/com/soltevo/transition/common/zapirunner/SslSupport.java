package com.soltevo.transition.common.zapirunner;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings of the tool's client connections. Storage systems and the tool's own server
 * present self-signed certificates, so the client accepts any certificate and host name; the
 * connection is still encrypted.
 */
public final class SslSupport {

    public static final HostnameVerifier ACCEPT_ALL_HOSTNAME_VERIFIER = (hostname, session) -> true;

    public static final SSLSocketFactory CLIENT_SECURE_TLS_SOCKET_FACTORY = createDefaultFactory();

    private SslSupport() {
    }

    private static SSLSocketFactory createDefaultFactory() {
        try {
            return createTrustAllSocketFactory("TLS");
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException("TLS is not available: " + e.getMessage(), e);
        }
    }

    /**
     * A socket factory of the given protocol ("TLS", "TLSv1.2", ...) that accepts any server
     * certificate.
     */
    public static SSLSocketFactory createTrustAllSocketFactory(final String protocol)
            throws NoSuchAlgorithmException, KeyManagementException {
        final TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                // client certificates are not used
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                // self-signed server certificates are accepted
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        final SSLContext context = SSLContext.getInstance(protocol);
        context.init(null, new TrustManager[] { trustAll }, null);
        return context.getSocketFactory();
    }
}
