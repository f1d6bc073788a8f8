package com.soltevo.dfm.core.authentication;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory JNDI uses for LDAP over SSL. JNDI makes it itself from its class name
 * (through {@link #getDefault()}), so the SSL socket factory of the LDAP outbound trust store is
 * set on the class beforehand with {@link #setDelegate(SSLSocketFactory)}; every socket comes from
 * that delegate.
 */
public class LdapOutboundSslSocketFactory extends SSLSocketFactory {

    private static volatile SSLSocketFactory delegate;

    public static void setDelegate(SSLSocketFactory sslSocketFactory) {
        delegate = sslSocketFactory;
    }

    public static SocketFactory getDefault() {
        return new LdapOutboundSslSocketFactory();
    }

    private static SSLSocketFactory delegate() {
        SSLSocketFactory current = delegate;
        if (current == null) {
            throw new IllegalStateException("No LDAP outbound SSL socket factory is set");
        }
        return current;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate().getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate().getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return delegate().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return delegate().createSocket(address, port, localAddress, localPort);
    }
}
