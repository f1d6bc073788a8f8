package com.soltevo.dfm.core.security;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Request factory for the REST calls to the workflow automation server: HTTPS connections check the
 * server's certificate and host name against the host outbound trust store, as other connections to
 * outside hosts do.
 */
@Named
public class WfaClientHttpRequestFactory extends SimpleClientHttpRequestFactory {

    @Inject
    @Named("hostOutboundSslSocketFactory")
    private SSLSocketFactory sslSocketFactory;

    @Inject
    @Named("hostOutboundTrustManager")
    private HostnameVerifier hostnameVerifier;

    @Override
    protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
        }
        super.prepareConnection(connection, httpMethod);
    }
}
