package com.soltevo.mcctb.utils.ssl;

import javax.net.ssl.SSLSocketFactory;

/**
 * SSL settings of the tiebreaker's XML API connections to the clusters, whose certificates are
 * self-signed and not checked; the socket factory is the XML API client's own.
 */
public final class SslSupport {
    /**
     * Trusts every server certificate.
     */
    public static final SSLSocketFactory INSECURE_SSL_SOCKET_FACTORY =
            com.soltevo.autozapi.client.SslSupport.INSECURE_SSL_SOCKET_FACTORY;

    private SslSupport() {
    }
}
