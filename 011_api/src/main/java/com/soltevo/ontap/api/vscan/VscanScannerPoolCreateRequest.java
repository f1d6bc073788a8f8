package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a connection pool with the specified configuration.
 * Both IP addresses and hostnames can be specified, but any hostnames specified in the pool are not automatically
 * resolved to IP addresses.
 *
 */

@Api("vscan-scanner-pool-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND",
        "E_SCANNER_POOL_CANNOT_CREATE_MAX_LIMIT", "E_SCANNER_POOL_EXISTS", "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanScannerPoolCreateRequest implements APIRequest<VscanScannerPoolCreateResponse>, Serializable {

    // Serialization version tag; changing the field set calls for a matching change here.
    private static final long serialVersionUID = 1L;

    // Boxed and list fields use null for "not sent". Hostnames, privileged users and the pool name
    // are not marked optional, unlike the timeouts, retries and return-record.
    private List<String> hostnames;
    private Long maxSessionSetupRetries;
    private List<String> privilegedUsers;
    private Long requestTimeout;
    private Boolean returnRecord;
    private Long scanQueueTimeout;
    private String scannerPool;
    private Long sessionSetupTimeout;
    private Long sessionTeardownTimeout;

    /**
     * Specifies a list of fully qualified domain names.
     * 
     * @param hostnames A list of fully qualified domain names of the external virus scanners that need to be added to
     *        the pool.
     * 
     */
    @Input("hostnames")
    @Type("string[]")
    public void setHostnames(List<String> hostnames) {
        // Stored by reference; hostnames put in the pool are not resolved to IP addresses when the
        // pool is created.
        this.hostnames = hostnames;
    }

    /**
     * Specifies a list of fully qualified domain names.
     * 
     * @return A list of fully qualified domain names of the external virus scanners that need to be added to the pool.
     * 
     */
    public List<String> getHostnames() {
        return this.hostnames;
    }

    /**
     * Specifies a list of fully qualified domain names.
     * 
     * @param hostnames A list of fully qualified domain names of the external virus scanners that need to be added to
     *        the pool.
     * 
     */
    public VscanScannerPoolCreateRequest withHostnames(List<String> hostnames) {
        this.hostnames = hostnames;
        return this;
    }

    /**
     * Specifies a list of fully qualified domain names.
     * 
     * @param hostnames A list of fully qualified domain names of the external virus scanners that need to be added to
     *        the pool.
     * 
     */
    public VscanScannerPoolCreateRequest withHostnames(String... hostnames) {
        // Copies the varargs into a new modifiable ArrayList; calling with no names stores an
        // empty list, not null.
        this.hostnames = new ArrayList<String>(Arrays.asList(hostnames));
        return this;
    }

    /**
     * Specifies the maximum number of session set up retries that can be tried.
     * 
     * @param maxSessionSetupRetries Maximum number of session set up retries that can be tried. The following list
     *        provides information on the range of maximum number of session set up retries:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    @Input("max-session-setup-retries")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSessionSetupRetries(Long maxSessionSetupRetries) {
        // Declared range is 0 to 2^32-1, an unsigned 32-bit count, hence Long instead of Integer;
        // for example 4294967295 would overflow an int. This setter does not enforce the range
        // itself.
        this.maxSessionSetupRetries = maxSessionSetupRetries;
    }

    /**
     * Specifies the maximum number of session set up retries that can be tried.
     * 
     * @return Maximum number of session set up retries that can be tried. The following list provides information on
     *         the range of maximum number of session set up retries:
     *         <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public Long getMaxSessionSetupRetries() {
        return this.maxSessionSetupRetries;
    }

    /**
     * Specifies the maximum number of session set up retries that can be tried.
     * 
     * @param maxSessionSetupRetries Maximum number of session set up retries that can be tried. The following list
     *        provides information on the range of maximum number of session set up retries:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public VscanScannerPoolCreateRequest withMaxSessionSetupRetries(Long maxSessionSetupRetries) {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
        return this;
    }

    /**
     * Specifies a list of privileged user accounts that are allowed by the Vscan server to connect to the SVM.
     * 
     * @param privilegedUsers List of privileged user accounts that are allowed by the Vscan server to connect to the
     *        SVM.
     * 
     */
    @Input("privileged-users")
    @Type("privileged-user[]")
    public void setPrivilegedUsers(List<String> privilegedUsers) {
        // Stored by reference, so edits to the caller's list after this call show up in the
        // request.
        this.privilegedUsers = privilegedUsers;
    }

    /**
     * Specifies a list of privileged user accounts that are allowed by the Vscan server to connect to the SVM.
     * 
     * @return List of privileged user accounts that are allowed by the Vscan server to connect to the SVM.
     * 
     */
    public List<String> getPrivilegedUsers() {
        return this.privilegedUsers;
    }

    /**
     * Specifies a list of privileged user accounts that are allowed by the Vscan server to connect to the SVM.
     * 
     * @param privilegedUsers List of privileged user accounts that are allowed by the Vscan server to connect to the
     *        SVM.
     * 
     */
    public VscanScannerPoolCreateRequest withPrivilegedUsers(List<String> privilegedUsers) {
        this.privilegedUsers = privilegedUsers;
        return this;
    }

    /**
     * Specifies a list of privileged user accounts that are allowed by the Vscan server to connect to the SVM.
     * 
     * @param privilegedUsers List of privileged user accounts that are allowed by the Vscan server to connect to the
     *        SVM.
     * 
     */
    public VscanScannerPoolCreateRequest withPrivilegedUsers(String... privilegedUsers) {
        // Fresh modifiable list from the varargs; an empty call stores an empty list.
        this.privilegedUsers = new ArrayList<String>(Arrays.asList(privilegedUsers));
        return this;
    }

    /**
     * Specifies the maximum amount of time that can be taken to send a scan request and receive a response.
     * 
     * @param requestTimeout Maximum time (in seconds) to submit a scan request and receive a response. The following
     *        list provides information on the valid range of maximum wait time for a request:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    @Input("request-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestTimeout(Long requestTimeout) {
        // Seconds, within 0 to 2^32-1 as declared on the annotation; values above
        // Integer.MAX_VALUE such as 3000000000 still fit because the field is a Long.
        this.requestTimeout = requestTimeout;
    }

    /**
     * Specifies the maximum amount of time that can be taken to send a scan request and receive a response.
     * 
     * @return Maximum time (in seconds) to submit a scan request and receive a response. The following list provides
     *         information on the valid range of maximum wait time for a request:
     *         <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public Long getRequestTimeout() {
        return this.requestTimeout;
    }

    /**
     * Specifies the maximum amount of time that can be taken to send a scan request and receive a response.
     * 
     * @param requestTimeout Maximum time (in seconds) to submit a scan request and receive a response. The following
     *        list provides information on the valid range of maximum wait time for a request:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public VscanScannerPoolCreateRequest withRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    /**
     * If you specify the return-record parameter as part of the ZAPI request, the newly created scanner pool's
     * configuration is returned.
     * 
     * @param returnRecord If set to true, the newly created scanner pool's configuration is returned as part of the
     *        response.
     * 
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // When true, the response carries the new pool's configuration; null or false leave it
        // out.
        this.returnRecord = returnRecord;
    }

    /**
     * If you specify the return-record parameter as part of the ZAPI request, the newly created scanner pool's
     * configuration is returned.
     * 
     * @return If set to true, the newly created scanner pool's configuration is returned as part of the response.
     * 
     */
    public Boolean isReturnRecord() {
        // Returns the boxed value; unboxing an unset value throws NullPointerException.
        return this.returnRecord;
    }

    /**
     * If you specify the return-record parameter as part of the ZAPI request, the newly created scanner pool's
     * configuration is returned.
     * 
     * @param returnRecord If set to true, the newly created scanner pool's configuration is returned as part of the
     *        response.
     * 
     */
    public VscanScannerPoolCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Specifies the maximum amount of time that can be taken by a scan request to get a connection from the queue of
     * established connections for a scanner server and to a scanner server.
     * 
     * @param scanQueueTimeout Specifies the maximum amount of time (in seconds) that can be taken by a scan request to
     *        get a connection from the queue of established connections for a scanner server and to a scanner server.
     * 
     */
    @Input("scan-queue-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setScanQueueTimeout(Long scanQueueTimeout) {
        // Seconds a scan request may wait to get a connection from the queue of established
        // connections, limited by the annotation to 0 to 2^32-1.
        this.scanQueueTimeout = scanQueueTimeout;
    }

    /**
     * Specifies the maximum amount of time that can be taken by a scan request to get a connection from the queue of
     * established connections for a scanner server and to a scanner server.
     * 
     * @return Specifies the maximum amount of time (in seconds) that can be taken by a scan request to get a connection
     *         from the queue of established connections for a scanner server and to a scanner server.
     * 
     */
    public Long getScanQueueTimeout() {
        return this.scanQueueTimeout;
    }

    /**
     * Specifies the maximum amount of time that can be taken by a scan request to get a connection from the queue of
     * established connections for a scanner server and to a scanner server.
     * 
     * @param scanQueueTimeout Specifies the maximum amount of time (in seconds) that can be taken by a scan request to
     *        get a connection from the queue of established connections for a scanner server and to a scanner server.
     * 
     */
    public VscanScannerPoolCreateRequest withScanQueueTimeout(Long scanQueueTimeout) {
        this.scanQueueTimeout = scanQueueTimeout;
        return this;
    }

    /**
     * Name of the connection pool.
     * 
     * @param scannerPool Connection pool name.
     * 
     */
    @Input("scanner-pool")
    @Type("scanner-pool")
    public void setScannerPool(String scannerPool) {
        // Required pool name; a name already in use, or too many pools, is reported by the server
        // through the listed error codes, not checked here.
        this.scannerPool = scannerPool;
    }

    /**
     * Name of the connection pool.
     * 
     * @return Connection pool name.
     * 
     */
    public String getScannerPool() {
        return this.scannerPool;
    }

    /**
     * Name of the connection pool.
     * 
     * @param scannerPool Connection pool name.
     * 
     */
    public VscanScannerPoolCreateRequest withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        return this;
    }

    /**
     * Specifies the maximum amount of time taken to establish a connection to the Vscan server.
     * 
     * @param sessionSetupTimeout Maximum time (in seconds) for a Vscan server connection setup. The following list
     *        provides information on the valid range of maximum wait time for a connection setup:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    @Input("session-setup-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionSetupTimeout(Long sessionSetupTimeout) {
        // Seconds allowed to set up a Vscan server connection, 0 to 2^32-1 as declared; not
        // validated by this setter.
        this.sessionSetupTimeout = sessionSetupTimeout;
    }

    /**
     * Specifies the maximum amount of time taken to establish a connection to the Vscan server.
     * 
     * @return Maximum time (in seconds) for a Vscan server connection setup. The following list provides information on
     *         the valid range of maximum wait time for a connection setup:
     *         <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public Long getSessionSetupTimeout() {
        return this.sessionSetupTimeout;
    }

    /**
     * Specifies the maximum amount of time taken to establish a connection to the Vscan server.
     * 
     * @param sessionSetupTimeout Maximum time (in seconds) for a Vscan server connection setup. The following list
     *        provides information on the valid range of maximum wait time for a connection setup:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public VscanScannerPoolCreateRequest withSessionSetupTimeout(Long sessionSetupTimeout) {
        this.sessionSetupTimeout = sessionSetupTimeout;
        return this;
    }

    /**
     * Specifies the maximum amount of time taken to tear down an existing connection to the Vscan server.
     * 
     * @param sessionTeardownTimeout Maximum time (in seconds) to tear down a Vscan server connection. The following
     *        list provides information on the valid range of maximum wait time for a connection teardown:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    @Input("session-teardown-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionTeardownTimeout(Long sessionTeardownTimeout) {
        // Seconds allowed to tear down a connection, with the same declared 0 to 2^32-1 range as
        // the other timeouts.
        this.sessionTeardownTimeout = sessionTeardownTimeout;
    }

    /**
     * Specifies the maximum amount of time taken to tear down an existing connection to the Vscan server.
     * 
     * @return Maximum time (in seconds) to tear down a Vscan server connection. The following list provides information
     *         on the valid range of maximum wait time for a connection teardown:
     *         <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public Long getSessionTeardownTimeout() {
        return this.sessionTeardownTimeout;
    }

    /**
     * Specifies the maximum amount of time taken to tear down an existing connection to the Vscan server.
     * 
     * @param sessionTeardownTimeout Maximum time (in seconds) to tear down a Vscan server connection. The following
     *        list provides information on the valid range of maximum wait time for a connection teardown:
     *        <ul><li>Minimum value: 0</li><li>Maximum value: 2^32-1</li></ul>
     * 
     */
    public VscanScannerPoolCreateRequest withSessionTeardownTimeout(Long sessionTeardownTimeout) {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
        return this;
    }

    // Equal only when all nine fields match, lists compared element by element and in order; null
    // matches only null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanScannerPoolCreateRequest)) {
            return false;
        }
        VscanScannerPoolCreateRequest rhs = ((VscanScannerPoolCreateRequest) obj);
        // The field set here must stay the same as in hashCode so equal requests always hash
        // alike.
        return new EqualsBuilder().append(this.hostnames, rhs.hostnames)
                .append(this.maxSessionSetupRetries, rhs.maxSessionSetupRetries)
                .append(this.privilegedUsers, rhs.privilegedUsers).append(this.requestTimeout, rhs.requestTimeout)
                .append(this.returnRecord, rhs.returnRecord).append(this.scanQueueTimeout, rhs.scanQueueTimeout)
                .append(this.scannerPool, rhs.scannerPool).append(this.sessionSetupTimeout, rhs.sessionSetupTimeout)
                .append(this.sessionTeardownTimeout, rhs.sessionTeardownTimeout).isEquals();
    }

    @Override
    public int hashCode() {
        // Same nine fields as equals; because the lists are shared by reference, changing one
        // changes this hash code.
        return new HashCodeBuilder().append(this.hostnames).append(this.maxSessionSetupRetries)
                .append(this.privilegedUsers).append(this.requestTimeout).append(this.returnRecord)
                .append(this.scanQueueTimeout).append(this.scannerPool).append(this.sessionSetupTimeout)
                .append(this.sessionTeardownTimeout).toHashCode();
    }

}
