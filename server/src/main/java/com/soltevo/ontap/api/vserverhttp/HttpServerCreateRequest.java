package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * DFM VServer HTTP Protocol Control
 * 
 */
@Api("http-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HttpServerCreateRequest implements
        APIRequest<HttpServerCreateResponse>, Serializable {

    /**
     * Bumping this value makes previously serialized requests fail to deserialize with an
     * InvalidClassException, so change it only together with the field layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed type so that null can mean "not set"; a null optional field is left
     * for the server to default rather than sent as zero or false.
     */
    private String adminState;

    /**
     * Holds the permission as a plain decimal Integer whose digits read like octal, so 755 is
     * stored as seven hundred fifty-five, not as octal 0755 (decimal 493).
     */
    private Integer defaultDirectoryPermission;

    private Integer defaultFilePermission;

    private String digestAuthAlgorithmMethod;

    private Integer digestAuthNonceCountThreshold;

    private Integer digestAuthNonceTimeout;

    private String httpServer;

    /**
     * A Long rather than an Integer because the declared range reaches 2^32-1 (4294967295), which
     * is above Integer.MAX_VALUE (2147483647).
     */
    private Long idleConnectionTimeout;

    private Boolean directoryEnumerationEnabled;

    private Boolean passwordComplexityRequired;

    private Integer listenerPort;

    private Integer maxPipelinedRequests;

    private String realm;

    private Boolean returnRecord;

    /**
     * Sets the Administrative state for HTTP server. HTTP Server can be online
     * (enabled) only if the protocol is licensed for the Vserver. Otherwise,
     * the Server is by default offline (disabled).
     * 
     * <p>
     * This element is mandatory during initial creation of the HTTP Server.
     * 
     * @param adminState Administrative state for HTTP server. HTTP Server can be
     *                   online (enabled) only if the protocol is licensed for the
     *                   Vserver. Otherwise, the Server is by default offline
     *                   (disabled). This element is mandatory during initial creation
     *                   of the HTTP Server.
     */
    @Input("admin-state")
    @Type("service-state")
    @Optional @Internable
    public void setAdminState(String adminState) {
        // No range or null check happens here; the annotations on this setter only describe the
        // wire element, and the value is stored as given.
        this.adminState = adminState;
    }

    /**
     * Gets the Administrative state for HTTP server. HTTP Server can be online
     * (enabled) only if the protocol is licensed for the Vserver. Otherwise,
     * the Server is by default offline (disabled).
     * 
     * <p>
     * This element is mandatory during initial creation of the HTTP Server.
     * 
     * @return Administrative state for HTTP server. HTTP Server can be online
     *         (enabled) only if the protocol is licensed for the Vserver.
     *         Otherwise, the Server is by default offline (disabled). This
     *         element is mandatory during initial creation of the HTTP Server.
     */
    public String getAdminState() {
        return this.adminState;
    }

    /**
     * Sets the Administrative state for HTTP server. HTTP Server can be online
     * (enabled) only if the protocol is licensed for the Vserver. Otherwise,
     * the Server is by default offline (disabled).
     * 
     * <p>
     * This element is mandatory during initial creation of the HTTP Server.
     * 
     * @param adminState Administrative state for HTTP server. HTTP Server can be
     *                   online (enabled) only if the protocol is licensed for the
     *                   Vserver. Otherwise, the Server is by default offline
     *                   (disabled). This element is mandatory during initial creation
     *                   of the HTTP Server.
     */

    public HttpServerCreateRequest withAdminState(String adminState) {
        // Fluent twin of setAdminState; it carries no annotations, so the setter remains the one
        // that declares the wire element.
        this.adminState = adminState;
        return this;
    }

    /**
     * Sets the Default directory permissions for new and existing directories
     * created using PUT and DELETE HTTP requests. The default setting is "755"
     * (read/write/execute for the owner, and read/execute for group and all
     * others.
     * 
     * @param defaultDirectoryPermission Default directory permissions for new and existing
     *                                   directories created using PUT and DELETE HTTP requests.
     *                                   The default setting is "755" (read/write/execute for the
     *                                   owner, and read/execute for group and all others.
     */
    @Input("default-directory-permission")
    @Type("integer")
    @Optional @Range(min = "0", max = "777")
    public void setDefaultDirectoryPermission(Integer defaultDirectoryPermission) {
        // The declared range 0 to 777 is a decimal bound, so values such as 789 pass it even
        // though 8 and 9 are not octal digits; it is not enforced here.
        this.defaultDirectoryPermission = defaultDirectoryPermission;
    }

    /**
     * Gets the Default directory permissions for new and existing directories
     * created using PUT and DELETE HTTP requests. The default setting is "755"
     * (read/write/execute for the owner, and read/execute for group and all
     * others.
     * 
     * @return Default directory permissions for new and existing directories
     *         created using PUT and DELETE HTTP requests. The default setting is
     *         "755" (read/write/execute for the owner, and read/execute for group
     *         and all others.
     */
    public Integer getDefaultDirectoryPermission() {
        return this.defaultDirectoryPermission;
    }

    /**
     * Sets the Default directory permissions for new and existing directories
     * created using PUT and DELETE HTTP requests. The default setting is "755"
     * (read/write/execute for the owner, and read/execute for group and all
     * others.
     * 
     * <ul>
     * <li><b>min</b>: 0</li>
     * <li><b>max</b>: 777</li>
     * </ul>
     * 
     * @param defaultDirectoryPermission Default directory permissions for new and existing
     *                                   directories created using PUT and DELETE HTTP requests.
     *                                   The default setting is "755" (read/write/execute for the
     *                                   owner, and read/execute for group and all others.
     */

    public HttpServerCreateRequest withDefaultDirectoryPermission(Integer defaultDirectoryPermission) {
        // Returns this so calls can be chained; it assigns the same field as the setter, so
        // whichever is called last wins.
        this.defaultDirectoryPermission = defaultDirectoryPermission;
        return this;
    }

    /**
     * Sets the Default file permissions for new files created using PUT HTTP
     * requests. The default setting is "755" (read/write/execute for the owner,
     * and read/execute for group and all others).
     * 
     * @param defaultFilePermission Default file permissions for new files created using PUT
     *                              HTTP requests. The default setting is "755" (read/write/execute
     *                              for the owner, and read/execute for group and all others).
     */
    @Input("default-file-permission")
    @Type("integer")
    @Optional @Range(min = "0", max = "777")
    public void setDefaultFilePermission(Integer defaultFilePermission) {
        // Same decimal-digits convention as the directory permission: 644 means owner read/write
        // and read for others, stored as the Integer 644.
        this.defaultFilePermission = defaultFilePermission;
    }

    /**
     * Gets the Default file permissions for new files created using PUT HTTP
     * requests. The default setting is "755" (read/write/execute for the owner,
     * and read/execute for group and all others).
     * 
     * @return Default file permissions for new files created using PUT HTTP
     *         requests. The default setting is "755" (read/write/execute for the
     *         owner, and read/execute for group and all others).
     */
    public Integer getDefaultFilePermission() {
        return this.defaultFilePermission;
    }

    /**
     * Sets the Default file permissions for new files created using PUT HTTP
     * requests.
     * 
     * <ul>
     * <li><b>min</b>: 0</li>
     * <li><b>max</b>: 777</li>
     * </ul>
     * 
     * @param defaultFilePermission Default file permissions for new files created using PUT
     *                              HTTP requests.
     */

    public HttpServerCreateRequest withDefaultFilePermission(Integer defaultFilePermission) {
        this.defaultFilePermission = defaultFilePermission;
        return this;
    }

    /**
     * Sets the Digest Authentication algorithm method. Digest Authentication
     * methods can be "md5" or "sha256" (default).
     * 
     * @param digestAuthAlgorithmMethod Digest Authentication algorithm method. Digest
     *                                  Authentication methods can be "md5" or "sha256" (default).
     */
    @Input("digest-auth-algorithm-method")
    @Type("http-digest-auth-method")
    @Optional @Internable
    public void setDigestAuthAlgorithmMethod(String digestAuthAlgorithmMethod) {
        // Stored as a free String; the "http-digest-auth-method" type name is not checked here, so
        // any text reaches the request.
        this.digestAuthAlgorithmMethod = digestAuthAlgorithmMethod;
    }

    /**
     * Gets the Digest Authentication algorithm method. Digest Authentication
     * methods can be "md5" or "sha256" (default).
     * 
     * @return Digest Authentication algorithm method. Digest Authentication
     *         methods can be "md5" or "sha256" (default).
     */
    public String getDigestAuthAlgorithmMethod() {
        return this.digestAuthAlgorithmMethod;
    }

    /**
     * Sets the Digest Authentication algorithm method. Digest Authentication
     * methods can be "md5" or "sha256" (default).
     * 
     * @param digestAuthAlgorithmMethod Digest Authentication algorithm method. Digest
     *                                  Authentication methods can be "md5" or "sha256" (default).
     */

    public HttpServerCreateRequest withDigestAuthAlgorithmMethod(String digestAuthAlgorithmMethod) {
        this.digestAuthAlgorithmMethod = digestAuthAlgorithmMethod;
        return this;
    }

    /**
     * Sets the Digest Authentication nonce-count threshold. The default value
     * is 100.
     * 
     * <ul>
     * <li><b>min</b>: 1</li>
     * <li><b>max</b>: 500</li>
     * </ul>
     * 
     * @param digestAuthNonceCountThreshold Digest Authentication nonce-count threshold. The default
     *                                      value is 100.
     */
    @Input("digest-auth-nonce-count-threshold")
    @Type("integer")
    @Optional @Range(min = "1", max = "500")
    public void setDigestAuthNonceCountThreshold(Integer digestAuthNonceCountThreshold) {
        // Declared range is 1 to 500; leaving this null lets the server apply its default of 100
        // instead of sending a value.
        this.digestAuthNonceCountThreshold = digestAuthNonceCountThreshold;
    }

    /**
     * Gets the Digest Authentication nonce-count threshold. The default value
     * is 100.
     * 
     * @return Digest Authentication nonce-count threshold. The default value is
     *         100.
     */
    public Integer getDigestAuthNonceCountThreshold() {
        return this.digestAuthNonceCountThreshold;
    }

    /**
     * Sets the Digest Authentication nonce-count threshold.
     * 
     * @param digestAuthNonceCountThreshold Digest Authentication nonce-count threshold.
     */

    public HttpServerCreateRequest withDigestAuthNonceCountThreshold(Integer digestAuthNonceCountThreshold) {
        this.digestAuthNonceCountThreshold = digestAuthNonceCountThreshold;
        return this;
    }

    /**
     * Sets the Digest Authentication nonce timeout value. The default value is
     * 3600 seconds (1 hour).
     * 
     * <ul>
     * <li><b>min</b>: 1</li>
     * <li><b>max</b>: 86400</li>
     * </ul>
     * 
     * @param digestAuthNonceTimeout Digest Authentication nonce timeout value. The default value
     *                               is 3600 seconds (1 hour).
     */
    @Input("digest-auth-nonce-timeout")
    @Type("integer")
    @Optional @Range(min = "1", max = "86400")
    public void setDigestAuthNonceTimeout(Integer digestAuthNonceTimeout) {
        // Seconds, declared range 1 to 86400, which is one day (24 x 3600); the default of 3600 is
        // one hour.
        this.digestAuthNonceTimeout = digestAuthNonceTimeout;
    }

    /**
     * Gets the Digest Authentication nonce timeout value. The default value is
     * 3600 seconds (1 hour).
     * 
     * @return Digest Authentication nonce timeout value. The default value is
     *         3600 seconds (1 hour).
     */
    public Integer getDigestAuthNonceTimeout() {
        return this.digestAuthNonceTimeout;
    }

    /**
     * Sets the Digest Authentication nonce timeout value.
     * 
     * @param digestAuthNonceTimeout Digest Authentication nonce timeout value.
     */

    public HttpServerCreateRequest withDigestAuthNonceTimeout(Integer digestAuthNonceTimeout) {
        this.digestAuthNonceTimeout = digestAuthNonceTimeout;
        return this;
    }

    /**
     * Sets the Name of the HTTP server configuration. For HTTP service
     * configuration, the name of HTTP server must be "http".
     * 
     * @param httpServer Name of the HTTP server configuration. For HTTP service
     *                   configuration, the name of HTTP server must be "http".
     */
    @Input("http-server")
    @Type("http-server-name")
    public void setHttpServer(String httpServer) {
        // This is the only input without @Optional, so it is the element the request is expected
        // to always carry.
        this.httpServer = httpServer;
    }

    /**
     * Gets the Name of the HTTP server configuration. For HTTP service
     * configuration, the name of HTTP server must be "http".
     * 
     * @return Name of the HTTP server configuration. For HTTP service
     *         configuration, the name of HTTP server must be "http".
     */
    public String getHttpServer() {
        return this.httpServer;
    }

    /**
     * Sets the Name of the HTTP server configuration.
     * 
     * @param httpServer Name of the HTTP server configuration.
     */

    public HttpServerCreateRequest withHttpServer(String httpServer) {
        // Per the setter's documentation the value must be "http"; the builder does not enforce
        // that.
        this.httpServer = httpServer;
        return this;
    }

    /**
     * Sets the Amount of time, in seconds, to wait before closing an idle HTTP
     * connection. The default timeout value is 5 seconds.
     * 
     * <ul>
     * <li><b>min</b>: 0</li>
     * <li><b>max</b>: 2^32-1</li>
     * </ul>
     * 
     * @param idleConnectionTimeout Amount of time, in seconds, to wait before closing an idle HTTP
     *                              connection. The default timeout value is 5 seconds.
     */
    @Input("idle-connection-timeout")
    @Type("integer")
    @Optional @Range(min = "0", max = "2^32-1")
    public void setIdleConnectionTimeout(Long idleConnectionTimeout) {
        // Seconds; zero is inside the declared range, and the value is stored as given.
        this.idleConnectionTimeout = idleConnectionTimeout;
    }

    /**
     * Gets the Amount of time, in seconds, to wait before closing an idle HTTP
     * connection. The default timeout value is 5 seconds.
     * 
     * @return Amount of time, in seconds, to wait before closing an idle HTTP
     *         connection. The default timeout value is 5 seconds.
     */
    public Long getIdleConnectionTimeout() {
        return this.idleConnectionTimeout;
    }

    /**
     * Sets the Amount of time, in seconds, to wait before closing an idle HTTP
     * connection.
     * 
     * @param idleConnectionTimeout Amount of time, in seconds, to wait before closing an idle HTTP
     *                              connection.
     */

    public HttpServerCreateRequest withIdleConnectionTimeout(Long idleConnectionTimeout) {
        this.idleConnectionTimeout = idleConnectionTimeout;
        return this;
    }

    /**
     * Sets the Specifies whether directory enumeration through the GET HTTP
     * request is enabled or not. Enabling directory enumeration allows listing
     * the contents of a directory through the GET HTTP request.
     * 
     * @param directoryEnumerationEnabled Specifies whether directory enumeration through the GET
     *                                    HTTP request is enabled or not. Enabling directory
     *                                    enumeration allows listing the contents of a directory
     *                                    through the GET HTTP request.
     */
    @Input("is-directory-enumeration-enabled")
    @Type("boolean")
    @Optional
    public void setDirectoryEnumerationEnabled(Boolean directoryEnumerationEnabled) {
        // A tri-state Boolean: null leaves the server setting as it is, while FALSE is sent
        // explicitly.
        this.directoryEnumerationEnabled = directoryEnumerationEnabled;
    }

    /**
     * Gets the Specifies whether directory enumeration through the GET HTTP
     * request is enabled or not. Enabling directory enumeration allows listing
     * the contents of a directory through the GET HTTP request.
     * 
     * @return Specifies whether directory enumeration through the GET HTTP
     *         request is enabled or not. Enabling directory enumeration allows
     *         listing the contents of a directory through the GET HTTP request.
     */
    public Boolean isDirectoryEnumerationEnabled() {
        // Named isX but returns a Boolean that may be null, so unboxing it straight into a boolean
        // throws NullPointerException when unset.
        return this.directoryEnumerationEnabled;
    }

    /**
     * Sets the Specifies whether directory enumeration through the GET HTTP
     * request is enabled or not.
     * 
     * @param directoryEnumerationEnabled Specifies whether directory enumeration through the GET
     *                                    HTTP request is enabled or not.
     */

    public HttpServerCreateRequest withDirectoryEnumerationEnabled(Boolean directoryEnumerationEnabled) {
        this.directoryEnumerationEnabled = directoryEnumerationEnabled;
        return this;
    }

    /**
     * Sets the Specifies whether the password complexity is required or not. If
     * enabled, the password should be at least 8 characters. It should also
     * have at least one uppercase letter, lowercase letter, digit and special
     * character. The default setting is enabled.
     * 
     * @param passwordComplexityRequired Specifies whether the password complexity is required or not.
     *                                   If enabled, the password should be at least 8 characters. It
     *                                   should also have at least one uppercase letter, lowercase
     *                                   letter, digit and special character. The default setting is
     *                                   enabled.
     */
    @Input("is-password-complexity-required")
    @Type("boolean")
    @Optional
    public void setPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        // Null means the server default applies, which per the documentation is enabled.
        this.passwordComplexityRequired = passwordComplexityRequired;
    }

    /**
     * Gets the Specifies whether the password complexity is required or not. If
     * enabled, the password should be at least 8 characters. It should also
     * have at least one uppercase letter, lowercase letter, digit and special
     * character. The default setting is enabled.
     * 
     * @return Specifies whether the password complexity is required or not. If
     *         enabled, the password should be at least 8 characters. It should
     *         also have at least one uppercase letter, lowercase letter, digit
     *         and special character. The default setting is enabled.
     */
    public Boolean isPasswordComplexityRequired() {
        // May return null when the value was never set; check for null before unboxing.
        return this.passwordComplexityRequired;
    }

    /**
     * Sets the Specifies whether the password complexity is required or not.
     * 
     * @param passwordComplexityRequired Specifies whether the password complexity is required or not.
     */

    public HttpServerCreateRequest withPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
        return this;
    }

    /**
     * Sets the TCP port number to use for listening to regular http requests.
     * The default is port 80.
     * 
     * <ul>
     * <li><b>min</b>: 1</li>
     * <li><b>max</b>: 65535</li>
     * </ul>
     * 
     * @param listenerPort TCP port number to use for listening to regular http requests.
     *                     The default is port 80.
     */
    @Input("listener-port")
    @Type("integer")
    @Optional @Range(min = "1", max = "65535")
    public void setListenerPort(Integer listenerPort) {
        // Declared range 1 to 65535 covers the full TCP port space; port 0 is excluded.
        this.listenerPort = listenerPort;
    }

    /**
     * Gets the TCP port number to use for listening to regular http requests.
     * The default is port 80.
     * 
     * @return TCP port number to use for listening to regular http requests.
     *         The default is port 80.
     */
    public Integer getListenerPort() {
        return this.listenerPort;
    }

    /**
     * Sets the TCP port number to use for listening to regular http requests.
     * 
     * @param listenerPort TCP port number to use for listening to regular http requests.
     */

    public HttpServerCreateRequest withListenerPort(Integer listenerPort) {
        this.listenerPort = listenerPort;
        return this;
    }

    /**
     * Sets the Maximum number of pipelined HTTP requests allowed simultaneously
     * from a single client over a HTTP connection. The default is 5 pipelined
     * HTTP requests.
     * 
     * <ul>
     * <li><b>min</b>: 1</li>
     * <li><b>max</b>: 200</li>
     * </ul>
     * 
     * @param maxPipelinedRequests Maximum number of pipelined HTTP requests allowed
     *                             simultaneously from a single client over a HTTP connection. The
     *                             default is 5 pipelined HTTP requests.
     */
    @Input("max-pipelined-requests")
    @Type("integer")
    @Optional @Range(min = "1", max = "200")
    public void setMaxPipelinedRequests(Integer maxPipelinedRequests) {
        // Declared range is 1 to 200; at least one request per connection is always allowed.
        this.maxPipelinedRequests = maxPipelinedRequests;
    }

    /**
     * Gets the Maximum number of pipelined HTTP requests allowed simultaneously
     * from a single client over a HTTP connection. The default is 5 pipelined
     * HTTP requests.
     * 
     * @return Maximum number of pipelined HTTP requests allowed simultaneously
     *         from a single client over a HTTP connection. The default is 5
     *         pipelined HTTP requests.
     */
    public Integer getMaxPipelinedRequests() {
        return this.maxPipelinedRequests;
    }

    /**
     * Sets the Maximum number of pipelined HTTP requests allowed simultaneously
     * from a single client over a HTTP connection.
     * 
     * @param maxPipelinedRequests Maximum number of pipelined HTTP requests allowed
     *                             simultaneously from a single client over a HTTP connection.
     */

    public HttpServerCreateRequest withMaxPipelinedRequests(Integer maxPipelinedRequests) {
        this.maxPipelinedRequests = maxPipelinedRequests;
        return this;
    }

    /**
     * Sets the Authentication Realm to use during HTTP Authentication. This
     * value will be used in the WWW-Authentication header, sent to the client
     * upon failed authentication.
     * 
     * @param realm Authentication Realm to use during HTTP Authentication. This
     *              value will be used in the WWW-Authentication header, sent to
     *              the client upon failed authentication.
     */
    @Input("realm")
    @Type("string")
    @Optional @Range(min = "1", max = "256")
    public void setRealm(String realm) {
        // The range 1 to 256 on a String type is read here as a length bound; this method does not
        // check it.
        this.realm = realm;
    }

    /**
     * Gets the Authentication Realm to use during HTTP Authentication. This
     * value will be used in the WWW-Authentication header, sent to the client
     * upon failed authentication.
     * 
     * @return Authentication Realm to use during HTTP Authentication. This
     *         value will be used in the WWW-Authentication header, sent to the
     *         client upon failed authentication.
     */
    public String getRealm() {
        return this.realm;
    }

    /**
     * Sets the Authentication Realm to use during HTTP Authentication.
     * 
     * @param realm Authentication Realm to use during HTTP Authentication.
     */

    public HttpServerCreateRequest withRealm(String realm) {
        this.realm = realm;
        return this;
    }

    /**
     * Sets the If true, the newly created Server will be returned as part of
     * the response, otherwise, only the status is returned. Default is false.
     * 
     * @param returnRecord If true, the newly created Server will be returned as part of
     *                     the response, otherwise, only the status is returned. Default is
     *                     false.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // Only TRUE asks for the created record back; both null and FALSE leave the default of
        // status only.
        this.returnRecord = returnRecord;
    }

    /**
     * Gets the If true, the newly created Server will be returned as part of
     * the response, otherwise, only the status is returned. Default is false.
     * 
     * @return If true, the newly created Server will be returned as part of the
     *         response, otherwise, only the status is returned. Default is
     *         false.
     */
    public Boolean isReturnRecord() {
        // Nullable Boolean; unboxing it when unset throws NullPointerException.
        return this.returnRecord;
    }

    /**
     * Sets the If true, the newly created Server will be returned as part of
     * the response, otherwise, only the status is returned. Default is false.
     * 
     * @param returnRecord If true, the newly created Server will be returned as part of
     *                     the response, otherwise, only the status is returned. Default is
     *                     false.
     */

    public HttpServerCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Compares all fourteen fields, so two requests are equal only when every optional field
     * matches, including both being null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // The instanceof check also rejects null, and it lets subclasses compare equal to this
        // class.
        if (!(obj instanceof HttpServerCreateRequest))
            return false;

        HttpServerCreateRequest that = (HttpServerCreateRequest)obj;
        // EqualsBuilder treats two null fields as equal and compares boxed values with equals, so
        // Integer 5 matches Integer 5 across instances.
        return new EqualsBuilder()
            .append(this.adminState, that.adminState)
            .append(this.defaultDirectoryPermission, that.defaultDirectoryPermission)
            .append(this.defaultFilePermission, that.defaultFilePermission)
            .append(this.digestAuthAlgorithmMethod, that.digestAuthAlgorithmMethod)
            .append(this.digestAuthNonceCountThreshold, that.digestAuthNonceCountThreshold)
            .append(this.digestAuthNonceTimeout, that.digestAuthNonceTimeout)
            .append(this.httpServer, that.httpServer)
            .append(this.idleConnectionTimeout, that.idleConnectionTimeout)
            .append(this.directoryEnumerationEnabled, that.directoryEnumerationEnabled)
            .append(this.passwordComplexityRequired, that.passwordComplexityRequired)
            .append(this.listenerPort, that.listenerPort)
            .append(this.maxPipelinedRequests, that.maxPipelinedRequests)
            .append(this.realm, that.realm)
            .append(this.returnRecord, that.returnRecord)
            .isEquals();
    }

    /**
     * Appends exactly the fields that equals compares, which keeps equal requests hashing alike;
     * add any new field to both methods.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.adminState)
            .append(this.defaultDirectoryPermission)
            .append(this.defaultFilePermission)
            .append(this.digestAuthAlgorithmMethod)
            .append(this.digestAuthNonceCountThreshold)
            .append(this.digestAuthNonceTimeout)
            .append(this.httpServer)
            .append(this.idleConnectionTimeout)
            .append(this.directoryEnumerationEnabled)
            .append(this.passwordComplexityRequired)
            .append(this.listenerPort)
            .append(this.maxPipelinedRequests)
            .append(this.realm)
            .append(this.returnRecord)
            .toHashCode();
    }
}
