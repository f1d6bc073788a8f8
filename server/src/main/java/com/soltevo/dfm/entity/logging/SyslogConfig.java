/*
 * Holds the remote syslog target, transport and TLS options as a mutable bean read and written
 * through its accessors. Boolean and int fields read as false or 0 when never set, and the string
 * fields stay null. Boolean accessors use the is prefix, so bean and JSON mappers see properties
 * named enabled, tlsEnabled, verifyHostName and requiresCertificateAuthentication.
 */
package com.soltevo.dfm.entity.logging;

/**
 * The remote audit logging (syslog) settings, stored as JSON in the AuditLogConfig table (configType 'syslog').
 */
public class SyslogConfig implements IAuditLogConfig {

    private boolean enabled;
    private String host;
    /**
     * A plain int with no range check in this class, so whatever value is set is returned
     * unchanged.
     */
    private int port;
    private String format;
    private String charset;
    /**
     * These two ints are stored as given; this class fixes no unit for them and does not validate
     * them.
     */
    private int connectionTimeout;
    private int reconnectionDelay;
    private boolean tlsEnabled;
    private String tlsProtocol;
    private boolean verifyHostName;
    private boolean requiresCertificateAuthentication;
    /**
     * The two details strings are separate from the PEM text below and, unlike it, appear in
     * toString.
     */
    private String serverCertificateDetails;
    private String clientCertificateDetails;
    /**
     * The client certificate as PEM text, kept as a single string.
     */
    private String clientCertificatePEM;

    public boolean isEnabled() {
        // Bean getter for a primitive boolean, so it returns false until setEnabled(true) is
        // called.
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getReconnectionDelay() {
        return reconnectionDelay;
    }

    public void setReconnectionDelay(int reconnectionDelay) {
        this.reconnectionDelay = reconnectionDelay;
    }

    public boolean isTlsEnabled() {
        return tlsEnabled;
    }

    public void setTlsEnabled(boolean tlsEnabled) {
        this.tlsEnabled = tlsEnabled;
    }

    public String getTlsProtocol() {
        return tlsProtocol;
    }

    public void setTlsProtocol(String tlsProtocol) {
        this.tlsProtocol = tlsProtocol;
    }

    public boolean isVerifyHostName() {
        return verifyHostName;
    }

    public void setVerifyHostName(boolean verifyHostName) {
        this.verifyHostName = verifyHostName;
    }

    /**
     * The is prefix in front of Requires still yields the JSON property
     * requiresCertificateAuthentication.
     */
    public boolean isRequiresCertificateAuthentication() {
        return requiresCertificateAuthentication;
    }

    public void setRequiresCertificateAuthentication(boolean requiresCertificateAuthentication) {
        this.requiresCertificateAuthentication = requiresCertificateAuthentication;
    }

    public String getServerCertificateDetails() {
        return serverCertificateDetails;
    }

    public void setServerCertificateDetails(String serverCertificateDetails) {
        this.serverCertificateDetails = serverCertificateDetails;
    }

    public String getClientCertificateDetails() {
        return clientCertificateDetails;
    }

    public void setClientCertificateDetails(String clientCertificateDetails) {
        this.clientCertificateDetails = clientCertificateDetails;
    }

    public String getClientCertificatePEM() {
        return clientCertificatePEM;
    }

    public void setClientCertificatePEM(String clientCertificatePEM) {
        this.clientCertificatePEM = clientCertificatePEM;
    }

    @Override
    public String toString() {
        // Lists every field except clientCertificatePEM, so the certificate text does not appear
        // in the returned string. A field added to the class must be added here by hand to show
        // up.
        return "SyslogConfig[enabled=" + enabled + ", host=" + host + ", port=" + port + ", format=" + format + ", charset=" + charset + ", connectionTimeout=" + connectionTimeout + ", reconnectionDelay=" + reconnectionDelay + ", tlsEnabled=" + tlsEnabled + ", tlsProtocol=" + tlsProtocol + ", verifyHostName=" + verifyHostName + ", requiresCertificateAuthentication=" + requiresCertificateAuthentication + ", serverCertificateDetails=" + serverCertificateDetails + ", clientCertificateDetails=" + clientCertificateDetails + "]";
    }
}
