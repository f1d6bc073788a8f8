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
 * Request bean for the http-server-modify call. Every input is a nullable wrapper and marked
 * optional, so a field left null means "not set" rather than a zero or false value; only fields
 * that were set carry a change.
 */
@Api("http-server-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerModifyRequest implements APIRequest<HttpServerModifyResponse>, Serializable {

    // Kept at 1 because every field is a serializable wrapper or String; changing a field's type
    // or removing one should come with a new value so old serialized forms are not misread.
    private static final long serialVersionUID = 1L;
    // Expected values are up, down or AnyAdminState; the setter stores any string as given and
    // does no checking of its own.
    private String adminState;
    // Read as octal digits written in decimal form, so 770 means owner and group rwx; the declared
    // range is 0 to 777, but an Integer such as 800 is still stored unchecked here.
    private Integer defaultDirectoryPermission;
    // Same octal-digit reading as the directory permission, within a declared range of 0 to 777;
    // for example 4 means read-only and 6 means read and write.
    private Integer defaultFilePermission;
    // When true, the modify removes every digest user of the virtual server. This cannot be undone
    // through this request, so leave the field null unless deletion is intended.
    private Boolean deleteDigestUsers;
    // Expected values are auth, auth-int or AnyAuthMethod, held as a raw string.
    private String digestAuthAlgorithmMethod;
    // Declared range is 1 to 500; zero is outside it.
    private Integer digestAuthNonceCountThreshold;
    // Given in seconds, with a declared range of 1 to 86400, which is 24 * 60 * 60 or one day.
    private Integer digestAuthNonceTimeout;
    // Names the server the other fields apply to; it is optional like the others, so a null here
    // does not pick a server from this class.
    private String httpServer;
    // A Long because the declared maximum 2^32-1, which is 4294967295, does not fit in an Integer.
    // Zero means an idle connection is never closed.
    private Long idleConnectionTimeout;
    private Boolean directoryEnumerationEnabled;
    private Boolean passwordComplexityRequired;
    // Declared range is 1 to 65535, the span of TCP port numbers; 0 is not a valid choice.
    private Integer listenerPort;
    // Declared range is 1 to 200 requests on one connection.
    private Integer maxPipelinedRequests;
    // For a string, the declared range of 1 to 256 reads as a length, so an empty realm falls
    // outside it.
    private String realm;

    /**
     * Set desired state of the HTTP server. Enter AnyAdminState for unknown state.<BR>
     * Possible values:
     * <ul>
     * <li> up"/" - HTTP service is up
     * <li> down"/" - HTTP service is down
     * <li> AnyAdminState"/" - HTTP service is in an unknown state
     * </ul>
     * 
     * @param adminState Desired state of the HTTP server.
     */
    @Input("admin-state")
    @Type("service-state")
    @Optional
    @Internable
    public void setAdminState(String adminState) {
        // Stored as given; the allowed values come only from the service-state type named on this
        // setter.
        this.adminState = adminState;
    }

    /**
     * Get desired state of the HTTP server. Enter AnyAdminState for unknown state.<BR>
     * Possible values:
     * <ul>
     * <li> up"/" - HTTP service is up
     * <li> down"/" - HTTP service is down
     * <li> AnyAdminState"/" - HTTP service is in an unknown state
     * </ul>
     * 
     * @return Desired state of the HTTP server.
     */
    public String getAdminState() {
        return adminState;
    }

    /**
     * Set desired state of the HTTP server. Enter AnyAdminState for unknown state.<BR>
     * Possible values:
     * <ul>
     * <li> up"/" - HTTP service is up
     * <li> down"/" - HTTP service is down
     * <li> AnyAdminState"/" - HTTP service is in an unknown state
     * </ul>
     * 
     * @param adminState Desired state of the HTTP server.
     */
    public HttpServerModifyRequest withAdminState(String adminState) {
        this.adminState = adminState;
        return this;
    }

    /**
     * Set default directory permission for http-server.<BR>
     * Possible values:
     * <ul>
     * <li> <Possible value of Integer in octal format>"/" - Permission to be in octal
     * format <li>     0 - No permissions <li>     7 - read, write, execute
     * only <li>    70 - read, write, and execute group <li>   700 - read,
     * write, and execute owner <li>   770 - read, write, and execute owner
     * and group
     * </ul>
     * 
     * @param defaultDirectoryPermission Default directory permission for http-server.
     */
    @Input("default-directory-permission")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setDefaultDirectoryPermission(Integer defaultDirectoryPermission) {
        // No range check happens here; the Range annotation only declares the 0 to 777 bounds.
        this.defaultDirectoryPermission = defaultDirectoryPermission;
    }

    /**
     * Get default directory permission for http-server.<BR>
     * Possible values:
     * <ul>
     * <li> <Possible value of Integer in octal format>"/" - Permission to be in octal
     * format <li>     0 - No permissions <li>     7 - read, write, execute
     * only <li>    70 - read, write, and execute group <li>   700 - read,
     * write, and execute owner <li>   770 - read, write, and execute owner
     * and group
     * </ul>
     * 
     * @return Default directory permission for http-server.
     */
    public Integer getDefaultDirectoryPermission() {
        return defaultDirectoryPermission;
    }

    /**
     * Set default directory permission for http-server.<BR>
     * Possible values:
     * <ul>
     * <li> <Possible value of Integer in octal format>"/" - Permission to be in octal
     * format <li>     0 - No permissions <li>     7 - read, write, execute
     * only <li>    70 - read, write, and execute group <li>   700 - read,
     * write, and execute owner <li>   770 - read, write, and execute owner
     * and group
     * </ul>
     * 
     * @param defaultDirectoryPermission Default directory permission for http-server.
     */
    public HttpServerModifyRequest withDefaultDirectoryPermission(Integer defaultDirectoryPermission) {
        this.defaultDirectoryPermission = defaultDirectoryPermission;
        return this;
    }

    /**
     * Set default file permission for http-server.<BR>
     * Possible values:
     * <ul>
     * <li> <Possible value of Integer in octal format>"/" - Permissions to be in octal
     * format <li> 0 - No permissions <li> 4 - read-only <li> 5 - read and execute <li>
     * 6 - read and write <li> 7 - read, write, and execute
     * </ul>
     * 
     * @param defaultFilePermission Default file permission for http-server.
     */
    @Input("default-file-permission")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setDefaultFilePermission(Integer defaultFilePermission) {
        this.defaultFilePermission = defaultFilePermission;
    }

    /**
     * Get default file permission for http-server.<BR>
     * Possible values:
     * <ul>
     * <li> <Possible value of Integer in octal format>"/" - Permissions to be in octal
     * format <li> 0 - No permissions <li> 4 - read-only <li> 5 - read and execute <li>
     * 6 - read and write <li> 7 - read, write, and execute
     * </ul>
     * 
     * @return Default file permission for http-server.
     */
    public Integer getDefaultFilePermission() {
        return defaultFilePermission;
    }

    /**
     * Set default file permission for http-server.<BR>
     * Possible values:
     * <ul>
     * <li> <Possible value of Integer in octal format>"/" - Permissions to be in octal
     * format <li> 0 - No permissions <li> 4 - read-only <li> 5 - read and execute <li>
     * 6 - read and write <li> 7 - read, write, and execute
     * </ul>
     * 
     * @param defaultFilePermission Default file permission for http-server.
     */
    public HttpServerModifyRequest withDefaultFilePermission(Integer defaultFilePermission) {
        this.defaultFilePermission = defaultFilePermission;
        return this;
    }

    /**
     * If set to "/true"/ or "/1"/ all digest users associated with this virtual server
     * will be removed.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" If set to true, deletes all the digest users.
     * <li> false "/" If set to false, does not delete any digest user.
     * </ul>
     * 
     * @param deleteDigestUsers If set to "true" all digest users associated with this virtual
     * server will be removed.
     */
    @Input("delete-digest-users")
    @Type("boolean")
    @Optional
    public void setDeleteDigestUsers(Boolean deleteDigestUsers) {
        this.deleteDigestUsers = deleteDigestUsers;
    }

    /**
     * If set to "/true"/ or "/1"/ all digest users associated with this virtual server
     * will be removed.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" If set to true, deletes all the digest users.
     * <li> false "/" If set to false, does not delete any digest user.
     * </ul>
     * 
     * @return If set to "true" all digest users associated with this virtual server will be
     * removed.
     */
    public Boolean isDeleteDigestUsers() {
        return deleteDigestUsers;
    }

    /**
     * If set to "/true"/ or "/1"/ all digest users associated with this virtual server
     * will be removed.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" If set to true, deletes all the digest users.
     * <li> false "/" If set to false, does not delete any digest user.
     * </ul>
     * 
     * @param deleteDigestUsers If set to "true" all digest users associated with this virtual
     * server will be removed.
     */
    public HttpServerModifyRequest withDeleteDigestUsers(Boolean deleteDigestUsers) {
        this.deleteDigestUsers = deleteDigestUsers;
        return this;
    }

    /**
     * Set algorithm method used by HTTP server for digest authentication. Enter
     * AnyAuthMethod for unknown digest authentication mechanism.<BR>
     * Possible values:
     * <ul>
     * <li> auth"/" - Digest authentication is used to provide confidential information
     * to Clients by encrypted transmission of their password. <li> auth-int"/" - Digest
     * authentication with integrity ensures both encryption and message integrity among
     * Client and HTTP server. <li> AnyAuthMethod"/" - HTTP server is using a digest
     * authentication other than auth or auth-int
     * </ul>
     * 
     * @param digestAuthAlgorithmMethod Algorithm method used by HTTP server for digest
     * authentication.
     */
    @Input("digest-auth-algorithm-method")
    @Type("http-digest-auth-method")
    @Optional
    @Internable
    public void setDigestAuthAlgorithmMethod(String digestAuthAlgorithmMethod) {
        this.digestAuthAlgorithmMethod = digestAuthAlgorithmMethod;
    }

    /**
     * Get algorithm method used by HTTP server for digest authentication. Enter
     * AnyAuthMethod for unknown digest authentication mechanism.<BR>
     * Possible values:
     * <ul>
     * <li> auth"/" - Digest authentication is used to provide confidential information
     * to Clients by encrypted transmission of their password. <li> auth-int"/" - Digest
     * authentication with integrity ensures both encryption and message integrity among
     * Client and HTTP server. <li> AnyAuthMethod"/" - HTTP server is using a digest
     * authentication other than auth or auth-int
     * </ul>
     * 
     * @return Algorithm method used by HTTP server for digest authentication.
     */
    public String getDigestAuthAlgorithmMethod() {
        return digestAuthAlgorithmMethod;
    }

    /**
     * Set algorithm method used by HTTP server for digest authentication. Enter
     * AnyAuthMethod for unknown digest authentication mechanism.<BR>
     * Possible values:
     * <ul>
     * <li> auth"/" - Digest authentication is used to provide confidential information
     * to Clients by encrypted transmission of their password. <li> auth-int"/" - Digest
     * authentication with integrity ensures both encryption and message integrity among
     * Client and HTTP server. <li> AnyAuthMethod"/" - HTTP server is using a digest
     * authentication other than auth or auth-int
     * </ul>
     * 
     * @param digestAuthAlgorithmMethod Algorithm method used by HTTP server for digest
     * authentication.
     */
    public HttpServerModifyRequest withDigestAuthAlgorithmMethod(String digestAuthAlgorithmMethod) {
        this.digestAuthAlgorithmMethod = digestAuthAlgorithmMethod;
        return this;
    }

    /**
     * Set maximum number of times that Data ONTAP allows a counter to increase with a
     * given nonce. A nonce is a value to provide resilience against playback attacks.
     * 
     * @param digestAuthNonceCountThreshold Maximum number of times that Data ONTAP allows a counter to
     * increase with a given nonce.
     */
    @Input("digest-auth-nonce-count-threshold")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "500")
    public void setDigestAuthNonceCountThreshold(Integer digestAuthNonceCountThreshold) {
        // No check happens here; a value outside 1 to 500 is stored as given.
        this.digestAuthNonceCountThreshold = digestAuthNonceCountThreshold;
    }

    /**
     * Get maximum number of times that Data ONTAP allows a counter to increase with a
     * given nonce. A nonce is a value to provide resilience against playback attacks.
     * 
     * @return Maximum number of times that Data ONTAP allows a counter to increase with a
     * given nonce.
     */
    public Integer getDigestAuthNonceCountThreshold() {
        return digestAuthNonceCountThreshold;
    }

    /**
     * Set maximum number of times that Data ONTAP allows a counter to increase with a
     * given nonce. A nonce is a value to provide resilience against playback attacks.
     * 
     * @param digestAuthNonceCountThreshold Maximum number of times that Data ONTAP allows a counter to
     * increase with a given nonce.
     */
    public HttpServerModifyRequest withDigestAuthNonceCountThreshold(Integer digestAuthNonceCountThreshold) {
        this.digestAuthNonceCountThreshold = digestAuthNonceCountThreshold;
        return this;
    }

    /**
     * Set maximum number of seconds that Data ONTAP allows a nonce to be valid. A nonce
     * is a value to provide resilience against playback attacks.
     * 
     * @param digestAuthNonceTimeout Maximum number of seconds that Data ONTAP allows a nonce to be valid.
     */
    @Input("digest-auth-nonce-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "86400")
    public void setDigestAuthNonceTimeout(Integer digestAuthNonceTimeout) {
        this.digestAuthNonceTimeout = digestAuthNonceTimeout;
    }

    /**
     * Get maximum number of seconds that Data ONTAP allows a nonce to be valid. A nonce
     * is a value to provide resilience against playback attacks.
     * 
     * @return Maximum number of seconds that Data ONTAP allows a nonce to be valid.
     */
    public Integer getDigestAuthNonceTimeout() {
        return digestAuthNonceTimeout;
    }

    /**
     * Set maximum number of seconds that Data ONTAP allows a nonce to be valid. A nonce
     * is a value to provide resilience against playback attacks.
     * 
     * @param digestAuthNonceTimeout Maximum number of seconds that Data ONTAP allows a nonce to be valid.
     */
    public HttpServerModifyRequest withDigestAuthNonceTimeout(Integer digestAuthNonceTimeout) {
        this.digestAuthNonceTimeout = digestAuthNonceTimeout;
        return this;
    }

    /**
     * Specify HTTP server instance on which all operations have to be applied.
     * 
     * @param httpServer HTTP server instance on which all operations have to be applied.
     */
    @Input("http-server")
    @Type("http-server-name")
    @Optional
    public void setHttpServer(String httpServer) {
        this.httpServer = httpServer;
    }

    /**
     * Get HTTP server instance on which all operations have to be applied.
     * 
     * @return HTTP server instance on which all operations have to be applied.
     */
    public String getHttpServer() {
        return httpServer;
    }

    /**
     * Specify HTTP server instance on which all operations have to be applied.
     * 
     * @param httpServer HTTP server instance on which all operations have to be applied.
     */
    public HttpServerModifyRequest withHttpServer(String httpServer) {
        this.httpServer = httpServer;
        return this;
    }

    /**
     * Set time in seconds after which an idle connection will be closed. Value of 0
     * specifies that the connection can be idle forever.
     * 
     * @param idleConnectionTimeout Time in seconds after which an idle connection will be closed. Value
     * of 0 specifies that the connection can be idle forever.
     */
    @Input("idle-connection-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setIdleConnectionTimeout(Long idleConnectionTimeout) {
        // A negative Long or one above 4294967295 is stored as given; the declared range only
        // documents the bounds.
        this.idleConnectionTimeout = idleConnectionTimeout;
    }

    /**
     * Get time in seconds after which an idle connection will be closed. Value of 0
     * specifies that the connection can be idle forever.
     * 
     * @return Time in seconds after which an idle connection will be closed. Value of 0
     * specifies that the connection can be idle forever.
     */
    public Long getIdleConnectionTimeout() {
        return idleConnectionTimeout;
    }

    /**
     * Set time in seconds after which an idle connection will be closed. Value of 0
     * specifies that the connection can be idle forever.
     * 
     * @param idleConnectionTimeout Time in seconds after which an idle connection will be closed. Value
     * of 0 specifies that the connection can be idle forever.
     */
    public HttpServerModifyRequest withIdleConnectionTimeout(Long idleConnectionTimeout) {
        this.idleConnectionTimeout = idleConnectionTimeout;
        return this;
    }

    /**
     * Set the indicator for whether or not directory enumeration is enabled.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" Directory enumeration is enabled
     * <li> false "/" Directory enumeration is disabled
     * </ul>
     * 
     * @param directoryEnumerationEnabled Indicator for whether or not directory enumeration is enabled.
     */
    @Input("is-directory-enumeration-enabled")
    @Type("boolean")
    @Optional
    public void setDirectoryEnumerationEnabled(Boolean directoryEnumerationEnabled) {
        this.directoryEnumerationEnabled = directoryEnumerationEnabled;
    }

    /**
     * Get the indicator for whether or not directory enumeration is enabled.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" Directory enumeration is enabled
     * <li> false "/" Directory enumeration is disabled
     * </ul>
     * 
     * @return Indicator for whether or not directory enumeration is enabled.
     */
    public Boolean isDirectoryEnumerationEnabled() {
        return directoryEnumerationEnabled;
    }

    /**
     * Set the indicator for whether or not directory enumeration is enabled.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" Directory enumeration is enabled
     * <li> false "/" Directory enumeration is disabled
     * </ul>
     * 
     * @param directoryEnumerationEnabled Indicator for whether or not directory enumeration is enabled.
     */
    public HttpServerModifyRequest withDirectoryEnumerationEnabled(Boolean directoryEnumerationEnabled) {
        this.directoryEnumerationEnabled = directoryEnumerationEnabled;
        return this;
    }

    /**
     * Set the indicator for whether or not password complexity is required for HTTP
     * server.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" Password complexity is required
     * <li> false "/" Password complexity is not required
     * </ul>
     * 
     * @param passwordComplexityRequired Indicator for whether or not password complexity is required for HTTP
     * server.
     */
    @Input("is-password-complexity-required")
    @Type("boolean")
    @Optional
    public void setPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
    }

    /**
     * Get the indicator for whether or not password complexity is required for HTTP
     * server.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" Password complexity is required
     * <li> false "/" Password complexity is not required
     * </ul>
     * 
     * @return Indicator for whether or not password complexity is required for HTTP server.
     */
    public Boolean isPasswordComplexityRequired() {
        return passwordComplexityRequired;
    }

    /**
     * Set the indicator for whether or not password complexity is required for HTTP
     * server.<BR>
     * Possible values:
     * <ul>
     * <li> true "/" Password complexity is required
     * <li> false "/" Password complexity is not required
     * </ul>
     * 
     * @param passwordComplexityRequired Indicator for whether or not password complexity is required for HTTP
     * server.
     */
    public HttpServerModifyRequest withPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
        return this;
    }

    /**
     * Set port on which the HTTP server listens for incoming message requests. The port
     * number should be a value between 1 and 65535.
     * 
     * @param listenerPort Port on which the HTTP server listens for incoming message requests.
     */
    @Input("listener-port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setListenerPort(Integer listenerPort) {
        this.listenerPort = listenerPort;
    }

    /**
     * Get port on which the HTTP server listens for incoming message requests. The port
     * number should be a value between 1 and 65535.
     * 
     * @return Port on which the HTTP server listens for incoming message requests.
     */
    public Integer getListenerPort() {
        return listenerPort;
    }

    /**
     * Set port on which the HTTP server listens for incoming message requests. The port
     * number should be a value between 1 and 65535.
     * 
     * @param listenerPort Port on which the HTTP server listens for incoming message requests.
     */
    public HttpServerModifyRequest withListenerPort(Integer listenerPort) {
        this.listenerPort = listenerPort;
        return this;
    }

    /**
     * Set maximum number of pipelined requests on a connection.<BR>
     * Possible values:
     * <ul>
     * <li> n - Any integer value between [1, 200]
     * </ul>
     * 
     * @param maxPipelinedRequests Maximum number of pipelined requests on a connection.
     */
    @Input("max-pipelined-requests")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxPipelinedRequests(Integer maxPipelinedRequests) {
        this.maxPipelinedRequests = maxPipelinedRequests;
    }

    /**
     * Get maximum number of pipelined requests on a connection.<BR>
     * Possible values:
     * <ul>
     * <li> n - Any integer value between [1, 200]
     * </ul>
     * 
     * @return Maximum number of pipelined requests on a connection.
     */
    public Integer getMaxPipelinedRequests() {
        return maxPipelinedRequests;
    }

    /**
     * Set maximum number of pipelined requests on a connection.<BR>
     * Possible values:
     * <ul>
     * <li> n - Any integer value between [1, 200]
     * </ul>
     * 
     * @param maxPipelinedRequests Maximum number of pipelined requests on a connection.
     */
    public HttpServerModifyRequest withMaxPipelinedRequests(Integer maxPipelinedRequests) {
        this.maxPipelinedRequests = maxPipelinedRequests;
        return this;
    }

    /**
     * Set the digest authentication realm.
     * 
     * @param realm Digest authentication realm.
     */
    @Input("realm")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setRealm(String realm) {
        // The 1 to 256 length bound is only declared and not checked on assignment.
        this.realm = realm;
    }

    /**
     * Get the digest authentication realm.
     * 
     * @return Digest authentication realm.
     */
    public String getRealm() {
        return realm;
    }

    /**
     * Set the digest authentication realm.
     * 
     * @param realm Digest authentication realm.
     */
    public HttpServerModifyRequest withRealm(String realm) {
        this.realm = realm;
        return this;
    }

    // Compares all fourteen fields, with null equal only to null, so two requests that set the
    // same fields to the same values are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An instanceof test that also returns false for null; a subclass instance can still
        // compare equal.
        if ((obj instanceof HttpServerModifyRequest) == false) {
            return false;
        }
        HttpServerModifyRequest rhs = ((HttpServerModifyRequest) obj);
        // The field list must stay in step with hashCode; a field added to one and not the other
        // breaks the equals and hashCode contract in hash sets and maps.
        return new EqualsBuilder().append(adminState, rhs.adminState).append(defaultDirectoryPermission, rhs.defaultDirectoryPermission).append(defaultFilePermission, rhs.defaultFilePermission).append(deleteDigestUsers, rhs.deleteDigestUsers).append(digestAuthAlgorithmMethod, rhs.digestAuthAlgorithmMethod).append(digestAuthNonceCountThreshold, rhs.digestAuthNonceCountThreshold).append(digestAuthNonceTimeout, rhs.digestAuthNonceTimeout).append(httpServer, rhs.httpServer).append(idleConnectionTimeout, rhs.idleConnectionTimeout).append(directoryEnumerationEnabled, rhs.directoryEnumerationEnabled).append(passwordComplexityRequired, rhs.passwordComplexityRequired).append(listenerPort, rhs.listenerPort).append(maxPipelinedRequests, rhs.maxPipelinedRequests).append(realm, rhs.realm).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals so that equal requests get equal hash
        // codes.
        return new HashCodeBuilder().append(adminState).append(defaultDirectoryPermission).append(defaultFilePermission).append(deleteDigestUsers).append(digestAuthAlgorithmMethod).append(digestAuthNonceCountThreshold).append(digestAuthNonceTimeout).append(httpServer).append(idleConnectionTimeout).append(directoryEnumerationEnabled).append(passwordComplexityRequired).append(listenerPort).append(maxPipelinedRequests).append(realm).toHashCode();
    }

}
