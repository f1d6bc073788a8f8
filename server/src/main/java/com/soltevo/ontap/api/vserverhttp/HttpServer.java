/*
 * Data object describing the HTTP server settings of one vserver, with fourteen optional fields
 * that start as null and are filled through setters or chainable with-methods. Each setter carries
 * element, type and optional annotations, and some also carry range or internable annotations that
 * name how the field is exchanged, while the setters themselves only store the value. The fields
 * cover service state, default permissions, digest-authentication tuning, timeouts, listener port,
 * pipelining, realm and the owning vserver. Equality and hashing compare all fourteen fields in
 * declaration order, so any single difference separates two objects.
 */
package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("http-server")
public class HttpServer implements Serializable {
    /**
     * Fixed at 1, so under Java serialization a stream written before a field was added still
     * reads, and the new field comes back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as free text; the service-state type appears only in the setter's annotation and is
     * not checked here.
     */
    private String adminState;
    /**
     * Three octal digits written as a decimal Integer: 755 is stored as the number 755 rather than
     * its octal value 493, which is why the declared maximum is 777.
     */
    private Integer defaultDirectoryPermission;
    /**
     * Uses the same three-digit encoding and range as the directory permission above.
     */
    private Integer defaultFilePermission;
    /**
     * Like adminState, a String whose allowed values come from the http-digest-auth-method type
     * named on the setter, not from any check in this class.
     */
    private String digestAuthAlgorithmMethod;
    private Integer digestAuthNonceCountThreshold;
    private Integer digestAuthNonceTimeout;
    private String httpServer;
    /**
     * Long rather than Integer, which fits the declared maximum 2^32-1 = 4294967295, above
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long idleConnectionTimeout;
    /**
     * Boolean objects, so null means the setting was not supplied, which is distinct from false.
     */
    private Boolean directoryEnumerationEnabled;
    private Boolean passwordComplexityRequired;
    /**
     * The declared range 1 to 65535 covers every TCP port number except 0.
     */
    private Integer listenerPort;
    /**
     * The declared range of 1 to 200 excludes 0, even though the Integer can hold it.
     */
    private Integer maxPipelinedRequests;
    /**
     * Declared as 1 to 256 characters, the same length range the digest-user requests declare for
     * names and passwords.
     */
    private String realm;
    /**
     * Unlike realm, it carries no declared length range.
     */
    private String vserver;

    /**
     * Indicates the status of the HTTP service for a given
     * vserver.
     *
     */
    @Element("admin-state")
    @Type("service-state")
    @Optional
    @Internable
    public void setAdminState(String adminState) {
        this.adminState = adminState;
    }

    public String getAdminState() {
        return adminState;
    }

    /**
     * Like every with-method here, it mutates and returns the same object, so new
     * HttpServer().withVserver(v).withListenerPort(p) fills one instance.
     */
    public HttpServer withAdminState(String adminState) {
        this.adminState = adminState;
        return this;
    }

    /**
     * Indicates the three octal digit permission assigned to newly
     * created directories.
     *
     */
    @Element("default-directory-permission")
    @Type("integer")
    @Optional
    @Range(min="0", max="777")
    public void setDefaultDirectoryPermission(Integer defaultDirectoryPermission) {
        this.defaultDirectoryPermission = defaultDirectoryPermission;
    }

    public Integer getDefaultDirectoryPermission() {
        return defaultDirectoryPermission;
    }

    public HttpServer withDefaultDirectoryPermission(Integer defaultDirectoryPermission) {
        this.defaultDirectoryPermission = defaultDirectoryPermission;
        return this;
    }

    /**
     * Indicates the three octal digit permission assigned to newly
     * created files.
     *
     */
    @Element("default-file-permission")
    @Type("integer")
    @Optional
    @Range(min="0", max="777")
    public void setDefaultFilePermission(Integer defaultFilePermission) {
        this.defaultFilePermission = defaultFilePermission;
    }

    public Integer getDefaultFilePermission() {
        return defaultFilePermission;
    }

    public HttpServer withDefaultFilePermission(Integer defaultFilePermission) {
        this.defaultFilePermission = defaultFilePermission;
        return this;
    }

    /**
     * Indicates the algorithm method used to compute the digest authentication.
     *
     */
    @Element("digest-auth-algorithm-method")
    @Type("http-digest-auth-method")
    @Optional
    @Internable
    public void setDigestAuthAlgorithmMethod(String digestAuthAlgorithmMethod) {
        this.digestAuthAlgorithmMethod = digestAuthAlgorithmMethod;
    }

    public String getDigestAuthAlgorithmMethod() {
        return digestAuthAlgorithmMethod;
    }

    public HttpServer withDigestAuthAlgorithmMethod(String digestAuthAlgorithmMethod) {
        this.digestAuthAlgorithmMethod = digestAuthAlgorithmMethod;
        return this;
    }

    /**
     * Indicates the nonce count (nc) threshold in digest authentication.
     *
     */
    @Element("digest-auth-nonce-count-threshold")
    @Type("integer")
    @Optional
    @Range(min="1", max="500")
    public void setDigestAuthNonceCountThreshold(Integer digestAuthNonceCountThreshold) {
        this.digestAuthNonceCountThreshold = digestAuthNonceCountThreshold;
    }

    public Integer getDigestAuthNonceCountThreshold() {
        return digestAuthNonceCountThreshold;
    }

    public HttpServer withDigestAuthNonceCountThreshold(Integer digestAuthNonceCountThreshold) {
        this.digestAuthNonceCountThreshold = digestAuthNonceCountThreshold;
        return this;
    }

    /**
     * Indicates the nonce timeout in digest authentication.
     *
     */
    @Element("digest-auth-nonce-timeout")
    @Type("integer")
    @Optional
    @Range(min="1", max="86400")
    public void setDigestAuthNonceTimeout(Integer digestAuthNonceTimeout) {
        this.digestAuthNonceTimeout = digestAuthNonceTimeout;
    }

    public Integer getDigestAuthNonceTimeout() {
        return digestAuthNonceTimeout;
    }

    public HttpServer withDigestAuthNonceTimeout(Integer digestAuthNonceTimeout) {
        this.digestAuthNonceTimeout = digestAuthNonceTimeout;
        return this;
    }

    /**
     * The name of the HTTP server.
     *
     */
    @Element("http-server")
    @Type("http-server-name")
    @Optional
    public void setHttpServer(String httpServer) {
        this.httpServer = httpServer;
    }

    public String getHttpServer() {
        return httpServer;
    }

    public HttpServer withHttpServer(String httpServer) {
        this.httpServer = httpServer;
        return this;
    }

    /**
     * Indicates the idle connection timeout. The range is 0 to 2^32-1.
     *
     */
    @Element("idle-connection-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setIdleConnectionTimeout(Long idleConnectionTimeout) {
        this.idleConnectionTimeout = idleConnectionTimeout;
    }

    public Long getIdleConnectionTimeout() {
        return idleConnectionTimeout;
    }

    public HttpServer withIdleConnectionTimeout(Long idleConnectionTimeout) {
        this.idleConnectionTimeout = idleConnectionTimeout;
        return this;
    }

    /**
     * Indicates whether enumeration of files within a directory
     * is allowed on the web server.
     *
     */
    @Element("is-directory-enumeration-enabled")
    @Type("boolean")
    @Optional
    public void setDirectoryEnumerationEnabled(Boolean directoryEnumerationEnabled) {
        this.directoryEnumerationEnabled = directoryEnumerationEnabled;
    }

    /**
     * Returns the boxed value despite the is prefix, so unboxing it straight into a boolean throws
     * NullPointerException when it is unset.
     */
    public Boolean isDirectoryEnumerationEnabled() {
        return directoryEnumerationEnabled;
    }

    public HttpServer withDirectoryEnumerationEnabled(Boolean directoryEnumerationEnabled) {
        this.directoryEnumerationEnabled = directoryEnumerationEnabled;
        return this;
    }

    /**
     * Indicates whether password complexity is required.
     *
     */
    @Element("is-password-complexity-required")
    @Type("boolean")
    @Optional
    public void setPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
    }

    public Boolean isPasswordComplexityRequired() {
        return passwordComplexityRequired;
    }

    public HttpServer withPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
        return this;
    }

    /**
     * Indicates the listener port. The range is 1 to 65535.
     *
     */
    @Element("listener-port")
    @Type("integer")
    @Optional
    @Range(min="1", max="65535")
    public void setListenerPort(Integer listenerPort) {
        this.listenerPort = listenerPort;
    }

    public Integer getListenerPort() {
        return listenerPort;
    }

    public HttpServer withListenerPort(Integer listenerPort) {
        this.listenerPort = listenerPort;
        return this;
    }

    /**
     * Indicates the maximum number of pipelined requests. The
     * range is 1 to 200.
     *
     */
    @Element("max-pipelined-requests")
    @Type("integer")
    @Optional
    @Range(min="1", max="200")
    public void setMaxPipelinedRequests(Integer maxPipelinedRequests) {
        this.maxPipelinedRequests = maxPipelinedRequests;
    }

    public Integer getMaxPipelinedRequests() {
        return maxPipelinedRequests;
    }

    public HttpServer withMaxPipelinedRequests(Integer maxPipelinedRequests) {
        this.maxPipelinedRequests = maxPipelinedRequests;
        return this;
    }

    /**
     * Indicates the realm associated with the HTTP server.
     *
     */
    @Element("realm")
    @Type("string")
    @Optional
    @Range(min="1", max="256")
    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getRealm() {
        return realm;
    }

    public HttpServer withRealm(String realm) {
        this.realm = realm;
        return this;
    }

    /**
     * Vserver if applicable.
     *
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public HttpServer withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof HttpServer))
            return false;

        HttpServer that = (HttpServer) obj;
        // All fourteen fields take part: a field unset on one side and set on the other makes the
        // objects unequal, while both unset counts as a match.
        return new EqualsBuilder()
            .append(adminState, that.adminState)
            .append(defaultDirectoryPermission, that.defaultDirectoryPermission)
            .append(defaultFilePermission, that.defaultFilePermission)
            .append(digestAuthAlgorithmMethod, that.digestAuthAlgorithmMethod)
            .append(digestAuthNonceCountThreshold, that.digestAuthNonceCountThreshold)
            .append(digestAuthNonceTimeout, that.digestAuthNonceTimeout)
            .append(httpServer, that.httpServer)
            .append(idleConnectionTimeout, that.idleConnectionTimeout)
            .append(directoryEnumerationEnabled, that.directoryEnumerationEnabled)
            .append(passwordComplexityRequired, that.passwordComplexityRequired)
            .append(listenerPort, that.listenerPort)
            .append(maxPipelinedRequests, that.maxPipelinedRequests)
            .append(realm, that.realm)
            .append(vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal objects hash alike; adding
        // a field to one method but not the other would break lookups in HashMap and HashSet.
        return new HashCodeBuilder()
            .append(adminState)
            .append(defaultDirectoryPermission)
            .append(defaultFilePermission)
            .append(digestAuthAlgorithmMethod)
            .append(digestAuthNonceCountThreshold)
            .append(digestAuthNonceTimeout)
            .append(httpServer)
            .append(idleConnectionTimeout)
            .append(directoryEnumerationEnabled)
            .append(passwordComplexityRequired)
            .append(listenerPort)
            .append(maxPipelinedRequests)
            .append(realm)
            .append(vserver)
            .toHashCode();
    }
}
